/*
 * Looks up the continue-watching bookmark for a media id. Whatever the bookmark lookup returns, it
 * answers with an ApiResponse error of code 777. The injected GraphQL repository is not called.
 */
package evdanix.awl.repositories.usecases

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.repositories.IRTEGraphQLRepo
import evdanix.awl.repositories.implementations.BookmarksRepo

import javax.inject.Inject

import network.api.PlayableContentInfo

class UseCasePlayableContentInfo @Inject constructor(
    private val bookmarksRepo: BookmarksRepo,
    private val rteGraphQl: IRTEGraphQLRepo
) {

    /**
     * The bookmark lookup runs on every call, even though its result does not change the response.
     */
    suspend fun getPlayableContentInfoBy(mediaId: Int): ApiResponse<PlayableContentInfo> {
        // Both outcomes currently end in a placeholder error
        return when (bookmarksRepo.getContinueWatching(mediaId)) {
            is ApiResponse.Success -> {
                ApiResponse.error(777, "This has to be changed once RTE is implemented")
            }
            else -> {
                ApiResponse.error(777, "This has to be changed once RTE is implemented")
            }
        }
    }

}
