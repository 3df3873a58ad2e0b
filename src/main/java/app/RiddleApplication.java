/*
 * Starts the app. Utils.init runs before super.onCreate(), so the app is registered with the utils
 * library before the base class's start-up code runs.
 */
package app;

import app.base.BaseApplication;

import com.blankj.utilcode.util.Utils;

/**
 * The app's start, named in the manifest.
 */
public final class RiddleApplication extends BaseApplication {

    @Override
    public void onCreate() {
        // The utils library finds the app through this call (its own start-up provider is not
        // declared in this manifest).
        Utils.init(this);
        super.onCreate();
    }
}
