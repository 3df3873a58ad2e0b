/*
 * Gives the activity's default ViewModel factory when invoked with no arguments, so the
 * ViewModelLazy in QuestionActivity can build QuestionData on first access.
 */
package game.riddles.question.view;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
  public final ComponentActivity activity;

  public DefaultFactoryProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    return this.activity.getDefaultViewModelProviderFactory();
  }
}
