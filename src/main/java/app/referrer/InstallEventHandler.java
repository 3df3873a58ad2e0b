/*
 * Forwards a JSON payload as the "install" event through EventSender, with MarkInstallUploaded as
 * the success callback that sets the uploaded flag.
 */
package app.referrer;

import app.common.DialogState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class InstallEventHandler extends Lambda implements Function1 {
    public final EventSender sender;

    public InstallEventHandler(EventSender eventSender) {
        super(1);
        this.sender = eventSender;
    }

    @Override
    public Object invoke(Object o) {
        JSONObject json = (JSONObject) o;
        Intrinsics.checkNotNullParameter(json, "it");
        // Mask 8 leaves bit 4 clear, so the success callback survives send$default.
        EventSender.send$default(this.sender, "install", json, MarkInstallUploaded.INSTANCE, null, 8);
        return DialogState.INSTANCE;
    }
}
