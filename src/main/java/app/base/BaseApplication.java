package app.base;

import android.app.Application;

import g6.k_2;

import i1.h_2;
import i1.l_2;

import r8.b1_2;
import r8.e0_2;
import r8.v_2;
import r8.y0_2;

import x2.n_2;
import x2.o_2;

/**
 * Setup here runs only in the process whose two package names match. Any other process stops after
 * super.onCreate.
 */
public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        if (l_2.a().getPackageName().equals(h_2.a())) {
            // активируем firebase remote config
            com.google.firebase.a_2 firebaseApp = com.google.firebase.a_2.b();
            firebaseApp.a();
            g6.c_2 remoteConfig = firebaseApp.d.a(k_2.class).c();
            g6.h_2.b_2 settingsBuilder = new g6.h_2.b_2();
            settingsBuilder.a = 3600L;
            g6.h_2 settings = new g6.h_2(settingsBuilder, null);
            u3.k_2.c(remoteConfig.b, new g6.a_2(remoteConfig, settings));
            com.google.firebase.remoteconfig.internal.a_2 fetchHandler = remoteConfig.f;
            // The stored minimum fetch interval is used when present, otherwise the a_2.i default.
            long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.a_2.i);
            fetchHandler.e.a().f(fetchHandler.c, new o_2(fetchHandler, minimumFetchInterval)).m(n_2.v).l(remoteConfig.b, new g6.b_2(remoteConfig, 0));
            r8.o_2 job = n8.d_2.a(null, 1);
            v_2 dispatcher = e0_2.a;
            b1_2 scopeDispatcher = t8.k_2.a;
            b8.f_2 scopeContext = b8.f_2.a_2.a_3.d((y0_2) job, scopeDispatcher);
            // Event setup is launched last, in a scope built from a new job and scopeDispatcher.
            k4.a_2.j(new t8.c_2(scopeContext), null, 0, new InitTEventsContinuation(this, null), 3, null);
        }
    }

}
