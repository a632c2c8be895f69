package awl.application.profile.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import awl.application.R
import awl.application.hideKeyboard
import awl.application.databinding.EditProfileFragmentBinding
import awl.application.network.error.AlertDialogMessage
import awl.application.profile.menu.LanguageSettingsDetail
import awl.application.viewmodel.EditProfileViewModel
import awl.application.viewmodel.EditState
import awl.application.viewmodel.HomePageViewModel
import awl.application.widget.InformationalTextLayout.ContentAccessMaturity
import awl.application.widget.dialog.AlertDialogAction
import awl.application.widget.dialog.AlertDialogActionCode
import awl.application.widget.singleSelectList.SelectorType
import awl.application.widget.singleSelectList.SingleSelectAdapter
import bond.SimpleProfile
import dagger.hilt.android.AndroidEntryPoint
import evdanix.awl.analytics.AnalyticsHelper
import evdanix.awl.analytics.Tag
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.LanguageManager
import evdanix.awl.extensions.orDef
import javax.inject.Inject

@AndroidEntryPoint
class EditProfileFragment : Hilt_EditProfileFragment(), View.OnClickListener {
    /**
     * Copy of authManager.currentProfile taken in onViewCreated. All setup methods and the save
     * path read this copy, while onResume and onClick read authManager.currentProfile again.
     */
    private var currentProfile: SimpleProfile? = null
    /**
     * Set when the UI language changes or a passcode is added or removed.
     * handleSuccesfulAccountInfoUpdated reads it to reload the home page nav tabs once, then
     * clears it.
     */
    private var refreshRequired = false

    @Inject
    lateinit var languageManager: LanguageManager

    private lateinit var binding: EditProfileFragmentBinding

    /**
     * Scoped to this fragment, unlike homePageViewModel, which is taken from the activity.
     */
    private val viewModel: EditProfileViewModel by viewModels()

    @Inject
    lateinit var brandConfiguration: BrandConfiguration

    /**
     * Seeded from languageManager in onCreateView and changed by the list adapters. It is sent to
     * updateProfileAccountInformation when the user presses back.
     */
    private var currentUILanguage: String? = null
    /**
     * Stays null when languageManager has no playback language, and is passed on as null in that
     * case.
     */
    private var currentPlaybackLanguage: String? = null
    private var homePageViewModel: HomePageViewModel? = null

    /**
     * Rebuilt by setLanguageOptionsList before configureProfileLanguageSelectionViews hands it to
     * the adapter. Selection events from the adapter are matched back against these entries by
     * value.
     */
    private val languageOptions: MutableList<LanguageSettingsDetail> = mutableListOf()
    private val playbackLanguageOptions: MutableList<LanguageSettingsDetail> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = EditProfileFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        // The elvis keeps the field's existing value when the display language LiveData holds none
        // yet.
        currentUILanguage = languageManager.displayLanguage.value ?: currentUILanguage
        currentPlaybackLanguage = languageManager.playbackLanguage.value
        // ViewModelProvider with requireActivity() returns the activity-scoped instance, so
        // getNavTabs and decideNavigation act on the view model shared with other fragments of
        // that activity.
        homePageViewModel = ViewModelProvider(requireActivity()).get(HomePageViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setCurrentProfile must run first because every later step reads currentProfile. Both
        // option lists must be filled before configureProfileLanguageSelectionViews passes them to
        // the adapters.
        setCurrentProfile()
        initViews()
        configureProfileAccessTypeViews()
        subscribeToViewModelObserver()
        logAnalytics()
        setLanguageOptionsList()
        setPlaybackLanguageOptionsList()
        configureProfileLanguageSelectionViews()
        configureProfileLockViews()
        // Registered last and tied to viewLifecycleOwner, so the callback is removed together with
        // the view.
        setupOnBackPressedDispatcher()
    }

