package axis.androidtv.sdk.app.template.page.account.ui.crave

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.multilingual.AppLanguages
import axis.android.sdk.common.rx.CommonSubscribers
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.adobeanalytics.model.ScreenType
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker
import axis.androidtv.sdk.app.databinding.CraveFragmentProfileDetailBinding
import axis.androidtv.sdk.app.template.page.account.ui.BaseProfileDetailFragment
import axis.androidtv.sdk.app.ui.dialogs.AutoplaySettingsDialog
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogBuilder
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogUiType
import axis.androidtv.sdk.app.utils.clearAccessibilityTextDelegateForTextView
import axis.androidtv.sdk.app.utils.sendAccessibilityAnnouncement
import axis.androidtv.sdk.app.utils.viewBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Profile detail screen whose rows for profile language, playback language and autoplay each open
 * a dialog, save the choice through the view model and then refresh their own label.
 */
class CraveProfileDetailFragment : BaseProfileDetailFragment() {

    @Inject
    protected lateinit var adobeAnalyticsTracker: AdobeStateTracker

    /**
     * Bound lazily from the fragment's view, so it is only valid between view creation and
     * destruction; every setup method below reads views through it.
     */
    val binding: CraveFragmentProfileDetailBinding by viewBinding(CraveFragmentProfileDetailBinding::bind)

    /**
     * These four overrides hand the base class the header views and progress bar from this layout.
     */
    override fun getProgressBar(): ProgressBar = binding.progressBar
    override fun getMasterProfileTextView(): AppCompatTextView = binding.txtMasterProfile
    override fun getProfileNameTextView(): AppCompatTextView = binding.txtProfileName
    override fun getNameInitialsTextView(): AppCompatTextView = binding.txtNameInitials

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        with(binding) {
            txtEditProfile.text = getStringRes(R.string.txt_edit_profile_detail)
            // The string resource takes the readable language name as a format argument, so a
            // French Canadian code shows the French name rather than the raw code.
            profileLanguageText.text = getStringRes(R.string.txt_profile_language, getProfileLanguageText(viewModel.profileLanguageCode))
            playbackLanguageText.text = getStringRes(R.string.txt_playback_language, getPlaybackLanguageText())
            txtContentAccessName.text = getStringRes(R.string.txt_profile_content_access, viewModel.maturityLabel)
            profileAutoplayText.text = getProfileEnabledTitle()
            // The master-profile line is formatted with the same profile-language name as the
            // language row.
            txtMasterProfile.text = getStringRes(R.string.txt_edit_profile_master, getProfileLanguageText(viewModel.profileLanguageCode))
        }

