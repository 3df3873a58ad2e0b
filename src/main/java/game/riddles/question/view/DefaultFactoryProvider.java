package game.riddles.question.view;

import androidx.activity.ComponentActivity;

import i8.a_2;

import j8.i_2;

/**
 * Hands the activity's default ViewModel factory to the lazy in QuestionActivity.
 */
public final class DefaultFactoryProvider extends i_2 implements a_2 {
  public final ComponentActivity activity;

  public DefaultFactoryProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Object b() {
    return this.activity.getDefaultViewModelProviderFactory();
  }
}
