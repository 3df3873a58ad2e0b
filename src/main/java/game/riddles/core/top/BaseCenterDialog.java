/*
 * A base class for centered popups that pairs a generated data binding with an observable
 * view-data object. When t() runs, it creates the view data and looks up an existing binding for
 * the popup's content view. If there is none, it resolves one from the view's String tag through
 * the shared mapper. It then passes the dialog to the binding's r and the view data to s under id
 * 1, and stores the binding. observeData runs last, so subclasses can rely on both getters there.
 * Both getters throw until t() has stored their values.
 */
package game.riddles.core.top;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;
import androidx.databinding.g_2;

import app.base.BaseObservable;

import com.lxj.xpopup.core.CenterPopupView;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseCenterDialog<Binding extends ViewDataBinding, ViewData extends BaseObservable> extends CenterPopupView {
    /**
     * Stays null until t() runs; read it through getBinding, which throws while it is unset.
     */
    public Binding binding;
    public ViewData viewData;

    /**
     * Called once on each run of t(), so a second run replaces the earlier view data.
     */
    public abstract ViewData createViewData();

    // Binds the popup's content view and attaches the view data to it.
    @Override
    public void t() {
        setViewData(createViewData());
        View popupImplView = getPopupImplView();
        d_2 mapper = g_2.a;
        ViewDataBinding viewDataBinding = ViewDataBinding.g(popupImplView);
        if (viewDataBinding == null) {
            Object tag = popupImplView.getTag();
            // Only a String tag can be used as a lookup key, so any other tag, or a null one, is
            // rejected here.
            if (!(tag instanceof String)) {
                throw new IllegalArgumentException("View is not a binding layout");
            }
            int layoutId = g_2.a.d((String) tag);
            // A result of 0 means the tag names no layout known to the mapper.
            if (layoutId == 0) {
                throw new IllegalArgumentException(f_2.a("View is not a binding layout. Tag: ", tag));
            }
            viewDataBinding = g_2.a.b(null, popupImplView, layoutId);
        }
        Intrinsics.checkNotNull(viewDataBinding);
        viewDataBinding.r(this);
        // The view data must already be set, because getViewData throws while the field is null.
        viewDataBinding.s(1, (Object) getViewData());
        setBinding((Binding) viewDataBinding);
        // Runs only after setBinding, so an override can safely call getBinding.
        observeData();
    }

    /**
     * Each dialog registers its observers here. It runs once, after the binding is made.
     */
    public void observeData() {
    }

    public BaseCenterDialog(Context context) {
        super(context);
    }

    /**
     * Throws UninitializedPropertyAccessException naming "binding" if t() has not yet stored a
     * binding.
     */
    public final Binding getBinding() {
        Binding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final ViewData getViewData() {
        ViewData viewdata = this.viewData;
        if (viewdata != null) {
            return viewdata;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewData");
        throw null;
    }

    /**
     * Rejects null, so the field can only go from unset to a non-null binding.
     */
    public final void setBinding(Binding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final void setViewData(ViewData viewdata) {
        Intrinsics.checkNotNullParameter(viewdata, "<set-?>");
        this.viewData = viewdata;
    }

    @Override
    public void u() {
        getViewData();
    }
}
