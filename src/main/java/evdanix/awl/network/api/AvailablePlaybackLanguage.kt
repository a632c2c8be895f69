/*
 * Holds one playback language option; every field except the multi-language flag may be null.
 */
package evdanix.awl.network.api

data class AvailablePlaybackLanguage(
    val language: String?,
    val destinationCode: String?,
    val contentPackageId: Int?,
    val authConstraint: AuthConstraint?,
    val partOfMultiLanguagePlayback:Boolean = false
)
