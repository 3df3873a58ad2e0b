/*
 * Reacts to any LiveData change by calling l() on the held GetCoinsDialog, ignoring the emitted
 * value; kind 0 stops there, while every other kind then invokes the dialog's stateProvider.
 */
package app.question.ui;

import androidx.lifecycle.Observer;

import game.riddles.question.view.GetCoinsDialog;

public final class GetCoinsDialogObserver implements Observer {
    /**
     * Fixed at construction; only 0 is special-cased.
     */
    public final int kind;
    public final GetCoinsDialog dialog;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                GetCoinsDialog getCoinsDialog = this.dialog;
                getCoinsDialog.l();
                return;
            default:
                GetCoinsDialog getCoinsDialog2 = this.dialog;
                getCoinsDialog2.l();
                getCoinsDialog2.stateProvider.invoke();
                return;
        }
    }

    public GetCoinsDialogObserver(GetCoinsDialog getCoinsDialog, int i) {
        this.kind = i;
        this.dialog = getCoinsDialog;
    }
}
