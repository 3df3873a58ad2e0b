/*
 * Receives the result of connecting to the Play install referrer service, reads the referrer
 * details once, caches them and passes them on. On a successful setup it copies the details into a
 * TFields.GoogleReferrerCopy and serialises it with Moshi. It writes the JSON to shared
 * preferences under the googleReferrer key that ReferrerHandler reads on later runs, and only then
 * invokes the received-callback. The client connection is closed on every path, including
 * failures.
 */
package app.referrer;

import app.common.DialogState;
import kotlin.Result;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import android.os.RemoteException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import game.riddles.core.event.TFields;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import delegates.PreferenceDelegate;

import kotlin.reflect.KProperty;

import kotlin.ResultKt;

import storage.SpUtils;

import app.util.ListUtils;

public final class ReferrerStateListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;
    public final Function1<TFields.GoogleReferrerCopy, DialogState> onReferrerReceived;

    public ReferrerStateListener(Function1<? super TFields.GoogleReferrerCopy, DialogState> onReferrerReceived, InstallReferrerClient installReferrerClient) {
        this.onReferrerReceived = (Function1<TFields.GoogleReferrerCopy, DialogState>) onReferrerReceived;
        this.client = installReferrerClient;
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public void onInstallReferrerSetupFinished(int i) {
        // Zero is InstallReferrerResponse.OK; any other code, such as service unavailable or
        // feature not supported, goes straight to closing the connection without calling the
        // callback.
        if (i == 0) {
            Function1<TFields.GoogleReferrerCopy, DialogState> listener = this.onReferrerReceived;
            ReferrerDetails details;
            try {
                // getInstallReferrer asks the service each time, so the seven values are read
                // from one answer.
                details = this.client.getInstallReferrer();
            } catch (RemoteException e) {
                // A failed query closes the client and returns without storing anything or calling
                // the callback.
                this.client.endConnection();
                return;
            }
            String string = details.getInstallReferrer();
            Object empty = "";
            // Null strings become empty, so the copy always holds non-null text.
            String referrer_url = string == null ? "" : string;
            String versionString = details.getInstallVersion();
            String installVersion = versionString == null ? "" : versionString;
            long clickTimestamp = details.getReferrerClickTimestampSeconds();
            long clickServerTimestamp = details.getReferrerClickTimestampServerSeconds();
            long installBeginTimestamp = details.getInstallBeginTimestampSeconds();
            long installBeginServerTimestamp = details.getInstallBeginTimestampServerSeconds();
            boolean instant = details.getGooglePlayInstantParam();
            // In this argument order the two client-side timestamps come before the two
            // server-side ones, unlike the order in which they were read.
            TFields.GoogleReferrerCopy googleReferrerCopy = new TFields.GoogleReferrerCopy(referrer_url, installVersion, clickTimestamp, installBeginTimestamp, clickServerTimestamp, installBeginServerTimestamp, instant);
            TFields.Companion companion = TFields.companion;
            Object serialized;
            try {
                Moshi.Builder builder = new Moshi.Builder();
                JsonAdapter adapter = builder.build().adapter(TFields.GoogleReferrerCopy.class);
                Objects.requireNonNull(adapter);
                // Moshi writes into an in-memory okio Buffer, which is then read out as a UTF-8
                // string.
                Buffer buffer = new Buffer();
                try {
                    // Keeps the IOException handler valid whatever toJson declares.
                    if (false) {
                        throw (IOException) null;
                    }
                    adapter.toJson(JsonWriter.of(buffer), googleReferrerCopy);
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
                serialized = buffer.readUtf8();
            } catch (Throwable e) {
                serialized = ResultKt.createFailure(e);
            }
            // If serialising failed, an empty string is stored instead; ReferrerHandler treats
            // that as blank, so the next run queries the service again.
            String resultvalue = (String) (!(serialized instanceof Result.Failure) ? serialized : empty);
            Objects.requireNonNull(companion);
            PreferenceDelegate referrerPref = TFields.googleReferrer;
            KProperty property = TFields.Companion.properties[0];
            Objects.requireNonNull(referrerPref);
            Intrinsics.checkNotNullParameter(property, "property");
            String key = (String) ((Function0) referrerPref.keyProvider).invoke();
            Intrinsics.checkNotNullParameter(key, "key");
            SpUtils spUtils = ListUtils.getSpUtils();
            String uniqueKey = ListUtils.toUniqueKey(key);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a following ReferrerHandler read already sees the value.
            spUtils.sp.edit().putString(uniqueKey, resultvalue).apply();
            // The callback runs after the cache write, so it gets the same details that later runs
            // will reuse.
            listener.invoke(googleReferrerCopy);
        }
        // Ends the connection to the referrer service.
        this.client.endConnection();
    }
}
