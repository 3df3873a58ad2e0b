/*
 * Observes live data for the get-coins result popup. Every change calls the popup's l(), whatever
 * the new value is.
 */
package result;

import androidx.lifecycle.Observer;

import game.riddles.question.view.GetCoinsResultDialog;

/**
 * Closes the get-coins result popup when its loading is set.
 */
public final class ResultObserver implements Observer {
    public final GetCoinsResultDialog dialog;

    public ResultObserver(GetCoinsResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object value) {
        dialog.l();
    }
}
