package ca.zenvazo.jasper.common.services

import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import ca.zenvazo.jasper.browser.JasperBrowserService
import com.mirego.trikot.streams.reactive.promise.Promise

/**
 * Opens pages in the device's browser; the promise fails when no app can open the address.
 */
class AndroidBrowserService(private val application: ContextWrapper) : JasperBrowserService {
    override fun openUrl(url: String): Promise<Unit> =
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            application.startActivity(intent)
            Promise.resolve(Unit)
        } catch (error: Exception) {
            Promise.reject(error)
        }
}
