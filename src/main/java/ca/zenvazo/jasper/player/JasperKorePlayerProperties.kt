/*
 * Adds to the platform player's properties three plain values: the brand configuration, its
 * override info and platform information. The rest are streams derived from the playback session,
 * exposed as Publishers that view models subscribe to.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.player.models.JasperCapiContentMetadata
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperIMAParameters
import ca.zenvazo.jasper.player.models.JasperManifestMetadata
import ca.zenvazo.jasper.player.models.JasperPlayerViewSize
import ca.zenvazo.jasper.player.models.JasperTrickPlay
import ca.zenvazo.jasper.utils.JasperOptional
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.BehaviorSubject
import kotlin.time.Duration
import org.reactivestreams.Publisher

/**
 * What the kore player exposes to its view models on top of the platform player's properties:
 * its configuration and the streams it derives from the playback session.
 */
interface JasperKorePlayerProperties : JasperPlayerProperties {
    val brandConfiguration: JasperBrandConfiguration
    val configurationOverrideInfo: JasperBrandConfiguration
    val platformInformation: JasperPlatformInformation

    val playerState: Publisher<JasperPlayerState>
    val currentTimestamp: Publisher<Duration>
    val mediaDuration: Publisher<JasperOptional<Duration>>
    /**
     * The three DataState streams carry loading and error states as values alongside the metadata,
     * with Throwable as the error type.
     */
    val capiMetadata: Publisher<DataState<JasperCapiContentMetadata, Throwable>>
    val contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>
    val manifestMetadata: Publisher<DataState<JasperManifestMetadata, Throwable>>
    val isClosedCaptionsAvailable: Publisher<Boolean>
    val isTextTrackAvailable: Publisher<Boolean>
    val isLive: Publisher<Boolean>
    val requiresLinearPlayback: Publisher<Boolean>
    /**
     * This is the only member typed as a BehaviorSubject rather than a Publisher. Holders of this
     * interface can set its value as well as observe it, and each new subscriber gets the current
     * value.
     */
    val isThumbnailOverridden: BehaviorSubject<Boolean>
    val isFloating: Publisher<Boolean>
    val trickPlay: Publisher<JasperTrickPlay>
    val playerViewSize: Publisher<JasperPlayerViewSize>
    val currentIMAParameters: Publisher<JasperIMAParameters>
    val playbackPerformanceRestrictions: Publisher<JasperPlaybackPerformanceRestrictions>
}
