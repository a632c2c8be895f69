package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.web

import kotlinx.serialization.Serializable

/**
 * Represents the PlayerStreamingControlWebBuffering object inside PlayerStreamingControl
 *
 * @param rebufferingGoal Number of seconds of content to meet the rebuffering goal.
 * @param bufferingGoal Number of seconds of content to meet the buffering goal.
 * @param bufferBehind A number, in seconds, of how much back buffer to keep for the given presentation.
 * @param evictionGoal A number, in seconds, of how much back buffer to keep when clearing out buffered content.
 * Must be less than or equal to bufferBehind.
 * @param ignoreTextStreamFailures If true, ignore text stream failures entirely.
 * @param alwaysStreamText If true, always stream text.
 * @param startAtSegmentBoundary If true, adjust the start time of the initial request for media segments to be the beginning of that segment.
 * It can be useful if streaming video/mp2t segments
 * @param gapDetectionThreshold The number of seconds to wait for an unbuffered region of the media to be filled.
 * @param gapJumpTimerTime The number of seconds to wait for buffered range changes following a gap jump.
 * If no changes are reported after this time, the gap is assumed to be larger than one segment and we try to jump again.
 * @param durationBackoff The number of seconds to back up duration after certain errors.
 * @param safeSeekOffset The number of seconds back from the end of the buffer.  The player will avoid seeking into this
 * area automatically.
 * @param stallEnabled If true, the player will periodically check for an unbuffered area under the playhead that is preventing
 * playback progress.
 * @param stallThreshold The number of seconds to wait before trying to resolve stalls caused by unbuffered gaps at the playhead.
 * @param stallSkip The maximum number of seconds to skip forward in an unbuffered area at the playhead.
 * @param useNativeHlsForFairPlay If true, the player will not transmux streams when FairPlay is in use. And will use the native Safari API to read the stream.
 * Brittle on iOS.
 * @param inaccurateManifestTolerance The duration of buffered content to keep before the playhead, in seconds.
 * @param lowLatencyMode If true, low latency mode is enabled.
 * @param autoLowLatencyMode If true, the player will decide whether to use low latency mode or not based on the manifest.
 * @param forceHTTP If true, when parsing streams, HTTPS URIs will be converted to HTTP.
 * @param forceHTTPS If true, when parsing streams, HTTP URIs will be converted to HTTPS.
 * @param preferNativeHls If true, native HLS support will be preferred on Chrome.
 * @param updateIntervalSeconds The period, in seconds, of how often to update segments
 * @param dispatchAllEmsgBoxes If true disable emsg box parsing and have the player dispatch a metadata event for every box read.
 * @param observeQualityChanges If true, the player may switch or abort from an in-progress segments load in order to fetch more suitable segments.
 * This may be advised if manual quality selection is used, but only has an affect on native HLS stream (and not transmuxed mp2t).
 * @param maxDisabledTime The maximum time a stream can be disabled for. A value less than 0 will disabled this feature
 * @param parsePrftBox If this is set, the playback timeline will be set according to the sender's wall clock value specified
 * in the prft MPEG-DASH box
 * @param segmentPrefetchLimit The maximum number of segments to prefetch while loading a stream.
 * @param prefetchAudioLanguages: List of languages that will be prefetched for a discontinuity.
 * @param disableAudioPrefetch If this is set, the player will NOT prefetch audio or text segment data for a stream.
 * @param disableTextPrefetch If this is set, the player will NOT prefetch text segment data for a stream.
 * @param disableVideoPrefetch If this is set, the player will NOT prefetch video segment data for a stream.
 * @param liveSync Settings related to live sync. If you want to disable live synchronization, then set
 * the maxTargetDelay to Infinity
 * @param allowMediaSourceRecoveries If true, we will try to make RMPs recover for unhandled inner stream exceptions
 * @param minTimeBetweenRecoveries Time delay between recovery tries (second)
 * @param vodDynamicPlaybackRate This is used for live content offset from the liveEdge ,This is similar to the latency behaviour
 * offered from iOS, by dynamically increasing the playback rate to match the offset to the live edge and maintain a
 * comfortable distance. This is useful for DVR, or any vod.
 * @param vodDynamicPlaybackRateLowBufferRate Used with liveEdgeStrategy.vodDynamicPlaybackRate and liveEdgeStrategy.targetDelay.
 * The rate of playback when we cannot increase play rate because we do not have enough
 * content in our buffer.
 * @param vodDynamicPlaybackRateBufferRatio When using play rate and seeking, this is used
 * when we have no buffer ahead of us; so we should only use a fraction of our duration to avoid it
 * @param infiniteLiveStreamDuration Set live streaming duration to infinity.
 * @param preloadNextUrlWindow Fetch the next-url at this chunk before the end of a list (based on Infinity duration).
 * @param loadTimeout Timeout for the MediaSegmentLoader
 * @param clearDecodingCache Account for HLS streams that have decoding gaps in the buffer that can't be resolved.
 * Sometimes buffered content seemingly should be buffered but isn't. During failed decoding events, we try to
 * detect those gaps and jump them. If we jump more than a certain number of times, we recreate the media source to
 * completely build the buffer from scratch.
 * @param dontChooseCodecs Do not choose codecs for the player when creating playback strategies. Pass them in as is.
 * @param shouldFixTimestampOffset When Dynamic playback rate is off, fix live edges using timestamp offset
 */
