/*
 * Checks what app start sends over the network and writes to storage, against the per-test event
 * server. Each test first shapes the start: it installs the Play referrer service, presets stored
 * values or changes the server's answer code. It then reads posted events with nextEvent and
 * inspects ListUtils storage and Robolectric's record of service bindings.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import app.util.ListUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What the app does when it starts (RiddleApplication, then the events coroutine): remote config
 * settings, the session event and the install event with the install referrer.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    /**
     * ListUtils keys: the flag set once the install event is accepted, and the stored referrer
     * JSON.
     */
    private static final String UPLOADED = "INSTALL_EVENT_UPLOADED";
    private static final String REFERRER = "GOOGLE_REFERRER";

    @Rule
    public final TestSupport.EventServer events = new TestSupport.EventServer();

    /** The next event posted, as JSON, or null when none comes within a second. */
    private JSONObject nextEvent() throws Exception {
        // Each round idles the main looper once, letting the start's work go on, then waits 10 ms
        // for a request; 100 rounds make about a second.
        for (int i = 0; i < 100; i++) {
            TestSupport.waitFor(() -> true);
            RecordedRequest request = events.server.takeRequest(10, TimeUnit.MILLISECONDS);
            if (request != null) {
                // Every event must be a POST with a JSON object body; anything else fails the test
                // here.
                assertEquals("POST", request.getMethod());
                return new JSONObject(request.getBody().readUtf8());
            }
        }
        return null;
    }

    @Test
    public void startStoresRemoteConfigSettings() throws Exception {
        SharedPreferences metadata = RuntimeEnvironment.getApplication().getSharedPreferences("remote_config_metadata", 0);
        TestSupport.waitFor(() -> metadata.contains("minimum_fetch_interval_in_seconds"));
        assertEquals(3600L, metadata.getLong("minimum_fetch_interval_in_seconds", 0));
    }

    @Test
    public void sessionAndInstallEventsArePosted() throws Exception {
        TestSupport.installPlayReferrer(TestSupport.referrerBundle());
        JSONObject first = nextEvent();
        JSONObject second = nextEvent();
        // Session and install events may arrive in either order; only the install event carries
        // install_referrer.
        JSONObject session = first.has("install_referrer") ? second : first;
        JSONObject install = first.has("install_referrer") ? first : second;
        assertEquals("muenster", session.getString("diet"));
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), session.getString("package"));
        assertEquals("utm_source=test", install.getString("install_referrer"));
        // 44 is the install_begin_timestamp_server_seconds that referrerBundle puts in.
        assertEquals(44, install.getLong("install_begin_timestamp_server_seconds"));
        assertTrue(install.getBoolean("google_play_instant"));
        assertFalse(install.has("diet"));
        TestSupport.waitFor(() -> ListUtils.getBoolean(UPLOADED));
        assertTrue(ListUtils.getBoolean(UPLOADED));
        String stored = ListUtils.getSpUtils().getString(ListUtils.toUniqueKey(REFERRER), "");
        assertEquals("utm_source=test", new JSONObject(stored).getString("installReferrer"));
        // One unbound connection shows the referrer service was bound and then released after
        // reading.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());
    }

    @Test
    public void storedReferrerIsReusedWithoutTheService() throws Exception {
        // commit writes synchronously, so the referrer is stored before nextEvent first idles the
        // looper and the start reads it.
        ListUtils.getSpUtils().sp.edit().putString(ListUtils.toUniqueKey(REFERRER),
                "{\"installReferrer\":\"stored\",\"installVersion\":\"2\",\"googlePlayInstant\":false}").commit();
        JSONObject first = nextEvent();
        JSONObject install = first.has("install_referrer") ? first : nextEvent();
        assertEquals("stored", install.getString("install_referrer"));
        assertEquals("2", install.getString("install_version"));
        // No bound connection means the stored JSON answered instead of the service.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void anAnswerOtherThanOkPostsNoInstallEvent() throws Exception {
        // no Play package here: the referrer client answers that the service is unavailable
        assertTrue(nextEvent().has("diet"));
        // No second event arrives within a second, and no referrer is stored.
        assertNull(nextEvent());
        assertEquals("", ListUtils.getSpUtils().getString(ListUtils.toUniqueKey(REFERRER), ""));
    }

    @Test
    public void aServerFailureKeepsTheFlagSoTheNextStartTriesAgain() throws Exception {
        // Set before any event is posted, so every answer is 500.
        events.code = 500;
        TestSupport.installPlayReferrer(TestSupport.referrerBundle());
        nextEvent();
        nextEvent();
        // The events' contents are not checked; the pause leaves time for any flag write before
        // the check.
        Thread.sleep(500);
        assertFalse(ListUtils.getBoolean(UPLOADED));
    }

    @Test
    public void anUploadedInstallIsNotPostedAgain() throws Exception {
        // The flag is preset as if an earlier start had uploaded, so only the session event
        // follows.
        ListUtils.putBoolean(UPLOADED, true);
        TestSupport.installPlayReferrer(TestSupport.referrerBundle());
        assertTrue(nextEvent().has("diet"));
        assertNull(nextEvent());
    }
}
