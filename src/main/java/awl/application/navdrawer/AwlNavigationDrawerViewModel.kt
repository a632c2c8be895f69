/*
 * Backs the navigation drawer by turning the repo's flows into LiveData and turning clicks into
 * activity launches. Row collection starts at construction, while profile-driven state is only
 * collected once doOnViewCreated is called. Each navigation handler reaches the activity through a
 * weak reference and does nothing if it is gone. URIs are resolved by the repo: a URI with the
 * app's own scheme launches the custom "awl.application.VIEW" action, and any other URI launches
 * ACTION_VIEW.
 */
package awl.application.navdrawer

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import awl.application.AwlApplication
import awl.application.navdrawer.AwlNavigationDrawerRepo.RowModel
import evdanix.awl.analytics.AnalyticsHelper
import evdanix.awl.analytics.Tag
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.AuthManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity is only held weakly; its application satisfies AndroidViewModel.
 */
class AwlNavigationDrawerViewModel(
    internal val repo: AwlNavigationDrawerRepo,
    internal val authManager: AuthManager,
    internal val brandConfiguration: BrandConfiguration,
    activity: Activity
) : AndroidViewModel(activity.application) {

    /**
     * Counts taps on the version entry; onVersionInformationClick resets it to zero on every sixth
     * tap.
     */
    private var _userTapCounter = 0

    val rows: LiveData<ArrayList<RowModel>>;

    val currentProfile: LiveData<String>

    private val _rows = MutableLiveData<ArrayList<RowModel>>()
    private val _currentProfileName = MutableLiveData<String>()
    private val _showBmaFeatureCreateButtonView = MutableLiveData<Boolean>()
    private val _showBmaFeatureEmailView = MutableLiveData<Boolean>()
    private val _showError = MutableLiveData<String>()
    val showBmaFeatureCreateButtonView get() = _showBmaFeatureCreateButtonView
    val showBmaFeatureEmailView get() = _showBmaFeatureEmailView
    val showError get() = _showError

    /**
     * The weak reference keeps the view model, which can outlive the activity, from holding it in
     * memory.
     */
    private val _activity =
        WeakReference(activity); // Only used for navigating to a view.
                                 // Do NOT use this variable for anything other that navigation.

    init {
        rows = _rows;
        currentProfile = _currentProfileName;

        viewModelScope.launch {
            repo.rowData.collect() {
                val list = ArrayList<RowModel>();
                for (rowModel in it) {
                    // Each repo row is copied into a new object whose properties are read once
                    // here, so observers get a fresh list on every emission.
                    list.add(object : RowModel {
                        override val icon = rowModel.icon
                        override val iconOnRight = rowModel.iconOnRight
                        override val text = rowModel.text
                        override val id = rowModel.id
                        override val type: String = rowModel.type
                    })
                }
                // Set directly rather than posted because viewModelScope runs on the main
                // dispatcher.
                _rows.value = list
            }
        }
    }

    private var _profileJob: Job? = null

    private fun initUiWith(bmaFeatureEnabled: Boolean) {
        // Cancelling the earlier job keeps repeated doOnViewCreated calls from leaving several
        // collectors posting conflicting values.
        _profileJob?.cancel()
        _profileJob = viewModelScope.launch {
            repo.currentProfileName.collect() {
                _currentProfileName.postValue(it)

                // A blank or null name shows the create button only when the flag is on and always
                // hides the email view. A non-blank name hides the create button. For example,
                // flag off, BM account disabled and a DTC user gives email view true; flag off, BM
                // account enabled gives false.
                if (it.isNullOrBlank()) {
                    _showBmaFeatureCreateButtonView.postValue(bmaFeatureEnabled)
                    _showBmaFeatureEmailView.postValue(false)
                } else {
                    val isDtcAndNotEnabledBma =
                        !brandConfiguration.isBmAccountEnabled && authManager.isDTCUser
                    _showBmaFeatureCreateButtonView.postValue(false)
                    if (isDtcAndNotEnabledBma) {
                        _showBmaFeatureEmailView.postValue(true)
                    } else {
                        _showBmaFeatureEmailView.postValue(bmaFeatureEnabled)
                    }
                }
            }
        }
    }

    fun doOnViewCreated() {
        initUiWith(AwlApplication.remoteConfigBmaAccountEnable)
    }

    fun onActionClick(encodedActionId: Int) {
        _activity.get()?.apply {
            viewModelScope.launch {
                // The repo lookup runs on the IO dispatcher, and the result is handled back on the
                // main dispatcher.
                val uri = withContext(Dispatchers.IO) {
                    repo.getUri(encodedActionId)
                }

                if (uri != null) {
                    val intent: Intent
                    if (uri.scheme == AwlApplication.uriScheme) {
                        intent = Intent("awl.application.VIEW", uri)
                    } else {
                        intent =
                            Intent(Intent.ACTION_VIEW, uri)
                    }
                    startActivity(intent)

                    // Checked only after the activity has started. finishAffinity then closes this
                    // activity and those below it in the same task.
                    val isDeleteAction = withContext(Dispatchers.IO) {
                        repo.isDeleteAction(encodedActionId)
                    }

                    if (isDeleteAction) {
                        finishAffinity()
                    }
                } else {
                    // A null URI shows this message through showError instead of navigating.
                    _showError.value = getString(evdanix.awl.auth.R.string.awl_auth_signin_something_went_wrong)
                }
            }
        }
    }


    fun onSignInClick(buttonText: String) {
        logCTAClickedAnalytics(buttonText, Tag.AnalyticsValues.APP_MENU_SIGN_IN_CTA_CLICKED)
        _activity.get()?.apply {
            // Sign-in, edit-profile and create-account always use the custom action, whatever the
            // URI's scheme.
            startActivity(Intent("awl.application.VIEW", repo.getUriForSignIn()))
        }
    }

     fun onEditProfileClick() {
        _activity.get()?.apply {
             startActivity(Intent("awl.application.VIEW", repo.getUriForEditProfile()))
        }
    }




    fun onCreateAccountClicked(buttonText: String) {
        logCTAClickedAnalytics(buttonText, Tag.AnalyticsValues.APP_MENU_CREATE_ACCOUNT_CTA_CLICKED)
        _activity.get()?.apply {
            startActivity(Intent("awl.application.VIEW", repo.getUriForCreateAccount()))
        }
    }

    private fun logCTAClickedAnalytics(buttonText: String, event: Tag.AnalyticsValues) {
        AnalyticsHelper.Builder(event)
            .addButtonText(buttonText)
            .build()
            .pushEvent()
    }

    fun onVersionInformationClick() {
        // Pre-increment: taps one to five do nothing, and the sixth opens the screen and resets
        // the count, so the twelfth opens it again. The reset happens even if the activity is
        // gone.
        if (++_userTapCounter == 6) {
            /*
            the tapCounter comes to six when the user touches the version six times,
            which opens the version info screen
             */
            _userTapCounter = 0
            _activity.get()?.apply {
                startActivity(Intent("awl.application.VIEW", repo.getUriForVersionInfo()));
            }
        }
    }

    /**
     * Read from authManager on each access, not cached.
     */
    val isDtcUser: Boolean
        get() = authManager.isDTCUser

}