@Serializable
data class JasperBrandPlayerStreamingControlWebBufferingConfiguration(
    val rebufferingGoal: Int? = null,
    val bufferingGoal: Int? = null,
    val bufferBehind: Int? = null,
    val evictionGoal: Float? = null,
    val ignoreTextStreamFailures: Boolean? = null,
    val alwaysStreamText: Boolean? = null,
    val startAtSegmentBoundary: Boolean? = null,
    val gapDetectionThreshold: Float? = null,
    val gapJumpTimerTime: Float? = null,
    val durationBackoff: Int? = null,
    val safeSeekOffset: Int? = null,
    val stallEnabled: Boolean? = null,
    val stallThreshold: Int? = null,
    val stallSkip: Float? = null,
    val useNativeHlsForFairPlay: Boolean? = null,
    val inaccurateManifestTolerance: Int? = null,
    val lowLatencyMode: Boolean? = null,
    val autoLowLatencyMode: Boolean? = null,
    val forceHTTP: Boolean? = null,
    val forceHTTPS: Boolean? = null,
    val preferNativeHls: Boolean? = null,
    val updateIntervalSeconds: Int? = null,
    val dispatchAllEmsgBoxes: Boolean? = null,
    val observeQualityChanges: Boolean? = null,
    val maxDisabledTime: Int? = null,
    val parsePrftBox: Boolean? = null,
    val segmentPrefetchLimit: Int? = null,
    val prefetchAudioLanguages: Array<String>? = null,
    val disableAudioPrefetch: Boolean? = null,
    val disableTextPrefetch: Boolean? = null,
    val disableVideoPrefetch: Boolean? = null,
    val liveSync: JasperBrandPlayerStreamingControlWebBufferingLiveSyncConfiguration? = null,
    val allowMediaSourceRecoveries: Boolean? = null,
    val minTimeBetweenRecoveries: Int? = null,
    val vodDynamicPlaybackRate: Boolean? = null,
    val vodDynamicPlaybackRateLowBufferRate: Float? = null,
    val vodDynamicPlaybackRateBufferRatio: Float? = null,
    val infiniteLiveStreamDuration: Boolean? = null,
    val preloadNextUrlWindow: Int? = null,
    val loadTimeout: Int? = null,
    val clearDecodingCache: Boolean? = null,
    val dontChooseCodecs: Boolean? = null,
    val shouldFixTimestampOffset: Boolean? = null
) {
    // Boolean fallbacks for settings left null in a received configuration, kept as separate live
    // and VOD sets. The constructor never applies them, so each caller picks the LIVE_ or VOD_
    // value itself. Only boolean settings have fallbacks here; numeric fields such as
    // rebufferingGoal or stallThreshold have none. Being const, these values are inlined into
    // compiled callers, so changing one takes effect only after those callers are rebuilt.
    companion object {
        /**
         * Every name shared by the live and VOD sets holds the same value in both. Changing only
         * one side makes live and VOD playback behave differently for that setting.
         */
        const val LIVE_IGNORE_TEXT_STREAM_FAILURES_DEFAULT = false
        const val LIVE_ALWAYS_STREAM_TEXT_DEFAULT = false
        const val LIVE_START_AT_SEGMENT_BOUNDARY_DEFAULT = false
        /**
         * Stall detection is on unless the configuration turns it off, in both live and VOD.
         */
        const val LIVE_STALL_ENABLED_DEFAULT = true
        /**
         * True in both sets, so FairPlay streams use native HLS and skip transmuxing unless the
         * configuration says otherwise. The class documentation notes that this path is brittle on
         * iOS.
         */
        const val LIVE_USE_NATIVE_HLS_FOR_FAIRPLAY = true
        const val LIVE_LOW_LATENCY_MODE_DEFAULT = false
        const val LIVE_AUTO_LOW_LATENCY_MODE_DEFAULT = false
        const val LIVE_FORCE_HTTP_DEFAULT = false
        const val LIVE_FORCE_HTTPS_DEFAULT = false
        const val LIVE_PREFER_NATIVE_HLS_DEFAULT = false
        const val LIVE_DISPATCH_ALL_EMSG_BOXES_DEFAULT = false
        const val LIVE_OBSERVE_QUALITY_CHANGES_DEFAULT = false
        const val LIVE_PARSE_PRFT_BOX_DEFAULT = false
        /**
         * False means prefetching stays enabled. These three constants are negative flags, so true
         * turns the prefetch off.
         */
        const val LIVE_DISABLE_AUDIO_PREFETCH = false
        const val LIVE_DISABLE_TEXT_PREFETCH = false
        const val LIVE_DISABLE_VIDEO_PREFETCH = false
        /**
         * Media source recovery is on by default for both live and VOD.
         */
        const val LIVE_ALLOW_MEDIA_SOURCE_RECOVERIES = true

        const val VOD_IGNORE_TEXT_STREAM_FAILURES_DEFAULT = false
        const val VOD_ALWAYS_STREAM_TEXT_DEFAULT = false
        const val VOD_START_AT_SEGMENT_BOUNDARY_DEFAULT = false
        const val VOD_STALL_ENABLED_DEFAULT = true
        const val VOD_USE_NATIVE_HLS_FOR_FAIRPLAY = true
        const val VOD_LOW_LATENCY_MODE_DEFAULT = false
        const val VOD_AUTO_LOW_LATENCY_MODE_DEFAULT = false
        const val VOD_FORCE_HTTP_DEFAULT = false
        const val VOD_FORCE_HTTPS_DEFAULT = false
        const val VOD_PREFER_NATIVE_HLS_DEFAULT = false
        const val VOD_DISPATCH_ALL_EMSG_BOXES_DEFAULT = false
        const val VOD_OBSERVE_QUALITY_CHANGES_DEFAULT = false
        const val VOD_PARSE_PRFT_BOX_DEFAULT = false
        const val VOD_DISABLE_AUDIO_PREFETCH = false
        const val VOD_DISABLE_TEXT_PREFETCH = false
        const val VOD_DISABLE_VIDEO_PREFETCH = false
        const val VOD_ALLOW_MEDIA_SOURCE_RECOVERIES = true
        /**
         * Only the VOD set has a dynamic playback rate fallback, and it is off. The low-buffer
         * rate and buffer ratio settings that go with it have no fallback here.
         */
        const val VOD_DYNAMIC_PLAYBACK_RATE = false

        /**
         * The codec and decoding cache fallbacks are grouped apart from the rest but follow the
         * same rule: false for both live and VOD.
         */
        const val LIVE_DONT_CHOOSE_CODECS = false
        const val LIVE_CLEAR_DECODING_CACHE = false
        const val VOD_DONT_CHOOSE_CODECS = false
        const val VOD_CLEAR_DECODING_CACHE = false

        /**
         * Only the live set has this fallback. False leaves the live stream duration as the stream
         * reports it unless the configuration enables infinity.
         */
        const val LIVE_INFINITE_LIVE_STREAM_DURATION = false

        /**
         * Every field is null, including prefetchAudioLanguages and liveSync, so this instance
         * does not carry the constants above. With the default kotlinx.serialization Json
         * settings, fields equal to their defaults are not encoded, so this encodes as an empty
         * object.
         */
        val DEFAULT = JasperBrandPlayerStreamingControlWebBufferingConfiguration()
    }
}
