/*
 * Pairs an optional language with an optional list of rating codes, so a null list stays distinct
 * from an empty one.
 */
package evdanix.awl.repositories.models

data class NormalizedRatingCodeInfo(
    val language: String?,
    val ratingCodes: List<String>?
)
