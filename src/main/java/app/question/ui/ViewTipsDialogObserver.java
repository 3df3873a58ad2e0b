/*
 * Reacts to a LiveData change by calling l() on the held ViewTipsDialog, ignoring the emitted
 * value. Kind 0 stops there; any other kind then builds a GetCoinsDialog on the tips dialog's
 * context and stateProvider, gives it a fresh c_2 with d true and a and b FALSE as m, and calls
 * w().
 */
package app.question.ui;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.common.DialogState;

import c7.c_2;

import game.riddles.question.view.GetCoinsDialog;
import game.riddles.question.view.ViewTipsDialog;

import kotlin.jvm.functions.Function0;

public final class ViewTipsDialogObserver implements Observer {
    public final int kind;
    public final ViewTipsDialog dialog;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ViewTipsDialog viewTipsDialog = (ViewTipsDialog) this.dialog;
                viewTipsDialog.l();
                return;
            default:
                ViewTipsDialog viewTipsDialog2 = this.dialog;
                viewTipsDialog2.l();
                Context context = viewTipsDialog2.getContext();
                // The same Function0 object is passed on, so the coins dialog receives the
                // callback the tips dialog was given.
                Function0<DialogState> onShowRewardAd = viewTipsDialog2.stateProvider;
                c_2 popupInfo = new c_2();
                popupInfo.d = true;
                popupInfo.b = Boolean.FALSE;
                popupInfo.a = Boolean.FALSE;
                GetCoinsDialog getCoinsDialog = new GetCoinsDialog(context, onShowRewardAd, null);
                getCoinsDialog.m = popupInfo;
                getCoinsDialog.w();
                return;
        }
    }

    public ViewTipsDialogObserver(ViewTipsDialog viewTipsDialog, int i) {
        this.kind = i;
        this.dialog = viewTipsDialog;
    }
}
