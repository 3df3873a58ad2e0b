/*
 * Stand-in for the app's generated DataBinderMapperImpl (the data binding compiler is not served from
 * Maven Central): the app module's mapper merged with every mapper that its a() lists.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks up layouts in the app mapper, then in each mapper it lists, skipping repeated classes. A
 * failed lookup returns null or 0 here, whereas androidx's merged mapper first loads registered
 * feature mappers and retries.
 */
public final class g_2 extends d_2 {
    public static final g_2 a = new g_2(new game.riddles.question.DataBinderMapperImpl());

    private final List<d_2> mappers = new ArrayList<>();

    private g_2(d_2 appMapper) {
        add(appMapper);
    }

    private void add(d_2 mapper) {
        for (d_2 known : mappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (d_2 dependency : mapper.a()) {
            add(dependency);
        }
    }

    @Override
    public ViewDataBinding b(DataBindingComponent component, View view, int layoutId) {
        for (d_2 mapper : mappers) {
            ViewDataBinding binding = mapper.b(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(DataBindingComponent component, View[] views, int layoutId) {
        for (d_2 mapper : mappers) {
            ViewDataBinding binding = mapper.c(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int d(String tag) {
        for (d_2 mapper : mappers) {
            int layoutId = mapper.d(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }
}
