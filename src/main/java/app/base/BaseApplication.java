/*
 * Application base that, in the main process only, sets up remote config fetching and then
 * launches the install and session event coroutine. The remote config setup finishes its calls
 * before the launch. The coroutine's scope is built here from a new job and the main dispatcher,
 * and nothing else keeps it.
 */
package app.base;

import android.app.Application;

import g6.k_2;

import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.Utils;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

import x2.n_2;
import x2.o_2;

public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs in every process of the app; comparing the package name with
        // the current process name limits this setup to the process named after the package.
        if (Utils.getApp().getPackageName().equals(ProcessUtils.getCurrentProcessName())) {
            // активируем firebase remote config
            com.google.firebase.a_2 firebaseApp = com.google.firebase.a_2.b();
            firebaseApp.a();
            g6.c_2 remoteConfig = firebaseApp.d.a(k_2.class).c();
            g6.h_2.b_2 settingsBuilder = new g6.h_2.b_2();
            // Sets the minimum fetch interval in seconds to 3600, which is one hour, replacing the
            // builder's default.
            settingsBuilder.a = 3600L;
            g6.h_2 settings = new g6.h_2(settingsBuilder, null);
            u3.k_2.c(remoteConfig.b, new g6.a_2(remoteConfig, settings));
            com.google.firebase.remoteconfig.internal.a_2 fetchHandler = remoteConfig.f;
            // Reads the stored interval back, with the class constant as the fallback when the key
            // is absent.
            long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.a_2.i);
            // The last step in the chain yields true only when the fetched result is non-null.
            fetchHandler.e.a().f(fetchHandler.c, new o_2(fetchHandler, minimumFetchInterval)).m(n_2.v).l(remoteConfig.b, new g6.b_2(remoteConfig, 0));
            CompletableJob job = JobKt.Job(null);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher scopeDispatcher = Dispatchers.getMain();
            CoroutineContext scopeContext = job.plus(scopeDispatcher);
            // The launched block keeps this application; its job has no parent and is not stored
            // here.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(scopeContext), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitTEventsContinuation(this, null));
        }
    }

}
