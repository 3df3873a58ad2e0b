/*
 * Stand-in for the data binding runtime's DataBinderMapper (not served from Maven Central): finds the
 * binding class of a layout from its id or its root tag.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class d_2 {

    /** The mappers this one depends on. */
    public List<d_2> a() {
        return Collections.emptyList();
    }

    /** The binding of a layout inflated with one root view, or null when the layout is not known. */
    public abstract ViewDataBinding b(DataBindingComponent component, View view, int layoutId);

    /** The binding of a layout inflated with several root views, or null. */
    public abstract ViewDataBinding c(DataBindingComponent component, View[] views, int layoutId);

    /** The layout id for a root tag, or 0. */
    public abstract int d(String tag);
}
