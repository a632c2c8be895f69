/*
 * Outcome of a continue-watching query: an error code and message, or a list of entries.
 */
package network.data.gql

@Deprecated("Need to remove this as this was part of the legacy awl-network")
sealed class ContinueWatchingResponse {
    data class Error(val code: Int, val message: String) : ContinueWatchingResponse()
    data class Success(val data: List<Data>) : ContinueWatchingResponse() {
        /**
         * Every field may be null, so consumers check each one, including images and progress.
         */
        data class Data(
            val seasonNumber: Int?,
            val episodeNumber: Int?,
            val cmsAxisMediaId: String?,
            val axisContentId: Int?,
            val title: String?,
            val contentType: String?,
            val axisMediaTitle: String?,
            val images: List<ImageMetaData>?,
            val progress: Int?,
        )
    }
}
