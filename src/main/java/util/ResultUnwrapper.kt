/*
 * Returns a response body's full text; use closes the body even when reading throws.
 */
package util

import okhttp3.ResponseBody

/**
 * Reads the event server's answer.
 */
object ResultUnwrapper {
    fun unwrap(result: ResponseBody): String = result.use { it.string() }
}
