/*
 * Sends named analytics events with extra JSON fields on a background coroutine, and exposes a
 * stored boolean flag for whether the install event has been uploaded. Handlers go through
 * send$default, which launches a TransEventContinuation on the IO dispatcher in GlobalScope and
 * returns at once. The flag is kept by a PreferenceDelegate whose key comes from
 * InstallEventUploadedKey, and MarkInstallUploaded sets it.
 */
package app.referrer;

import android.content.Context;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import delegates.PreferenceDelegate;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import org.json.JSONObject;

import kotlin.reflect.KProperty;

public final class EventSender {

    public final Context context;

    public static final Companion companion = new Companion(null);

    /**
     * Static, so all senders share one flag; the Companion property metadata describes it for the
     * delegate's checks.
     */
    public static final PreferenceDelegate installEventUploaded = new PreferenceDelegate(InstallEventUploadedKey.INSTANCE);

    public EventSender(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Bit 4 of mask drops the success callback, so mask 8 keeps it and mask 12 discards it; the
     * failure argument is not passed on to the coroutine.
     */
    public static void send$default(EventSender eventSender, String event, JSONObject extraFields, Function0 success, Function0 failure, int mask) {
        Function0 callback = (mask & 4) != 0 ? null : success;
        // A null sender fails here with a NullPointerException before any coroutine starts.
        Objects.requireNonNull(eventSender);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TransEventContinuation(event, callback, null, eventSender, extraFields, null));
    }

    public static final class Companion {
        public static final KProperty[] properties;

        // Reflection metadata for the delegated installEventUploaded flag.
        static {
            KProperty[] propertyArray = new KProperty[1];
            PropertyReference1Impl reference = new PropertyReference1Impl(Companion.class, "installEventUploaded", "getInstallEventUploaded()Z", 0);
            Reflection.property1(reference);
            propertyArray[0] = reference;
            properties = propertyArray;
        }

        public Companion() {
        }

        /**
         * Used by the static companion field, which passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
