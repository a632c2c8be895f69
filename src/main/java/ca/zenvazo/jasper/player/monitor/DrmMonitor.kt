package ca.zenvazo.jasper.player.monitor

import ca.zenvazo.jasper.player.JasperPlatform
import com.mirego.trikot.streams.cancellable.CancellableManagerProvider
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.withPreviousValue
import org.reactivestreams.Publisher

/**
 * Watches whether the platform hides the picture for lack of external protection (for example an
 * unprotected external display): the DRM output is then degraded until the protection comes back.
 */
class DrmMonitor(
    val platform: JasperPlatform,
    private val isPlaybackObscuredDueToInsufficientExternalProtection: Publisher<Boolean>,
    private val provider: CancellableManagerProvider
) {
    /**
     * A new call replaces the previous callbacks. [onDegraded] runs each time the picture becomes
     * obscured, [onRestored] only when an obscured picture becomes visible again.
     */
    fun monitorDrmDegradation(onDegraded: () -> Unit, onRestored: () -> Unit) {
        val cancellableManager = provider.cancelPreviousAndCreate()
        isPlaybackObscuredDueToInsufficientExternalProtection
            .distinctUntilChanged()
            .withPreviousValue()
            .subscribe(cancellableManager) { (wasObscured, isObscured) ->
                if (isObscured) {
                    onDegraded()
                } else if (wasObscured == true) {
                    onRestored()
                }
            }
    }
}
