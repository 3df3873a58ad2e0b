/*
 * Holds two observable Boolean flags, dialogShown and dismissed, each created with no initial
 * value.
 */
package app.question.ui;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseObservable;

public final class AdStateViewModel extends BaseObservable {
    public final MutableLiveData<Boolean> dialogShown = new MutableLiveData();
    public final MutableLiveData<Boolean> dismissed = new MutableLiveData();
}
