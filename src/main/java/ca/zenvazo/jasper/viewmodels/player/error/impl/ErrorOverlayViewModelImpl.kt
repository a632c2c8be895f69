/*
 * Builds the reactive view model for the overlay shown when the video player reports an error.
 * Every property is a Publisher derived from the playerError stream, often combined with the
 * picture-in-picture, floating and display-size streams to decide what is hidden. Title and
 * message text come from i18n and errorMessages according to the error type. The button list is
 * rebuilt for each error: Wi-Fi-only buttons, plus a retry button when the error or the brand
 * configuration allows it. The back, close and remote BACK actions each report a telemetry
 * interaction by reading the current error once.
 */
package ca.zenvazo.jasper.viewmodels.player.error.impl

import ca.zenvazo.jasper.JasperButtonStyles
import ca.zenvazo.jasper.api.config.models.isAllowUserRetry
import ca.zenvazo.jasper.api.config.models.JasperBrandErrorsConfiguration
import ca.zenvazo.jasper.i18n.JasperErrorMessages
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlayerViewDisplaySize
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.image
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.styledButton
import ca.zenvazo.jasper.viewmodels.base.JasperTvErrorOverlayRemoteAction
import ca.zenvazo.jasper.viewmodels.base.JasperViewModelTvAction
import ca.zenvazo.jasper.viewmodels.player.buttons.JasperStyledButtonViewModel
import ca.zenvazo.jasper.viewmodels.player.error.JasperErrorOverlayViewModel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filterNotNull
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

/**
 * Navigation and telemetry effects go through the injected lambdas, which the button actions call
 * only when clicked, never while the publishers are being built.
 */
