/*
 * Declares the Retrofit call that posts one event to the event server, with the token sent as a
 * request header and the event as the request body.
 */
package api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The event server's API.
 */
interface ApiServer {
    interface IEvent {
        /** Posts one event as a JSON body; an answer other than 2xx throws. */
        @POST("event")
        suspend fun installEventUploaded(@Header("token") token: String, @Body body: RequestBody): ResponseBody
    }
}
