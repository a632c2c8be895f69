@file:JvmName("StringUtilKt")

package axis.androidtv.sdk.app.player.util

import java.util.Locale

/**
 * Steps run in order: regex replacement, optional lowercasing, then digit removal, so digits
 * introduced by replacement are stripped too.
 */
fun String.replaceFrom(
    regex: String,
    replacement: String,
    lowerCase: Boolean = false,
    removeNumbers: Boolean = false
): String {
    var value = this

        .replace(Regex(regex), replacement)
        .let { return@let if (lowerCase) it.lowercase() else it }

    return if (removeNumbers) {
        value.replace(Regex("[\\d]"), "")
    } else value
}

/**
 * Ellipsize a [String] by cutting it to [length] chars and appending "..." when it is longer.
 * @return the shortened string including the ..., or the string itself when it fits
 */
fun String?.ellipsize(length: Int): String? {
    // "abcdef".ellipsize(3) gives "abc...", so the result can be up to three chars longer than
    // length.
    return this?.takeIf { it.length > length }?.substring(0, length)?.plus("...") ?: this
}

fun String?.capitalizeWords(): String? =
    this?.split(" ")?.toMutableList()?.joinToString(" ") { it.capitalized() }

fun String.capitalized(): String {
    var result = this
    if (result.isNotEmpty()) {
        result = result[0].let {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        } + result.substring(1)
    }
    return result
}
