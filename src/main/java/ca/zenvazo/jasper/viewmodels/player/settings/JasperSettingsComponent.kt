/*
 * Builds the player's settings panel: it wraps the player, overlay actions and clipboard in a
 * dependencies provider, derives which tabs are hidden from live state, quality levels and feature
 * flags, and hands all of that to the settings view model. The active tab and the sub-menu state
 * live in two behavior subjects. Both the view model (through its callbacks) and
 * setActiveTab/closeSubMenu write to them. On the first presentation, the component picks another
 * starting tab if the quality tab turns out to be hidden.
 */
package ca.zenvazo.jasper.viewmodels.player.settings

import ca.zenvazo.jasper.clipboard.JasperClipboardUseCase
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.models.JasperQualityLevel
import ca.zenvazo.jasper.viewmodels.player.JasperLifecycleAwareComponent
import ca.zenvazo.jasper.viewmodels.player.JasperOverlayActions
import ca.zenvazo.jasper.viewmodels.player.settings.impl.JasperSettingsViewModelDependenciesProviderImpl
import ca.zenvazo.jasper.viewmodels.player.settings.impl.JasperSettingsViewModelImpl

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise

import org.reactivestreams.Publisher

class JasperSettingsComponent(
    i18n: I18N,
    private val player: JasperKorePlayer,
    overlayActions: JasperOverlayActions,
    clipboardUseCase: JasperClipboardUseCase
) : JasperLifecycleAwareComponent {

    private val settingsDependencies = JasperSettingsViewModelDependenciesProviderImpl(
        player = player,
        overlayActions = overlayActions,
        clipboardUseCase = clipboardUseCase
    )

    /**
     * Shared with the view model; the quality tab is the default until the first-presentation
     * check moves it.
     */
    private val activeTab: BehaviorSubject<JasperSettingsTab> = Publishers.behaviorSubject(JasperSettingsTab.QUALITY_LEVELS)
    private val isSubMenuOpen: BehaviorSubject<Boolean> = Publishers.behaviorSubject(false)

    /**
     * Hidden for live content or when speed control is disabled; the flag is read inside the map
     * on each emission.
     */
    private val isPlaybackSpeedTabHidden: Publisher<Boolean> =
        settingsDependencies.isLive().map { isLive -> isLive || !settingsDependencies.isPlaybackSpeedEnabled }

    /**
     * Hidden when there are no levels or only AUTO, e.g. a list of just AUTO hides it, while AUTO
     * plus one other level shows it.
     */
    private val isQualityLevelTabHidden: Publisher<Boolean> =
        settingsDependencies.qualityLevels.map { qualityLevels ->
            qualityLevels.isEmpty() || (qualityLevels.size == 1 && qualityLevels.first() == JasperQualityLevel.AUTO)
        }

    /**
     * Constant publisher, since isShareEnabled is a plain flag rather than a stream.
     */
    private val isShareTabHidden: Publisher<Boolean> =
        (!settingsDependencies.isShareEnabled).just()

    /**
     * True only when no tab has content: advanced settings unavailable, speed and share disabled,
     * and the quality tab hidden; live state is not considered here.
     */
    val isEmpty: Publisher<Boolean> = settingsDependencies.isAdvancedSettingsAvailable().safeCombine(
        isQualityLevelTabHidden
    ).map { (advancedSettingsAvailable, qualityLevelTabHidden) ->
        !advancedSettingsAvailable &&
                !settingsDependencies.isPlaybackSpeedEnabled &&
                !settingsDependencies.isShareEnabled &&
                qualityLevelTabHidden
    }

    val viewModel: JasperSettingsViewModel = JasperSettingsViewModelImpl(
        i18n = i18n,
        settingsDependencies = settingsDependencies,
        activeTab = activeTab,
        isSubMenuOpen = isSubMenuOpen,
        setActiveTab = { setActiveTab(tab = it) },
        closeSubMenu = { closeSubMenu() }
    ).apply {
        hidden = (player.isCasting)
        qualityLevelsTabButton.hidden = isQualityLevelTabHidden
        playbackSpeedsTabButton.hidden = isPlaybackSpeedTabHidden
        shareTabButton.hidden = isShareTabHidden
    }

    internal fun closeSubMenu() {
        isSubMenuOpen.value = false
    }

    /**
     * A null tab keeps the current one but still sets the sub-menu flag. The view model's callback
     * passes only the tab, so the default true opens the sub-menu.
     */
    fun setActiveTab(tab: JasperSettingsTab?, subMenuOpened: Boolean = true) {
        tab?.let {
            activeTab.value = it
        }
        isSubMenuOpen.value = subMenuOpened
    }

    override fun onPresented(cancellableManager: CancellableManager, isFirstPresentation: Boolean) {
        if (isFirstPresentation) {
            monitorInitialTabsVisibilityToChangeDefaultIfRequired(cancellableManager)
        }
    }

    // When the default quality levels tab is hidden, switch to the first tab that is still visible
    private fun monitorInitialTabsVisibilityToChangeDefaultIfRequired(cancellableManager: CancellableManager) {
        // Goes through a promise tied to cancellableManager, so the check acts on one combined
        // value rather than following later visibility changes.
        Promise.from(
            isPlaybackSpeedTabHidden.safeCombine(
                isQualityLevelTabHidden,
                isShareTabHidden
            ),
            cancellableManager
        ).onSuccess { (playbackSpeedTabHidden, qualityLevelTabHidden, shareTabHidden) ->
            if (qualityLevelTabHidden) {
                // Share is chosen whenever it is visible, then playback speed, then advanced
                // settings; e.g. share hidden and speed visible gives PLAYBACK_SPEED.
                val tab = when {
                    shareTabHidden && playbackSpeedTabHidden -> JasperSettingsTab.ADVANCED_SETTINGS
                    shareTabHidden -> JasperSettingsTab.PLAYBACK_SPEED
                    else -> JasperSettingsTab.SHARE
                }
                activeTab.value = tab
            }
        }
    }
}
