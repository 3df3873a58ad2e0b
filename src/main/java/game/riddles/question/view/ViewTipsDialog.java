/*
 * Centered tips dialog for one MQuestion. Its view data is a QuestionViewModel built from that
 * question. When observation starts, it registers one observer class on the model's loading and
 * notEnoughCoins streams, told apart only by the int it is given.
 */
package game.riddles.question.view;

import android.annotation.SuppressLint;
import android.content.Context;

import com.goriddles.ingenuity.answer.R;

import game.riddles.core.top.BaseCenterDialog;
import game.riddles.question.entity.MQuestion;

import app.base.BaseObservable;

import app.question.ui.QuestionViewModel;
import app.question.ui.ViewTipsDialogObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.common.DialogState;

@SuppressLint("ViewConstructor")
public final class ViewTipsDialog extends BaseCenterDialog {

  public static final int DEFAULT_STATE;
  /**
   * Read by createViewData, so the view model belongs to this question only if it is created after
   * the constructor has set this field.
   */
  public final MQuestion question;
  public final Function0<DialogState> stateProvider;

  static {
    DEFAULT_STATE = 0;
  }

  public ViewTipsDialog(Context context, MQuestion question, Function0<DialogState> stateProvider, DefaultConstructorMarker marker) {
    super(context);
    this.question = question;
    this.stateProvider = stateProvider;
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void observeData() {
    // Both registrations cast the view data to QuestionViewModel and take the dialog as lifecycle
    // owner, with 0 for loading and 1 for notEnoughCoins.
    super.observeData();
    ((QuestionViewModel) this.getViewData()).loading.observe(this, new ViewTipsDialogObserver(this, DEFAULT_STATE));
    ((QuestionViewModel) this.getViewData()).notEnoughCoins.observe(this, new ViewTipsDialogObserver(this, 1));
  }

  @Override
  public BaseObservable createViewData() {
    return new QuestionViewModel(question);
  }

  @Override
  public int getImplLayoutId() {
    return R.layout.dialog_view_tips;
  }
}
