/*
 * Forwards a JSON payload as the "session" event through EventSender without any success callback.
 */
package app.referrer;

import app.common.DialogState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class SessionEventHandler extends Lambda implements Function1 {
    public final EventSender sender;

    public SessionEventHandler(EventSender eventSender) {
        super(1);
        this.sender = eventSender;
    }

    @Override
    public Object invoke(Object o) {
        JSONObject json = (JSONObject) o;
        Intrinsics.checkNotNullParameter(json, "it");
        // Mask 12 sets bit 4, so send$default discards the success argument, which is null here
        // anyway.
        EventSender.send$default(this.sender, "session", json, null, null, 12);
        return DialogState.INSTANCE;
    }
}
