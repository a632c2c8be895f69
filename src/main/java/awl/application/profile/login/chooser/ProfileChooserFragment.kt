/*
 * Shows the user's profiles in a list and reacts to a choice by logging in, opening the passcode
 * screen or showing an error. onViewCreated builds the adapter, asks profileChooserViewModel to
 * load the list, then observes chooseProfileStates, whose cases feed the adapter or call handlers.
 * A tapped item goes back to profileChooserViewModel.profileItemClicked, which answers through the
 * same state stream. Login and passcode navigation go to the activity-scoped homePageViewModel,
 * whose passcode-visible flag also hides this view from accessibility.
 */
package awl.application.profile.login.chooser

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import awl.application.AwlApplication
import awl.application.R
import awl.application.databinding.ProfileChooserFragmentBinding
import awl.application.network.error.AlertDialogMessage
import awl.application.session.OnProfileListUpdateListener
import awl.application.util.MenuUtil
import awl.application.util.errors.ErrorInlineViewManager
import awl.application.util.errors.OnErrorDisplayActions
import awl.application.util.removeAllItems
import awl.application.viewmodel.HomePageViewModel
import awl.application.widget.dialog.AlertDialogAction
import awl.application.widget.dialog.AlertDialogActionCode
import awl.application.widget.profileChooserWidget.ProfileChooserAdapter

import bond.SimpleProfile
import bond.precious.Precious

import dagger.hilt.android.AndroidEntryPoint

import evdanix.awl.analytics.AnalyticsEventLogger
import evdanix.awl.analytics.AnalyticsHelper
import evdanix.awl.analytics.Tag.AnalyticsValues.CHOOSE_PROFILE
import evdanix.awl.analytics.Tag.AnalyticsValues.CHOOSE_PROFILE_TAG
import evdanix.awl.analytics.Tag.AnalyticsValues.PROFILE
import evdanix.awl.analytics.Tag.AnalyticsValues.SCREEN_VIEWED
import evdanix.awl.analytics.Tag.AnalyticsValues.USER_SETTINGS
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.SessionManager
import evdanix.awl.extensions.orDef

import java.util.HashMap

import javax.inject.Inject

@AndroidEntryPoint
class ProfileChooserFragment : Hilt_ProfileChooserFragment(), ProfileListAdapter.OnProfileItemClickListener {
    /**
     * Activity-scoped, so it is shared with the host activity. Here it gives the passcode-visible
     * flag and carries out login and passcode navigation.
     */
    private val homePageViewModel: HomePageViewModel by activityViewModels()
    /**
     * Fragment-scoped. It owns the profile list and publishes chooseProfileStates.
     */
    private val profileChooserViewModel: ProfileChooserViewModel by viewModels()
    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ProfileChooserFragmentBinding
    /**
     * Null until onViewCreated. updateProfiles does nothing while it is null.
     */
    private var adapter: ProfileChooserAdapter? = null
    @Inject
    lateinit var brandConfiguration: BrandConfiguration
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var precious: Precious

    /**
     * Adds verticalSpaceHeight pixels below each item, the last one included, and leaves the other
     * sides at zero.
     */
    class VerticalSpaceItemDecoration(private val verticalSpaceHeight: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.bottom = verticalSpaceHeight
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
        // fragment.
        setHasOptionsMenu(true)
        // Runs in onCreate, so the event is logged once per fragment instance rather than each
        // time the view is rebuilt.
        logAnalytics()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = ProfileChooserFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // While the passcode screen is shown, the whole subtree is hidden from screen readers so
        // focus cannot reach the profiles behind it. AUTO restores the default once the flag turns
        // false.
        homePageViewModel.isEnterPasscodeFragmentVisible.observe(viewLifecycleOwner) {
            if (it) binding.root.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            else binding.root.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        }

        // Light theme for the inline error banner that handleNullEmptyProfileError shows.
        errorInlineViewManager.let {
            it.setThemeMode(ErrorInlineViewManager.LIGHT)
        }

        // The adapter must exist before the list is requested, otherwise a LoadProfilesList update
        // would be dropped by adapter?.let.
        initProfilesRecyclerview()

        profileChooserViewModel.initProfilesList()

        observeViewModelStates()
    }

    private fun initProfilesRecyclerview() {
        adapter = ProfileChooserAdapter()
        // Item taps come back to onProfileItemClicked.
        adapter!!.onProfileItemClickListener = this
        binding.recyclerViewProfiles.setAdapter(adapter!!)
    }

