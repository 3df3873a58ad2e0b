/*
 * Holds an observable loading flag with no initial value and a coin count starting at 0.
 */
package app.question.ui;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseObservable;

public final class TipsViewModel extends BaseObservable {
    public final MutableLiveData<Boolean> loading = new MutableLiveData();
    public final MutableLiveData<Integer> coins = new MutableLiveData(0);
}
