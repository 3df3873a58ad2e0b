/*
 * Hosts the question screen. It binds the question layout, lazily gets a QuestionData view model
 * scoped to this activity, and drives the UI from its questionChange and isLoading streams. A back
 * press launches the home screen instead of closing this activity.
 */
package game.riddles.question.view;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.ViewModelLazy;

import com.goriddles.ingenuity.answer.R;

import app.base.BaseActivity;

import app.riddles.databinding.ActivityQuestionBinding;

import app.question.ui.QuestionActivityObserver;
import app.question.ui.QuestionData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.Utils;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.Lazy;

public final class QuestionActivity extends BaseActivity<ActivityQuestionBinding, QuestionData> {

  public static final int DEFAULT_STATE;
  /**
   * Built in the constructor, but the store and factory lambdas run only on the first getViewData
   * call; later calls get the same QuestionData.
   */
  public final Lazy viewModel;

  static {
    DEFAULT_STATE = 0;
  }

  public QuestionActivity() {
    DefaultFactoryProvider fct = new DefaultFactoryProvider(this);
    this.viewModel = new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(QuestionData.class), new ViewModelStoreProvider(this), fct);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_question;
  }

  @Override
  public QuestionData getViewData() {
    return (QuestionData) this.viewModel.getValue();
  }

  @Override
  public void onBackPressed() {
    Intent localIntent = new Intent("android.intent.action.MAIN");
    localIntent.addCategory("android.intent.category.HOME");
    localIntent.setFlags(268435456);
    // Start from the first tracked activity that is still alive, else from the application.
    ContextWrapper back = null;
    if (AppUtils.isAppForeground()) {
      for (Activity activity : ActivityUtils.getActivityList()) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
          back = activity;
          break;
        }
      }
    }
    if (back == null) {
      back = Utils.getApp();
    }
    // The home intent starts only if the package manager resolves at least one activity for it;
    // otherwise it logs an error and nothing is launched.
    if (Utils.getApp().getPackageManager().queryIntentActivities(localIntent, 65536).size() <= 0) {
      Log.e("ActivityUtils", "intent is unavailable");
    } else {
      // When the starting context is the application rather than an Activity, the flag value is
      // added again before startActivity.
      if (!(back instanceof Activity)) {
        localIntent.addFlags(268435456);
      }

      back.startActivity(localIntent);
    }

  }

  @Override
  public void initViews() {
    // Adds a top margin equal to the status bar height to both the top bar and the tips view, so
    // neither is drawn under the status bar.
    BarUtils.addMarginTopEqualStatusBarHeight(((ActivityQuestionBinding)this.binding).topLayout);
    BarUtils.addMarginTopEqualStatusBarHeight(((ActivityQuestionBinding)this.binding).tipsView);
    // Both observers use the same class, bound to this activity's lifecycle and told apart by 0
    // for questionChange and 1 for isLoading.
    this.getViewData().questionChange.observe(this, new QuestionActivityObserver(this, DEFAULT_STATE));
    this.getViewData().isLoading.observe(this, new QuestionActivityObserver(this, 1));
  }
}