    private fun observeViewModelStates() {
        // A null state or any case not listed falls to the empty else and is ignored.
        profileChooserViewModel.chooseProfileStates.observe(viewLifecycleOwner) { state: ProfileChooserState? ->
            when (state) {
                is ProfileChooserState.LoadProfilesList -> {
                    updateProfiles(state.profileList, state.avatarMap)
                }

                is ProfileChooserState.Login -> {
                    handleLogin(state.profileId)
                }

                is ProfileChooserState.NavigateToEnterPasscode -> {
                    handleNavigateToPasscode(state.profile)
                }

                is ProfileChooserState.ShowInternetConnectionError -> {
                    handleShowInternetConnectionAlert()
                }

                is ProfileChooserState.NullEmptyProfileError -> {
                    handleNullEmptyProfileError()
                }

                else -> {
                }
            }
        }
    }

    /**
     * The list is always replaced. The avatar map is replaced only when non-null, so a null keeps
     * the map the adapter already has.
     */
    private fun updateProfiles(profileList: List<SimpleProfile>, avatarMap: HashMap<String, Int>?) {
        adapter?.let {
            it.updateProfilesList(profileList)
            if (avatarMap != null) {
                it.updateAvatarMap(avatarMap)
            }
        }
    }

    /**
     * On retry, success reloads through initProfilesList, which emits a new state. Failure calls
     * this method again, so every failed retry shows the banner with a fresh retry action.
     */
    private fun handleNullEmptyProfileError() {
        errorInlineViewManager.onError(R.string.generic_error_msg, object : OnErrorDisplayActions {
            override fun onRetryClicked() {
                // The banner is dismissed as soon as the fetch starts, without waiting for the
                // result. If the fetch fails, the failure callback shows the banner again.
                errorInlineViewManager.dismiss()

                profileChooserViewModel.fetchProfiles(requireContext(), object : OnProfileListUpdateListener {
                    override fun onProfileListUpdated() {
                        profileChooserViewModel.initProfilesList()
                    }
                    override fun onProfileListUpdateFailed(
                        message: String,
                        errorCode: Int
                    ) {
                        handleNullEmptyProfileError()
                    }
                })
           }

            // Left empty: this screen has no download action.
            override fun gotoMyDownload() {

            }
        })
    }

    private fun handleNavigateToPasscode(simpleProfile: SimpleProfile) {
        homePageViewModel.navigateToEnterPasscodeScreen(simpleProfile)
    }

    private fun handleLogin(profileId: String?) {
        // The dialog opens before login starts so that it is already visible while the request
        // runs.
        showNetworkProgressDialog(false)
        // Logs in with the chosen profile id and null as the second argument.
        homePageViewModel.login(profileId, null)
    }

    override fun getAnalyticsScreenName(): String {
        // The tag is built from the brand's productScreenTag followed by PROFILE and
        // CHOOSE_PROFILE.
        return AnalyticsHelper.getScreenTag(brandConfiguration.productScreenTag,
            listOf(PROFILE.rawValue, CHOOSE_PROFILE.rawValue)).orDef()
    }

    override fun getAnalyticsScreenType(): String {
        return PROFILE.rawValue
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears whatever the menu already holds, so afterwards it has only the entries from
        // menu_logout.
        menu.removeAllItems()
        inflater.inflate(R.menu.menu_logout, menu)
    }

     override fun onPrepareOptionsMenu(menu: Menu) {
        // Hides the profile and search items, in case the menu contains them, before super runs.
        MenuUtil.setProfileItemVisibility(menu, false)
        MenuUtil.setSearchVisibility(menu, false)
        super.onPrepareOptionsMenu(menu)
    }

    private fun handleShowInternetConnectionAlert() {
        // A single OK button whose action only dismisses the dialog, so there is no retry from
        // here.
        windowActivity.showErrorDialog(
            AlertDialogMessage(
                windowActivity as Context,
                R.string.retry_dialog_title,
                R.string.retry_dialog_message,
                R.string.ok,
                AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)
            )
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Sign-out goes to sessionManager. Returning false leaves the event unconsumed, so other
        // handlers can still see it.
        if (item.itemId == R.id.menu_item_logout) {
            sessionManager.onSignOut()
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    private fun logAnalytics() {
        // If the application context reference has been cleared, nothing is logged.
        val context = AwlApplication.applicationContext.get() ?: return
        AnalyticsEventLogger(context).logMParticleAnalytics(SCREEN_VIEWED,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            CHOOSE_PROFILE_TAG,
            USER_SETTINGS.rawValue,
            PROFILE,
            CHOOSE_PROFILE_TAG,
        )
    }

    override fun onProfileItemClicked(simpleProfile: SimpleProfile?) {
        // Null profiles are ignored. false is passed as the second argument of profileItemClicked.
        simpleProfile?.let {
            profileChooserViewModel.profileItemClicked(requireContext(), false, it)
        }
    }
}
