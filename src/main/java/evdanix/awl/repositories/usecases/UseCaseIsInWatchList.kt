package evdanix.awl.repositories.usecases

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.repositories.IWatchListRepo
import evdanix.awl.repositories.models.WatchListItem
import javax.inject.Inject

/**
 * Helper class to check if a media ID is present in the user's watch list.
 *
 * Exposes a single function signature available for DI using the `@Inject` constructor annotation.
 */
class UseCaseIsInWatchList @Inject constructor(
    private val watchListRepo: IWatchListRepo
) {
    /**
     * Checks if a media ID is present in the user's watch list.
     *
     * @param mediaId The media ID to check for.
     * @return ApiResponse containing `true` if the media ID is present in the watch list,
     *         `false` otherwise. In case of an error, contains ApiResponse.Error with the
     *         corresponding error type.
     */
    suspend fun isInWatchList(mediaId: Int): ApiResponse<Boolean> =
        when (val profileWatchListResult = watchListRepo.getProfileWatchList()) {
            is ApiResponse.Success -> {
                // Membership relies on WatchListItem equality with a probe built from the media ID
                // alone. An empty watch list gives Success(false), not an error.
                val contains = profileWatchListResult.data
                    .contains(WatchListItem(mediaId))
                ApiResponse.Success(contains)
            }
            is ApiResponse.Error -> profileWatchListResult
        }

}
