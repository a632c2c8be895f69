package ca.zenvazo.jasper.backgroundservice

import com.mirego.trikot.streams.reactive.promise.Promise

/**
 * Sends a POST that the platform keeps alive in the background (it outlives the player, e.g. the
 * last bookmark when the player closes). [none] is used until the host sets one: it refuses with
 * [JasperKeepAliveNotAvailableException], so the caller sends the request directly instead.
 */
interface JasperBackgroundHttpRequestService {
    fun sendPostRequest(requestUrl: String, body: String, accessToken: String): Promise<String>

    companion object {
        val none: JasperBackgroundHttpRequestService = object : JasperBackgroundHttpRequestService {
            override fun sendPostRequest(requestUrl: String, body: String, accessToken: String): Promise<String> =
                Promise.reject(JasperKeepAliveNotAvailableException())
        }
    }
}
