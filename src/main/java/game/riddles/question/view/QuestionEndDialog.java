/*
 * Centered end-of-questions dialog that inflates its own layout over a new PopupStateViewModel.
 * When observation starts, it registers one observer class on the model's dialogShown and
 * dismissed streams, telling the two registrations apart only by the int passed in.
 */
package game.riddles.question.view;

import android.annotation.SuppressLint;
import android.content.Context;

import com.goriddles.ingenuity.answer.R;

import game.riddles.core.top.BaseCenterDialog;

import app.base.BaseObservable;

import app.question.ui.PopupStateViewModel;
import app.question.ui.QuestionEndDialogObserver;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.common.DialogState;

@SuppressLint("ViewConstructor")
public final class QuestionEndDialog extends BaseCenterDialog {
  /**
   * Given to the dialogShown observer, while the dismissed observer gets 1.
   */
  public static final int DEFAULT_STATE;
  public final Function0<DialogState> stateProvider;

  static {
    DEFAULT_STATE = 0;
  }

  public QuestionEndDialog(Context context, Function0<DialogState> stateProvider, DefaultConstructorMarker marker) {
    super(context);
    this.stateProvider = stateProvider;
  }

  @Override
  public void observeData() {
    // The casts below hold only because createViewData returns a PopupStateViewModel. Both
    // observers take the dialog as lifecycle owner.
    super.observeData();
    ((PopupStateViewModel) this.getViewData()).dialogShown.observe(this, new QuestionEndDialogObserver(this, DEFAULT_STATE));
    ((PopupStateViewModel) this.getViewData()).dismissed.observe(this, new QuestionEndDialogObserver(this, 1));
  }

  @Override
  public BaseObservable createViewData() {
    return new PopupStateViewModel();
  }

  @Override
  public int getImplLayoutId() {
    return R.layout.dialog_question_end;
  }
}
