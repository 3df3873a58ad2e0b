/*
 * Zero-argument Function0 whose invoke does nothing but return DialogState.INSTANCE; a shared copy
 * is exposed as instance.
 */
package app.question.ui;

import app.common.DialogState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {

    public final static NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return DialogState.INSTANCE;
    }
}
