package ca.zenvazo.jasper.api.exceptions

import com.mirego.trikot.http.HttpResponseException

/**
 * An HTTP error of the API [apiId], for the call [callId].
 */
class HttpApiException(
    val apiId: String,
    val callId: String?,
    override val cause: HttpResponseException
) : Exception("$apiId${callId?.let { ".$it" } ?: ""}: HTTP ${cause.httpResponse.statusCode}", cause)
