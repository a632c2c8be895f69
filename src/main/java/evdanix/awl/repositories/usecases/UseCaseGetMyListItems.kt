package evdanix.awl.repositories.usecases

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.awl_qualifier.AppDispatchers
import evdanix.awl.extensions.awl_qualifier.Dispatcher
import evdanix.awl.repositories.IRTEGraphQLRepo
import evdanix.awl.repositories.IWatchListRepo
import evdanix.awl.repositories.models.MyListData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Class to fetch My List items for the authenticated profile.
 * Retrieves the watch list from the profile and fetches media metadata from the GraphQL repo.
 *
 * @param watchListRepo Repository interface for accessing WatchList data
 * @param graphQlRepo Repository interface for accessing RTE GraphQL data
 * @param dispatcher Injected IO Dispatcher
 */

class UseCaseGetMyListItems @Inject constructor(
    private val watchListRepo: IWatchListRepo,
    private val graphQlRepo: IRTEGraphQLRepo,
    @Dispatcher(appDispatchers = AppDispatchers.IO) private val dispatcher: CoroutineDispatcher
) {

    /**
     * Retrieves both the watch list profile items & the corresponding media data.
     *
     * @return Flow ApiResponse emitting a list of MyListData items (this can be empty)
     */
    fun getMyListItems(): Flow<ApiResponse<List<MyListData>>> = flow {

        // The flow emits exactly once. Repository calls run on the injected IO dispatcher, while
        // emit stays in the collector's context, as flow requires.
        val profileResult = withContext(dispatcher) {
            watchListRepo.getProfileWatchList()
        }

        // A profile error is re-emitted unchanged, and the GraphQL call is then skipped.
        when (profileResult) {
            is ApiResponse.Success -> {
                // Media IDs are sent as strings. An empty watch list still triggers the GraphQL
                // call, with an empty list.
                val myListIds = profileResult.data.map { it.mediaId.toString() }
                val axisResponse = withContext(dispatcher) {
                    graphQlRepo.getMyListData(myListIds)
                }

                when (axisResponse) {
                    is ApiResponse.Success -> emit(ApiResponse.Success(axisResponse.data))
                    is ApiResponse.Error -> emit(axisResponse)
                }
            }
            is ApiResponse.Error -> emit(profileResult)
        }
    }
}
