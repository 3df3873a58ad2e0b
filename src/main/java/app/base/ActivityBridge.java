/*
 * Holds nothing: its constructor takes the activity and keeps no reference to it.
 */
package app.base;

import androidx.databinding.ViewDataBinding;

public final class ActivityBridge {

    public ActivityBridge(BaseActivity<ViewDataBinding, BaseViewModel> activity)
    {
    }

}
