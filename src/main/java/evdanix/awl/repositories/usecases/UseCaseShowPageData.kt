/*
 * Builds the data for a show page. It first fetches the metadata, then the continue-watching
 * bookmark for the media id found in that metadata. A metadata error is returned as is, but a
 * failed bookmark lookup still yields Success with an empty ContinueWatching.
 */
package evdanix.awl.repositories.usecases

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.repositories.IBookmarksRepo
import evdanix.awl.repositories.IRTEGraphQLRepo
import evdanix.awl.repositories.models.ContinueWatching
import evdanix.awl.repositories.models.ShowPageData
import javax.inject.Inject

class UseCaseShowPageData @Inject constructor(
    private val graphQLRepo: IRTEGraphQLRepo,
    private val bookmarksRepository: IBookmarksRepo,
) {

    suspend fun getShowPageData(axisMediaId: String): ApiResponse<ShowPageData> {
        // Starts as an empty entry, so a missing id or a failed bookmark call falls back to it.
        var bookmarkResponseData: ContinueWatching? = ContinueWatching()

        return when (val result = graphQLRepo.getShowPageMetaData(axisMediaId)) {
            is ApiResponse.Success -> {
                // Uses the id from the returned metadata, not the argument, and skips the bookmark
                // lookup when it is null.
                result.data.axisMediaId?.let {
                    // A non-numeric id such as "12a" makes toInt throw NumberFormatException,
                    // which escapes this function.
                    val bookmarksResponse = bookmarksRepository.getContinueWatching(it.toInt())
                    if (bookmarksResponse is ApiResponse.Success) {
                        bookmarkResponseData = bookmarksResponse.data
                    }
                }
                ApiResponse.Success(
                    ShowPageData(
                        metaData = result.data,
                        continueWatchingData = bookmarkResponseData ?: ContinueWatching(),
                    ),
                )
            }

            is ApiResponse.Error -> result
        }
    }
}
