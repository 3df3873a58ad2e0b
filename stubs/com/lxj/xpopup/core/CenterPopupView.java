/*
 * Stand-in for XPopup's CenterPopupView (the XPopup library is not served from Maven Central): a view
 * centred over the activity's content, with the popup's layout inside, and a lifecycle of its own
 * that runs from w() (show) to l() (dismiss).
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import c7.c_2;

public abstract class CenterPopupView extends FrameLayout implements LifecycleOwner {
    /** The popup's settings. */
    public c_2 m;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private View popupImplView;

    public CenterPopupView(Context context) {
        super(context);
    }

    /** The layout shown inside the popup. */
    public abstract int getImplLayoutId();

    public View getPopupImplView() {
        return popupImplView;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Shows the popup over the activity's content, then calls t(). */
    public CenterPopupView w() {
        Context context = getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        addView(popupImplView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // a dimmed layer that takes the touches meant for the screen below
        setBackgroundColor(0x99000000);
        // This layer swallows clicks. Unlike XPopup, neither an outside touch nor the back button
        // dismisses the popup, and nothing here reads the settings in m.
        setClickable(true);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        t();
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        return this;
    }

    /** Removes the popup, ends its lifecycle, then calls u(). */
    public void l() {
        // XPopup plays an exit animation before removing the popup. Here the removal is immediate.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        u();
    }

    /** Called once the popup's layout is inflated. */
    public void t() {
    }

    /** Called once the popup is dismissed. */
    public void u() {
    }
}
