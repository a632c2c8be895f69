/*
 * The view model backs a profile chooser screen. It loads the profiles held by the auth manager,
 * publishes them with the current profile first, and turns taps into navigation or login states.
 * Every result goes out through one LiveData of ProfileChooserState via postValue, so callers may
 * trigger it from any thread. initProfilesList fills the shared profilesList, which
 * getAvatarIndexMap then reads. fetchProfiles and profileItemClicked share a lazily built
 * ConnectionMonitor and post a connection error when it reports no connection type.
 */
package awl.application.profile.login.chooser

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import awl.application.session.FetchProfilesCallback
import awl.application.session.OnProfileListUpdateListener
import zenvazo.util.DefensiveUtil
import bond.SimpleProfile
import bond.precious.Precious
import ca.zenvazo.lib.shared.util.ConnectionMonitor
import evdanix.awl.analytics.AnalyticsHelper
import evdanix.awl.analytics.Tag
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.session.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileChooserViewModel @Inject constructor(
    private val authManager: AuthManager,
    private val precious: Precious,
    private val sessionManager: SessionManager,
) : ViewModel() {
    /**
     * Built from the application context on first use, so the view model keeps no Activity
     * reference.
     */
    private var connectionMonitor: ConnectionMonitor? = null

    private val _chooseProfileStates = MutableLiveData<ProfileChooserState>()
    val chooseProfileStates: LiveData<ProfileChooserState> = _chooseProfileStates

    /**
     * Holds profiles in the auth manager's order; reordering works on a copy, so this list is
     * never rearranged.
     */
    private var profilesList: MutableList<SimpleProfile> = mutableListOf()

    fun initProfilesList() {
        // When getProfiles returns null, the previous contents are kept rather than cleared.
        authManager.getProfiles()?.let {
            profilesList.clear()
            profilesList.addAll(it)
        }

        // An empty list posts the error and stops, so LoadProfilesList is never posted without
        // profiles.
        if (profilesList.isEmpty()) {
            _chooseProfileStates.postValue(ProfileChooserState.NullEmptyProfileError)
            return
        }

        val modifiedProfileList: List<SimpleProfile> =
            if (authManager.currentProfile != null) {
                // With a current profile, move it to the top of the list.
                reOrderProfilesList(profilesList)
            } else {
                profilesList
            }

        // Stays -1 when there is no current profile or no nickname matches; the first profile with
        // a matching nickname wins.
        var position = -1
        for ((i, profile) in modifiedProfileList.withIndex()) {
            if (authManager.currentProfile?.nickname == profile.nickname) {
                position = i
                break
            }
        }
        _chooseProfileStates.postValue(
            ProfileChooserState.LoadProfilesList(
                modifiedProfileList,
                position,
                getAvatarIndexMap(),
            ),
        )
    }

    /**
     * Indexes come from the unreordered profilesList. For example, ids [a, b, c] give {a=0, b=1,
     * c=2} even when c is current and shown first. A duplicate id keeps its last index.
     */
    private fun getAvatarIndexMap(): HashMap<String, Int> {
        val avatarMap: HashMap<String, Int> = HashMap()
        for (i in profilesList.indices) {
            avatarMap[profilesList[i].id] = i
        }
        authManager.profilesAvatarMap = avatarMap
        return avatarMap
    }

    fun fetchProfiles(
        context: Context,
        listener: OnProfileListUpdateListener,
    ) {
        if (connectionMonitor == null) {
            connectionMonitor = ConnectionMonitor(context.applicationContext)
        }
        if (connectionMonitor?.connectionType == null) {
            _chooseProfileStates.postValue(ProfileChooserState.ShowInternetConnectionError)
        } else {
            // The request runs on the IO dispatcher, and its result reaches the listener through
            // FetchProfilesCallback rather than through the LiveData.
            viewModelScope.launch(Dispatchers.IO) {
                precious.getProfiles(FetchProfilesCallback(sessionManager, listener))
            }
        }
    }

    fun profileItemClicked(context: Context, isSwitchProfile: Boolean = false, simpleProfile: SimpleProfile) {
        if (connectionMonitor == null) {
            connectionMonitor = ConnectionMonitor(context.applicationContext)
        }
        if (connectionMonitor?.connectionType == null) {
            _chooseProfileStates.postValue(ProfileChooserState.ShowInternetConnectionError)
        } else {
            // A profile that is not in the auth manager's list, or a null list, is ignored and no
            // state is posted.
            if (authManager.getProfiles()?.contains(simpleProfile) == true) {
                if (isSwitchProfile) {
                    logAnalytics(
                        Tag.AnalyticsValues.PROFILE_SWITCHED,
                        simpleProfile.id,
                        simpleProfile.maturity.name,
                    )
                }
                if (simpleProfile.hasPin()) {
                    // If the profile has pin, let's enter passcode
                    _chooseProfileStates.postValue(
                        ProfileChooserState.NavigateToEnterPasscode(simpleProfile),
                    )
                } else {
                    // If the profile doesn't have a pin, log in with it directly
                    _chooseProfileStates.postValue(ProfileChooserState.Login(simpleProfile.id))
                }
            }
        }
    }

    private fun logAnalytics(actionName: Tag.AnalyticsValues, profileID: String, profileType: String) {
        AnalyticsHelper.Builder(actionName)
            .addProfileID(profileID)
            .addProfileType(profileType)
            .build()
            .pushEvent()
    }

    /**
     * Reorder the List and put the current profile at the front
     */
    private fun reOrderProfilesList(profileList: List<SimpleProfile>): List<SimpleProfile> {
        val tempList = DefensiveUtil.copyList(profileList)
        // The profile moves to the front only when remove finds an equal element. For example, [A,
        // B, C] with current C becomes [C, A, B]. Otherwise the copy is returned unchanged.
        if (tempList.remove(authManager.currentProfile)) {
            tempList.add(0, authManager.currentProfile)
        }
        return tempList
    }
}
