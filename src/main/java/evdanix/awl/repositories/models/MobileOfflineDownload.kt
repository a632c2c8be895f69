/*
 * Holds offline download settings for a media item; every field has a default, so an empty
 * constructor call yields allowed false and contentPackageId 0.
 */
package evdanix.awl.repositories.models

data class MobileOfflineDownload(
    val allowed: Boolean = false,
    val contentPackageId: Int = 0,
    val language: String? = null,
    val destinationCode: String? = null,
    val isMultiLang: Boolean = false,
)
