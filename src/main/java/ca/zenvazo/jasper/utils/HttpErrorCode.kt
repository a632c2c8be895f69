package ca.zenvazo.jasper.utils

import com.mirego.trikot.http.HttpResponseException

/**
 * Whether the failed response carries the HTTP status [code].
 */
fun HttpResponseException.isHttpErrorCode(code: Int): Boolean = httpResponse.statusCode == code
