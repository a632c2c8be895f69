/*
 * Wraps an OfflineDownloadInfo and builds it from a GraphQL Content.OfflineDownload fragment. The
 * parser walks the fragment with safe calls, so a null fragment or a null nested object still
 * yields a complete wrapper whose leaf fields are null rather than throwing.
 */
package evdanix.awl.repositories.models

import bond.precious.graphql.fragment.Content

data class OfflineDownloadData(
    val offlineDownloadInfo: OfflineDownloadInfo
){
    companion object{
        /**
         * Always allocates a non-null inner OfflineDownload, even when the source has none.
         */
        fun parseGQLContent(offlineDownload: Content.OfflineDownload?): OfflineDownloadData {
            return OfflineDownloadData(
                OfflineDownloadInfo(
                    OfflineDownload(
                        allowed = offlineDownload?.offlineDownloadInfo?.offlineDownload?.allowed,
                        scheduleStartDate = offlineDownload?.offlineDownloadInfo?.offlineDownload?.scheduleStartDate,
                        scheduleEndDate = offlineDownload?.offlineDownloadInfo?.offlineDownload?.scheduleEndDate
                    ),
                    contentPackageId = offlineDownload?.offlineDownloadInfo?.contentPackageId,
                    language=offlineDownload?.offlineDownloadInfo?.language,
                    destinationCode=offlineDownload?.offlineDownloadInfo?.destinationCode
                )
            )
        }
    }

}
