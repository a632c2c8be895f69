/*
 * Plain HttpResponse value holder that defaults to status 200, no body and an UNKNOWN source;
 * HttpError wraps one in the exception it throws.
 */
package ca.zenvazo.jasper.automation.request

import com.mirego.trikot.http.HttpResponse

class SimpleHttpResponse(
    override val bodyByteArray: ByteArray? = null,
    override val headers: Map<String, String> = mapOf(),
    override val source: HttpResponse.ResponseSource = HttpResponse.ResponseSource.UNKNOWN,
    override val statusCode: Int = 200
) : HttpResponse
