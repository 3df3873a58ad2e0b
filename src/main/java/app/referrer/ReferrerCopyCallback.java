/*
 * Receives a stored install referrer copy, writes its seven values into the common JSON object
 * under snake_case keys, then passes that same object on to the wrapped callback. As a
 * one-argument Kotlin function, it is invoked with the copy as its only argument and always
 * returns DialogState.INSTANCE.
 */
package app.referrer;

import app.common.DialogState;

import game.riddles.core.event.TFields;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds the referrer copy's values to the common fields, then hands them to the callback.
 */
public final class ReferrerCopyCallback extends Lambda implements Function1 {
    public final Function1<JSONObject, DialogState> callback;
    public final JSONObject common;
    public final TFields fields;

    public ReferrerCopyCallback(Function1<? super JSONObject, DialogState> callback, JSONObject common, TFields fields) {
        // The arity 1 matches the single argument that invoke takes.
        super(1);
        this.callback = (Function1<JSONObject, DialogState>) callback;
        this.common = common;
        this.fields = fields;
    }

    @Override
    public Object invoke(Object o) {
        TFields.GoogleReferrerCopy copy = (TFields.GoogleReferrerCopy) o;
        try {
            // common is changed in place. The callback gets the caller's own object with these
            // keys added, or overwritten if they were already there.
            common.put("install_referrer", copy.installReferrer);
            common.put("install_version", copy.installVersion);
            common.put("referrer_click_timestamp_seconds", copy.referrerClickTimestampSeconds);
            common.put("install_begin_timestamp_seconds", copy.installBeginTimestampSeconds);
            common.put("referrer_click_timestamp_server_seconds", copy.referrerClickTimestampServerSeconds);
            common.put("install_begin_timestamp_server_seconds", copy.installBeginTimestampServerSeconds);
            common.put("google_play_instant", copy.googlePlayInstant);
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchecked to keep invoke's Function1
            // signature.
            throw new IllegalStateException(e);
        }
        this.callback.invoke(common);
        return DialogState.INSTANCE;
    }
}
