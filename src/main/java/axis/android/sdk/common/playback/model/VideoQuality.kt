/*
 * Maps qualities to and from their labels: the companion fills lookup from every constant when the
 * class loads, fromString finds a quality by exact label and toString returns the label, so "High"
 * gives HIGH while "high" gives null.
 */
package axis.android.sdk.common.playback.model

enum class VideoQuality constructor(private val downloadQuality: String) {
    STANDARD("Standard"),
    HIGH("High");

    companion object {
        private val lookup: MutableMap<String, VideoQuality> = HashMap<String, VideoQuality>()

        // Populate the lookup table on loading time
        init {
            for (quality in VideoQuality.values()) {
                lookup[quality.downloadQuality] = quality
            }
        }

        fun fromString(qualityValue: String): VideoQuality? {
            return lookup[qualityValue]
        }

    }

    override fun toString(): String {
        return downloadQuality
    }
}
