package evdanix.awl.extensions

import android.util.Base64

/** Base64 (no line breaks) of the UTF-8 bytes of [value]. */
fun encodeToBase64(value: String): String =
    Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

/** The UTF-8 text whose Base64 is [value]; throws IllegalArgumentException for text that is not Base64. */
fun decodeFromBase64(value: String): String =
    String(Base64.decode(value, Base64.NO_WRAP), Charsets.UTF_8)
