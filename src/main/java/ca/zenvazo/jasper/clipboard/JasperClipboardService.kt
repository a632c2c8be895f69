package ca.zenvazo.jasper.clipboard

import com.mirego.trikot.streams.reactive.promise.Promise

/**
 * The platform clipboard; [none] is used until the host sets one and refuses every write.
 */
interface JasperClipboardService {
    fun writeText(text: String): Promise<Unit>

    companion object {
        val none: JasperClipboardService = object : JasperClipboardService {
            override fun writeText(text: String): Promise<Unit> =
                Promise.reject(IllegalStateException("No clipboard service configured"))
        }
    }
}
