/*
 * Plays offline content. Only an intent URI whose first path segment is "offline" starts playback,
 * which runs in the lifecycle scope. Any other, empty or missing URI is logged, and the activity
 * finishes.
 */
package evdanix.awl.player.jasper

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class JasperPlayerOfflineActivity : AbstractJasperPlayerActivity() {
    override fun doHandleIntent() {
        intent.data
            ?.pathSegments
            ?.takeIf { it.isNotEmpty() }
            ?.let { intent.data }
            ?.let { uri ->
                try {
                    // For example, /offline/abc passes. A path such as /stream/abc throws, is
                    // caught below, and falls through to finish.
                    if (uri.pathSegments.first() != "offline") {
                        throw Exception("Unsupported URI [uri=$uri]")
                    }
                    lifecycleScope.launch {
                        vm.initializeOfflinePlayback(uri, this@JasperPlayerOfflineActivity)
                    }
                    // launch returns at once, and this return skips the error log and finish that
                    // follow.
                    return
                } catch (e: Exception) {
                    log.e("Invalid URI [uri=$uri] ${e.message}")
                }
            }
        log.e("You're using it wrong: [uri=${intent.data}].")
        finish()
    }
}
