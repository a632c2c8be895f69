/*
 * Wraps exactly one NormalizedRatingCodeInfo, which cannot be null, unlike the fields inside it.
 */
package evdanix.awl.repositories.models

data class NormalizedRatingCode(
    val normalizedRatingCodeInfo: NormalizedRatingCodeInfo
)
