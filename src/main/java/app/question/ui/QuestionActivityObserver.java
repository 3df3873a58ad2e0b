/*
 * Builds a dialog for the QuestionActivity whenever the observed LiveData changes. With kind 0 the
 * emitted value must be an MQuestion, passed to a ViewTipsDialog whose callback is NoOpAction. Any
 * other kind ignores the value and builds a QuestionEndDialog whose callback resets the activity's
 * question data through QuestionResetAction. Both branches set d to true and a and b to FALSE on a
 * fresh c_2, store it in the dialog's m, then call w().
 */
package app.question.ui;

import androidx.lifecycle.Observer;

import c7.c_2;

import game.riddles.question.entity.MQuestion;
import game.riddles.question.view.QuestionActivity;
import game.riddles.question.view.QuestionEndDialog;
import game.riddles.question.view.ViewTipsDialog;

public final class QuestionActivityObserver implements Observer {
    public final int kind;
    public final QuestionActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                QuestionActivity questionActivity = this.activity;
                // A value that is not an MQuestion throws ClassCastException here.
                MQuestion it = (MQuestion) obj;
                NoOpAction noOpAction = NoOpAction.instance;
                c_2 popupInfo = new c_2();
                popupInfo.d = true;
                popupInfo.a = Boolean.FALSE;
                popupInfo.b = Boolean.FALSE;
                ViewTipsDialog viewTipsDialog = new ViewTipsDialog(questionActivity, it, noOpAction, null);
                viewTipsDialog.m = popupInfo;
                viewTipsDialog.w();
                return;
            default:
                QuestionActivity questionActivity2 = this.activity;
                QuestionResetAction questionResetAction = new QuestionResetAction(questionActivity2);
                c_2 popupInfo2 = new c_2();
                popupInfo2.d = true;
                popupInfo2.b = Boolean.FALSE;
                popupInfo2.a = Boolean.FALSE;
                QuestionEndDialog questionEndDialog = new QuestionEndDialog(questionActivity2, questionResetAction, null);
                questionEndDialog.m = popupInfo2;
                questionEndDialog.w();
                return;
        }
    }

    public QuestionActivityObserver(QuestionActivity questionActivity, int i) {
        this.kind = i;
        this.activity = questionActivity;
    }
}
