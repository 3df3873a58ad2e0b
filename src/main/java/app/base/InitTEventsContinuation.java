package app.base;

import android.content.Context;

import app.referrer.EventSender;
import app.referrer.ExtraFieldsWrapper;
import app.referrer.InstallEventHandler;
import app.referrer.ReferrerHandler;
import app.referrer.SessionEventHandler;

import d8.h_2;

import game.riddles.core.event.TFields;

import i8.p_2;

import p3.w6_2;

import t3.i3_2;

import y7.m_2;

/**
 * Coroutine body for initTEvents. The session flow always runs. The install flow runs only while
 * the stored upload value fails the check.
 */
@d8.e_2(c="game.riddles.core.top.BaseApplication$initTEvents$1", f="BaseApplication.kt", l={}, m="invokeSuspend")
public final class InitTEventsContinuation extends h_2 implements p_2 {
    public final BaseApplication application;

    public InitTEventsContinuation(BaseApplication baseApplication, b8.d_2<? super InitTEventsContinuation> continuation) {
        super(2, (b8.d_2) continuation);
        this.application = baseApplication;
    }

    @Override
    public final b8.d_2<m_2> a(Object obj, b8.d_2<?> continuation) {
        // Builds a fresh instance bound to the given continuation. State is never shared between
        // runs.
        return (b8.d_2<m_2>) (b8.d_2) new InitTEventsContinuation(this.application, (b8.d_2) continuation);
    }

    @Override
    public Object l(Object obj, Object continuation) {
        // Each call starts a new instance and runs its body immediately with m_2.a.
        return new InitTEventsContinuation(this.application, (b8.d_2) continuation).h(m_2.a);
    }

    @Override
    public final Object h(Object obj) {
        w6_2.s(obj);

        EventSender eventSender = new EventSender(this.application);
        Context appContext = eventSender.context;
        SessionEventHandler sessionEventHandler = new SessionEventHandler(eventSender);
        // Fetched fields reach the session handler through ExtraFieldsWrapper.
        new TFields(appContext, null).fetch(new ExtraFieldsWrapper(sessionEventHandler));

        EventSender eventSender2 = new EventSender(this.application);
        f.p_2 uploadedProperty = EventSender.installEventUploaded;
        // The install flow is skipped when i3_2.w accepts the stored installEventUploaded string.
        if (!i3_2.w((String) ((i8.a_2) uploadedProperty.n).b())) {
            Context context = eventSender2.context;
            InstallEventHandler installEventHandler = new InstallEventHandler(eventSender2);
            TFields fields = new TFields(context, null);
            // ReferrerHandler receives the same TFields instance it is fetched from.
            fields.fetch(new ReferrerHandler(fields, installEventHandler));
        }
        return m_2.a;
    }
}