    private fun subscribeToViewModelObserver() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // navigation and dialog calls below run only while the binding belongs to a live view.
        viewModel.updateStates.observe(viewLifecycleOwner) {
            // Only UpdateSuccessful and UpdateUnnecessary pop this fragment. Since a back press
            // only starts a save, the screen closes when the view model reports one of those two
            // states, and stays open with a dialog on UpdateFailed, NoConnection or
            // UnableToManageAccount.
            when (it) {
                is EditState.DeleteInProgress -> {
                    // Do nothing
                }
                is EditState.DeleteSuccessful -> navigateToProfileListPage()
                is EditState.DeleteFailed -> {
                    // Do nothing
                }
                is EditState.UpdateInProgress -> {
                    // Do nothing
                }
                is EditState.UpdateSuccessful -> handleSuccesfulAccountInfoUpdated()
                is EditState.NoConnection -> show(getString(it.errorMsgRes))
                is EditState.UpdateFailed -> show(it.errorMessage)
                is EditState.UpdateUnnecessary -> fragmentNavigation.fragmentManager.popBackStack()
                is EditState.ManageAccount -> browserNavigation.navigateTo(it.url)
                is EditState.UnableToManageAccount -> show(it.errorMessage)
            }
        }
    }

    private fun handleSuccesfulAccountInfoUpdated() {
        // Pops first, then requests fresh nav tabs only if a language or passcode change set the
        // flag. Resetting the flag means a later update without such changes skips the reload.
        fragmentNavigation.fragmentManager.popBackStack()
        if (refreshRequired) {
            homePageViewModel?.getNavTabs()
            refreshRequired = false
        }
    }

    private fun initViews() {
        layoutCraveTvToolbar?.setTitle(getString(R.string.edit_profile))

        if (currentProfile != null) {
            currentProfile?.let {
                with(binding.editProfileAvatar) {
                    // A value containing "http" is used as an image URL. Otherwise the avatar is
                    // picked by the profile's position in authManager.profiles, so the third
                    // profile gets index 2, and a profile not in the list gives -1 from indexOf.
                    if (it.avatarUrl.contains(other = "http")) {
                        setAvatar(it.avatarUrl)
                    } else {
                        authManager.profiles?.also { profiles -> setAvatar(profiles.indexOf(it)) }
                    }
                }
            }
        }
        with(binding.editNicknameBox) {
            currentProfile?.nickname?.let { nickname ->
                setText(nickname)
            }
            setContentDescription(getString(R.string.content_desc_edit_nickname_box))
        }
        // For the master profile, the remove button is hidden and gets no listener here. A null
        // profile counts as non-master and keeps the button.
        if (currentProfile?.isMaster == true) {
            with(binding.removeProfileButton) {
                visibility = View.GONE
            }
        } else {
            binding.removeProfileButton.setOnClickListener(this)
        }
    }

    private fun navigateToProfileListPage() {
        homePageViewModel?.decideNavigation(true)
    }

    private fun configureProfileLockViews() {
        // The initial switch state and field visibility follow hasPin. They are set before the
        // listener below is attached, so this first assignment does not trigger it.
        currentProfile?.let { profile ->
            binding.changePasscodeSwitch.isChecked = profile.hasPin()
            binding.changePasscodeEditText.visibility =
                if (profile.hasPin()) View.VISIBLE else View.GONE
        }
        // From here on, the field shows only while the switch is on. saveProfileAccountInformation
        // reads the same switch to decide whether a passcode is sent or a removal is flagged.
        binding.changePasscodeSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.changePasscodeEditText.visibility =
                if (isChecked) View.VISIBLE else View.GONE
        }
    }

    private fun configureProfileLanguageSelectionViews() {
        // In a single-language brand, the language block is hidden and neither list gets an
        // adapter. currentUILanguage and currentPlaybackLanguage then keep the values read from
        // languageManager.
        if (brandConfiguration.isBilingual()) {
            val adapterLanguage = SingleSelectAdapter(
                SelectorType.FSVOD_SELECTION
            )
            val adapterPlaybackLanguage = SingleSelectAdapter(
                SelectorType.LANGUAGE_SELECTION
            )

            // Language Settings
            with(binding.fsvodSelectLanguage) {
                adapterLanguage.setDataList(languageOptions)
                // The event carries the tapped item, which is cast to LanguageSettingsDetail and
                // matched by value; first throws NoSuchElementException if nothing matches. A UI
                // language change sets refreshRequired so nav tabs are reloaded after a successful
                // save.
                adapterLanguage.event.observe(viewLifecycleOwner) {
                    languageOptions
                        .first { detail -> detail.value == (it as LanguageSettingsDetail).value }
                        .let {
                            adapterLanguage.updateSelection(it)
                            currentUILanguage = it.value
                            refreshRequired = true
                        }
                }
                adapter = adapterLanguage
            }

            with(binding.fsvodSelectPlaybackLanguage) {
                adapterPlaybackLanguage.setDataList(playbackLanguageOptions)
                // Same matching as the UI language list, but a playback language change does not
                // set refreshRequired.
                adapterPlaybackLanguage.event.observe(viewLifecycleOwner) {
                    playbackLanguageOptions
                        .first { detail -> detail.value == (it as LanguageSettingsDetail).value }
                        .let {
                            adapterPlaybackLanguage.updateSelection(it)
                            currentPlaybackLanguage = it.value
                        }
                }
                adapter = adapterPlaybackLanguage
            }
        } else {
            binding.profileLanguageContainer.visibility = View.GONE
        }
    }

    private fun configureProfileAccessTypeViews() {
        // Each maturity name maps to its level, rating label and suitability text. LinkedHashMap
        // keeps the insertion order from PRESCHOOL to ADULT.
        val map = LinkedHashMap<String, Triple<ContentAccessMaturity, String, String>>()
        map[ContentAccessMaturity.PRESCHOOL.name] = Triple(
            ContentAccessMaturity.PRESCHOOL,
            resources.getString(R.string.access_content_mature_rating_all_ages),
            resources.getString(R.string.access_content_suitable_all_ages)
        )
        map[ContentAccessMaturity.YOUNGER_KID.name] = Triple(
            ContentAccessMaturity.YOUNGER_KID,
            resources.getString(R.string.access_content_mature_rating_younger_kids),
            resources.getString(R.string.access_content_suitable_younger_kids)
        )
        map[ContentAccessMaturity.OLDER_KID.name] = Triple(
            ContentAccessMaturity.OLDER_KID,
            resources.getString(R.string.access_content_mature_rating_older_kids),
            resources.getString(R.string.access_content_suitable_older_kids)
        )
        map[ContentAccessMaturity.TEEN.name] = Triple(
            ContentAccessMaturity.TEEN,
            resources.getString(R.string.access_content_mature_rating_teens),
            resources.getString(R.string.access_content_suitable_teens)
        )
        map[ContentAccessMaturity.ADULT.name] = Triple(
            ContentAccessMaturity.ADULT,
            resources.getString(R.string.access_content_mature_rating_adult),
            resources.getString(R.string.access_content_suitable_adult)
        )

        // The access container shows only for a repackaged brand and a profile that is not master.
        // isMaster != true is also true for a null profile, so that case shows the container too.
        if (brandConfiguration.isRepackagedBrand && currentProfile?.isMaster != true) {
            binding.profileChangeContentAccessContainer.visibility = View.VISIBLE
        } else {
            binding.profileChangeContentAccessContainer.visibility = View.GONE
        }

        // A maturity with no entry in the map leaves the layout untouched. For TEEN, all three
        // setters receive the TEEN level and the two teen strings.
        currentProfile?.maturity?.let { maturity ->
            map[maturity.name]?.let {
                binding.layoutContentMaturityLevel.setContentAccessMaturityLevel(it.first)
            }

            map[maturity.name]?.let {
                binding.layoutContentMaturityLevel.setMaturityRatingText(it.second)
            }

            map[maturity.name]?.let {
                binding.layoutContentMaturityLevel.setText(it.third)
            }
        }

        val profileManageAccountButton = binding.profileManageAccountButton
        val manageAccountTextTitle = binding.manageAccountTextTitle
        // With no account management service, both views are hidden whatever the profile is.
        if (brandConfiguration.getAccountManagementService() == null) {
            profileManageAccountButton.visibility = View.GONE
            manageAccountTextTitle.visibility = View.GONE
        } else {
            // True when the profile is master or currentProfile is null. For example, isMaster
            // false gives false and hides both views, while isMaster true or a null profile shows
            // them.
            if (!(currentProfile?.isMaster == false)) {
                profileManageAccountButton.visibility = View.VISIBLE
                manageAccountTextTitle.visibility = View.VISIBLE
                profileManageAccountButton.setOnClickListener { viewModel.navigateToManageAccountPage() }
                manageAccountTextTitle.setOnClickListener { viewModel.navigateToManageAccountPage() }
            } else {
                profileManageAccountButton.visibility = View.GONE
                manageAccountTextTitle.visibility = View.GONE
            }
        }

        // The avatar's lock icon follows the same hasPin check used for the passcode switch.
        currentProfile?.let {
            val profileHasPin = it.hasPin()
            binding.editProfileAvatar.setLockIconVisible(profileHasPin)
        }
    }

    private fun logAnalytics() {
        viewModel.logAnalytics()
    }

    private fun setCurrentProfile() {
        // Read once per view. Later changes to authManager.currentProfile reach only onResume and
        // onClick.
        currentProfile = authManager.currentProfile
    }

    private fun setupOnBackPressedDispatcher() {
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    saveProfileAccountInformation()
                }
            }
        )
    }

    private fun saveProfileAccountInformation() {
        var newPasscode: String? = null

        val editText = binding.changePasscodeEditText
        // A passcode is sent only when the switch is on and the field reports a valid entry. A
        // switch that is on with an invalid entry sends null, the same as no change.
        if (binding.changePasscodeSwitch.isChecked && editText.validStatus) {
            newPasscode = editText.passcode.toString()
            refreshRequired = true
        }
        // Turning the switch off on a profile that has a pin sets refreshRequired, while
        // newPasscode stays null as in the unchanged case.
        if (!binding.changePasscodeSwitch.isChecked && currentProfile?.hasPin() == true) {
            refreshRequired = true
        }

        val previousNickname = currentProfile?.nickname
        val editNicknameBox = binding.editNicknameBox
        var newNickname: String? = null
        if (currentProfile != null) {
            val nickname = editNicknameBox.text
            if (nickname != null) {
                // The nickname is sent only if it differs from the stored one and passes the box's
                // validation; an unchanged name gives null.
                if (nickname != previousNickname && editNicknameBox.validStatus) {
                    newNickname = nickname.toString()
                }
            }
        }

        if (currentProfile != null) {
            currentProfile?.let {
                // Null nickname or passcode values are passed as they are, and the view model
                // answers through updateStates. When currentProfile is null, this call is skipped
                // and a back press has no visible effect.
                viewModel.updateProfileAccountInformation(
                    it, newNickname, newPasscode,
                    currentUILanguage, currentPlaybackLanguage, languageManager, windowActivity
                )
            }
        }
    }

    private fun setLanguageOptionsList() {
        // Cleared first so repeated calls do not duplicate entries. Index 0 is English and index 1
        // is French, and each accessibility text ends with the list position formatted as 1 of 2
        // or 2 of 2.
        languageOptions.clear()
        languageOptions.add(
            0,
            LanguageSettingsDetail(
                resources.getString(R.string.english_text),
                "en",
                languageManager.displayLanguage.value.equals("en"),
                resources.getString(R.string.english_text) +
                        resources.getString(R.string.selected_content_desc) +
                        requireContext().resources.getString(R.string.list_content_desc).format(
                            1,
                            2
                        ),
                resources.getString(R.string.english_text) +
                        resources.getString(R.string.not_selected_content_desc) +
                        requireContext().resources.getString(R.string.list_content_desc).format(
                            1,
                            2
                        )
            )
        )
        languageOptions.add(
            1,
            LanguageSettingsDetail(
                resources.getString(R.string.french_text),
                "fr",
                languageManager.displayLanguage.value.equals("fr"),
                resources.getString(R.string.french_text) +
                        resources.getString(R.string.selected_content_desc) +
                        requireContext().resources.getString(R.string.list_content_desc).format(
                            2,
                            2
                        ),
                resources.getString(R.string.french_text) +
                        resources.getString(R.string.not_selected_content_desc) +
                        requireContext().resources.getString(R.string.list_content_desc).format(
                            2,
                            2
                        )
            )
        )
    }

    private fun setPlaybackLanguageOptionsList() {
        // This list has three entries, so the position text uses a total of 3; for example, French
        // is 2 of 3.
        playbackLanguageOptions.clear()
        playbackLanguageOptions.add(
            0,
            LanguageSettingsDetail(
                resources.getString(R.string.english_text),
                "en",
                languageManager.playbackLanguage.value.equals("en"),
                resources.getString(R.string.english_text) +
                        resources.getString(R.string.selected_content_desc) +
                        requireContext().resources.getString(R.string.list_content_desc).format(
                            1,
                            3
                        ),
                resources.getString(R.string.english_text) +
                        resources.getString(R.string.not_selected_content_desc) +
                        requireContext().resources.getString(R.string.list_content_desc).format(
                            1,
                            3
                        )
            )
        )
        playbackLanguageOptions.add(
            1,
            LanguageSettingsDetail(
                resources.getString(R.string.french_text),
                "fr",
                languageManager.playbackLanguage.value.equals("fr"),
                resources.getString(R.string.french_text) +
                        resources.getString(R.string.selected_content_desc) +
                        requireContext().resources.getString(R.string.list_content_desc).format(
                            2,
                            3
                        ),
                resources.getString(R.string.french_text) +
                        resources.getString(R.string.not_selected_content_desc) +
                        requireContext().resources.getString(R.string.list_content_desc).format(
                            2,
                            3
                        )
            )
        )
        // An empty value stands for "ask every time", selected when no playback language is set
        playbackLanguageOptions.add(
            2,
            LanguageSettingsDetail(
                resources.getString(R.string.app_menu_ask_every_time),
                "",
                languageManager.playbackLanguage.value == null,
                resources.getString(R.string.app_menu_ask_every_time) +
                        resources.getString(R.string.selected_content_desc) +
                        requireContext().resources.getString(R.string.list_content_desc).format(
                            3,
                            3
                        ),
                resources.getString(R.string.app_menu_ask_every_time) +
                        resources.getString(R.string.not_selected_content_desc) +
                        requireContext().resources.getString(R.string.list_content_desc).format(
                            3,
                            3
                        )
            )
        )
    }

    private fun show(errorMessage: String) {
        // All error states share this dialog, with a fixed "error" title, the given message, and
        // an OK button whose action dismisses it.
        showErrorDialog(
            AlertDialogMessage(
                requireContext(),
                "error",
                errorMessage,
                R.string.ok,
                AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)
            )
        )
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
        // Reloads the nickname from authManager on every resume, which replaces the box's text
        // whenever the stored nickname is not null.
        authManager.currentProfile?.also { profile ->
            profile.nickname?.let { binding.editNicknameBox.setText(it) }
        }
        // For bilingual brands, shows the language container again and routes both lists and the
        // remove button to onClick, which ignores the list ids.
        if (brandConfiguration.isBilingual()) {
            binding.profileLanguageContainer.visibility = View.VISIBLE
            binding.fsvodSelectLanguage.setOnClickListener(this)
            binding.fsvodSelectPlaybackLanguage.setOnClickListener(this)
            binding.removeProfileButton.setOnClickListener(this)
        }
    }

    /**
     * The remove and manage-account ids are handled and the language lists are ignored; any other
     * view routed here throws.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.remove_profile_button -> {
                // Uses authManager.currentProfile as read now, not the copy. A resulting
                // DeleteSuccessful state leads to homePageViewModel.decideNavigation(true).
                viewModel.removeProfile(authManager.currentProfile)
            }
            R.id.profile_manage_account_button -> {
                // Sends the same request as the lambdas set on this button in
                // configureProfileAccessTypeViews.
                viewModel.navigateToManageAccountPage()
            }
            binding.fsvodSelectLanguage.id, binding.fsvodSelectPlaybackLanguage.id -> {
                // Do nothing
            }
            else -> {
                throw RuntimeException("Unhandled switch condition for MyProfile edit")
            }
        }
    }

    override fun getAnalyticsScreenName(): String {
        // Builds the tag from the brand's product screen tag plus the profile and edit-profile
        // values, then passes the result through orDef before returning it.
        return AnalyticsHelper.getScreenTag(
            brandConfiguration.productScreenTag,
            listOf(
                Tag.AnalyticsValues.PROFILE.rawValue,
                Tag.AnalyticsValues.EDIT_PROFILE.rawValue
            ),
        ).orDef()
    }

    /**
     * The screen type is the profile value alone, which is also the first value in the screen name
     * list.
     */
    override fun getAnalyticsScreenType(): String = Tag.AnalyticsValues.PROFILE.rawValue
}
