package evdanix.awl.network.core

import evdanix.awl.extensions.orDef

import okhttp3.ResponseBody

/**
 * Reads the whole body as UTF-8 and closes the reader, so the body is consumed.
 */
val ResponseBody?.string: String
    get() = this?.byteStream()?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }.orDef()
