/*
 * Returns the given activity's ViewModelStore when invoked, so the QuestionData view model is kept
 * in that activity's store and shared through it until the store is cleared.
 */
package game.riddles.question.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
  public final ComponentActivity activity;

  public ViewModelStoreProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    ViewModelStore store = this.activity.getViewModelStore();

    return store;
  }
}
