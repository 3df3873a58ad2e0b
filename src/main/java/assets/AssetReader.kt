/*
 * Reads a whole asset file as text and closes the stream afterwards.
 */
package assets

import com.blankj.utilcode.util.Utils

/**
 * Reads the app's assets.
 */
object AssetReader {
    fun readText(fileName: String): String =
        Utils.getApp().assets.open(fileName).bufferedReader().use { it.readText() }
}
