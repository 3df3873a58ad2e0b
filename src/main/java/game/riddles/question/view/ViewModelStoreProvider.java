package game.riddles.question.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import i8.a_2;

import j8.i_2;

/**
 * Scopes the question model to the activity's ViewModelStore. Reading that store before the
 * activity is attached fails, so the call stays deferred.
 */
public final class ViewModelStoreProvider extends i_2 implements a_2 {
  public final ComponentActivity activity;

  public ViewModelStoreProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Object b() {
    ViewModelStore store = this.activity.getViewModelStore();

    return store;
  }
}
