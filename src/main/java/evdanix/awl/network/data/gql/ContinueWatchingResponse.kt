/*
 * Result of a continue-watching query. It is either a list of items, each with nullable episode,
 * media, title, image and progress fields, or an error code and message.
 */
package evdanix.awl.network.data.gql

sealed class ContinueWatchingResponse {
    data class Success(val data: List<Data>) : ContinueWatchingResponse() {
        data class Data(
            val seasonNumber: Int?,
            val episodeNumber: Int?,
            val cmsAxisMediaId: String?,
            val axisContentId: Int?,
            val title: String?,
            val contentType: String?,
            val axisMediaTitle: String?,
            val images: List<ImageMetaData>?,
            val progress: Int?
        )
    }

    data class Error(val code: Int, val message: String) : ContinueWatchingResponse()
}
