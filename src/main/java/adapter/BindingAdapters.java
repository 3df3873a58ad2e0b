/*
 * Passes a binding's clickable value straight to the view's own setter.
 */
package adapter;

import android.view.View;

/**
 * Setters the bindings use.
 */
public final class BindingAdapters {

    public static void setClickable(View view, boolean clickable) {
        view.setClickable(clickable);
    }
}
