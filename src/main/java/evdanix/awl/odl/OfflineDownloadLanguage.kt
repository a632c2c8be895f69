/*
 * Value record for one language option: a package id, two optional codes, and two flags that
 * default to false.
 */
package evdanix.awl.odl

data class OfflineDownloadLanguage(
    val contentPackageId: Int = 0,
    val destinationCode: String? = null,
    val language: String? = null,
    val isDownloadAllowed: Boolean = false,
    val isMultiLang: Boolean = false
)
