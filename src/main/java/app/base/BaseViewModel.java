/*
 * Abstract view model that holds the Application and overrides onCleared to do nothing.
 */
package app.base;

import android.app.Application;

public abstract class BaseViewModel extends androidx.lifecycle.AndroidViewModel {
    public BaseViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
    }
}
