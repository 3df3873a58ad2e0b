/*
 * Stand-in for the data binding library's own mapper (not served from Maven Central). The library
 * has no layouts, so it binds none.
 */
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

public class DataBinderMapperImpl extends d_2 {

    @Override
    public ViewDataBinding b(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int d(String tag) {
        return 0;
    }
}
