/*
 * Lets the user choose the interface language and, for bilingual brands, the playback audio
 * language. Each screen build clears and refills the option lists from LanguageManager's current
 * values, then hands them to SingleSelectAdapter lists. A tap only marks the row and records the
 * choice in the view model. Back press asks the view model to apply the changes, and the fragment
 * pops itself only when languageUpdateState reports an outcome, telling the host activity through
 * LanguageUpdateCallback on success or error.
 */
package awl.application.profile.manage.language

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import awl.application.R
import awl.application.databinding.EditUiLanguageFragmentBinding
import awl.application.profile.menu.LanguageSettingsDetail
import awl.application.util.MenuUtil
import awl.application.viewmodel.EditLanguageViewModel
import awl.application.widget.singleSelectList.SelectorType
import awl.application.widget.singleSelectList.SingleSelectAdapter
import dagger.hilt.android.AndroidEntryPoint
import evdanix.awl.analytics.AnalyticsHelper
import evdanix.awl.analytics.Tag
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.LanguageManager
import evdanix.awl.extensions.orDef
import javax.inject.Inject

@AndroidEntryPoint
class EditLanguageFragment : Hilt_EditLanguageFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before that call. onViewCreated relies on
     * it already being set.
     */
    private lateinit var binding: EditUiLanguageFragmentBinding
    private val viewModel: EditLanguageViewModel by viewModels()
    /**
     * These lists outlive the view, so onViewCreated clears them before refilling to avoid
     * duplicate rows when the view is rebuilt on the same fragment instance.
     */
    private val languageOptions = mutableListOf<LanguageSettingsDetail>()
    private val playbackLanguageOptions = mutableListOf<LanguageSettingsDetail>()
    /**
     * Set in onAttach from the host activity and invoked from the languageUpdateState observer.
     */
    private var languageUpdateCallback: LanguageUpdateCallback? = null

    @Inject
    lateinit var languageManager: LanguageManager

    /**
     * Implemented by the host activity to receive the
     * status of the Language Update request.
     */
    interface LanguageUpdateCallback {
        fun onLanguageUpdateSuccess()
        fun onLanguageUpdateError()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement
        // LanguageUpdateCallback, so every host of this fragment must implement it.
        languageUpdateCallback = activity as LanguageUpdateCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created enabled, so it takes over the back press while the fragment is active. It does
        // not pop the screen itself; popping waits for the view model's result in the
        // languageUpdateState observer.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.updateLanguages()
            }
        }

        // Registering with the fragment as LifecycleOwner ties the callback to the fragment's
        // lifecycle, so it stops intercepting back presses once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, // LifecycleOwner
            callback
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = EditUiLanguageFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hides the search and profile menu items while this screen is shown.
        MenuUtil.setSearchVisibility(menu, false)
        MenuUtil.setProfileItemVisibility(menu, false)
        super.onPrepareOptionsMenu(menu)
    }

    @Inject
    lateinit var brandConfiguration: BrandConfiguration

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Update Toolbar Title
        layoutCraveTvToolbar.setTitle(getString(R.string.language_settings_menu_item_text))

        languageOptions.clear()
        playbackLanguageOptions.clear()
        setLanguageOptionsList()
        setPlaybackLanguageOptionsList()
        val fsvodLanguageSelection = binding.fsvodSelectLanguage
        val languageSelectionAdapter = SingleSelectAdapter(SelectorType.FSVOD_SELECTION)
        languageSelectionAdapter.setDataList(languageOptions)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // rebuilt view does not stack a second observer on each adapter.
        languageSelectionAdapter.event.observe(viewLifecycleOwner) { item ->
            val languageSelectable = item as LanguageSettingsDetail
            // The tapped item is matched by value against the list given to this adapter, so the
            // row marked is the instance the adapter holds. first throws if no entry has that
            // value.
            fsvodLanguageSelection.updateSelection(
                languageOptions.first {
                    it.value == languageSelectable.value
                }
            )
            // Records the choice only; nothing is applied until back press calls updateLanguages.
            viewModel.updateUILanguage(languageSelectable.value)
        }
        fsvodLanguageSelection.adapter = languageSelectionAdapter

        // The playback section, its container and the warning message are only made visible and
        // wired up for bilingual brands, so playbackLanguageOptions is built but unused otherwise.
        if (brandConfiguration.isBilingual()) {
            binding.fsvodSelectPlaybacklanguage.visibility = View.VISIBLE
            binding.fsvodPlaybackLanguageLy.visibility = View.VISIBLE
            binding.layoutWarningMessage.visibility = View.VISIBLE
            val fsvodPlaybackLanguageSelection = binding.fsvodSelectPlaybacklanguage
            val playbackLanguageSelectionAdapter =
                SingleSelectAdapter(SelectorType.LANGUAGE_SELECTION)
            playbackLanguageSelectionAdapter.setDataList(playbackLanguageOptions)
            playbackLanguageSelectionAdapter.event.observe(viewLifecycleOwner) { item ->
                val languageSelectable = item as LanguageSettingsDetail
                fsvodPlaybackLanguageSelection.updateSelection(
                    playbackLanguageOptions.first {
                        it.value == languageSelectable.value
                    }
                )
                viewModel.updatePlaybackLanguage(languageSelectable.value)
            }
            fsvodPlaybackLanguageSelection.adapter = playbackLanguageSelectionAdapter
        }



        // Success notifies the host before popping, error pops before notifying, and
        // RefreshNotRequired only pops, so host handling can see a different back stack depending
        // on the case.
        viewModel.languageUpdateState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is EditLanguageViewModel.LanguageUpdateState.LanguageUpdateSuccess -> {
                    languageUpdateCallback?.onLanguageUpdateSuccess()
                    fragmentNavigation.fragmentManager.popBackStack()
                }
                is EditLanguageViewModel.LanguageUpdateState.LanguageUpdateError -> {
                    fragmentNavigation.fragmentManager.popBackStack()
                    languageUpdateCallback?.onLanguageUpdateError()
                }
                is EditLanguageViewModel.LanguageUpdateState.RefreshNotRequired -> {
                    fragmentNavigation.fragmentManager.popBackStack()
                }
            }
         
        }

    }

    /**
     * Builds English at index 0 and French at index 1, each pre-selected when displayLanguage
     * equals its code. If displayLanguage holds neither code, no row starts selected.
     */
    private fun setLanguageOptionsList() {
        var dataName = resources.getString(R.string.english_text)
        // Each accessibility description is the label, a selected or not-selected phrase, and
        // list_content_desc formatted with the entry's position and the list size. English here
        // gets (1, 2) and French gets (2, 2).
        var selectedDesc = dataName + resources.getString(R.string.selected_content_desc) + String.format(requireContext().resources.getString(R.string.list_content_desc), 1, 2)
        var notSelectedDesc = dataName + resources.getString(R.string.not_selected_content_desc) + String.format(requireContext().resources.getString(R.string.list_content_desc), 1, 2)
        languageOptions.add(
            0,
            LanguageSettingsDetail(
                resources.getString(R.string.english_text),
                "en",
                languageManager.displayLanguage.value == "en",
                selectedDesc,
                notSelectedDesc
            )
        )
        dataName = resources.getString(R.string.french_text)
        selectedDesc = dataName + resources.getString(R.string.selected_content_desc) + String.format(requireContext().resources.getString(R.string.list_content_desc), 2, 2)
        notSelectedDesc = dataName + resources.getString(R.string.not_selected_content_desc) + String.format(requireContext().resources.getString(R.string.list_content_desc), 2, 2)
        languageOptions.add(
            1,
            LanguageSettingsDetail(
                resources.getString(R.string.french_text), "fr",
                languageManager.displayLanguage.value == "fr",
                selectedDesc,
                notSelectedDesc
            )
        )
    }

    private fun setPlaybackLanguageOptionsList() {
        // The descriptions append the audio string to the language name, but the visible label
        // passed to LanguageSettingsDetail is the bare language name.
        var dataName = resources.getString(R.string.english_text) + resources.getString(R.string.audio)
        var selectedDesc = dataName + resources.getString(R.string.selected_content_desc) + String.format(requireContext().resources.getString(R.string.list_content_desc), 1, 3)
        var notSelectedDesc = dataName + resources.getString(R.string.not_selected_content_desc) + String.format(requireContext().resources.getString(R.string.list_content_desc), 1, 3)
        playbackLanguageOptions.add(
            0,
            LanguageSettingsDetail(
                resources.getString(R.string.english_text),
                "en",
                languageManager.playbackLanguage.value == "en",
                selectedDesc,
                notSelectedDesc
            )
        )
        dataName = resources.getString(R.string.french_text) + resources.getString(R.string.audio)
        selectedDesc = dataName + resources.getString(R.string.selected_content_desc) + String.format(requireContext().resources.getString(R.string.list_content_desc), 2, 3)
        notSelectedDesc = dataName + resources.getString(R.string.not_selected_content_desc) + String.format(requireContext().resources.getString(R.string.list_content_desc), 2, 3)
        playbackLanguageOptions.add(
            1,
            LanguageSettingsDetail(
                resources.getString(R.string.french_text), "fr",
                languageManager.playbackLanguage.value == "fr",
                selectedDesc,
                notSelectedDesc
            )
        )
        // The third entry is pre-selected when playbackLanguage holds null rather than when it
        // matches its own code. Its descriptions use position 3 of a 3-item list.
        dataName = resources.getString(R.string.app_menu_ask_every_time)
        selectedDesc = dataName + resources.getString(R.string.selected_content_desc) + String.format(requireContext().resources.getString(R.string.list_content_desc), 3, 3)
        notSelectedDesc = dataName + resources.getString(R.string.not_selected_content_desc) + String.format(requireContext().resources.getString(R.string.list_content_desc), 3, 3)
        playbackLanguageOptions.add(
            2,
            LanguageSettingsDetail(
                resources.getString(R.string.app_menu_ask_every_time),
                "",
                languageManager.playbackLanguage.value == null,
                selectedDesc,
                notSelectedDesc
            )
        )
    }

    /**
     * Builds the analytics tag from the brand's productScreenTag followed by the profile and
     * edit-language values, in that order.
     */
    override fun getAnalyticsScreenName(): String {
        return AnalyticsHelper.getScreenTag(
            brandConfiguration.productScreenTag,
            listOf(
                Tag.AnalyticsValues.PROFILE.rawValue,
                Tag.AnalyticsValues.EDIT_LANGUAGE.rawValue
            )
        ).orDef()
    }

    /**
     * Reports the profile value as the screen type, the same value used as the first tag component
     * above.
     */
    override fun getAnalyticsScreenType(): String {
        return Tag.AnalyticsValues.PROFILE.rawValue
    }
}
