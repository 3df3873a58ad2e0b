/*
 * Adds a fixed extra field to an event's JSON object and passes that same object on to a wrapped
 * callback, returning DialogState.INSTANCE.
 */
package app.referrer;

import app.common.DialogState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ExtraFieldsWrapper extends Lambda implements Function1 {
    public final Function1<JSONObject, DialogState> callback;

    public ExtraFieldsWrapper(Function1<? super JSONObject, DialogState> callback) {
        super(1);
        this.callback = (Function1<JSONObject, DialogState>) callback;
    }

    @Override
    public Object invoke(Object o) {
        try {
            JSONObject json = (JSONObject) o;
            Intrinsics.checkNotNullParameter(json, "it");
            // Mutates the caller's object in place and overwrites any existing value under this
            // name, so the callback receives the augmented instance.
            json.put("diet", "muenster");
            this.callback.invoke(json);
            return DialogState.INSTANCE;
        } catch (Throwable undeclared) {
            // JSONObject.put declares the checked JSONException; it propagates unchanged rather
            // than wrapped, as do runtime errors from the callback.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
