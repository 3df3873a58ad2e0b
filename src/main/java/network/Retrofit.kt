package network

import com.blankj.utilcode.util.Utils
import com.goriddles.ingenuity.answer.R
import retrofit2.Retrofit

/**
 * The event server's client. Its base URL is the setting event_server_url (a string resource that
 * points at this machine), which the system property event.server.url overrides.
 */
fun retrofit(): Retrofit = Retrofit.Builder()
    .baseUrl(System.getProperty("event.server.url") ?: Utils.getApp().getString(R.string.event_server_url))
    .build()
