/*
 * Centered dialog that inflates the get-coins layout and uses a fresh AdStateViewModel as its view
 * data. When observation starts, it watches the model's dialogShown and dismissed streams with one
 * observer class, told apart only by the int it is given.
 */
package game.riddles.question.view;

import android.annotation.SuppressLint;
import android.content.Context;

import com.goriddles.ingenuity.answer.R;

import game.riddles.core.top.BaseCenterDialog;

import app.base.BaseObservable;

import app.question.ui.AdStateViewModel;
import app.question.ui.GetCoinsDialogObserver;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.common.DialogState;

@SuppressLint("ViewConstructor")
public final class GetCoinsDialog extends BaseCenterDialog {

  /**
   * Passed to the observer of dialogShown, while the observer of dismissed gets 1.
   */
  public static final int DEFAULT_STATE;
  public final Function0<DialogState> stateProvider;

  static {
    DEFAULT_STATE = 0;
  }

  public GetCoinsDialog(Context context, Function0<DialogState> stateProvider, DefaultConstructorMarker marker) {
    super(context);
    this.stateProvider = stateProvider;
  }

  @Override
  public void observeData() {
    // Both registrations below cast the view data, so it must be the AdStateViewModel from
    // createViewData. The dialog is their lifecycle owner.
    super.observeData();
    ((AdStateViewModel) this.getViewData()).dialogShown.observe(this, new GetCoinsDialogObserver(this, DEFAULT_STATE));
    ((AdStateViewModel) this.getViewData()).dismissed.observe(this, new GetCoinsDialogObserver(this, 1));
  }

  @Override
  public BaseObservable createViewData() {
    return new AdStateViewModel();
  }

  @Override
  public int getImplLayoutId() {
    return R.layout.dialog_get_coins;
  }

}
