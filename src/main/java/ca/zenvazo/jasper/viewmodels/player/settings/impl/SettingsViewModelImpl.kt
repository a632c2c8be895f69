/*
 * Builds the view model for the player settings panel. It exposes the title and tab buttons, the
 * tooltips, and child view models for quality levels, share, advanced settings and playback speed.
 * Each of these is a publisher derived from the dependencies provider. The tab buttons keep no tab
 * state of their own: they call setActiveTab, and the panel reads tab state back through the
 * activeTab and isSubMenuOpen publishers that the caller supplies. Those two publishers together
 * decide whether the advanced settings and playback speed children are hidden. Closing the whole
 * panel always calls closeSettings and then reports a CLOSE_SETTINGS interaction, while the
 * playback speed child only receives closeSubMenu.
 */
package ca.zenvazo.jasper.viewmodels.player.settings.impl

import ca.zenvazo.jasper.JasperColors
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_SETTINGS_ADVANCED_BUTTON
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_SETTINGS_CLOSE_BUTTON
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_SETTINGS_PLAYBACK_SPEED_BUTTON
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_SETTINGS_QUALITY_BUTTON
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_SETTINGS_SHARE_BUTTON
import ca.zenvazo.jasper.localization.JasperKWordTranslation.SETTINGS_ADVANCED_SETTINGS_TAB_BUTTON_LABEL
import ca.zenvazo.jasper.localization.JasperKWordTranslation.SETTINGS_PLAYBACK_SPEED_OPTION_LABEL
import ca.zenvazo.jasper.localization.JasperKWordTranslation.SETTINGS_PLAYBACK_SPEED_TAB_BUTTON_LABEL
import ca.zenvazo.jasper.localization.JasperKWordTranslation.SETTINGS_PLAYBACK_SPEED_TITLE
import ca.zenvazo.jasper.localization.JasperKWordTranslation.SETTINGS_QUALITY_LEVELS_TITLE
import ca.zenvazo.jasper.localization.JasperKWordTranslation.SETTINGS_SHARE_TITLE
import ca.zenvazo.jasper.localization.JasperKWordTranslation.SETTINGS_TITLE
import ca.zenvazo.jasper.player.userinteraction.UserInteractionFactory
import ca.zenvazo.jasper.resource.JasperImageResource.ADVANCED_SETTINGS_BUTTON
import ca.zenvazo.jasper.resource.JasperImageResource.CLOSE_BUTTON_HIGHLIGHTED
import ca.zenvazo.jasper.resource.JasperImageResource.CLOSE_SETTINGS_BUTTON
import ca.zenvazo.jasper.resource.JasperImageResource.SETTINGS_BUTTON
import ca.zenvazo.jasper.resource.JasperImageResource.SETTINGS_PLAYBACK_SPEED_ICON
import ca.zenvazo.jasper.resource.JasperImageResource.SETTING_TAB_QUALITY_LEVELS_BUTTON
import ca.zenvazo.jasper.resource.JasperImageResource.SETTING_TAB_SHARE_BUTTON
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType.CLOSE_SETTINGS
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.image
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.settings.JasperSettingsTab
import ca.zenvazo.jasper.viewmodels.player.settings.JasperSettingsViewModel
import ca.zenvazo.jasper.viewmodels.player.settings.JasperSettingsViewModelDependenciesProvider
import ca.zenvazo.jasper.viewmodels.player.settings.ShareOption

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.filterNotNull
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

/**
 * The class only reads activeTab and isSubMenuOpen and only changes tab state through the
 * setActiveTab and closeSubMenu callbacks, so the caller is responsible for making those callbacks
 * update the publishers it passed in.
 */
