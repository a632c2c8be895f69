/*
 * Keeps a published list of the account's non-master profiles and a stream of error messages for
 * profile requests. refreshProfiles fetches through precious, passes the result to sessionManager,
 * then rebuilds the list from authManager rather than from the fetched result. deleteProfile calls
 * refreshProfiles on success, so a removal shows up only after that second request. All request
 * failures share the errors flow.
 */
package awl.application.profile.manage

import android.util.Log

import awl.application.v4.session.AuthManager
import awl.application.v4.session.SessionManager

import bond.precious.Precious
import bond.precious.callback.profile.ProfileDeleteCallback
import bond.precious.callback.profile.ProfilesCallback
import bond.precious.model.SimpleProfile

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class ProfileRepo @Inject constructor(
    private val precious: Precious,
    private val authManager: AuthManager,
    private val sessionManager: SessionManager
) {

    private val _profiles = MutableStateFlow<List<SimpleProfile>>(emptyList())
    val profiles: StateFlow<List<SimpleProfile>> = _profiles

    // Emits a message when a profile request fails
    private val _errors = MutableSharedFlow<String>(extraBufferCapacity = 1)
    /**
     * There is no replay and one buffer slot, and tryEmit never suspends, so messages emitted
     * while nothing collects, or while a slow collector still holds one, are lost.
     */
    val errors: SharedFlow<String> = _errors

    // Publishes the account's profiles, leaving out the master profile
    fun updateProfileList() {
        // If authManager has no profiles (null), an empty list is published rather than keeping
        // the old one.
        _profiles.value = authManager.profiles?.filter({ p -> !p.isMaster }) ?: emptyList()
    }

    fun refreshProfiles() {
        precious.getProfiles(object : ProfilesCallback {
            override fun onRequestSuccess(profiles: List<SimpleProfile>?) {
                // A null success payload changes nothing.
                profiles?.let {
                    sessionManager.onProfilesUpdated(ArrayList(it))
                    updateProfileList()
                }
            }

            override fun onRequestError(
                errorCode: Int,
                errorMessage: String?,
                throwable: Throwable?
            ) {
                // Prefers the server message, then the throwable's; with neither, code 404 yields
                // "Error 404".
                _errors.tryEmit(errorMessage ?: throwable?.message ?: "Error $errorCode")
            }
        })
    }

    fun deleteProfile(id: String) {
        precious.deleteProfile(id, object : ProfileDeleteCallback {
            override fun onRequestSuccess(response: Void?) {
                refreshProfiles()
            }

            override fun onRequestError(
                errorCode: Int,
                errorMessage: String?,
                throwable: Throwable?
            ) {
                Log.d("+++", "wtf")
                _errors.tryEmit(errorMessage ?: throwable?.message ?: "Error $errorCode")
            }
        })
    }
}
