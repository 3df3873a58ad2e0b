/*
 * Routes a view's clicks to one callback, tagged with a fixed id, so that one binding can tell
 * several buttons apart by that id.
 */
package callback;

import android.view.View;

/**
 * A click listener that hands each click back to its binding with the listener's own id.
 */
public final class ClickListenerAdapter implements View.OnClickListener {
    public final ClickCallback callback;
    public final int id;

    public ClickListenerAdapter(ClickCallback callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        callback.onClick2(id, view);
    }

    public interface ClickCallback {
        void onClick2(int id, View view);
    }
}
