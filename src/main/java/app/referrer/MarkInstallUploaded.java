/*
 * Sets the install-uploaded flag to true in preferences, using the key produced by the EventSender
 * delegate's key provider.
 */
package app.referrer;

import app.common.DialogState;

import delegates.PreferenceDelegate;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlin.reflect.KProperty;

import app.util.ListUtils;

public final class MarkInstallUploaded extends Lambda implements Function0 {
    public static final MarkInstallUploaded INSTANCE = new MarkInstallUploaded();

    public MarkInstallUploaded() {
        super(0);
    }

    @Override
    public Object invoke() {
        Objects.requireNonNull(EventSender.companion);
        PreferenceDelegate delegate = EventSender.installEventUploaded;
        // The property metadata is only null-checked here; the key itself comes from the delegate.
        KProperty property = EventSender.Companion.properties[0];
        Objects.requireNonNull(delegate);
        Intrinsics.checkNotNullParameter(property, "property");
        // Writes true unconditionally, so repeated calls leave the flag set.
        ListUtils.putBoolean((String) ((Function0) delegate.keyProvider).invoke(), true);
        return DialogState.INSTANCE;
    }
}
