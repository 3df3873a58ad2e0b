/*
 * Abstract activity that inflates its layout, wraps it in a data binding tied to the view data,
 * and fans lifecycle callbacks out to listeners. Subclasses supply only the layout id, the view
 * data and initViews, and the final onCreate calls them in a fixed order. The view data joins the
 * listener set in onCreate when it implements ActivityListener. Every later lifecycle override
 * calls super first, then each listener in the order it was added, and onDestroy empties the set,
 * so listeners last for one activity instance.
 */
package app.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.common.DialogState;

public abstract class BaseActivity<Binding extends ViewDataBinding, ViewData extends BaseViewModel>
        extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Insertion order fixes the order in which listeners are called, and adding the same listener
     * twice keeps one entry. Its iterator is fail-fast, so a listener must not add or remove
     * entries from inside a callback.
     */
    public final Set<ActivityListener> observers = new LinkedHashSet<>();
    /**
     * Built on the first getValue call and kept for later ones; onCreate makes that call when the
     * view data is non-null.
     */
    public final Lazy bridge = LazyKt.lazy(new Function0() {

        @Override
        public Object invoke()
        {
            return new ActivityBridge((BaseActivity) BaseActivity.this);
        }
    });
    /**
     * Set in onCreate just before initViews runs, so subclasses can use it there but not before
     * onCreate.
     */
    public Binding binding;

    public BaseActivity()
    {
    }

    public abstract int getLayoutId();

    /**
     * Called three times in onCreate: for the binding, for the listener check and for the bridge
     * check. Each call's result is used on its own.
     */
    public abstract ViewData getViewData();

    public abstract void initViews();

    /**
     * Final so subclasses cannot change the order of setup: display metrics, content view,
     * binding, initViews, listener registration, then the listeners' onCreate.
     */
    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // scale the display so that the screen height always counts as 800 dp
        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        float density;
        // Density is the height in pixels divided by 800. For example, a 1600 px tall screen gives
        // density 2.0 and densityDpi 2.0 × 160 = 320. This runs before setContentView, so the
        // layout is inflated after the change.
        displaymetrics.density = density = (float)displaymetrics.heightPixels / (float)800;
        displaymetrics.densityDpi = (int)(density * (float)160);
        // light status bar
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | 0x2000);
        int i = getLayoutId();
        setContentView(i);
        // The content frame's children are the views that setContentView just added for the layout
        // id.
        ViewGroup viewGroup = (ViewGroup)getWindow().getDecorView().findViewById(android.R.id.content);
        int l = viewGroup.getChildCount();
        ViewDataBinding binding;
        // Exactly one child takes the single-view path. Any other count, zero included, copies all
        // children into an array of that size and takes the array path.
        if(l + 0 == 1) {
            binding = androidx.databinding.g_2.a.b(null, viewGroup.getChildAt(l - 1), i);
        } else {
            View childAt[] = new View[l + 0];
            int i1 = 0;
            do {
                if(i1 >= l + 0)
                    break;
                childAt[i1] = viewGroup.getChildAt(i1 + 0);
                i1++;
            } while(true);
            binding = androidx.databinding.g_2.a.c(null, childAt, i);
        }
        binding.r(this);
        binding.s(1, getViewData());
        // Unchecked cast: the layout id must produce a binding of the subclass's Binding type, or
        // later uses of the field throw ClassCastException.
        this.binding = (Binding) binding;

        // Runs before any listener is registered or notified, so a listener's onCreate sees the
        // views already set up.
        initViews();

        ActivityListener observer = null;
        ViewData _vd = getViewData();
        // Only view data that implements ActivityListener is registered; a null view data fails
        // instanceof and is skipped.
        if(_vd instanceof ActivityListener)
            observer = (ActivityListener)_vd;
        if(observer != null) {
            observers.add(observer);
        }

        // the bridge is created on first access
        if(getViewData() != null) {
            ActivityBridge activityBridge = (ActivityBridge)bridge.getValue();
        }

        // Passes the same saved-state bundle to each listener in insertion order; the bundle is
        // null on a fresh start.
        CollectionsKt.forEach(observers.iterator(), new Function1() {

            @Override
            public Object invoke(Object obj)
            {
                ActivityListener activitylistener = (ActivityListener)obj;
                activitylistener.onCreate(bundle);
                return DialogState.INSTANCE;
            }
        });
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        CollectionsKt.forEach(observers.iterator(), new Function1() {
            @Override
            public Object invoke(Object obj)
            {
                ActivityListener observer = (ActivityListener)obj;
                observer.onDestroy();
                return DialogState.INSTANCE;
            }
        });
        // Cleared after notifying, so each listener hears onDestroy once and later callbacks reach
        // no listener.
        observers.clear();
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        CollectionsKt.forEach(observers.iterator(), new Function1() {

            @Override
            public Object invoke(Object obj)
            {
                ActivityListener activitylistener = (ActivityListener)obj;
                activitylistener.onNewIntent(intent);
                return DialogState.INSTANCE;
            }
        });
    }

    @Override
    public void onPause()
    {
        super.onPause();
        CollectionsKt.forEach(observers.iterator(), new Function1() {
            @Override
            public Object invoke(Object obj)
            {
                ActivityListener observer = (ActivityListener)obj;
                observer.onPause();
                return DialogState.INSTANCE;
            }
        });
    }

    @Override
    public void onPostResume()
    {
        super.onPostResume();
        CollectionsKt.forEach(observers.iterator(), new Function1() {
            @Override
            public Object invoke(Object obj)
            {
                ActivityListener observer = (ActivityListener)obj;
                observer.onPostResume();
                return DialogState.INSTANCE;
            }
        });
    }

    @Override
    public void onStart()
    {
        super.onStart();
        CollectionsKt.forEach(observers.iterator(), new Function1() {
            @Override
            public Object invoke(Object obj)
            {
                ActivityListener observer = (ActivityListener)obj;
                observer.onStart();
                return DialogState.INSTANCE;
            }
        });
    }

    @Override
    public void onStop()
    {
        super.onStop();
        CollectionsKt.forEach(observers.iterator(), new Function1() {
            @Override
            public Object invoke(Object obj)
            {
                ActivityListener observer = (ActivityListener)obj;
                observer.onStop();
                return DialogState.INSTANCE;
            }
        });
    }
}
