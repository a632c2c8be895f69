/*
 * Rewrites query strings and image URLs. The String overload of replaceQueryParamValue parses its
 * input and delegates to the Uri overload, addSizeTo appends width parameters, and the encode and
 * decode pair use UTF-8.
 */
package evdanix.awl.core.util

import android.net.Uri
import android.text.TextUtils
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlin.jvm.JvmStatic

/**
 * Helpers for working with URIs and image urls.
 */
object UriUtil {

    const val SMALL_IMG_WIDTH = 200
    const val DEFAULT_IMG_WIDTH = 400

    fun Uri?.replaceQueryParamValue(key: String, newValue: String): Uri? {
        return this?.let {
            val keys = it.queryParameterNames
            val builder = it.buildUpon().clearQuery()
            for (k in keys) {
                // Each name is re-appended once with its first value, so repeated parameters
                // collapse to one. A key that is absent is not added, and the original order is
                // kept.
                val v = newValue.takeIf { key == k } ?: it.getQueryParameter(k)!!
                builder.appendQueryParameter(k, v)
            }
            builder.build()
        }
    }

    fun String?.replaceQueryParamValue(key: String, newValue: String): String? {
        // A null or empty string returns null without parsing.
        return takeIf { !TextUtils.isEmpty(it) }?.run {
            val uri = Uri.parse(this)
            uri.replaceQueryParamValue(key, newValue).toString()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun String?.addSizeTo(width: Int = DEFAULT_IMG_WIDTH): String? {
        // A null string, or a width of zero or less, comes back unchanged. Width 200 appends
        // size=200&w=200.
        return takeIf { width > 0 }?.run {
            val sizeVal = width.toString()
            val imageUri = Uri.parse(this)
            val uriBuilder = imageUri.buildUpon()
            uriBuilder.appendQueryParameter("size", sizeVal)
            uriBuilder.appendQueryParameter("w", sizeVal)

            uriBuilder.build().toString()
        } ?: this
    }

    fun String.urlEncode() = URLEncoder.encode(this, StandardCharsets.UTF_8.toString())
    fun String.urlDecode() = URLDecoder.decode(this, StandardCharsets.UTF_8.toString())

}