internal class ErrorOverlayViewModelImpl(
    override val reloadPlayerAfterError: () -> Unit,
    private val i18n: I18N,
    isBackButtonEnabled: Boolean,
    isPictureInPictureActive: Publisher<Boolean>,
    isFloating: Publisher<Boolean>,
    private val playerError: Publisher<JasperOptional<JasperPlayerError>>,
    platform: JasperPlatform,
    isSignInOnAuthenticationErrorEnabled: Boolean,
    errorMessages: JasperErrorMessages,
    brandErrorsConfiguration: JasperBrandErrorsConfiguration,
    playerViewDisplaySize: Publisher<JasperPlayerViewDisplaySize>,
    setIsFloating: (Boolean) -> Unit,
    handleNavigationToSignIn: () -> Unit,
    private val navigateBack: () -> Unit,
    private val navigateToWifiOnlySetting: () -> Unit,
    private val showConfirmationPopup: () -> Unit,
    private val onUserInteraction: (JasperUserInteraction) -> Unit
) : MutableViewModel(), JasperErrorOverlayViewModel {
    /**
     * An empty optional maps to true, so the overlay is hidden whenever no error is present.
     */
    private val defaultHiddenBehaviour = playerError.map { it.value == null }

    // In picture-in-picture, only wifi-only errors keep the overlay hidden
    private val androidHiddenBehaviour = defaultHiddenBehaviour.safeCombine(isPictureInPictureActive, playerError).map { (isDefaultHidden, isPictureInPictureActive, playerError) ->
        if (isDefaultHidden) {
            // An absent error wins over everything else: the overlay stays hidden whatever
            // picture-in-picture reports.
            true
        } else if (isPictureInPictureActive) {
            (playerError.value?.type == JasperPlayerErrorType.WIFI_ONLY) || (playerError.value?.type == JasperPlayerErrorType.WIFI_ONLY_AT_START)
        } else false
    }

    /**
     * Only ANDROID applies the picture-in-picture rule; every other platform, ANDROID_TV included,
     * hides purely on the absence of an error.
     */
    override var hidden: Publisher<Boolean> = when (platform) {
        JasperPlatform.ANDROID -> androidHiddenBehaviour
        else -> defaultHiddenBehaviour
    }

    override val title = label {
        // On ANDROID_TV the title is not its own accessibility element; its text is folded into
        // androidTvAccessibilityLabel instead.
        if (platform == JasperPlatform.ANDROID_TV) {
            accessibilityElement = false.just()
        }
        // Empty optionals are mapped too (to the generic title), so the title emits for every
        // playerError value.
        text = playerError.map { it.toErrorMessageTitle() }
        // The title hides for both SMALL and MINI sizes, while the message hides only for MINI, so
        // a SMALL player shows the message without its title.
        hidden = isPictureInPictureActive.safeCombine(playerViewDisplaySize).map { (isPictureInPictureActive, playerViewDisplaySize) ->
            isPictureInPictureActive || listOf(JasperPlayerViewDisplaySize.SMALL, JasperPlayerViewDisplaySize.MINI).contains(playerViewDisplaySize)
        }
    }

    override val message = label {
        if (platform == JasperPlatform.ANDROID_TV) {
            accessibilityElement = false.just()
        }
        // filterNotNull drops empty optionals, so the message keeps its last text while no error
        // is present. switchMap abandons the previous error's message stream when a new error
        // arrives.
        text = playerError.filterNotNull { it.value }.switchMap { playerError ->
            errorMessages.errorMessage(playerError)
        }
        hidden = isPictureInPictureActive
            .safeCombine(playerViewDisplaySize)
            .map { (isPictureInPictureActive, playerViewDisplaySize) ->
                isPictureInPictureActive || playerViewDisplaySize == JasperPlayerViewDisplaySize.MINI
            }
    }

    override val backButton = button {
        accessibilityLabel = i18n[JasperKWordTranslation.ACCESSIBILITY_BACK_BUTTON].just()
        imageResource =
            StateSelector(JasperImageResource.BACK_BUTTON, JasperImageResource.BACK_BUTTON_HIGHLIGHTED).just()
        // navigateBack runs first; onCloseErrorOverlay then reports the interaction once the
        // Promise resolves with the current error.
        action = ViewModelAction {
            navigateBack()
            onCloseErrorOverlay()
        }.just()
        // When the back button is disabled it stays hidden permanently; otherwise it is hidden
        // exactly while picture-in-picture is active.
        hidden = if (!isBackButtonEnabled) true.just() else isPictureInPictureActive
    }

    override val closeButton = button {
        // The close button reuses the back-button accessibility label.
        accessibilityLabel = i18n[JasperKWordTranslation.ACCESSIBILITY_BACK_BUTTON].just()
        imageResource =
            StateSelector(
                JasperImageResource.CLOSE_BUTTON,
                JasperImageResource.CLOSE_BUTTON_HIGHLIGHTED
            ).just()
        action = ViewModelAction {
            // Leaving floating mode also hides this button, because its hidden state is the
            // inverse of isFloating.
            setIsFloating(false)
            onCloseErrorOverlay()
        }.just()
        hidden = isFloating.reverse()
    }

    override val icon = image(JasperImageResource.OVERLAY_ERROR).apply {
        hidden = false.just()
    }

    /**
     * The list is built only for present errors, so buttonsList, and everything combined with it,
     * waits for the first error. distinctUntilChanged suppresses a repeat of an equal list.
     */
    override val buttonsList = playerError.filterNotNull { it.value }.map {
        getButtonList(it, brandErrorsConfiguration)
    }.distinctUntilChanged()

    /**
     * Example: a DRM error whose retry is not allowed produces an empty list, which hides the
     * container even at full size.
     */
    override val buttonsContainer = MutableViewModel().apply {
        hidden = isPictureInPictureActive
            .safeCombine(buttonsList, playerViewDisplaySize)
            .map { (isPictureInPictureActive, buttonsList, playerViewDisplaySize) ->
                isPictureInPictureActive || buttonsList.isEmpty() || playerViewDisplaySize == JasperPlayerViewDisplaySize.MINI
            }
    }

    override val signInButton = button {
        accessibilityLabel = i18n[JasperKWordTranslation.ERROR_OVERLAY_SIGN_IN_BUTTON].just()
        text = i18n[JasperKWordTranslation.ERROR_OVERLAY_SIGN_IN_BUTTON].just()
        action = ViewModelAction {
            handleNavigationToSignIn()
            onUserInteraction(JasperUserInteractionType.ERROR_SIGN_IN.toUserInteraction())
        }.just()
        // The button can show only on web when the sign-in flag is on. Even then it shows only for
        // MANIFEST_AUTHENTICATION errors and not at MINI size; an absent error gives a null type,
        // which keeps it hidden.
        hidden = if (platform.isWeb(false) && isSignInOnAuthenticationErrorEnabled) {
            playerError.safeCombine(playerViewDisplaySize).map { (playerError, playerSize) ->
                playerError.value?.type != JasperPlayerErrorType.MANIFEST_AUTHENTICATION || playerSize == JasperPlayerViewDisplaySize.MINI
            }
        } else {
            true.just()
        }
    }

    /**
     * Only BACK is consumed and returns true; any other remote action returns false and is left
     * for other handlers.
     */
    override val remoteAction = JasperViewModelTvAction<JasperTvErrorOverlayRemoteAction> { action ->
        when (action) {
            JasperTvErrorOverlayRemoteAction.BACK -> {
                navigateBack()
                onCloseErrorOverlay()
                true
            }
            else -> false
        }
    }

    /**
     * Example: title "Error", at least one button and message "M" give "Error. <option
     * indication>. M"; with no buttons the result is "Error. M". Because message.text and
     * buttonsList skip absent errors, nothing is emitted before the first error.
     */
    override val androidTvAccessibilityLabel = title.text
        .safeCombine(message.text, buttonsList)
        .map { (title, message, buttonsList) ->
            var accessibilityLabel = title

            if (buttonsList.isNotEmpty()) {
                accessibilityLabel += ". " + i18n[JasperKWordTranslation.ACCESSIBILITY_ERROR_OPTION_INDICATION]
            }

            accessibilityLabel += ". $message"
            accessibilityLabel
        }

    /**
     * WIFI_ONLY and WIFI_ONLY_AT_START share a dedicated title; any other type, or no error at all
     * (null type), uses the generic overlay title.
     */
    private fun JasperOptional<JasperPlayerError>.toErrorMessageTitle(): String {
        return when (value?.type) {
            JasperPlayerErrorType.WIFI_ONLY,
            JasperPlayerErrorType.WIFI_ONLY_AT_START ->
                i18n[JasperKWordTranslation.WIFI_ONLY_ERROR_MESSAGE_TITLE]
            else -> i18n[JasperKWordTranslation.ERROR_OVERLAY_TITLE]
        }
    }

    /**
     * The error is read once through a Promise. If the error or its type is absent, no interaction
     * is reported. Wi-Fi errors report WIFI_ERROR_EXIT and all other types report ERROR_CLOSE.
     */
    private fun onCloseErrorOverlay() {
        Promise.from(playerError).onSuccess {
            it.value?.type?.let { type ->
                val jasperUserInteractionType =
                    when (type) {
                        JasperPlayerErrorType.WIFI_ONLY,
                        JasperPlayerErrorType.WIFI_ONLY_AT_START -> JasperUserInteractionType.WIFI_ERROR_EXIT
                        else -> JasperUserInteractionType.ERROR_CLOSE
                    }
                onUserInteraction(jasperUserInteractionType.toUserInteraction())
            }
        }
    }

    /**
     * WIFI_ONLY starts with a light settings button and a dark finish-video button;
     * WIFI_ONLY_AT_START starts with only a dark settings button; every other type starts empty.
     * Example: WIFI_ONLY with retry allowed yields three buttons: settings, finish video, retry.
     */
    private fun getButtonList(playerError: JasperPlayerError, jasperBrandErrorsConfig: JasperBrandErrorsConfiguration?): List<JasperStyledButtonViewModel> =
        when (playerError.type) {
            JasperPlayerErrorType.WIFI_ONLY -> listOf(
                styledButton(JasperButtonStyles.LIGHT) {
                    text = i18n[JasperKWordTranslation.WIFI_ONLY_ERROR_CHANGE_SETTINGS_BUTTON].just()
                    action = ViewModelAction {
                        navigateToWifiOnlySetting()
                        onUserInteraction(JasperUserInteractionType.WIFI_ERROR_SETTINGS.toUserInteraction())
                    }.just()
                },
                styledButton(JasperButtonStyles.DARK) {
                    text = i18n[JasperKWordTranslation.WIFI_ONLY_ERROR_FINISH_VIDEO_BUTTON].just()
                    // Finish-video only opens a confirmation popup, yet WIFI_ERROR_CONTINUE is
                    // reported right away, before the user confirms.
                    action = ViewModelAction { showConfirmationPopup()
                        onUserInteraction(JasperUserInteractionType.WIFI_ERROR_CONTINUE.toUserInteraction())
                    }.just()
                }
            )
            JasperPlayerErrorType.WIFI_ONLY_AT_START -> listOf(
                styledButton(JasperButtonStyles.DARK) {
                    text = i18n[JasperKWordTranslation.WIFI_ONLY_ERROR_CHANGE_SETTINGS_BUTTON].just()
                    action = ViewModelAction {
                        navigateToWifiOnlySetting()
                        onUserInteraction(JasperUserInteractionType.WIFI_ERROR_SETTINGS.toUserInteraction())
                    }.just()
                }
            )
            else -> emptyList()
        }.let { list ->
            if (getIsAllowUserRetry(playerError, jasperBrandErrorsConfig)) {
                list + listOf(
                    styledButton(JasperButtonStyles.LIGHT) {
                        accessibilityLabel = i18n[JasperKWordTranslation.ERROR_OVERLAY_RETRY_BUTTON].just()
                        text = i18n[JasperKWordTranslation.ERROR_OVERLAY_RETRY_BUTTON].just()
                        action = ViewModelAction {
                            // The retry action calls the reloadPlayerAfterError callback that this
                            // class also exposes as a property.
                            reloadPlayerAfterError()
                            onUserInteraction(JasperUserInteractionType.ERROR_RETRY.toUserInteraction())
                        }.just()
                    }
                )
            } else {
                list
            }
        }

    private fun getIsAllowUserRetry(playerError: JasperPlayerError, jasperBrandErrorsConfig: JasperBrandErrorsConfiguration?): Boolean {
        // An explicit ENABLED or DISABLED on the error overrides the brand configuration; any
        // other value falls through to the configuration entry for the error type.
        return when (playerError.canBeRetried) {
            JasperPlayerError.CanBeRetried.ENABLED -> true
            JasperPlayerError.CanBeRetried.DISABLED -> false
            else -> getBrandErrorConfig(playerError, jasperBrandErrorsConfig).isAllowUserRetry
        }
    }

    /**
     * Maps each error type to its brand configuration entry. MANIFEST_UNAVAILABLE_OFFLINE and
     * every unlisted type read the unknown entry.
     */
    private fun getBrandErrorConfig(playerError: JasperPlayerError, jasperBrandErrorsConfig: JasperBrandErrorsConfiguration?) =
        when (playerError.type) {
            JasperPlayerErrorType.WIFI_ONLY -> jasperBrandErrorsConfig?.wifiOnly
            JasperPlayerErrorType.WIFI_ONLY_AT_START -> jasperBrandErrorsConfig?.wifiOnlyAtStart
            JasperPlayerErrorType.AIRPLAY_UNAVAILABLE -> jasperBrandErrorsConfig?.airplayUnavailable
            JasperPlayerErrorType.CAPI_MEDIA_ERROR -> jasperBrandErrorsConfig?.capiMediaError
            JasperPlayerErrorType.CONNECTION_LOST -> jasperBrandErrorsConfig?.connectionLost
            JasperPlayerErrorType.DOWNLOADED_CONTENT_ON_AIRPLAY -> jasperBrandErrorsConfig?.downloadedContentOnAirplay
            JasperPlayerErrorType.DRM -> jasperBrandErrorsConfig?.drmWeb
            JasperPlayerErrorType.DRM_DEGRADED -> jasperBrandErrorsConfig?.drmDegraded
            JasperPlayerErrorType.JAILBROKEN_OR_ROOTED_DEVICE -> jasperBrandErrorsConfig?.jailbrokenOrRootedDevice
            JasperPlayerErrorType.LIVE_STREAM_TIMEOUT -> jasperBrandErrorsConfig?.liveStreamTimeout
            JasperPlayerErrorType.MANIFEST_AUTHENTICATION -> jasperBrandErrorsConfig?.manifestAuthentication
            JasperPlayerErrorType.MANIFEST_AUTHORIZATION -> jasperBrandErrorsConfig?.manifestAuthorization
            JasperPlayerErrorType.MANIFEST_BLACKOUT_CONSTRAINTS -> jasperBrandErrorsConfig?.manifestBlackoutConstraints
            JasperPlayerErrorType.MANIFEST_CONCURRENCY -> jasperBrandErrorsConfig?.manifestConcurrency
            JasperPlayerErrorType.MANIFEST_GEOLOCATION_CONSTRAINTS -> jasperBrandErrorsConfig?.manifestGeolocationConstraints
            JasperPlayerErrorType.MANIFEST_INTERNAL_SERVER -> jasperBrandErrorsConfig?.manifestInternalServer
            JasperPlayerErrorType.MANIFEST_NOT_FOUND -> jasperBrandErrorsConfig?.manifestNotFound
            JasperPlayerErrorType.MANIFEST_PARENTAL_CONTROL -> jasperBrandErrorsConfig?.manifestParentalControl
            JasperPlayerErrorType.MANIFEST_RESTRICTED_PROXY -> jasperBrandErrorsConfig?.manifestRestrictedProxy
            JasperPlayerErrorType.MANIFEST_UNAUTHORIZED_CHANNEL -> jasperBrandErrorsConfig?.manifestUnauthorizedChannel
            JasperPlayerErrorType.MANIFEST_UNAVAILABLE_OFFLINE -> jasperBrandErrorsConfig?.unknown
            JasperPlayerErrorType.SETUP -> jasperBrandErrorsConfig?.platformPlayerSetup
            JasperPlayerErrorType.NETWORK_TIMEOUT -> jasperBrandErrorsConfig?.networkTimeout
            JasperPlayerErrorType.TIMEOUT -> jasperBrandErrorsConfig?.timeout
            else -> jasperBrandErrorsConfig?.unknown
        }
}
