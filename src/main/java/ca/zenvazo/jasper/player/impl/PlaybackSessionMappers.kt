package ca.zenvazo.jasper.player.impl

import ca.zenvazo.jasper.api.ssai.SSAICoordinatorMetadata
import ca.zenvazo.jasper.api.ssai.SSAIPlaybackInfo
import ca.zenvazo.jasper.api.ssai.SSAISessionTracker
import ca.zenvazo.jasper.api.ssai.models.LinearPlaybackRequirements
import ca.zenvazo.jasper.player.JasperManifestType
import ca.zenvazo.jasper.player.JasperPlaybackSessionInfo
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperAdBreak
import ca.zenvazo.jasper.player.models.JasperCapiContentMetadata
import ca.zenvazo.jasper.player.models.JasperManifestMetadata
import ca.zenvazo.jasper.utils.JasperOptional

import com.mirego.trikot.datasources.DataState

import kotlin.time.Duration
import kotlin.time.DurationUnit

/*
 * The steps PlaybackSessionImpl maps its streams through; playhead positions are in seconds.
 */

internal val playheadPositionMapper: (Duration) -> Double = { it.toDouble(DurationUnit.SECONDS) }

internal val ssaiCoordinatorMetadataMapper: (DataState.Data<JasperCapiContentMetadata, Throwable>) -> SSAICoordinatorMetadata = {
    SSAICoordinatorMetadata(
        manifestUrl = it.value.manifestMetadata.manifestUrl,
        isLive = it.value.manifestMetadata.isLive
    )
}

private val DataState<LinearPlaybackRequirements, Throwable>.requirements: LinearPlaybackRequirements?
    get() = (this as? DataState.Data)?.value

internal val isLinearPlaybackRequiredMapper: (Pair<DataState<LinearPlaybackRequirements, Throwable>, Double>) -> Boolean =
    { (requirements, position) -> requirements.requirements?.isLinearPlaybackRequiredAt(position) ?: false }

internal val ssaiAdBreaksMapper: (DataState<LinearPlaybackRequirements, Throwable>) -> List<JasperAdBreak> =
    { it.requirements?.adBreaks ?: emptyList() }

/**
 * PLAYING_AD while the playhead is inside an inserted ad break, NOT_SET (no say) elsewhere.
 */
internal val playerStateFromSSAIMapper: (Pair<DataState<LinearPlaybackRequirements, Throwable>, Double>) -> JasperPlayerState =
    { pair -> if (isLinearPlaybackRequiredMapper(pair)) JasperPlayerState.PLAYING_AD else JasperPlayerState.NOT_SET }

/**
 * A blackout wins, then a content switch until the new content is first ready (READY_TO_PLAY, which
 * the platform player emits once a playlist, lets JasperKorePlayer's switch monitor see both
 * states match and end the switch); inside an inserted ad break the player's playing, paused and
 * buffering states are the ad's.
 */
internal fun effectivePlayerStateMapper(
    isBlackoutActive: Boolean,
    isSwitchingPlaybackRequest: Boolean
): (Pair<JasperPlayerState, JasperPlayerState>) -> JasperPlayerState = { (playerState, playerStateFromSSAI) ->
    when {
        isBlackoutActive -> JasperPlayerState.BLACKOUT
        isSwitchingPlaybackRequest && playerState != JasperPlayerState.READY_TO_PLAY -> JasperPlayerState.SWITCHING_CONTENT
        playerStateFromSSAI == JasperPlayerState.PLAYING_AD -> when (playerState) {
            JasperPlayerState.PLAYING -> JasperPlayerState.PLAYING_AD
            JasperPlayerState.PAUSED -> JasperPlayerState.PAUSED_AD
            JasperPlayerState.BUFFERING -> JasperPlayerState.BUFFERING_AD
            else -> playerState
        }
        else -> playerState
    }
}

/**
 * The session's content on the ad session's manifest. The bookmark is a content position: each
 * inserted ad break before it moves it on by the break's length.
 */
internal fun augmentedMetadataMapper(
    playbackInfo: SSAIPlaybackInfo,
    bookmarkPositionInSeconds: Long,
    capiContentMetadata: JasperCapiContentMetadata
): (Pair<LinearPlaybackRequirements?, LinearPlaybackRequirements?>?) -> InternalSessionInfo = { requirements ->
    val ranges = requirements?.second?.ranges.orEmpty().sortedBy { it.startInSeconds }
    var startPosition = bookmarkPositionInSeconds.toDouble()
    if (startPosition > 0) {
        ranges.forEach { range -> if (range.startInSeconds <= startPosition) startPosition += range.durationInSeconds }
    }
    InternalSessionInfo(
        metaData = capiContentMetadata.copy(
            manifestMetadata = capiContentMetadata.manifestMetadata.withManifestUrl(playbackInfo.currentManifestUrl)
        ),
        startPositionInSeconds = startPosition,
        includesInStreamAds = playbackInfo.includesInStreamAds
    )
}

private fun JasperManifestMetadata.withManifestUrl(url: String): JasperManifestMetadata {
    if (url.isEmpty() || url == manifestUrl) return this
    val type = manifestUrlData.manifestUrls.keys.firstOrNull { it != JasperManifestType.WEB_VTT } ?: return this
    return copy(manifestUrlsOverrides = mapOf(type to url))
}

internal fun augmentedSessionInfoMapper(session: PlaybackSessionImpl): (InternalSessionInfo) -> JasperPlaybackSessionInfo = { info ->
    JasperPlaybackSessionInfo(
        metaData = info.metaData,
        playbackRequest = session.playbackRequest,
        embedUrl = session.getEmbedUrl(playbackLanguage = info.metaData.contentMetadata.contentLanguage),
        includesInStreamAds = info.includesInStreamAds,
        playbackStartPositionInSeconds = info.startPositionInSeconds,
        playbackSessionContext = session.playbackSessionContext
    )
}

internal val onSsaiTrackerStarted: (JasperOptional<SSAISessionTracker>) -> Unit = { it.value?.startTracking() }
