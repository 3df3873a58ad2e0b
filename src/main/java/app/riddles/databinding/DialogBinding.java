/*
 * Shared base for the popup bindings. A subclass maps its views, wires its clicks with listen and
 * fills its views in bind. Setting variable 1, or a change in an observed field, marks the binding
 * dirty. The next e() then clears the flag and rebinds, and h() reports whether such a pass is
 * pending.
 */
package app.riddles.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListenerAdapter;

import com.goriddles.ingenuity.answer.R;

/**
 * The common part of the popups' bindings: one view data variable (id 1), bound again whenever it
 * or one of its observed fields changes, and clicks handed back by id.
 */
public abstract class DialogBinding<ViewData> extends ViewDataBinding implements ClickListenerAdapter.ClickCallback {
    public final View root;
    protected ViewData viewData;
    private boolean dirty;

    protected DialogBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        this.root = root;
        // Storing this binding in the root's tag lets code that holds only the view find the
        // binding.
        root.setTag(R.id.dataBinding, this);
    }

    /** Binds the views to the view data. */
    protected abstract void bind(ViewData data);

    /** Makes view the sender of click id. */
    protected final void listen(View view, int id) {
        view.setOnClickListener(new ClickListenerAdapter(this, id));
    }

    @Override
    public void e() {
        dirty = false;
        // While no view data is set, a pending pass only clears the flag.
        if (viewData != null) {
            bind(viewData);
        }
    }

    @Override
    public boolean h() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller that this variable does not belong to
        // this binding.
        if (variableId != 1) {
            return false;
        }
        this.viewData = (ViewData) variable;
        dirty = true;
        o();
        return true;
    }
}
