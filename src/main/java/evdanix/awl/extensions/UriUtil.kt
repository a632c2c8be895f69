/*
 * Helpers that rewrite URL strings and Uri objects: they add width parameters to image URLs, swap
 * one query parameter's value while rebuilding the rest, and UTF-8 encode or decode values.
 */
package evdanix.awl.extensions

import android.net.Uri
import android.text.TextUtils
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

object UriUtil {

    const val DEFAULT_IMG_WIDTH = 400
    const val SMALL_IMG_WIDTH = 200

    @JvmOverloads
    @JvmStatic
    fun addSizeTo(imageUrl: String?, width: Int = DEFAULT_IMG_WIDTH): String? {
        if (imageUrl == null) {
            return null
        }

        // A width of 0 or less leaves the URL unchanged; for example, width 200 adds both size=200
        // and w=200.
        if (width > 0) {
            val sWidth = width.toString()
            return Uri.parse(imageUrl).buildUpon()
                .appendQueryParameter("size", sWidth)
                .appendQueryParameter("w", sWidth).build().toString()
        }

        return imageUrl
    }

    fun replaceQueryParamValue(uri: Uri?, key: String, newValue: String): Uri? {
        return uri?.let {
            val names = uri.queryParameterNames
            // The query is cleared and each existing parameter is re-added in order, so a key the
            // URI lacks is not added.
            val builder = uri.buildUpon().clearQuery()
            for (n in names) {
                val value: String = if (n == key) {
                    newValue
                } else {
                    // Only the first value of a repeated parameter name is kept.
                    uri.getQueryParameter(n)!!
                }
                builder.appendQueryParameter(n, value)
            }
            builder.build()
        }
    }

    fun replaceQueryParamValue(url: String?, key: String, newValue: String): String? {
        return if (!TextUtils.isEmpty(url)) {
            replaceQueryParamValue(Uri.parse(url), key, newValue).toString()
        } else null
    }

    fun urlEncode(value: String): String = URLEncoder.encode(value, StandardCharsets.UTF_8.toString())

    fun urlDecode(value: String): String = URLDecoder.decode(value, StandardCharsets.UTF_8.toString())
}
