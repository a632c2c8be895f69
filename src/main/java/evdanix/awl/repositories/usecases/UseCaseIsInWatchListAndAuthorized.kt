package evdanix.awl.repositories.usecases

import evdanix.awl.core.session.RTEAuthManager
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.core.util.ErrorType
import javax.inject.Inject

/**
 * Helper class to check if a media ID exists in the watchlist while
 * also ensuring that there is an active profile session.
 *
 * This leverages [UseCaseIsInWatchList], by making use of the underlying `isInWatchList(mediaId)`
 * in covering the simple case.
 */
class UseCaseIsInWatchListAndAuthorized @Inject constructor(
    private val useCaseIsInWatchList: UseCaseIsInWatchList,
    private val authManager: RTEAuthManager
) {

    /**
     * Checks if the given [mediaId] exists in the user's watch list.
     *
     * Checks if the current session has a selected profile before calling the
     * UseCaseIsInWatchList function.
     *
     * @param mediaId The media ID to check for in the user's watchlist.
     * @return [ApiResponse.Success] with true if the media is in the watchlist; otherwise [ApiResponse.Error].
     */
    suspend fun isInWatchListAndAuthorized(
        mediaId: Int
    ): ApiResponse<Boolean> {
        // The profile check runs first, so without a selected profile the watch list is never
        // fetched and a 401 error is returned.
        if (!authManager.isLoggedInProfile()) {
            return ApiResponse.Error(
                ErrorType.from(401, "Cannot check if media is in watchlist. No profile selected.")
            )
        }

        return when (val result = useCaseIsInWatchList.isInWatchList(mediaId)) {
            is ApiResponse.Success -> {
                // Absence is turned into an error with code 777 instead of Success(false), so
                // success always means true. Repository errors pass through unchanged.
                if (result.data) {
                    ApiResponse.Success(true)
                } else {
                    ApiResponse.error(777, "ERROR: `isInWatchListAndAuthorized` failed.")
                }
            }
            is ApiResponse.Error -> result
        }
    }

}
