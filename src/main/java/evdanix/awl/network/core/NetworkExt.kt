package evdanix.awl.network.core

import evdanix.awl.extensions.orDef

import evdanix.awl.core.util.toErrorType
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * Reads the whole body as UTF-8 and closes the reader, so the body is consumed.
 */
val ResponseBody?.string: String
    @JvmName("readString") get() = this?.byteStream()?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }.orDef()

fun ResponseBody?.getString(): String = string

/**
 * Runs a Retrofit call. A call that throws gives an unsuccessful response instead, with the code
 * of its ErrorType (666 for a network failure) and the exception's message as its error body.
 */
suspend fun <T> safeApiCall(call: suspend () -> Response<T>): Response<T> =
    try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        val errorType = e.toErrorType()
        val raw = okhttp3.Response.Builder()
            .code(errorType.code)
            .message(errorType.message)
            .protocol(Protocol.HTTP_1_1)
            .request(Request.Builder().url("http://localhost/").build())
            .build()
        Response.error(errorType.message.toResponseBody(null), raw)
    }
