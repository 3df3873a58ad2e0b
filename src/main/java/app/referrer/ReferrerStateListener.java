package app.referrer;

import base.DialogState;
import base.Result;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import functions.Function0;
import functions.Function1;

import game.riddles.core.event.TFields;

import intrinsics.Intrinsics;

import io.Buffer;

import java.io.IOException;
import java.util.Objects;

import json.JsonAdapter;
import json.JsonUtf8Writer;
import json.Moshi;

import logging.Logger;

import referrer.ReferrerClient;

import reflect.KProperty;

import results.ResultKt;

import storage.SpUtils;

import utils.ListUtils;

/**
 * This reads the install referrer once, caches it as JSON and hands it on. It then closes the
 * client whatever the outcome.
 */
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
        // Zero is the OK response. Any other code skips straight to closing, and
        // onReferrerReceived never runs.
        if (i == 0) {
            Function1<TFields.GoogleReferrerCopy, DialogState> listener = this.onReferrerReceived;
            String string = this.client.a().a.getString("install_referrer");
            Object empty = "";
            // Null strings become empty, so the copy never holds null text.
            String referrer_url = string == null ? "" : string;
            String versionString = this.client.a().a.getString("install_version");
            String installVersion = versionString == null ? "" : versionString;
            long clickTimestamp = this.client.a().a.getLong("referrer_click_timestamp_seconds");
            long clickServerTimestamp = this.client.a().a.getLong("referrer_click_timestamp_server_seconds");
            long installBeginTimestamp = this.client.a().a.getLong("install_begin_timestamp_seconds");
            long installBeginServerTimestamp = this.client.a().a.getLong("install_begin_timestamp_server_seconds");
            boolean instant = this.client.a().a.getBoolean("google_play_instant");
            // The constructor order differs from the read order. It takes click, then install
            // begin, then the two server timestamps.
            TFields.GoogleReferrerCopy googleReferrerCopy = new TFields.GoogleReferrerCopy(referrer_url, installVersion, clickTimestamp, installBeginTimestamp, clickServerTimestamp, installBeginServerTimestamp, instant);
            TFields.Companion companion = TFields.companion;
            Object serialized;
            try {
                Moshi.Builder builder = new Moshi.Builder();
                JsonAdapter adapter = new Moshi(builder).adapter(TFields.GoogleReferrerCopy.class);
                Objects.requireNonNull(adapter);
                Buffer buffer = new Buffer();
                try {
                    // Keeps the IOException handler valid whatever toJson declares.
                    if (false) {
                        throw (IOException) null;
                    }
                    adapter.toJson(new JsonUtf8Writer(buffer), googleReferrerCopy);
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
                serialized = buffer.readUtf8();
            } catch (Throwable e) {
                serialized = ResultKt.createFailure(e);
            }
            // If serialization failed, an empty string is stored. ReferrerHandler treats that as
            // blank and asks the service again on the next run.
            String resultvalue = (String) (Result.exceptionOrNull(serialized) == null ? serialized : empty);
            Objects.requireNonNull(companion);
            androidx.appcompat.widget.m_2 referrerPref = TFields.googleReferrer;
            KProperty property = TFields.Companion.properties[0];
            Objects.requireNonNull(referrerPref);
            Intrinsics.checkNotNullParameter(property, "property");
            String key = (String) ((Function0) referrerPref.n).invoke();
            Intrinsics.checkNotNullParameter(key, "key");
            SpUtils spUtils = ListUtils.getSpUtils();
            String uniqueKey = ListUtils.toUniqueKey(key);
            // The copy is persisted before the listener runs, so a later ReferrerHandler call
            // finds it. apply writes in the background.
            spUtils.sp.edit().putString(uniqueKey, resultvalue).apply();
            listener.invoke(googleReferrerCopy);
        }
        // Ends the connection to the referrer service.
        ReferrerClient referrerClient = (ReferrerClient) this.client;
        referrerClient.state = 3;
        if (referrerClient.serviceConnection != null) {
            Logger.verbose("InstallReferrerClient", "Unbinding from service.");
            referrerClient.context.unbindService(referrerClient.serviceConnection);
            // Clearing the connection prevents a second unbind. Android throws on unbinding a
            // connection that is no longer registered.
            referrerClient.serviceConnection = null;
        }
        referrerClient.service = null;
    }
}
