/*
 * Given a common JSON object, obtains the install referrer details and hands them to a
 * ReferrerCopyCallback together with that object and the wrapped callback. It first reads a
 * previously serialised referrer from shared preferences under the key of TFields.googleReferrer,
 * and uses any non-blank value that Moshi parses directly. Otherwise it opens an
 * InstallReferrerClient connection. Its ReferrerStateListener fetches the details, stores them
 * under the same key and then calls the same ReferrerCopyCallback, so later calls skip the
 * service.
 */
package app.referrer;

import android.content.Context;

import app.common.DialogState;
import kotlin.Result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import game.riddles.core.event.TFields;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

import com.squareup.moshi.Moshi;

import org.json.JSONObject;

import com.android.installreferrer.api.InstallReferrerClient;

import kotlin.reflect.KProperty;

import kotlin.ResultKt;

import kotlin.text.StringsKt;

import app.util.ListUtils;

import delegates.PreferenceDelegate;

public final class ReferrerHandler extends Lambda implements Function1 {
    public final Function1<JSONObject, DialogState> callback;
    public final TFields fields;

    public ReferrerHandler(TFields fields, Function1<? super JSONObject, DialogState> callback) {
        super(1);
        this.fields = fields;
        this.callback = (Function1<JSONObject, DialogState>) callback;
    }

    @Override
    public Object invoke(Object o) {
        JSONObject common = (JSONObject) o;
        Intrinsics.checkNotNullParameter(common, "common");
        TFields fields = this.fields;
        ReferrerCopyCallback referrerCopyCallback = new ReferrerCopyCallback(this.callback, common, fields);
        Objects.requireNonNull(fields);
        Objects.requireNonNull(TFields.companion);
        PreferenceDelegate referrerPref = TFields.googleReferrer;
        KProperty property = TFields.Companion.properties[0];
        Objects.requireNonNull(referrerPref);
        Intrinsics.checkNotNullParameter(property, "property");
        String key = (String) ((Function0) referrerPref.keyProvider).invoke();
        // The delegate's default is returned when nothing is stored, and the lookup goes through
        // toUniqueKey, which matches how ReferrerStateListener writes the value.
        String def = (String) referrerPref.m;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(def, "def");
        String stored = ListUtils.getSpUtils().getString(ListUtils.toUniqueKey(key), def);
        Intrinsics.checkNotNullExpressionValue(stored, "getSpUtils().getString(key.toUniqueKey(), def)");
        boolean blank = StringsKt.isBlank(stored);
        Object cached = null;
        // Reuse a previously stored referrer if one can be parsed.
        if (!blank) {
            Object parsed;
            try {
                Moshi.Builder builder = new Moshi.Builder();
                parsed = (Serializable) builder.build().adapter(TFields.GoogleReferrerCopy.class).fromJson(stored);
            } catch (Throwable e) {
                parsed = ResultKt.createFailure(e);
            }
            // A parse error becomes a Result.Failure and leaves cached null, and a stored JSON
            // null also yields null, so both cases fall through to querying the service.
            if (!(parsed instanceof Result.Failure)) {
                cached = parsed;
            }
            cached = (Serializable) cached;
        }
        TFields.GoogleReferrerCopy copy = (TFields.GoogleReferrerCopy) cached;
        if (copy != null) {
            referrerCopyCallback.invoke(copy);
        } else {
            try {
                Context context = fields.context;
                // A missing context throws here and the catch below swallows it, as it does any
                // client setup error, so the callback is never invoked in that case.
                if (context == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }
                InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
                client.startConnection(new ReferrerStateListener(referrerCopyCallback, client));
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
        // Returns at once; on the service path, the callback runs later from the listener.
        return DialogState.INSTANCE;
    }
}
