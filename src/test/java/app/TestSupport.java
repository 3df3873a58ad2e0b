/*
 * Provides the event server rule, the Play install referrer service and screen helpers shared by
 * the tests. EventServer starts a MockWebServer before each test and publishes its URL as the
 * event.server.url system property. installPlayReferrer registers a Play package and binds its
 * referrer service to a binder that answers with a given bundle. waitFor, startLauncher and
 * visibleTexts drive the main looper and read what the window shows.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Host stand-ins and helpers for the app's tests and its start: the event server (okhttp's
 * MockWebServer, set as the event.server.url setting) and Play's install referrer service (a fake
 * com.android.vending package whose binder answers with a referrer bundle).
 */
public final class TestSupport {

    /** Serves the event server on this machine for one test; it answers every event with code. */
    public static final class EventServer extends ExternalResource {
        public final MockWebServer server = new MockWebServer();
        /**
         * volatile since the server thread reads it in dispatch while a test may change it.
         */
        public volatile int code = 200;

        @Override
        protected void before() throws Throwable {
            // Every request gets the current code and an empty JSON object body, whatever its
            // path.
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return new MockResponse().setResponseCode(code).setBody("{}");
                }
            });
            server.start();
            // The URL exists only once the server has started, and it points at the server's root.
            System.setProperty("event.server.url", server.url("/").toString());
        }

        @Override
        protected void after() {
            // Cleared first so no later test sees this test's server address.
            System.clearProperty("event.server.url");
            try {
                server.shutdown();
            } catch (Exception ignored) {
                // the server is gone either way
            }
        }
    }

    /** Installs a Play package whose referrer service answers with referrer. */
    public static void installPlayReferrer(Bundle referrer) {
        PackageInfo play = new PackageInfo();
        play.packageName = "com.android.vending";
        play.setLongVersionCode(80837300);
        ComponentName service = new ComponentName(play.packageName, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        ServiceInfo info = new ServiceInfo();
        info.packageName = play.packageName;
        info.name = service.getClassName();
        // The service is declared in the package so binding to the component can resolve.
        play.services = new ServiceInfo[] {info};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(play);
        // Robolectric hands this binder to any bindService call for the component.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(service,
                new IGetInstallReferrerService.Stub() {
                    @Override
                    public Bundle c(Bundle request) {
                        return referrer;
                    }
                });
    }

    public static Bundle referrerBundle() {
        // These values reach the install event; EventsTest checks the referrer, the 44 and the
        // instant flag.
        Bundle bundle = new Bundle();
        bundle.putString("install_referrer", "utm_source=test");
        bundle.putString("install_version", "1.0");
        bundle.putLong("referrer_click_timestamp_seconds", 11);
        bundle.putLong("install_begin_timestamp_seconds", 22);
        bundle.putLong("referrer_click_timestamp_server_seconds", 33);
        bundle.putLong("install_begin_timestamp_server_seconds", 44);
        bundle.putBoolean("google_play_instant", true);
        return bundle;
    }

    /** Runs the main looper until condition holds (at most about 5 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 500 rounds of idling and a 10 ms sleep, about 5 s; it returns quietly on
        // timeout, leaving failure to the caller's assertions.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle runs anything posted since the final round or the condition last held.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the launcher activity, as Android does, and waits for its first question. */
    public static Activity startLauncher() throws Exception {
        // The launch intent comes from the manifest's launcher entry; without one the intent is
        // null and the next line throws.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Shown texts containing "1." mark that the first question is on screen.
        waitFor(() -> visibleTexts(activity).contains("1."));
        return activity;
    }

    /** The texts of the visible text views, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; the order is depth-first, parent before children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
