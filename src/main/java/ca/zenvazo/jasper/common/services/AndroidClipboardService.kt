/*
 * Copies text to the Android system clipboard as a plain-text clip and reports completion through
 * the shared clipboard service's promise type.
 */
package ca.zenvazo.jasper.common.services

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import ca.zenvazo.jasper.clipboard.JasperClipboardService
import com.mirego.trikot.streams.reactive.promise.Promise

class AndroidClipboardService(application: ContextWrapper) : JasperClipboardService {
    private val clipboardManager: ClipboardManager = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    override fun writeText(text: String): Promise<Unit> {
        val clip = ClipData.newPlainText("Text", text)
        clipboardManager.setPrimaryClip(clip)

        // The clip is set synchronously above, so the promise is already resolved when returned.
        return Promise.resolve(Unit)
    }
}
