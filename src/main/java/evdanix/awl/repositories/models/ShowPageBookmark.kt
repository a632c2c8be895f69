/*
 * Holds one bookmark for a show page: the playback position and remaining time as raw values and
 * display or accessibility strings, plus optional content metadata and rating data.
 */
package evdanix.awl.repositories.models

data class ShowPageBookmark(
        val contentMetadata: CollectionElement.ContentMetadata?,
        val timeInSecs: Int,
        val timeLabel: String,
        val timeAccessibilityLabel: String,
        val progressPercentage: String,
        val remainingTimeInSecs: String,
        val remainingTimeLabel: String,
        val remainingTimeAccessibilityLabel: String,
        val maturityRatings: List<MaturityRatings>,
        val ratingWarnings: List<RatingWarning>,
)
