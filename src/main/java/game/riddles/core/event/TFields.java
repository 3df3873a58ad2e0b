/*
 * Builds the JSON fields sent with every event, and declares the stored install referrer and its
 * data class. fetch creates a new object on each call, fills in the package, version name, SDK
 * level, device model and language tag, and hands it to the callback. The Companion's static block
 * prepares the property metadata for googleReferrer. GoogleReferrerCopy carries the seven referrer
 * values that ReferrerCopyCallback later adds to such an object.
 */
package game.riddles.core.event;

import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;

import delegates.PreferenceDelegate;

import java.io.Serializable;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields every event carries, and the install referrer kept from an earlier start.
 */
public final class TFields {
    /**
     * Creating the Companion when TFields loads also runs the Companion's static block.
     */
    public static final Companion companion = new Companion(null);

    /**
     * The install referrer as JSON, stored under the key GOOGLE_REFERRER; empty while none is kept.
     */
    public static final PreferenceDelegate googleReferrer = new PreferenceDelegate(
            (Function0<String>) () -> "GOOGLE_REFERRER", "");

    public final Context context;

    /**
     * Only the context is kept; every fetch reads its package name from it.
     */
    public TFields(Context context, DefaultConstructorMarker marker) {
        this.context = context;
    }

    /** Hands the common fields, as a new JSON object, to callback. */
    public void fetch(Function1<? super JSONObject, ?> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("package", context.getPackageName());
            json.put("version", AppUtils.getAppVersionName(context.getPackageName()));
            // os is the SDK level as a number, for example 33, not a release name.
            json.put("os", Build.VERSION.SDK_INT);
            json.put("model", Build.MODEL);
            // The tag comes from the default locale at the moment of the call, for example en-US.
            json.put("language", Locale.getDefault().toLanguageTag());
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchecked to keep fetch free of a throws
            // clause.
            throw new IllegalStateException(e);
        }
        // The callback runs on the calling thread, before fetch returns.
        callback.invoke(json);
    }

    public static final class Companion {
        public static final KProperty[] properties;

        // Reflection metadata for the delegated googleReferrer property.
        static {
            // The getter signature names a String return, matching the default value type given to
            // the delegate.
            PropertyReference1Impl reference = new PropertyReference1Impl(Companion.class, "googleReferrer", "getGoogleReferrer()Ljava/lang/String;", 0);
            Reflection.property1(reference);
            // Index 0 is googleReferrer, the only delegated property here.
            properties = new KProperty[] {reference};
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * The seven values of an install referrer answer. A Java class, so that Moshi reads and writes
     * it by its fields.
     */
    public static final class GoogleReferrerCopy implements Serializable {
        public final String installReferrer;
        public final String installVersion;
        public final long referrerClickTimestampSeconds;
        public final long installBeginTimestampSeconds;
        public final long referrerClickTimestampServerSeconds;
        public final long installBeginTimestampServerSeconds;
        public final boolean googlePlayInstant;

        /**
         * Every field is final, so a copy never changes once it is built; the whole state is
         * passed in this one constructor call.
         */
        public GoogleReferrerCopy(String installReferrer, String installVersion, long referrerClickTimestampSeconds,
                long installBeginTimestampSeconds, long referrerClickTimestampServerSeconds,
                long installBeginTimestampServerSeconds, boolean googlePlayInstant) {
            this.installReferrer = installReferrer;
            this.installVersion = installVersion;
            this.referrerClickTimestampSeconds = referrerClickTimestampSeconds;
            this.installBeginTimestampSeconds = installBeginTimestampSeconds;
            this.referrerClickTimestampServerSeconds = referrerClickTimestampServerSeconds;
            this.installBeginTimestampServerSeconds = installBeginTimestampServerSeconds;
            this.googlePlayInstant = googlePlayInstant;
        }
    }
}
