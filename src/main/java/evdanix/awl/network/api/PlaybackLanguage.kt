/*
 * Pairs a content package id with language and destination codes, all nullable.
 */
package evdanix.awl.network.api

data class PlaybackLanguage(
    val contentPackageId: Int?,
    val languageCode: String?,
    val destinationCode: String?
)
