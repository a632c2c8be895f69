/*
 * Builds the player's settings panel view model, where every property is a publisher, mostly a
 * fixed translation or image wrapped with just(). The tab buttons only forward a JasperSettingsTab
 * to the injected setActiveTab callback. The closing actions all call closeSettings on the
 * dependencies provider. The caller owns the activeTab and isSubMenuOpen publishers, and the
 * advanced settings and playback speed sub-view models combine them to decide their own
 * visibility. The playback speed button's text follows the current speed factor.
 */
package ca.zenvazo.jasper.viewmodels.player.settings.impl

import ca.zenvazo.jasper.JasperColors
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.image
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.settings.JasperSettingsTab
import ca.zenvazo.jasper.viewmodels.player.settings.JasperSettingsViewModel
import ca.zenvazo.jasper.viewmodels.player.settings.JasperSettingsViewModelDependenciesProvider
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.filterNotNull
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

/**
 * Holds no tab or sub-menu state of its own: it reads state from the two publishers and changes it
 * only through the setActiveTab and closeSubMenu callbacks.
 */
internal class JasperSettingsViewModelImpl(
    i18n: I18N,
    settingsDependencies: JasperSettingsViewModelDependenciesProvider,
    override val activeTab: Publisher<JasperSettingsTab>,
    override val isSubMenuOpen: Publisher<Boolean>,
    setActiveTab: (JasperSettingsTab) -> Unit,
    closeSubMenu: () -> Unit
) : MutableViewModel(),
    JasperSettingsViewModel {

    override val closeButton = button {
        accessibilityLabel = i18n.get(JasperKWordTranslation.ACCESSIBILITY_SETTINGS_CLOSE_BUTTON).just()
        // The second image goes to the button's highlighted state, while the tab buttons below
        // give only a default image.
        imageResource = StateSelector(JasperImageResource.CLOSE_SETTINGS_BUTTON, JasperImageResource.CLOSE_BUTTON_HIGHLIGHTED).just()
        action = ViewModelAction { settingsDependencies.closeSettings() }.just()
    }

    override val qualityLevelsTabButton = button {
        imageResource = StateSelector(JasperImageResource.SETTING_TAB_QUALITY_LEVELS_BUTTON).just()
        action = ViewModelAction { setActiveTab(JasperSettingsTab.QUALITY_LEVELS) }.just()
        accessibilityLabel = i18n.get(JasperKWordTranslation.ACCESSIBILITY_SETTINGS_QUALITY_BUTTON).just()
    }

    override val shareTabButton = button {
        imageResource = StateSelector(JasperImageResource.SETTING_TAB_SHARE_BUTTON).just()
        action = ViewModelAction { setActiveTab(JasperSettingsTab.SHARE) }.just()
        accessibilityLabel = i18n.get(JasperKWordTranslation.ACCESSIBILITY_SETTINGS_SHARE_BUTTON).just()
    }

    override val advancedSettingsTabButton = button {
        imageResource = StateSelector(JasperImageResource.ADVANCED_SETTINGS_BUTTON).just()
        text = i18n.get(JasperKWordTranslation.SETTINGS_ADVANCED_SETTINGS_TAB_BUTTON_LABEL).just()
        action = ViewModelAction { setActiveTab(JasperSettingsTab.ADVANCED_SETTINGS) }.just()
        tintColor = StateSelector(JasperColors.gray).just()
        accessibilityLabel = i18n.get(JasperKWordTranslation.ACCESSIBILITY_SETTINGS_ADVANCED_BUTTON).just()
        // Reversing availability makes the button hidden exactly when advanced settings are
        // unavailable: an emitted false becomes hidden = true.
        hidden = settingsDependencies.isAdvancedSettingsAvailable().reverse()
    }

    override val playbackSpeedsTabButton = button {
        // The label is rebuilt on every emitted speed factor. A null platform fails the == true
        // check, so it gets the tab button wording, not the web option wording.
        text = settingsDependencies.playbackSpeedFactor.map { speed ->
            if (settingsDependencies.platform?.isWeb() == true) {
                i18n.t(
                    JasperKWordTranslation.SETTINGS_PLAYBACK_SPEED_OPTION_LABEL,
                    "speed" to speed.toFormattedPlaybackSpeed()
                )
            } else {
                i18n.t(
                    JasperKWordTranslation.SETTINGS_PLAYBACK_SPEED_TAB_BUTTON_LABEL,
                    "speed" to speed.toFormattedPlaybackSpeed()
                )
            }
        }
        imageResource = StateSelector(JasperImageResource.SETTINGS_PLAYBACK_SPEED_ICON).just()
        tintColor = StateSelector(JasperColors.gray).just()
        action = ViewModelAction { setActiveTab(JasperSettingsTab.PLAYBACK_SPEED) }.just()
        accessibilityLabel = i18n.get(JasperKWordTranslation.ACCESSIBILITY_SETTINGS_PLAYBACK_SPEED_BUTTON).just()
    }

    override val title = label {
        text = i18n.get(JasperKWordTranslation.SETTINGS_TITLE).just()
    }

    override val qualityLevelsTooltip = label {
        text = i18n.get(JasperKWordTranslation.SETTINGS_QUALITY_LEVELS_TITLE).just()
    }

    override val playbackSpeedsTooltip = label {
        text = i18n.get(JasperKWordTranslation.SETTINGS_PLAYBACK_SPEED_TITLE).just()
    }

    override val shareTabTooltip = label {
        text = i18n.get(JasperKWordTranslation.SETTINGS_SHARE_TITLE).just()
    }

    override val advancedSettingsTabTooltip = label {
        // Uses the same translation key as the advanced tab button's text, so the tooltip and the
        // button label always match.
        text = i18n.get(JasperKWordTranslation.SETTINGS_ADVANCED_SETTINGS_TAB_BUTTON_LABEL).just()
    }

    override val titleIcon = image(JasperImageResource.SETTINGS_BUTTON)

    /**
     * Unlike advancedSettings and playbackSpeeds below, this class assigns no hidden rule to the
     * quality levels sub-view model.
     */
    override val qualityLevels = JasperQualityLevelsViewModelImpl(
        settingsDependencies.isCasting(),
        settingsDependencies.qualityLevels,
        settingsDependencies.selectedQualityLevel,
        settingsDependencies.setQualityLevel,
        settingsDependencies.closeSettings,
        i18n
    )
    /**
     * Does the same thing as the close button's action. It is a var, so code holding this view
     * model can replace it.
     */
    override var action: Publisher<ViewModelAction> = ViewModelAction { settingsDependencies.closeSettings() }.just()

    /**
     * Null embed URLs are dropped before they reach the share view model, so it sees only non-null
     * values and sees none until one arrives.
     */
    override val share: JasperShareViewModelImpl = JasperShareViewModelImpl(
        settingsDependencies.shareUrl,
        settingsDependencies.embedUrl.filterNotNull(),
        settingsDependencies.shareSocialMediaConfiguration,
        settingsDependencies.pause,
        i18n,
        settingsDependencies.clipboardUseCase
    )
    /**
     * When the provider returns no debug overlay publisher, the overlay is treated as not visible.
     */
    override val advancedSettings: JasperAdvancedSettingsViewModelImpl = JasperAdvancedSettingsViewModelImpl(
        i18n,
        settingsDependencies.isAdvancedSettingsAvailable(),
        settingsDependencies.isDebugOverlayVisible() ?: just(false),
        settingsDependencies.setDebugOverlayVisible
    ).apply {
        // Shown only when the sub-menu is open and the active tab is ADVANCED_SETTINGS. For
        // example, (true, SHARE) gives hidden = true and (true, ADVANCED_SETTINGS) gives hidden =
        // false.
        hidden = isSubMenuOpen.safeCombine(activeTab).map { (isOpen, tab) ->
            isOpen.not() || tab != JasperSettingsTab.ADVANCED_SETTINGS
        }
    }

    override val playbackSpeeds = JasperPlaybackSpeedsViewModelImpl(
        settingsDependencies.speeds,
        settingsDependencies.isCasting(),
        settingsDependencies.playbackSpeedFactor,
        settingsDependencies.setPlaybackSpeed,
        closeSubMenu,
        settingsDependencies.closeSettings,
        i18n
    ).apply {
        // Same rule keyed on PLAYBACK_SPEED. closeSubMenu is passed in above so the speeds view
        // can close the sub-menu, because this class never calls it itself.
        hidden = isSubMenuOpen.safeCombine(activeTab).map { (isOpen, tab) ->
            isOpen.not() || tab != JasperSettingsTab.PLAYBACK_SPEED
        }
    }
}
