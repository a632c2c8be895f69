/*
 * One playback language option; its untyped schedule dates and the multi-language flag default to
 * null.
 */
package evdanix.awl.repositories.models

data class PlaybackLanguages(
    val scheduleStartDate: Any? = null,
    val scheduleEndDate: Any? = null,
    val language: String?,
    val destinationCode: String?,
    val contentPackageId: Int?,
    val partOfMultiLanguagePlayback: Boolean? = null
)
