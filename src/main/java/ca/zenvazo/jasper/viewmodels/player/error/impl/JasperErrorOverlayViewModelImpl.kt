/*
 * Turns a stream of optional player errors into the state of the player's error overlay: its
 * visibility, title, message, icon, navigation buttons, action buttons and a spoken label for
 * Android TV. Most properties are publishers derived from `playerError`, so one error emission
 * updates the title, message, button list and container visibility together. The action buttons
 * depend on the error type and on a retry decision: the error's own `canBeRetried` flag wins, and
 * otherwise the brand configuration entry for that error type decides. Back, close and the TV back
 * key all go through `onCloseErrorOverlay`, which reports a close interaction for the error being
 * shown.
 */
package ca.zenvazo.jasper.viewmodels.player.error.impl

import ca.zenvazo.jasper.JasperButtonStyles.DARK
import ca.zenvazo.jasper.JasperButtonStyles.LIGHT
import ca.zenvazo.jasper.api.config.models.JasperBrandErrorConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandErrorsConfiguration
import ca.zenvazo.jasper.api.config.models.isAllowUserRetry
import ca.zenvazo.jasper.i18n.JasperErrorMessages
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_BACK_BUTTON
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_ERROR_OPTION_INDICATION
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ERROR_OVERLAY_RETRY_BUTTON
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ERROR_OVERLAY_SIGN_IN_BUTTON
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ERROR_OVERLAY_TITLE
import ca.zenvazo.jasper.localization.JasperKWordTranslation.WIFI_ONLY_ERROR_CHANGE_SETTINGS_BUTTON
import ca.zenvazo.jasper.localization.JasperKWordTranslation.WIFI_ONLY_ERROR_FINISH_VIDEO_BUTTON
import ca.zenvazo.jasper.localization.JasperKWordTranslation.WIFI_ONLY_ERROR_MESSAGE_TITLE
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlatform.ANDROID
import ca.zenvazo.jasper.player.JasperPlayerViewDisplaySize
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType.WIFI_ONLY
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType.WIFI_ONLY_AT_START
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.resource.JasperImageResource.BACK_BUTTON
import ca.zenvazo.jasper.resource.JasperImageResource.BACK_BUTTON_HIGHLIGHTED
import ca.zenvazo.jasper.resource.JasperImageResource.CLOSE_BUTTON
import ca.zenvazo.jasper.resource.JasperImageResource.CLOSE_BUTTON_HIGHLIGHTED
import ca.zenvazo.jasper.resource.JasperImageResource.OVERLAY_ERROR
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType.ERROR_CLOSE
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType.WIFI_ERROR_EXIT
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
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.mutable.MutableImageViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

