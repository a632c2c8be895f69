/*
 * Holds the player error currently shown by the error overlay and builds the overlay's view model
 * around it. showError and clearError write a BehaviorSubject of an optional error that the view
 * model observes, while brand configuration and player state feed its display rules. The view
 * model's buttons call back into this component to reload the player, navigate back or open a
 * Wi-Fi-only confirmation popup, and the popup's accept path clears the error before resuming
 * playback.
 */
package ca.zenvazo.jasper.viewmodels.player.error

import ca.zenvazo.jasper.api.config.models.JasperBrandErrorsConfiguration
import ca.zenvazo.jasper.api.config.models.isBackArrowEnabled
import ca.zenvazo.jasper.api.config.models.isSignInOnAuthenticationErrorEnabled
import ca.zenvazo.jasper.i18n.JasperErrorMessages
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.JasperPlaybackSessionContextComingFrom
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.JasperOverlayActions
import ca.zenvazo.jasper.viewmodels.player.error.impl.JasperErrorOverlayViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.popup.JasperPopUpType

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers

class JasperErrorOverlayComponent(
    i18n: I18N,
    private val player: JasperKorePlayer,
    errorMessages: JasperErrorMessages,
    private val overlayActions: JasperOverlayActions
) {
    /**
     * An empty optional means no error is displayed; only the latest error is kept.
     */
    private val playerError: BehaviorSubject<JasperOptional<JasperPlayerError>> = Publishers.behaviorSubject(
        JasperOptional<JasperPlayerError>()
    )

    /**
     * When the brand defines no errors configuration, JasperBrandErrorsConfiguration.DEFAULT is
     * used instead.
     */
    val viewModel: JasperErrorOverlayViewModel = JasperErrorOverlayViewModelImpl(
        reloadPlayerAfterError = ::reloadPlayerAfterError,
        i18n = i18n,
        isBackButtonEnabled = player.brandConfiguration.playerConfiguration.isBackArrowEnabled,
        isPictureInPictureActive = player.isPictureInPictureActive,
        isFloating = player.isFloating,
        playerError = playerError,
        platform = player.platformInformation.platform,
        isSignInOnAuthenticationErrorEnabled = player.brandConfiguration.playerConfiguration.isSignInOnAuthenticationErrorEnabled,
        errorMessages = errorMessages,
        brandErrorsConfiguration = player.brandConfiguration.errorsConfiguration ?: JasperBrandErrorsConfiguration.DEFAULT,
        playerViewDisplaySize = player.playerViewDisplaySize,
        setIsFloating = player::setIsFloating,
        handleNavigationToSignIn = player.platformPlayer::handleNavigationToSignIn,
        navigateBack = ::navigateBack,
        navigateToWifiOnlySetting = overlayActions::navigateToWifiOnlySetting,
        showConfirmationPopup = ::showWifiFinishContentConfirmationPopup,
        onUserInteraction = player::onUserInteraction
    )

    /**
     * The BACK interaction is reported to the player before navigation, so it is recorded even
     * though the overlay is being left.
     */
    internal fun navigateBack() {
        player.onUserInteraction(
            userInteraction = JasperUserInteractionType.BACK.toUserInteraction()
        )
        player.navigateBack()
    }

    fun showError(error: JasperPlayerError) {
        // Replaces any error already shown rather than queueing it.
        playerError.value = JasperOptional(error)
    }

    fun clearError() {
        playerError.value = JasperOptional<JasperPlayerError>()
    }

    /**
     * Tags the new playback session as coming from RELOAD_AFTER_ERROR so it can be told apart from
     * a normal start.
     */
    internal fun reloadPlayerAfterError() {
        player.reloadAfterError(
            playbackSessionContext = JasperPlaybackSessionContext(
                comingFrom = JasperPlaybackSessionContextComingFrom.RELOAD_AFTER_ERROR
            )
        )
    }

    /**
     * On accept, the error is cleared first, Wi-Fi-only connectivity monitoring is stopped,
     * playback recovers and the popup closes; on decline, the popup closes and the player
     * navigates back with the error left in place.
     */
    internal fun showWifiFinishContentConfirmationPopup() {
        overlayActions.showConfirmationPopup(
            type = JasperPopUpType.WIFI_ONLY_FINISH_CONTENT,
            acceptBlock = {
                clearError()
                player.stopMonitoringConnectivityForWifiOnly()
                player.recoverFromWifiOnlyError()
                overlayActions.hideConfirmationPopup()
            },
            declineBlock = {
                overlayActions.hideConfirmationPopup()
                player.navigateBack()
            }
        )
    }
}
