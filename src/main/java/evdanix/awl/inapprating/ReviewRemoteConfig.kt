/*
 * Thresholds and retry delay read by InAppRatingRepository.hasThresholdBeenReached.
 */
package evdanix.awl.inapprating

data class ReviewRemoteConfig(
    val appLaunches: Int,
    val videoPlaybacks: Int,
    val retryIntervalMinutes: Long
)
