/*
 * Deletes bookmarks for a batch of string ids on the injected IO dispatcher. It runs one
 * concurrent repository delete per id and folds all results into a single response.
 */
package evdanix.awl.repositories.usecases

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.awl_qualifier.AppDispatchers
import evdanix.awl.extensions.awl_qualifier.Dispatcher
import evdanix.awl.repositories.IBookmarksRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class UseCaseRemoveWatchHistoryById @Inject constructor(
    internal val bookmarksRepo: IBookmarksRepo,
    @Dispatcher(AppDispatchers.IO) private val dispatcher: CoroutineDispatcher,
) {
    suspend fun removeWatchHistoryById(ids: List<String>): ApiResponse<Unit> = withContext(dispatcher) {

        // Ids that do not parse as Int are skipped silently. For example, ["12", "x", "7"] deletes
        // 12 and 7 only.
        ids.mapNotNull { it.toIntOrNull() }.map { posterId ->
            async {
                bookmarksRepo.deleteBookmarkBy(posterId)
            }
        }
            //use awaitAll() for await for all received Deferred items
            .awaitAll()
            .run {
                when {
                    // The list is empty when the input was empty or no id parsed, and both cases
                    // are reported as error 777.
                    isEmpty() -> ApiResponse.error(777, "ERROR: attempt to removeWatchHistoryById() failed.")
                    // Only the first error, in id order, is returned. Deletes that already
                    // succeeded stay done.
                    any { it is ApiResponse.Error } -> filterIsInstance<ApiResponse.Error>().first().let {
                        ApiResponse.error(it.code, it.message)
                    }
                    else -> ApiResponse.Success(Unit)
                }
            }
    }
}
