/*
 * Pairs a content package with its language and destination codes.
 */
package network.api

data class PlaybackLanguage(
    val contentPackageId: Int?,
    val languageCode: String?,
    val destinationCode: String?,
    val isMultiLang: Boolean = false
)