internal class SettingsViewModelImpl(
    i18n: I18N,
    private val settingsDependencies: JasperSettingsViewModelDependenciesProvider,
    override val activeTab: Publisher<JasperSettingsTab>,
    override val isSubMenuOpen: Publisher<Boolean>,
    setActiveTab: (JasperSettingsTab) -> Unit,
    closeSubMenu: () -> Unit
) : MutableViewModel(), JasperSettingsViewModel {
    // Settings are hidden while the player is floating or casting
    override var hidden: Publisher<Boolean> = settingsDependencies.isFloating
        .safeCombine(settingsDependencies.isCasting())
        .map { (isFloating, isCasting) ->
            isFloating || isCasting
        }

    /**
     * The image selector pairs a normal and a highlighted close icon, so the view can show the
     * second one while the button is pressed.
     */
    override val closeButton = button {
        accessibilityLabel = just(i18n[ACCESSIBILITY_SETTINGS_CLOSE_BUTTON])
        imageResource = just(
            StateSelector(
                CLOSE_SETTINGS_BUTTON,
                CLOSE_BUTTON_HIGHLIGHTED
            )
        )
        action = just(
            ViewModelAction {
                // The panel is closed first and the interaction is reported afterwards; the
                // panel-level action below repeats exactly this sequence.
                settingsDependencies.closeSettings()
                settingsDependencies.onUserInteraction(CLOSE_SETTINGS.toUserInteraction())
            }
        )
    }

    /**
     * Tapping this only switches the active tab; the button has no visible text, just an image and
     * an accessibility label.
     */
    override val qualityLevelsTabButton = button {
        imageResource = just(
            StateSelector(
                SETTING_TAB_QUALITY_LEVELS_BUTTON
            )
        )
        action = just(
            ViewModelAction {
                setActiveTab(JasperSettingsTab.QUALITY_LEVELS)
            }
        )

        accessibilityLabel = just(i18n[ACCESSIBILITY_SETTINGS_QUALITY_BUTTON])
    }

    override val shareTabButton = button {
        imageResource = just(
            StateSelector(
                SETTING_TAB_SHARE_BUTTON
            )
        )
        action = just(
            ViewModelAction {
                setActiveTab(JasperSettingsTab.SHARE)
            }
        )

        accessibilityLabel = just(i18n[ACCESSIBILITY_SETTINGS_SHARE_BUTTON])
    }

    override val advancedSettingsTabButton = button {
        imageResource = just(
            StateSelector(
                ADVANCED_SETTINGS_BUTTON
            )
        )
        // The same translation key also feeds advancedSettingsTabTooltip, so the button text and
        // the tooltip always read the same.
        text = just(i18n[SETTINGS_ADVANCED_SETTINGS_TAB_BUTTON_LABEL])
        action = just(
            ViewModelAction {
                setActiveTab(JasperSettingsTab.ADVANCED_SETTINGS)
            }
        )

        tintColor = just(
            StateSelector(
                JasperColors.gray
            )
        )

        accessibilityLabel = just(i18n[ACCESSIBILITY_SETTINGS_ADVANCED_BUTTON])
        // Visibility is the inverse of availability: when isAdvancedSettingsAvailable emits true,
        // hidden emits false, and when it emits false the button is hidden.
        hidden = settingsDependencies.isAdvancedSettingsAvailable().reverse()
    }

    override val playbackSpeedsTabButton = button {
        // The text is recomputed on every playbackSpeedFactor emission. Both branches pass the
        // factor, formatted by toFormattedPlaybackSpeed, as the "speed" parameter; the platform
        // check only selects which translation key wraps it.
        text = settingsDependencies.playbackSpeedFactor.map {
            if (settingsDependencies.platform.isWeb(false)) {
                i18n.t(SETTINGS_PLAYBACK_SPEED_OPTION_LABEL, "speed" to it.toFormattedPlaybackSpeed())
            } else {
                i18n.t(SETTINGS_PLAYBACK_SPEED_TAB_BUTTON_LABEL, "speed" to it.toFormattedPlaybackSpeed())
            }
        }
        imageResource = just(
            StateSelector(
                SETTINGS_PLAYBACK_SPEED_ICON
            )
        )

        // Same gray single-state tint as the advanced settings tab button, so the two text-bearing
        // tab buttons look alike.
        tintColor = just(
            StateSelector(
                JasperColors.gray
            )
        )

        action = just(
            ViewModelAction {
                setActiveTab(JasperSettingsTab.PLAYBACK_SPEED)
            }
        )

        accessibilityLabel = just(i18n[ACCESSIBILITY_SETTINGS_PLAYBACK_SPEED_BUTTON])
    }

    /**
     * The title and tooltip labels below are constant translated strings, resolved once when the
     * view model is built.
     */
    override val title = label {
        text = just(i18n[SETTINGS_TITLE])
    }

    override val qualityLevelsTooltip = label {
        text = just(i18n[SETTINGS_QUALITY_LEVELS_TITLE])
    }

    override val playbackSpeedsTooltip = label {
        text = just(i18n[SETTINGS_PLAYBACK_SPEED_TITLE])
    }

    override val shareTabTooltip = label {
        text = just(i18n[SETTINGS_SHARE_TITLE])
    }

    override val advancedSettingsTabTooltip = label {
        text = just(i18n[SETTINGS_ADVANCED_SETTINGS_TAB_BUTTON_LABEL])
    }

    override val titleIcon = image(SETTINGS_BUTTON)

    /**
     * Unlike playbackSpeeds, this child receives settingsDependencies.closeSettings, so a close
     * triggered from it shuts the whole panel rather than only the sub-menu.
     */
    override val qualityLevels = QualityLevelsViewModelImpl(
        isCasting = settingsDependencies.isCasting(),
        qualityLevels = settingsDependencies.qualityLevels,
        selectedQualityLevel = settingsDependencies.selectedQualityLevel,
        platform = settingsDependencies.platform,
        setQualityLevel = settingsDependencies.setQualityLevel,
        closeSettings = settingsDependencies.closeSettings,
        onUserInteraction = settingsDependencies.onUserInteraction,
        i18n = i18n
    )

    /**
     * Null embed URLs are filtered out, so the share child only ever receives non-null values;
     * share events come back through onShare for telemetry.
     */
    override val share = ShareViewModelImpl(
        shareUrl = settingsDependencies.shareUrl,
        embedUrl = settingsDependencies.embedUrl.filterNotNull(),
        shareSocialMediaConfiguration = settingsDependencies.shareSocialMediaConfiguration,
        pause = settingsDependencies.pause,
        onShare = ::onShare,
        i18N = i18n,
        clipboardUseCase = settingsDependencies.clipboardUseCase
    )

    // Visible only while the sub-menu is open on the advanced settings tab
    override val advancedSettings = AdvancedSettingsViewModelImpl(
        i18n = i18n,
        isAdvancedSettingsAvailable = settingsDependencies.isAdvancedSettingsAvailable(),
        isDebugOverlayVisible = settingsDependencies.isDebugOverlayVisible(),
        setDebugOverlayVisible = settingsDependencies.setDebugOverlayVisible,
        onUserInteraction = settingsDependencies.onUserInteraction
    ).apply {
        // Replaces the child's own hidden publisher after construction. For example, open on
        // ADVANCED_SETTINGS gives !true || false, which is false, so the child is shown. Closed on
        // any tab gives true, and open on PLAYBACK_SPEED gives false || true, which is true, so
        // the child is hidden in both cases.
        hidden = isSubMenuOpen
            .safeCombine(activeTab)
            .map { (isOpen, tab) -> !isOpen || tab != JasperSettingsTab.ADVANCED_SETTINGS }
    }

    // Visible only while the sub-menu is open on the playback speed tab
    override val playbackSpeeds = PlaybackSpeedsViewModelImpl(
        speeds = settingsDependencies.speeds,
        isCasting = settingsDependencies.isCasting(),
        playbackSpeedFactor = settingsDependencies.playbackSpeedFactor,
        platform = settingsDependencies.platform,
        setPlaybackSpeed = settingsDependencies.setPlaybackSpeed,
        closeSettings = closeSubMenu,
        i18n = i18n
    ).apply {
        // Same rule keyed on PLAYBACK_SPEED. Because this child was given closeSubMenu as its
        // closeSettings, closing it leaves the settings panel itself open.
        hidden = isSubMenuOpen
            .safeCombine(activeTab)
            .map { (isOpen, tab) -> !isOpen || tab != JasperSettingsTab.PLAYBACK_SPEED }
    }

    /**
     * The panel's own action performs the same close-then-report steps as closeButton, so both
     * entry points produce one identical CLOSE_SETTINGS interaction.
     */
    override var action: Publisher<ViewModelAction> = just(
        ViewModelAction {
            settingsDependencies.closeSettings()
            settingsDependencies.onUserInteraction(CLOSE_SETTINGS.toUserInteraction())
        }
    )

    /**
     * Wraps the chosen option and the shared URL into a user interaction through
     * UserInteractionFactory and forwards it to onUserInteraction. It is passed to
     * ShareViewModelImpl as a function reference.
     */
    private fun onShare(shareOption: ShareOption, url: String) =
        settingsDependencies.onUserInteraction(
            UserInteractionFactory.shareOption(
                shareOption = shareOption,
                url = url,
            )
        )
}
