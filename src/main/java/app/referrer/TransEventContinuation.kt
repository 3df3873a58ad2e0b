/*
 * Sends a JSON event to an upload endpoint and reports the outcome through optional callbacks.
 * transEvent turns params into a string, posts it through a Retrofit-created event service, and
 * treats a thrown failure or a null reply as an error. TransEventContinuation holds the arguments
 * and, when invoked on a scope, passes them to transEvent unchanged.
 */
package app.referrer

import api.ApiServer
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import network.retrofit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import util.ResultUnwrapper

suspend fun CoroutineScope.transEvent(
    type: String,
    onSuccess: (() -> Unit)?,
    onError: (() -> Unit)?,
    self: EventSender,
    params: JSONObject
) {
    // Any failure while building or sending the request counts as an error; cancellation is passed on
    val result = runCatching {
        val sendData = params.toString()
        val eventApi = retrofit().create(ApiServer.IEvent::class.java)
        // The body is labelled as UTF-8 text, so the JSON string is sent as UTF-8 bytes.
        val requestBody = sendData.toRequestBody("text/*; charset=utf-8".toMediaType())
        eventApi.installEventUploaded(
            token = "",
            body = requestBody
        )
    }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    val stringBuilder = StringBuilder()
    stringBuilder
        .append("response")
        .append("[")
        .append(type)
        .append("]")
    // A null result, from either a caught exception or a null reply, takes the error branch; for
    // type "install" that builds "response[install]: error".
    if (result != null) {
        stringBuilder
            .append(": ")
            .append(runCatching { ResultUnwrapper.unwrap(result) }.getOrDefault(""))
            .toString()
        onSuccess?.invoke()
    } else {
        stringBuilder
            .append(": ")
            .append("error")
            .toString()
        onError?.invoke()
    }
}

/**
 * The coroutine that EventSender launches: sends one event through [transEvent].
 */
class TransEventContinuation(
    private val type: String,
    private val onSuccess: (() -> Unit)?,
    private val onError: (() -> Unit)?,
    private val self: EventSender,
    private val params: JSONObject,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each invocation sends the stored params again as a new request.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.transEvent(type, onSuccess, onError, self, params)
}
