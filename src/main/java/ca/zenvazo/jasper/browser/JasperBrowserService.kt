package ca.zenvazo.jasper.browser

import com.mirego.trikot.streams.reactive.promise.Promise

/**
 * Opens a web page outside the player; [none] is used until the host sets one and refuses to open anything.
 */
interface JasperBrowserService {
    fun openUrl(url: String): Promise<Unit>

    companion object {
        val none: JasperBrowserService = object : JasperBrowserService {
            override fun openUrl(url: String): Promise<Unit> =
                Promise.reject(IllegalStateException("No browser service configured"))
        }
    }
}
