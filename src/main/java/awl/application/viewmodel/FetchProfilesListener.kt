/*
 * Turns profile-list callbacks into the result of a suspended coroutine. Each callback resumes the
 * held continuation with an ApiResponse: success carries the auth manager's profiles, and failure
 * carries an error code and message.
 */
package awl.application.viewmodel

import awl.application.session.OnProfileListUpdateListener
import bond.SimpleProfile
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.orDef
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * @property viewModel to access associated app data
 * */
class FetchProfilesListener(
    private val continuation: CancellableContinuation<ApiResponse<List<SimpleProfile>>>,
    private val viewModel: HomePageViewModel
) : OnProfileListUpdateListener {
    override fun onProfileListUpdated() {
        // Skips resuming once the continuation is no longer active, for example when it has
        // already been resumed or cancelled.
        val finalContinuation = if (continuation.isActive) continuation else null

        // A null profile list is reported as error code -1 even though the update callback fired.
        if (viewModel.authManager.profiles == null) {
            finalContinuation?.resume(
                ApiResponse.Error(-1, "ERROR: attempt to get fetchProfiles() failed.")
            )
        } else {
            finalContinuation?.resume(
                ApiResponse.Success(
                    viewModel.authManager.profiles.orDef().toList()
                )
            )
        }
    }

    override fun onProfileListUpdateFailed(message: String, errorCode: Int) {
        val finalContinuation = if (continuation.isActive) continuation else null

        finalContinuation?.resume(
            ApiResponse.Error(
                errorCode,
                message
            )
        )
    }
}
