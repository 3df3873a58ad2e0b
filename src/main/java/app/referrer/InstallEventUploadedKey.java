/*
 * Supplies the constant preference key under which the install-uploaded flag is stored.
 */
package app.referrer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InstallEventUploadedKey extends Lambda implements Function0 {
    /**
     * Single shared instance handed to the delegate.
     */
    public static final InstallEventUploadedKey INSTANCE = new InstallEventUploadedKey();

    public InstallEventUploadedKey() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "INSTALL_EVENT_UPLOADED";
    }
}
