/*
 * Starts streaming playback from the intent's data URI and switches the window between immersive
 * fullscreen and normal mode as the view model's hideSystemUI value changes. onCreate runs the
 * superclass setup before registering the observer. doHandleIntent accepts only URIs whose first
 * path segment is "stream". It hands that URI to vm.initializeStreamingPlayback inside
 * lifecycleScope. Any other URI, or one with no path, ends in a logged error and a finished
 * activity.
 */
package evdanix.awl.player.jasper

import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class JasperPlayerStreamingActivity : AbstractJasperPlayerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setObservers()
    }

    private fun setObservers() {
        vm.hideSystemUI.observe(this) {
            setHideSystemUI(it)
        }
    }

    override fun doHandleIntent() {
        // A missing URI or one with no path segments skips the let block and goes straight to the
        // run block below.
        intent.data
            ?.takeIf { it.pathSegments.isNotEmpty() }
            ?.let { intentUri ->
                try {
                    when (intentUri.pathSegments[0]) {

                        "stream" -> lifecycleScope.launch {
                            // A launched job ties playback setup to the activity's lifecycle, and
                            // the non-null Job keeps the elvis branch from running.
                            vm.initializeStreamingPlayback(intentUri, this@JasperPlayerStreamingActivity)
                        }

                        else -> throw Exception("Unsupported URI [uri=$intentUri]")
                    }
                } catch (ex: Exception) {
                    log.e("Invalid URI [uri=$intentUri] ${ex.message}")
                    // Returning null here also triggers the run block, so an unsupported URI
                    // finishes the activity too.
                    null
                }
            } ?: run {
            log.e("You're using it wrong: [uri=${intent.data}].")
            finish()
        }
    }

    private fun setHideSystemUI(state: Boolean) {
        // The keep-screen-on flag is added on every emission, whether bars are being hidden or
        // shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        if (state) hideSystemUI() else showSystemUI()
    }

    private fun hideSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        WindowInsetsControllerCompat(window, binding.root).apply {
            hide(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.navigationBars())
            // Hidden bars reappear temporarily on a swipe instead of staying out.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    private fun showSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(window, true)

        WindowInsetsControllerCompat(window, binding.root).show(WindowInsetsCompat.Type.systemBars())
    }
}
