/*
 * Stand-in for the data binding runtime's ViewDataBinding (androidx.databinding:databinding-runtime
 * is not served from Maven Central). Only the members the project's bindings call: slots mapped from
 * the layout's tags, LiveData fields observed with the lifecycle owner, and rebinding run at once on
 * the calling (main) thread.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.goriddles.ingenuity.answer.R;

public abstract class ViewDataBinding extends a_2 {
    private final LiveDataListener[] liveDataListeners;
    private LifecycleOwner lifecycleOwner;
    private boolean registering;
    private boolean rebinding;

    protected ViewDataBinding(DataBindingComponent component, View root, int localFieldCount) {
        this.liveDataListeners = new LiveDataListener[localFieldCount];
    }

    public abstract void e();

    public abstract boolean h();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** The binding of a root view, or null. */
    public static ViewDataBinding g(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(R.id.dataBinding);
    }

    /** Sets the lifecycle owner that LiveData fields are observed with. */
    public void r(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }

    /** Sets a variable, as setVariable. */
    public boolean s(int variableId, Object value) {
        return setVariable(variableId, value);
    }

    /** Runs the pending bindings; a change made while they run is bound by the same call. */
    public void o() {
        // On a re-entrant call the library also returns here, but it first requests a rebind for a
        // later frame. This stub relies on the running loop to pick the change up.
        if (rebinding) {
            return;
        }
        rebinding = true;
        try {
            while (h()) {
                e();
            }
        } finally {
            rebinding = false;
        }
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /**
     * Observes data in the given local field slot, dropping the LiveData it held before. A change
     * reaches onFieldChange and then rebinds; the value seen while registering is not a change.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> data) {
        LiveDataListener listener = liveDataListeners[localFieldId];
        if (listener != null) {
            if (listener.data == data) {
                return false;
            }
            listener.data.removeObserver(listener);
            liveDataListeners[localFieldId] = null;
        }
        // The library keeps a listener even without an owner, returns true, and observes once an
        // owner is set. Here nothing is kept. Null data also gives false here after dropping a
        // listener, where the library gives true.
        if (data == null || lifecycleOwner == null) {
            return false;
        }
        listener = new LiveDataListener(localFieldId, data);
        liveDataListeners[localFieldId] = listener;
        registering = true;
        try {
            data.observe(lifecycleOwner, listener);
        } finally {
            registering = false;
        }
        return true;
    }

    /**
     * Maps the views of a bound layout to their slots: the root's "layout/name_0" tag is slot 0, a
     * "binding_N" tag is slot N, and views without a tag take the slot viewsWithIds gives their id.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String) {
            String name = (String) tag;
            if (name.startsWith("layout/") || name.startsWith("binding_")) {
                index = Integer.parseInt(name.substring(name.lastIndexOf('_') + 1));
            }
        } else if (view.getId() != View.NO_ID && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    private final class LiveDataListener implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> data;

        LiveDataListener(int localFieldId, LiveData<?> data) {
            this.localFieldId = localFieldId;
            this.data = data;
        }

        @Override
        public void onChanged(Object value) {
            if (!registering && onFieldChange(localFieldId, data, 0)) {
                // The library posts this rebind to a later frame and waits until the owner is
                // started.
                o();
            }
        }
    }
}
