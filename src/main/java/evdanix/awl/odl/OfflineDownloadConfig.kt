/*
 * Holds the metadata and language options for one downloadable item as an immutable value with
 * equality and copy.
 */
package evdanix.awl.odl

/**
 * Every property has a default, so callers may pass only the named fields they need. Playback
 * options default to an empty list, and the other lists default to null.
 */
data class OfflineDownloadConfig(
    val contentId: Int = 0,
    val mediaId: Int = 0,
    val contentType: String = "",
    val title: String? = null,
    val description: String? = null,
    val episodeName: String? = null,
    val broadcastDate: String? = null,
    val duration: Int = 0,
    val episode: Int = 0,
    val season: Int = 0,
    val agvot: String? = null,
    val qfrCode: String? = null,
    val imageUrl: String? = null,
    val ratingCodes: List<String>? = null,
    val availablePlaybackOptions: List<OfflineDownloadLanguage> = emptyList(),
    val resourceCodes: List<String>? = null,
    val originalPlaybackLanguage: String? = null
)
