/*
 * Loads a drawable through ContextCompat, which handles older API levels. The result may be null.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Loads drawables for the bindings.
 */
public final class ContextCompatHelper {

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
