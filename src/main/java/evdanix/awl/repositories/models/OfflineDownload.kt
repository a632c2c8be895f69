/*
 * Offline-download permission flag plus schedule start and end, kept untyped.
 */
package evdanix.awl.repositories.models

data class OfflineDownload(
    val allowed: Boolean?,
    val scheduleStartDate: Any?,
    val scheduleEndDate: Any?
)
