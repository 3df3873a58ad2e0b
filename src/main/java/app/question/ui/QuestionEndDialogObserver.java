/*
 * Reacts to any LiveData change by calling l() on the held QuestionEndDialog, ignoring the emitted
 * value; kind 0 stops there, while every other kind then invokes the dialog's stateProvider.
 */
package app.question.ui;

import androidx.lifecycle.Observer;

import game.riddles.question.view.QuestionEndDialog;

public final class QuestionEndDialogObserver implements Observer {
    /**
     * Fixed at construction; only 0 gets its own branch.
     */
    public final int kind;
    public final QuestionEndDialog dialog;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                QuestionEndDialog questionEndDialog = this.dialog;
                questionEndDialog.l();
                return;
            default:
                QuestionEndDialog questionEndDialog2 = this.dialog;
                questionEndDialog2.l();
                questionEndDialog2.stateProvider.invoke();
                return;
        }
    }

    public QuestionEndDialogObserver(QuestionEndDialog questionEndDialog, int i) {
        this.kind = i;
        this.dialog = questionEndDialog;
    }
}
