/*
 * Centered result dialog that inflates the get-coins result layout over a new TipsViewModel. When
 * observation starts, it attaches a ResultObserver to loading and then sets coins to zero.
 */
package game.riddles.question.view;

import android.annotation.SuppressLint;

import com.goriddles.ingenuity.answer.R;

import game.riddles.core.top.BaseCenterDialog;

import app.base.BaseObservable;

import app.question.ui.TipsViewModel;

import result.ResultObserver;

@SuppressLint("ViewConstructor")
public final class GetCoinsResultDialog extends BaseCenterDialog {

  public static final int DEFAULT_STATE;

  static {
    DEFAULT_STATE = 0;
  }

  @Override
  public void observeData() {
    // The loading observer is registered before coins is set to 0. Both steps use the
    // TipsViewModel that createViewData supplied, cast back from the view data.
    super.observeData();
    ((TipsViewModel) this.getViewData()).loading.observe(this, new ResultObserver(this));
    ((TipsViewModel) this.getViewData()).coins.setValue(0);
  }

  @Override
  public BaseObservable createViewData() {
    return new TipsViewModel();
  }

  @Override
  public int getImplLayoutId() {
    return R.layout.dialog_get_coins_result;
  }

  protected GetCoinsResultDialog() {
    super(null);
  }
}
