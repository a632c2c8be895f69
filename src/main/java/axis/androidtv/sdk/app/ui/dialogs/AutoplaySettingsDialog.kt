/*
 * Offers yes/no choices for autoplay and for the inactivity reminder, plus a done button, with
 * every text loaded in the profile's language. All five buttons share one click handler. It saves
 * the chosen value through the injected ProfileDetailViewModel and then, depending on appScope,
 * either redraws the selection states and keeps the dialog open or dismisses it. The selection
 * states are always read back from the view model, not kept in the dialog.
 */
package axis.androidtv.sdk.app.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import axis.android.sdk.common.objects.functional.Action
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.DialogFragmentAutoplaySettingsBinding
import axis.androidtv.sdk.app.template.page.account.viewmodel.ProfileDetailViewModel
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment
import axis.androidtv.sdk.app.ui.widget.AutoPlaySelectorButton
import axis.androidtv.sdk.app.utils.clearAccessibilityTextDelegateForTextView
import axis.androidtv.sdk.app.utils.sendAccessibilityAnnouncement

import bell.config.appScope

import javax.inject.Inject

class AutoplaySettingsDialog : BaseApptvDialogFragment() {
    /**
     * Must be injected before onViewCreated, which reads the language code and the settings from
     * it.
     */
    @Inject
    protected lateinit var viewModel: ProfileDetailViewModel

    /**
     * Set in onCreateView and used by onViewCreated and refreshButtonStates.
     */
    private lateinit var binding: DialogFragmentAutoplaySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentAutoplaySettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            enableAutoplayButton.setOnClickListener(this@AutoplaySettingsDialog::onClick)
            disableAutoplayButton.setOnClickListener(this@AutoplaySettingsDialog::onClick)
            enableInactivityReminderButton.setOnClickListener(this@AutoplaySettingsDialog::onClick)
            disableInactivityReminderButton.setOnClickListener(this@AutoplaySettingsDialog::onClick)
            autoplaySettingsBtnDone.setOnClickListener(this@AutoplaySettingsDialog::onClick)

            val currentAccountLanguage =
                getProfileLanguageText(viewModel.profileLanguageCode)
            // Set on the AutoPlaySelectorButton class itself, before the button titles are set,
            // instead of on one button.
            AutoPlaySelectorButton.langCode = viewModel.profileLanguageCode

            autoPlayHeadingText.text = getStringRes(R.string.dialog_autoplay_title, currentAccountLanguage)
            autoSubPlayHeadingText.text = getStringRes(R.string.dialog_autoplay_subtitle, currentAccountLanguage)

            reminderHeadingText.text = getStringRes(R.string.dialog_inactivity_reminder_title, currentAccountLanguage)
            reminderSubHeadingText.text = getStringRes(R.string.dialog_inactivity_reminder_subtitle, currentAccountLanguage)

            enableAutoplayButton.setTitle(getStringRes(R.string.dialog_item_text_yes, currentAccountLanguage))
            disableAutoplayButton.setTitle(getStringRes(R.string.dialog_item_text_no, currentAccountLanguage))
            enableInactivityReminderButton.setTitle(getStringRes(R.string.dialog_item_text_enable, currentAccountLanguage))
            disableInactivityReminderButton.setTitle(getStringRes(R.string.dialog_item_text_disable, currentAccountLanguage))
            autoplaySettingsBtnDone.setTitle(getStringRes(R.string.dialog_item_text_done, currentAccountLanguage))
            autoPlayHeadingText.clearAccessibilityTextDelegateForTextView()
            // The heading's text delegate is cleared and the localized title is announced once
            // when the dialog opens.
            autoPlayHeadingText.context.sendAccessibilityAnnouncement(this::class.java.name, getStringRes(R.string.dialog_autoplay_title, currentAccountLanguage))
            // Passing the yes button gives it the first focus and syncs all four selection states
            // with the view model.
            refreshButtonStates(enableAutoplayButton)
        }
    }

    /** The dialog speaks the profile's language: its texts come from that language's resources. */
    private fun getProfileLanguageText(languageCode: String): String = languageCode

    /**
     * Looks each string up through a context that the app resource provider returns for the
     * language code, not through the fragment's own context.
     */
    private fun getStringRes(idRes: Int, languageCode: String): String =
        getAppResourceProvider().getContext(languageCode).getString(idRes)

    private fun isAutoplayEnabled() = viewModel.isAutoplayEnabled
    private fun isInactivityReminderEnabled() = viewModel.isInactivityReminderEnabled

    private fun onClick(v: View) {
        // Each id saves exactly one setting, except done, which only dismisses. An unknown id
        // saves nothing but still reaches the appScope step below.
        when (v.id) {
            R.id.autoplay_settings_btn_done -> dismiss()
            R.id.enable_autoplay_button -> viewModel.saveAutoplayEnabled(true)
            R.id.disable_autoplay_button -> viewModel.saveAutoplayEnabled(false)
            R.id.enable_inactivity_reminder_button -> viewModel.saveInactivityReminderEnabled(true)
            R.id.disable_inactivity_reminder_button -> viewModel.saveInactivityReminderEnabled(false)
        }

        // In the tsn scope the dialog stays open and redraws with focus on the pressed button. In
        // any other scope, any click closes it.
        appScope {
            tsn { refreshButtonStates(v) }
            other { dismiss() }
        }
    }

    /**
     * Each pair shows one selected side, taken from the view model right after the save. The
     * reminder buttons stay disabled while autoplay is off. For example, after "no" for autoplay,
     * the no button is selected and both reminder buttons are disabled.
     */
    private fun refreshButtonStates(sender: View) {
        with(binding) {
            sender.requestFocus()
            enableAutoplayButton.setSelectedState(isAutoplayEnabled())
            disableAutoplayButton.setSelectedState(!isAutoplayEnabled())

            enableInactivityReminderButton.setSelectedState(isInactivityReminderEnabled())
            disableInactivityReminderButton.setSelectedState(!isInactivityReminderEnabled())

            enableInactivityReminderButton.isEnabled = isAutoplayEnabled()
            disableInactivityReminderButton.isEnabled = isAutoplayEnabled()
        }
    }

    companion object {
        val TAG: String = AutoplaySettingsDialog::class.java.simpleName

        fun newInstance(onClose: Action? = null) =
            AutoplaySettingsDialog().apply {
                // The close listener is registered only when one is passed.
                onClose?.let(this::setCloseListener)
            }
    }
}
