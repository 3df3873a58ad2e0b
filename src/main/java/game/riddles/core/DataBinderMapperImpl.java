/*
 * A data-binding mapper with no layouts of its own: both lookup tables are created empty and never
 * filled, so tag lookups return 0 and both binding factories return null. Its only real output is
 * the dependency list, which names the library's base-adapters mapper.
 */
package game.riddles.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends d_2 {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    /**
     * Builds a new one-element list on each call, holding a fresh instance of the library's
     * base-adapters mapper.
     */
    public List<d_2> a() {
        ArrayList dependencies = new ArrayList(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    public int d(String tag) {
        Integer layoutId;
        // A null tag and an unknown tag both yield 0, which means no layout.
        if (tag == null || (layoutId = LayoutLookup.layoutTags.get(tag)) == null) {
            return 0;
        }
        return layoutId.intValue();
    }

    public ViewDataBinding c(DataBindingComponent component, View[] views, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so with the empty table this test always
        // returns null before the throw is reached.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    public ViewDataBinding b(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    // Maps layout tags to layout resource ids.
    public static class LayoutLookup {
        public static final HashMap<String, Integer> layoutTags = new HashMap<>(0);
    }
}
