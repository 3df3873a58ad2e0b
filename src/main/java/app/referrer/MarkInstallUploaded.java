package app.referrer;

import base.DialogState;

import delegates.PreferenceDelegate;

import functions.Function0;

import internal.Lambda;

import intrinsics.Intrinsics;

import java.util.Objects;

import reflect.KProperty;

import utils.ListUtils;

/**
 * The success callback for the install event sets the uploaded flag to true.
 */
public final class MarkInstallUploaded extends Lambda implements Function0 {
    public static final MarkInstallUploaded INSTANCE = new MarkInstallUploaded();

    public MarkInstallUploaded() {
        super(0);
    }

    @Override
    public Object invoke() {
        Objects.requireNonNull(EventSender.companion);
        PreferenceDelegate delegate = EventSender.installEventUploaded;
        KProperty property = EventSender.Companion.properties[0];
        Objects.requireNonNull(delegate);
        Intrinsics.checkNotNullParameter(property, "property");
        // The flag is written only here, after a send completes, and is written under the
        // delegate's key.
        ListUtils.putBoolean((String) ((Function0) delegate.keyProvider).invoke(), true);
        return DialogState.INSTANCE;
    }
}
