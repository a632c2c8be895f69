/*
 * Fires a pulse callback at a set interval while media plays, with one repeating timer for ads and
 * another for content playback. track first cancels any timers left from an earlier call. It then
 * subscribes to the combined player, application and casting states, and each new combination
 * starts, swaps or cancels the timers. destroy clears the callback and cancels both timers. track
 * does nothing when the pulse configuration is disabled.
 */
package ca.zenvazo.jasper.analytics.mparticle

import ca.zenvazo.jasper.api.config.models.JasperMParticleAnalyticsPulseConfiguration
import ca.zenvazo.jasper.api.config.models.frequencyDuringAdsInSecondsOrDefault
import ca.zenvazo.jasper.api.config.models.frequencyDuringPlaybackInSecondsOrDefault
import ca.zenvazo.jasper.api.config.models.isEnabled
import ca.zenvazo.jasper.player.JasperPlayerState
import com.mirego.trikot.foundation.FoundationConfiguration
import com.mirego.trikot.foundation.timers.Timer
import com.mirego.trikot.foundation.timers.TimerFactory
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.lifecycle.ApplicationState
import kotlinx.atomicfu.atomic
import org.reactivestreams.Publisher
import kotlin.time.Duration.Companion.seconds

class JasperMParticlePulseTracker(
    private val playerState: Publisher<JasperPlayerState>,
    private val isCasting: Publisher<Boolean>,
    private val applicationState: Publisher<ApplicationState>,
    private val pulseConfiguration: JasperMParticleAnalyticsPulseConfiguration,
    private val timerFactory: TimerFactory = FoundationConfiguration.timerFactory,
    private var onPulse: (() -> Unit)?
) {
    /**
     * trackAdsPulse and trackPlaybackPulse each cancel and clear the other timer before starting
     * their own.
     */
    private var adsTimer: Timer? by atomic(null)
    private var playbackTimer: Timer? by atomic(null)

    fun destroy() {
        onPulse = null
        cancelAllTimers()
    }

    /**
     * Calling this again resets the timers, but any earlier subscription stays alive until its
     * CancellableManager is cancelled.
     */
    fun track(cancellableManager: CancellableManager) {
        if (!pulseConfiguration.isEnabled) return

        cancelAllTimers()

        trackPulse(cancellableManager)
    }

    private fun cancelAllTimers() {
        adsTimer?.cancel()
        adsTimer = null
        playbackTimer?.cancel()
        playbackTimer = null
    }

    private fun trackPulse(cancellableManager: CancellableManager) {
        playerState
            .safeCombine(applicationState, isCasting)
            .subscribe(cancellableManager) { (playerState, applicationState, isCasting) ->
                val isPlayerStarted = playerState.isPlaying() || playerState.isPlayingAd()
                // In the background, pulses continue only while content or an ad is playing. In
                // the foreground, any state can pulse if it passes the checks below.
                val canPulse = applicationState == ApplicationState.FOREGROUND || isPlayerStarted

                // Casting, or having no reason to pulse, stops both timers instead of pausing one
                // of them.
                if (isCasting || !canPulse) {
                    cancelAllTimers()
                } else {
                    // Ads are checked first, so an ad wins over the active check. A state that is
                    // neither leaves the current timers running.
                    if (playerState.isPlayingAd()) {
                        trackAdsPulse()
                    } else if (playerState.isActive()) {
                        trackPlaybackPulse()
                    }
                }
            }
    }

    private fun trackAdsPulse() {
        // Repeated emissions in ad mode keep the running timer, so its interval is not restarted.
        if (adsTimer != null) return

        playbackTimer?.cancel()
        playbackTimer = null

        adsTimer = timerFactory.repeatable(pulseConfiguration.frequencyDuringAdsInSecondsOrDefault.seconds, ::doOnPulse)
    }

    private fun trackPlaybackPulse() {
        if (playbackTimer != null) return

        adsTimer?.cancel()
        adsTimer = null

        playbackTimer =
            timerFactory.repeatable(pulseConfiguration.frequencyDuringPlaybackInSecondsOrDefault.seconds, ::doOnPulse)
    }

    /**
     * Both timers call this. After destroy, onPulse is null and a late tick does nothing.
     */
    internal fun doOnPulse() {
        onPulse?.invoke()
    }
}
