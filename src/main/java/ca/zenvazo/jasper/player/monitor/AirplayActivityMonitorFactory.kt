/*
 * Picks the AirPlay watches a platform gets and holds the watch that checks AirPlay against the
 * brand's live and VOD settings. Both built monitors share one error subject and report by setting
 * its value, so the latest error replaces any earlier one. AirplayUnavailableMonitor subscribes
 * only when startMonitoring is called, and its subscription lasts as long as the given
 * CancellableManager.
 */
package ca.zenvazo.jasper.player.monitor

import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerAirplayConfiguration
import ca.zenvazo.jasper.api.config.models.isEnabledForLive
import ca.zenvazo.jasper.api.config.models.isEnabledForVOD
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlaybackSession
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.subscribe
import org.reactivestreams.Publisher

/**
 * Builds the AirPlay watches of a platform. Platforms without AirPlay (Android, Android TV,
 * Chromecast) get none.
 */
object AirplayActivityMonitorFactory {
    /**
     * Platforms in this set get an empty list, so they have no AirPlay watch at all.
     */
    private val platformsWithoutAirPlay = setOf(JasperPlatform.ANDROID, JasperPlatform.ANDROID_TV, JasperPlatform.CHROMECAST)

    /**
     * isAirPlayEnabled goes to both monitors; AirplayUnavailableMonitor reads it as whether
     * AirPlay is streaming now.
     */
    fun buildAirPlayActivityMonitors(
        platform: JasperPlatform,
        jasperPlayerError: BehaviorSubject<JasperPlayerError>,
        isAirPlayEnabled: Publisher<Boolean>,
        currentPlaybackSessionPublisher: Publisher<JasperPlaybackSession>,
        airplayConfiguration: JasperBrandPlayerAirplayConfiguration?,
        isLive: Publisher<Boolean>
    ): List<AirPlayActivityMonitor> {
        if (platform in platformsWithoutAirPlay) return emptyList()
        return listOf(
            AirplayMonitor(jasperPlayerError, isAirPlayEnabled, currentPlaybackSessionPublisher),
            AirplayUnavailableMonitor(jasperPlayerError, isAirPlayEnabled, airplayConfiguration, isLive)
        )
    }
}

/**
 * Raises AIRPLAY_UNAVAILABLE when AirPlay streams live content while the brand allows AirPlay for
 * VOD only, or VOD content while it allows it for live only.
 */
internal class AirplayUnavailableMonitor(
    private val jasperPlayerError: BehaviorSubject<JasperPlayerError>,
    private val isAirplayStreaming: Publisher<Boolean>,
    private val airplayConfiguration: JasperBrandPlayerAirplayConfiguration?,
    private val isLive: Publisher<Boolean>
) : AirPlayActivityMonitor {
    override fun startMonitoring(cancellableManager: CancellableManager) {
        // Pairs the streaming flag with isLive; distinctUntilChanged drops a pair equal to the
        // last one, so an unchanged state does not raise the error twice.
        isAirplayStreaming
            .safeCombine(isLive)
            .distinctUntilChanged()
            .subscribe(cancellableManager) { (isAirplayStreaming, isLive) ->
                val isAllowed = if (isLive) airplayConfiguration.isEnabledForLive else airplayConfiguration.isEnabledForVOD
                // Example: streaming live content while live is not enabled gives the error; when
                // streaming turns false, nothing is written to the subject.
                if (isAirplayStreaming && !isAllowed) {
                    jasperPlayerError.value = JasperPlayerError(type = JasperPlayerErrorType.AIRPLAY_UNAVAILABLE)
                }
            }
    }
}
