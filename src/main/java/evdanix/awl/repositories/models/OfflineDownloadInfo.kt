/*
 * Download package id, language and destination code; every field may be null.
 */
package evdanix.awl.repositories.models

data class OfflineDownloadInfo(
    val offlineDownload: OfflineDownload?,
    val contentPackageId: Int?,
    val language: String?,
    val destinationCode: String?
)