internal class JasperErrorOverlayViewModelImpl(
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
    private val onUserInteraction: (JasperUserInteraction) -> Unit,
) : MutableViewModel(), JasperErrorOverlayViewModel {
    /**
     * The overlay is hidden whenever the optional holds no error, so an empty optional clears the
     * overlay.
     */
    private val defaultHiddenBehaviour = playerError.map { it.value == null }
    /**
     * On Android the overlay is also hidden while picture in picture is active. The third
     * `playerError` value is discarded by the destructuring.
     */
    private val androidHiddenBehaviour = safeCombine(
        defaultHiddenBehaviour,
        isPictureInPictureActive,
        playerError
    ).map { (defaultHidden, isPictureInPicture, _) ->
        defaultHidden || isPictureInPicture
    }

    /**
     * Only `ANDROID` gets the picture-in-picture rule; every other platform hides the overlay just
     * on the absence of an error.
     */
    final override var hidden: Publisher<Boolean> = when (platform) {
        ANDROID -> androidHiddenBehaviour
        else -> defaultHiddenBehaviour
    }

    final override val title = label {
        // Maps the optional itself rather than filtering, so an empty optional still yields the
        // generic overlay title.
        text = playerError.map { it.toErrorMessageTitle() }
    }
    final override val message = label {
        // Empty optionals are filtered out before the lookup, so clearing the error leaves the
        // last message text in place. `switchMap` drops a pending message lookup when a newer
        // error arrives.
        text = playerError.filterNotNull { it.value }.switchMap { errorMessages.errorMessage(it) }
    }
    final override val backButton = button {
        accessibilityLabel =
            just(i18n.get(ACCESSIBILITY_BACK_BUTTON))
        imageResource = just(
            StateSelector(BACK_BUTTON, BACK_BUTTON_HIGHLIGHTED)
        )
        action = just(
            ViewModelAction {
                // Navigation runs before the close interaction is reported; both happen on every
                // tap.
                navigateBack()
                onCloseErrorOverlay()
            }
        )
        // When the back button is enabled it is visible except during picture in picture; when
        // disabled it stays hidden regardless of that state.
        hidden = if (isBackButtonEnabled) {
            isPictureInPictureActive
        } else {
            just(true)
        }
    }
    final override val closeButton = button {
        accessibilityLabel =
            just(i18n.get(ACCESSIBILITY_BACK_BUTTON))
        imageResource =
            just(
                StateSelector(CLOSE_BUTTON, CLOSE_BUTTON_HIGHLIGHTED)
            )
        action =
            just(
                ViewModelAction {
                    // Leaves the floating state first and then reports the close with the current
                    // error's type.
                    setIsFloating(false)
                    onCloseErrorOverlay()
                }
            )
        // Visibility is tied to `isFloating`, so this button belongs to the floating presentation
        // only.
        hidden = isFloating.reverse()
    }
    final override val icon: MutableImageViewModel = image(OVERLAY_ERROR).apply {
        hidden = just(false)
    }
    /**
     * Rebuilt for each non-empty error. Empty optionals are skipped, so the last list stays in
     * place after the error clears.
     */
    final override val buttonsList: Publisher<List<JasperStyledButtonViewModel>> =
        playerError
            .filterNotNull { it.value }
            .map { error ->
                error.getButtonList(brandErrorsConfiguration)
            }
            .distinctUntilChanged()
    final override val buttonsContainer = MutableViewModel().apply {
        // `playerViewDisplaySize` is not used in the result. Including it makes visibility
        // recompute whenever the display size changes. The container is hidden during picture in
        // picture or when the error has no buttons.
        hidden = safeCombine(
            isPictureInPictureActive,
            buttonsList,
            playerViewDisplaySize,
        ).map { (isPictureInPicture, buttons, _) ->
            isPictureInPicture || buttons.isEmpty()
        }
    }

    final override val signInButton = button {
        accessibilityLabel =
            just(i18n.get(ERROR_OVERLAY_SIGN_IN_BUTTON))
        text = just(i18n.get(ERROR_OVERLAY_SIGN_IN_BUTTON))
        action = just(ViewModelAction { handleNavigationToSignIn() })

        // The sign-in button can appear only on web with sign-in on authentication errors enabled;
        // it then shows only for `MANIFEST_AUTHENTICATION` errors. On any other platform or
        // setting it is always hidden.
        hidden =
            if (platform.isWeb(false) && isSignInOnAuthenticationErrorEnabled) {
                // The display size is ignored in the mapping and only serves as an extra trigger
                // for recomputation.
                safeCombine(playerError, playerViewDisplaySize)
                    .map { (error, _) ->
                        error.value?.type != JasperPlayerErrorType.MANIFEST_AUTHENTICATION
                    }
            } else {
                just(true)
            }
    }

    final override val remoteAction =
        JasperViewModelTvAction<JasperTvErrorOverlayRemoteAction> {
            // Returns true only for `BACK`, which also closes and reports like the on-screen back
            // button. Every other remote action returns false.
            when (it) {
                JasperTvErrorOverlayRemoteAction.BACK -> {
                    navigateBack()
                    onCloseErrorOverlay()
                    true
                }

                else -> {
                    false
                }
            }
        }

    /**
     * Joins title, message and buttons into one sentence. For example, title "T", message "M" and
     * a non-empty button list give "T. <option indication>. M", while an empty list gives "T. M".
     */
    final override val androidTvAccessibilityLabel = safeCombine(
        title.text,
        message.text,
        buttonsList
    ).map { (titleText, messageText, buttons) ->
        val optionNotice = if (buttons.isNotEmpty()) {
            "$titleText. ${
                i18n.get(ACCESSIBILITY_ERROR_OPTION_INDICATION)
            }"
        } else {
            titleText
        }

        "$optionNotice. $messageText"
    }

    private fun onCloseErrorOverlay() {
        // Resolves a promise from the error stream and reports only when that value holds an error
        // with a type. An empty optional sends no interaction.
        Promise.from(playerError).onSuccess { optional ->
            optional.value?.type?.let { errorType ->
                val type = when (errorType) {
                    // Both Wi-Fi-only variants share one exit interaction; every other type
                    // reports a generic error close.
                    WIFI_ONLY, WIFI_ONLY_AT_START -> WIFI_ERROR_EXIT
                    else -> ERROR_CLOSE
                }
                onUserInteraction(type.toUserInteraction())
            }
        }
    }

    /**
     * Both Wi-Fi-only types share one title, and all other types, including no error, get the
     * generic overlay title.
     */
    private fun JasperOptional<JasperPlayerError>.toErrorMessageTitle(): String =
        when (value?.type) {
            WIFI_ONLY_AT_START, WIFI_ONLY -> i18n.get(WIFI_ONLY_ERROR_MESSAGE_TITLE)
            else -> i18n.get(ERROR_OVERLAY_TITLE)
        }

    /**
     * Concatenates the type-specific buttons with an optional retry button. For example,
     * `WIFI_ONLY` with retry allowed gives three buttons: light change-settings, dark
     * finish-video, then light retry. A type outside the two Wi-Fi cases with retry disallowed
     * gives an empty list, which hides the buttons container.
     */
    private fun JasperPlayerError.getButtonList(
        jasperBrandErrorsConfig: JasperBrandErrorsConfiguration?
    ): List<JasperStyledButtonViewModel> = when (type) {
        // At start, only the settings shortcut is offered, styled dark.
        WIFI_ONLY_AT_START -> listOf(
            styledButton(DARK) {
                text = just(i18n.get(WIFI_ONLY_ERROR_CHANGE_SETTINGS_BUTTON))
                action = just(ViewModelAction { navigateToWifiOnlySetting() })
            })

        // During playback the settings button is light and the finish-video button, which opens a
        // confirmation popup instead of acting directly, is dark.
        WIFI_ONLY -> listOf(
            styledButton(LIGHT) {
                text =
                    just(i18n.get(WIFI_ONLY_ERROR_CHANGE_SETTINGS_BUTTON))
                action = just(ViewModelAction { navigateToWifiOnlySetting() })
            },
            styledButton(DARK) {
                text = just(i18n.get(WIFI_ONLY_ERROR_FINISH_VIDEO_BUTTON))
                action = just(ViewModelAction { showConfirmationPopup() })
            })

        else -> emptyList()
    } + getIsAllowUserRetry(jasperBrandErrorsConfig).let {
        // The retry button always goes last, after any type-specific buttons.
        if (it) {
            listOf(
                styledButton(LIGHT) {
                    accessibilityLabel =
                        just(i18n.get(ERROR_OVERLAY_RETRY_BUTTON))
                    text = just(i18n.get(ERROR_OVERLAY_RETRY_BUTTON))
                    // Retry invokes the reload callback passed in by the owner; this class does
                    // not itself clear the error.
                    action = just(ViewModelAction { reloadPlayerAfterError() })
                }
            )
        } else {
            emptyList()
        }
    }


    /**
     * The error's own `canBeRetried` flag overrides configuration when it is `ENABLED` or
     * `DISABLED`. Any other value defers to the brand configuration entry found for the error
     * type.
     */
    private fun JasperPlayerError.getIsAllowUserRetry(
        jasperBrandErrorsConfig: JasperBrandErrorsConfiguration?
    ) = when (canBeRetried) {
        JasperPlayerError.CanBeRetried.ENABLED -> true
        JasperPlayerError.CanBeRetried.DISABLED -> false
        else ->
            getBrandErrorConfig(jasperBrandErrorsConfig).isAllowUserRetry
    }

    /**
     * Picks the brand configuration entry for each error type. A null configuration gives null for
     * every type, and types without their own branch fall back to the `unknown` entry.
     */
    private fun JasperPlayerError.getBrandErrorConfig(
        jasperBrandErrorsConfig: JasperBrandErrorsConfiguration?
    ): JasperBrandErrorConfiguration? = when (type) {
        JasperPlayerErrorType.WIFI_ONLY_AT_START -> jasperBrandErrorsConfig?.wifiOnlyAtStart
        JasperPlayerErrorType.WIFI_ONLY -> jasperBrandErrorsConfig?.wifiOnly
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