        // Default text delegates are cleared first so the custom content descriptions set next are
        // what accessibility services read.
        clearAccessibility()
        setupAccessibility()
    }

    @SuppressLint("StringFormatMatches")
    override fun setupListeners() {
        // A pick equal to the current profile language is dropped, so no request is sent and no
        // progress bar appears. On success the view model is told of the new code; this handler
        // does not rewrite the row text.
        binding.profileLanguageText.setOnClickListener {
            val buttons = DialogBuilder.getSelectorButtons(DialogType.CHOOSE_PROFILE_LANGUAGE)
            // The current code is turned into an ordinal so the dialog opens with that option
            // preselected; it is null when there are no selector buttons.
            val ordinal = buttons?.getOrdinalFromObject(viewModel.profileLanguageCode)
            DialogManager.getInstance().showDialog(DialogType.CHOOSE_PROFILE_LANGUAGE, DialogUiType.CRAVE_SELECTOR_DIALOG, ordinal) { value ->
                (buttons?.getObjectFromOrdinal(value) as String?)
                    ?.takeIf { it != viewModel.profileLanguageCode }?.let { languageCode ->
                        disposables.add(viewModel.updateProfileLanguage(languageCode)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe { showProgressBar() }
                            .doFinally { hideProgressBar() }
                            .doOnComplete {
                                adobeAnalyticsTracker.trackChangeProfileLanguage(ScreenType.PROFILE)
                                viewModel.onProfileLanguageUpdated(languageCode)
                            }
                            .subscribeWith(CommonSubscribers.Completables
                                .listenToError { onLanguageSwitchError(it) }))
                    }
            }
        }

        binding.playbackLanguageText.apply {
            // Unlike the profile-language handler, any non-null pick is sent, even one equal to
            // the current playback language.
            setOnClickListener {
                val buttons = DialogBuilder.getSelectorButtons(DialogType.CHOOSE_PROFILE_PLAYBACK_LANGUAGE)
                val ordinal = buttons?.getOrdinalFromObject(viewModel.playbackLanguageCode)
                DialogManager.getInstance()
                    .showDialog(DialogType.CHOOSE_PROFILE_PLAYBACK_LANGUAGE, DialogUiType.CRAVE_SELECTOR_DIALOG,
                        ordinal) { value ->
                        (buttons?.getObjectFromOrdinal(value) as String?)
                            ?.let { languageCode ->
                                disposables.add(viewModel.updatePlaybackLanguage(languageCode)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnSubscribe { showProgressBar() }
                                    .doFinally { hideProgressBar() }
                                    .doOnComplete {
                                        adobeAnalyticsTracker.trackChangePlaybackLanguage(ScreenType.PROFILE, languageCode)
                                        // Here `text` is the playback row's own text, rewritten
                                        // only after the update completes, so a failed call leaves
                                        // the old label in place.
                                        text = getStringRes(R.string.txt_playback_language, getPlaybackLanguageText())
                                    }
                                    .subscribeWith(CommonSubscribers.Completables
                                        .listenToError { onLanguageSwitchError(it) }))
                            }
                    }
            }
        }

        binding.profileAutoplayText.let { autoplay ->
            autoplay.setOnClickListener {
                // When the dialog's callback runs, the label is rebuilt from the view model's
                // autoplay flag, so it shows whatever that flag holds at that moment.
                AutoplaySettingsDialog.newInstance {
                    autoplay.text = getProfileEnabledTitle()
                }.show(childFragmentManager, AutoplaySettingsDialog.TAG)
            }
        }
    }

    /**
     * Shared error path for both language updates: the failure is logged and a generic error
     * dialog is shown, and the row text stays as it was.
     */
    private fun onLanguageSwitchError(e: Throwable) {
        AxisLogger.instance().e("Failed to switch a language", e)
        DialogManager.getInstance().showDialog(DialogType.SOMETHING_WENT_WRONG_CODE)
    }

    /**
     * The French and English Canadian codes map to localized names, an empty code maps to the
     * ask-me text, and any other code is returned unchanged as the label.
     */
    private fun getPlaybackLanguageText() = with(viewModel.playbackLanguageCode) {
        when (this) {
            AppLanguages.FRENCH_CA.languageCode -> getStringRes(R.string.txt_playback_french)
            AppLanguages.ENGLISH_CA.languageCode -> getStringRes(R.string.txt_playback_english)
            "" -> getStringRes(R.string.txt_ask_me)
            else -> viewModel.playbackLanguageCode
        }
    }

    /**
     * The yes or no word is resolved first and then placed into the autoplay label template.
     */
    private fun getProfileEnabledTitle(): String {
        val profileEnabledText = getStringRes(if (viewModel.isAutoplayEnabled)
            R.string.dialog_item_text_yes
        else
            R.string.dialog_item_text_no)

        return getStringRes(R.string.txt_profile_autoplay, profileEnabledText)
    }

    /**
     * Format arguments are spread into getString, so the count and order must match the resource's
     * placeholders.
     */
    private fun getStringRes(idRes: Int, vararg formatArgs: Any?): String = fragmentContext.getString(idRes, *formatArgs)

    /**
     * The name of the profile's language; a code other than the two Canadian ones is shown as is.
     */
    private fun getProfileLanguageText(languageCode: String?): String? = when (languageCode) {
        AppLanguages.FRENCH_CA.languageCode -> getStringRes(R.string.txt_french)
        AppLanguages.ENGLISH_CA.languageCode -> getStringRes(R.string.txt_english)
        else -> languageCode
    }

    override fun getLayoutId() = R.layout.crave_fragment_profile_detail

    /**
     * A screen announcement is sent, each of the four rows gets a description with its position,
     * and focus goes to the first row so navigation starts there.
     */
    private fun setupAccessibility() = with(binding) {
        txtEditProfile.context.sendAccessibilityAnnouncement(this.javaClass.name, getAnnouncement())
        profileLanguageText.contentDescription = getAccessibilityAnnouncementText(profileLanguageText.text, 1)
        playbackLanguageText.contentDescription = getAccessibilityAnnouncementText(playbackLanguageText.text, 2)
        txtContentAccessName.contentDescription = getAccessibilityAnnouncementText(txtContentAccessName.text, 3)
        profileAutoplayText.contentDescription = getAccessibilityAnnouncementText(profileAutoplayText.text, 4)
        profileLanguageText.requestFocus()
    }

    /**
     * Covers every text view in this layout, including the header views handed to the base class.
     */
    private fun clearAccessibility() = with(binding) {
        txtNameInitials.clearAccessibilityTextDelegateForTextView()
        txtMasterProfile.clearAccessibilityTextDelegateForTextView()
        txtProfileName.clearAccessibilityTextDelegateForTextView()
        txtEditProfile.clearAccessibilityTextDelegateForTextView()
        profileLanguageText.clearAccessibilityTextDelegateForTextView()
        playbackLanguageText.clearAccessibilityTextDelegateForTextView()
        txtContentAccessName.clearAccessibilityTextDelegateForTextView()
        profileAutoplayText.clearAccessibilityTextDelegateForTextView()
    }

    /**
     * The header is the edit title and the profile name joined by a newline; the master-profile
     * text follows with no separator.
     */
    private fun getAnnouncement() = with(binding) {
        val screenName = StringBuilder()
        val headerText = "${txtEditProfile.text} \n ${txtProfileName.text}"
        screenName.append(headerText)
        // Missing arguments count as false, so a fragment made without newInstance never announces
        // the master-profile line.
        if (arguments?.getBoolean("is_master_profile") == true) {
            screenName.append(txtMasterProfile.text.toString())
        }
        screenName.toString()
    }

    // The menu has four selectable items; position is announced as "position of 4"
    private fun getAccessibilityAnnouncementText(text: CharSequence, position: Int) =
        "$text, ${getString(R.string.button_name)}, ${getString(R.string.nav_bar_ordering, position, 4)}"

    companion object {

        @JvmStatic
        fun newInstance(isMaster: Boolean, profileColor: Int) = CraveProfileDetailFragment().apply {
            arguments = Bundle().apply {
                putBoolean("is_master_profile", isMaster)
                putInt("profile_color", profileColor)
            }
        }
    }
}
