/*
 * Coroutine body, launched from BaseApplication, that starts session event reporting on every
 * launch and install event reporting until an uploaded flag is stored. create and invoke each
 * build a fresh instance holding the same application, and invoke runs the body at once. The body
 * has no suspension point, so it finishes in one pass and returns Unit.
 */
package app.base;

import android.content.Context;

import app.referrer.EventSender;
import app.referrer.ExtraFieldsWrapper;
import app.referrer.InstallEventHandler;
import app.referrer.ReferrerHandler;
import app.referrer.SessionEventHandler;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;

import game.riddles.core.event.TFields;

import kotlin.jvm.functions.Function2;

import app.util.ListUtils;

import delegates.PreferenceDelegate;

@DebugMetadata(c="game.riddles.core.top.BaseApplication$initTEvents$1", f="BaseApplication.kt", l={}, m="invokeSuspend")
public final class InitTEventsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // The only state carried into each new instance, and the source for both EventSender objects.
    public final BaseApplication application;

    public InitTEventsContinuation(BaseApplication baseApplication, Continuation<? super InitTEventsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.application = baseApplication;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitTEventsContinuation(this.application, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // Each call starts a new instance and runs its body immediately with Unit.
        return new InitTEventsContinuation(this.application, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure, so the body runs only on a successful result.
        ResultKt.throwOnFailure(obj);

        EventSender eventSender = new EventSender(this.application);
        Context appContext = eventSender.context;
        SessionEventHandler sessionEventHandler = new SessionEventHandler(eventSender);
        // This session step runs on each launch, ahead of the install check.
        new TFields(appContext, null).fetch(new ExtraFieldsWrapper(sessionEventHandler));

        // A second sender, separate from the session one, serves the install flow.
        EventSender eventSender2 = new EventSender(this.application);
        PreferenceDelegate uploadedProperty = EventSender.installEventUploaded;
        // The install flow is skipped once the uploaded flag is stored under the delegate's key.
        if (!ListUtils.getBoolean((String) ((Function0) uploadedProperty.keyProvider).invoke())) {
            Context context = eventSender2.context;
            InstallEventHandler installEventHandler = new InstallEventHandler(eventSender2);
            TFields fields = new TFields(context, null);
            // The referrer handler gets both the fields object that fetches for it and the install
            // handler.
            fields.fetch(new ReferrerHandler(fields, installEventHandler));
        }
        // Returning Unit rather than a suspension marker completes the coroutine.
        return Unit.INSTANCE;
    }
}
