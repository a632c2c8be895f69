/*
 * Defines the root view model of the player screen as a set of overlay components, one per
 * concern: ads, loading, errors, episodes, info, settings, casting, blackout, up-next and more. It
 * also holds a confirmation popup and keyboard shortcut handling. Views read each component to
 * draw its own layer. Two publishers carry state that spans components: the player view's display
 * size and which panel is open. onPresented is the one method views call, each time the screen is
 * shown.
 */
package ca.zenvazo.jasper.viewmodels.player

import ca.zenvazo.jasper.player.JasperPlayerViewDisplaySize
import ca.zenvazo.jasper.viewmodels.player.advertising.JasperBannerAdOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.advertising.JasperPauseAdOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.backgroundimage.JasperLiveBackgroundOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.blackout.JasperBlackoutOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.breaks.JasperSkipBreaksComponent
import ca.zenvazo.jasper.viewmodels.player.debug.JasperDebugOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.episodes.JasperEpisodeOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.error.JasperErrorOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.info.JasperInfoOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.keyboardshortcuts.impl.KeyboardShortcutsViewModelImpl as JasperKeyboardShortcutsViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.languages.JasperLanguageOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.popup.JasperConfirmationPopupViewModel
import ca.zenvazo.jasper.viewmodels.player.settings.JasperSettingsComponent
import ca.zenvazo.jasper.viewmodels.player.toast.JasperToastOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.upnext.UpNextOverlayComponent

import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.viewmodels.ViewModel

import org.reactivestreams.Publisher

interface JasperPlayerViewModel: ViewModel {

    val accessibilityOverlayComponent: JasperAccessibilityOverlayComponent
    val bannerAdOverlayComponent: JasperBannerAdOverlayComponent
    val pauseAdOverlayComponent: JasperPauseAdOverlayComponent
    val castOverlayComponent: JasperCastOverlayComponent
    val debugOverlayComponent: JasperDebugOverlayComponent
    val endScreenOverlayComponent: JasperEndScreenOverlayComponent
    val episodeOverlayComponent: JasperEpisodeOverlayComponent
    val infoOverlayComponent: JasperInfoOverlayComponent
    val languageOverlayComponent: JasperLanguageOverlayComponent
    val liveBackgroundOverlayComponent: JasperLiveBackgroundOverlayComponent
    val loadingOverlayComponent: JasperLoadingOverlayComponent
    val playerOverlayComponent: JasperPlayerOverlayComponent
    val settingsComponent: JasperSettingsComponent
    val confirmationPopupViewModel: JasperConfirmationPopupViewModel
    val toastOverlayComponent: JasperToastOverlayComponent
    val skipBreaksComponent: JasperSkipBreaksComponent
    val previewOverlayComponent: JasperPreviewOverlayComponent
    val errorOverlayComponent: JasperErrorOverlayComponent
    val blackoutOverlayComponent: JasperBlackoutOverlayComponent
    /**
     * Typed as the implementation class, imported under a Jasper alias, not as an interface.
     */
    val keyboardShortcutsViewModel: JasperKeyboardShortcutsViewModelImpl
    val upNextOverlayComponent: UpNextOverlayComponent
    val playerViewDisplaySize: Publisher<JasperPlayerViewDisplaySize>
    /**
     * Emits a JasperPanel value; NONE is one of those values, so subscribers must also handle the
     * state where no panel is open.
     */
    val currentlyOpenedPanel: Publisher<JasperPanel>

    /**
     * The CancellableManager passed in owns the subscriptions started for this presentation.
     * isFirstPresentation lets an implementation treat the first showing differently from later
     * ones.
     */
    fun onPresented(cancellableManager: CancellableManager, isFirstPresentation: Boolean)
}
