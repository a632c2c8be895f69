package ca.zenvazo.jasper.api.ssai

import kotlin.time.Duration

/**
 * Immutable snapshot of the tracked session. As a data class, equal fields mean equal instances,
 * so a change needs a new copy.
 */
data class SSAIPlaybackInfo(
    /**
     * Whether or not the currently-tracked session involves server-side ads.
     */
    val isSSAI: Boolean,
    /**
     * The manifest URL for the currently-tracked session.
     */
    val currentManifestUrl: String,
    /**
     * The tracking URL for the currently-tracked session, if any.
     */
    val currentTrackingUrl: String?,
    /**
     * The position to which the playback should seek to whenever the manifest changes.
     */
    val seekToPositionOnManifestSwitch: Duration,
    /**
     * Whether or not the currently-tracked session has server-side inserted ads.
     */
    val includesInStreamAds: Boolean
)
