package ca.zenvazo.jasper.clipboard

import com.mirego.trikot.streams.reactive.promise.Promise

/** Copies text to the device clipboard; the promise fails when it can't. */
interface JasperClipboardUseCase {
    fun copyToClipboard(text: String): Promise<Unit>
}
