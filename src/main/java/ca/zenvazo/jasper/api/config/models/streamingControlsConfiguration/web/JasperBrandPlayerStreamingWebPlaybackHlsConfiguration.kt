/*
 * A serializable set of HLS playback options for the web player in which every field is nullable
 * and defaults to null, so a decoded document may leave any of them out. Equality and hashing are
 * written by hand so that the one array field is compared and hashed by its elements, which keeps
 * equal settings equal as set members or map keys. The companion holds paired live and on-demand
 * boolean constants for most of the flags, plus an instance with every field null.
 */
package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.web

import kotlinx.serialization.Serializable

@Serializable
data class JasperBrandPlayerStreamingWebPlaybackHlsConfiguration(
    val ignoreTextStreamFailures: Boolean? = null,
    val ignoreImageStreamFailures: Boolean? = null,
    val defaultAudioCodec: String? = null,
    val defaultVideoCodec: String? = null,
    val ignoreManifestProgramDateTime: Boolean? = null,
    val ignoreManifestProgramDateTimeForTypes: Array<String>? = null,
    val mediaPlaylistFullMimeType: String? = null,
    val liveSegmentsDelay: Int? = null,
    val sequenceMode: Boolean? = null,
    val ignoreManifestTimestampsInSegmentsMode: Boolean? = null,
    val disableCodecGuessing: Boolean? = null,
    val disableClosedCaptionsDetection: Boolean? = null,
    val allowLowLatencyByteRangeOptimization: Boolean? = null,
) {
    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        // Same reference is equal at once; a null or differently classed argument fails the class
        // check because its class comes out null or different.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // The cast cannot fail after the class check and lets the fields below be read.
        other as JasperBrandPlayerStreamingWebPlaybackHlsConfiguration

        if (ignoreTextStreamFailures != other.ignoreTextStreamFailures) return false
        if (ignoreImageStreamFailures != other.ignoreImageStreamFailures) return false
        if (defaultAudioCodec != other.defaultAudioCodec) return false
        if (defaultVideoCodec != other.defaultVideoCodec) return false
        if (ignoreManifestProgramDateTime != other.ignoreManifestProgramDateTime) return false
        // Two null arrays are equal, one null is not, otherwise elements are compared in order, so
        // ["a","b"] and ["b","a"] differ.
        if (ignoreManifestProgramDateTimeForTypes != null) {
            if (other.ignoreManifestProgramDateTimeForTypes == null) return false
            if (!ignoreManifestProgramDateTimeForTypes.contentEquals(other.ignoreManifestProgramDateTimeForTypes)) return false
        } else if (other.ignoreManifestProgramDateTimeForTypes != null) return false
        if (mediaPlaylistFullMimeType != other.mediaPlaylistFullMimeType) return false
        if (liveSegmentsDelay != other.liveSegmentsDelay) return false
        if (sequenceMode != other.sequenceMode) return false
        if (ignoreManifestTimestampsInSegmentsMode != other.ignoreManifestTimestampsInSegmentsMode) return false
        if (disableCodecGuessing != other.disableCodecGuessing) return false
        if (disableClosedCaptionsDetection != other.disableClosedCaptionsDetection) return false
        if (allowLowLatencyByteRangeOptimization != other.allowLowLatencyByteRangeOptimization) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field with the factor 31 in declaration order; a null field adds 0, so an
        // instance with every field null hashes to 0.
        var result = ignoreTextStreamFailures?.hashCode() ?: 0
        result = 31 * result + (ignoreImageStreamFailures?.hashCode() ?: 0)
        result = 31 * result + (defaultAudioCodec?.hashCode() ?: 0)
        result = 31 * result + (defaultVideoCodec?.hashCode() ?: 0)
        result = 31 * result + (ignoreManifestProgramDateTime?.hashCode() ?: 0)
        // Hashes by element content to agree with the content comparison in equals.
        result = 31 * result + (ignoreManifestProgramDateTimeForTypes?.contentHashCode() ?: 0)
        result = 31 * result + (mediaPlaylistFullMimeType?.hashCode() ?: 0)
        // An Int hashes to its own value, so with only this field set to 3 the five later folds
        // give 3 × 31^5 = 85887453.
        result = 31 * result + (liveSegmentsDelay ?: 0)
        result = 31 * result + (sequenceMode?.hashCode() ?: 0)
        result = 31 * result + (ignoreManifestTimestampsInSegmentsMode?.hashCode() ?: 0)
        result = 31 * result + (disableCodecGuessing?.hashCode() ?: 0)
        result = 31 * result + (disableClosedCaptionsDetection?.hashCode() ?: 0)
        result = 31 * result + (allowLowLatencyByteRangeOptimization?.hashCode() ?: 0)
        return result
    }

    @Suppress("unused")
    companion object {
        /**
         * The constructor does not read these; the values are identical for live and on-demand,
         * and only the low-latency byte range pair is true.
         */
        const val LIVE_IGNORE_TEXT_STREAM_FAILURES = false
        const val VOD_IGNORE_TEXT_STREAM_FAILURES = false
        const val LIVE_IGNORE_IMAGE_STREAM_FAILURES = false
        const val VOD_IGNORE_IMAGE_STREAM_FAILURES = false
        const val LIVE_IGNORE_MANIFEST_PROGRAM_DATE_TIME = false
        const val VOD_IGNORE_MANIFEST_PROGRAM_DATE_TIME = false
        const val LIVE_IGNORE_MANIFEST_TIMESTAMPS_IN_SEGMENTS_MODE = false
        const val VOD_IGNORE_MANIFEST_TIMESTAMPS_IN_SEGMENTS_MODE = false
        const val LIVE_DISABLE_CODEC_GUESSING = false
        const val VOD_DISABLE_CODEC_GUESSING = false
        const val LIVE_DISABLE_CLOSED_CAPTIONS_DETECTION = false
        const val VOD_DISABLE_CLOSED_CAPTIONS_DETECTION = false
        const val LIVE_ALLOW_LOW_LATENCY_BYTE_RANGE_OPTIMIZATION = true
        const val VOD_ALLOW_LOW_LATENCY_BYTE_RANGE_OPTIMIZATION = true

        /**
         * Equal to any instance built with no arguments.
         */
        val DEFAULT = JasperBrandPlayerStreamingWebPlaybackHlsConfiguration()
    }
}
