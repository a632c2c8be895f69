/*
 * Builds the up-next overlay shown near the end of playback: labels, buttons, thumbnail, countdown
 * progress and card accessibility, all as publishers derived from the constructor streams.
 * isCastingOnWeb is the main switch. While it is true, the title, subtitle, thumbnail and
 * visibility come from webCastUpNextUseCase; otherwise they come from upNextMetadata.
 * upNextRequiresSignIn takes priority over the countdown in most texts and actions, turning play
 * actions into signInAction. signInAction turns the current content, the up-next content and the
 * playback position into a JasperUpNextContext and passes it to the navigation callback.
 */
package ca.zenvazo.jasper.viewmodels.player.upnext.impl

import ca.zenvazo.jasper.api.player.JasperUpNextContext
import ca.zenvazo.jasper.cast.JasperWebCastUpNextUseCase
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_UP_NEXT_DISMISS
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_UP_NEXT_PLAY
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_UP_NEXT_PROGRESS
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_UP_NEXT_SIGN_IN
import ca.zenvazo.jasper.localization.JasperKWordTranslation.UP_NEXT_CONTINUE_WATCHING
import ca.zenvazo.jasper.localization.JasperKWordTranslation.UP_NEXT_PLAYING_IN
import ca.zenvazo.jasper.localization.JasperKWordTranslation.UP_NEXT_PLAYING_IN_SECONDS_UNIT
import ca.zenvazo.jasper.localization.JasperKWordTranslation.UP_NEXT_SIGN_IN_BUTTON
import ca.zenvazo.jasper.localization.JasperKWordTranslation.UP_NEXT_SIGN_IN_TO_WATCH
import ca.zenvazo.jasper.localization.JasperKWordTranslation.UP_NEXT_TVOS_DISMISS
import ca.zenvazo.jasper.localization.JasperKWordTranslation.UP_NEXT_TVOS_PLAY
import ca.zenvazo.jasper.localization.JasperKWordTranslation.UP_NEXT_TVOS_SIGN_IN
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperUpNextMetadata
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.upnext.JasperUpNextTvosButton
import ca.zenvazo.jasper.viewmodels.player.upnext.TVOSUpNextButtonAction
import ca.zenvazo.jasper.viewmodels.player.upnext.UpNextOverlayViewModel
import ca.zenvazo.jasper.viewmodels.player.upnext.progress.MutableProgressViewModel
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.filterIsData
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.ImageFlow
import com.mirego.trikot.viewmodels.ViewModelAccessibilityHint
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.mutable.MutableImageViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.ImageState
import com.mirego.trikot.viewmodels.properties.SimpleImageFlow
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import kotlin.math.max
import kotlin.time.Duration
import org.reactivestreams.Publisher

class UpNextOverlayViewModelImpl(
    i18N: I18N,
    /* Metadata datastate of the up next content */
    private val upNextMetadata: Publisher<DataState<JasperUpNextMetadata, Throwable>>,
    /* Whether the up next overlay should be shown */
    shouldShowUpNext: Publisher<Boolean>,
    /* End screen state of the player */
    isEndScreenUpNext: Publisher<Boolean>,
    /* Remaining seconds before the up next starts */
    remainingTimeInSeconds: Publisher<Long>,
    /* Cast state of the player */
    isCasting: Publisher<Boolean>,
    /* Whether authentication is required for the up next content */
    upNextRequiresSignIn: Publisher<Boolean>,
    private val currentTimestamp: Publisher<Duration>,
    private val contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
    countdownDurationInSeconds: Long,
    shouldDisplayThumbnail: Boolean,
    platform: JasperPlatform,
    /* Source of the overlay content when the user is casting on web */
    webCastUpNextUseCase: JasperWebCastUpNextUseCase,
    acceptUpNextBlock: () -> Unit,
    rejectUpNextBlock: () -> Unit,
    private val handleNavigationToSignInForUpNext: (upNextContext: JasperUpNextContext) -> Unit
) : MutableViewModel(), UpNextOverlayViewModel {

    /**
     * Stays constant false on every platform other than web, so the cast-specific branches below
     * are only reachable on web.
     */
    internal val isCastingOnWeb: Publisher<Boolean> = if (platform.isWeb()) isCasting else just(false)
    /**
     * Outside web casting the overlay is the inverse of shouldShowUpNext. The leading true keeps
     * it hidden until shouldShowUpNext first emits.
     */
    override var hidden: Publisher<Boolean> = isCastingOnWeb.switchMap { isCasting ->
        if (isCasting) webCastUpNextUseCase.hidden
        else shouldShowUpNext.reverse().startWith(true)
    }
    /**
     * Text priority is: sign-in required, then end screen or web casting (a fixed "continue
     * watching" text), then a live countdown.
     */
    override val playingInLabel = label {
        text = isEndScreenUpNext.safeCombine(isCastingOnWeb, upNextRequiresSignIn).switchMap { safeValues ->
            val isEndScreenUpNextValue = safeValues.first
            val upNextRequiresSignInValue = safeValues.third
            when {
                upNextRequiresSignInValue -> just(i18N[UP_NEXT_SIGN_IN_TO_WATCH])
                // In the countdown branch, a remaining value of 7 is passed as seconds = "7" to
                // UP_NEXT_PLAYING_IN, with the seconds-unit string appended after it.
                isEndScreenUpNextValue || safeValues.second -> just(i18N[UP_NEXT_CONTINUE_WATCHING])
                else -> remainingTimeInSeconds.map { numberOfSeconds ->
                    i18N.t(
                        UP_NEXT_PLAYING_IN,
                        "seconds" to numberOfSeconds.toString()
                    ) + i18N[UP_NEXT_PLAYING_IN_SECONDS_UNIT]
                }
            }
        }
    }
    /**
     * Marked as not an accessibility element; its text is read through the accept button and card
     * labels instead.
     */
    override val contentTitleLabel = label {
        accessibilityElement = just(false)
        // Only Data states of upNextMetadata produce text, so loading and error states leave the
        // previous title in place. A null title becomes an empty string.
        text = isCastingOnWeb.switchMap { isCasting ->
            if (isCasting) webCastUpNextUseCase.contentTitle
            else upNextMetadata.filterIsData().map { upNextMetadataData -> upNextMetadataData.value.title ?: "" }
        }
    }
    override val contentSubtitleLabel = label {
        accessibilityElement = just(false)
        // A null formatted subtitle becomes an empty string, which the hidden rule below relies
        // on.
        text = isCastingOnWeb.switchMap { isCasting ->
            if (isCasting) webCastUpNextUseCase.contentSubtitle
            else upNextMetadata.filterIsData().map { upNextMetadataData ->
                upNextMetadataData.value.formattedSubtitle(i18N) ?: ""
            }
        }
        // Hides the subtitle whenever its text is empty, including when no subtitle exists.
        hidden = text.map { text ->
            text.isEmpty()
        }
    }
    /**
     * Hidden while sign-in is required, because then signInButton takes its place (its hidden flag
     * is the inverse).
     */
    override val playButton = button {
        accessibilityElement = just(false)
        accessibilityLabel = just(i18N[ACCESSIBILITY_UP_NEXT_PLAY])
        imageResource = just(StateSelector(JasperImageResource.UP_NEXT_PLAY_BUTTON))
        hidden = upNextRequiresSignIn
        action = just(ViewModelAction { acceptUpNextBlock() })
    }
    /**
     * Only exposed to accessibility while the overlay is meant to be shown. It is hidden on the
     * end screen, where dismissing does not apply.
     */
    override val closeButton = button {
        accessibilityElement = shouldShowUpNext
        accessibilityLabel = just(i18N[ACCESSIBILITY_UP_NEXT_DISMISS])
        imageResource = just(StateSelector(JasperImageResource.UP_NEXT_CLOSE_BUTTON))
        action = just(ViewModelAction { rejectUpNextBlock() })
        hidden = isEndScreenUpNext
    }
    /**
     * A custom MutableButtonViewModel subclass, since the tvOS accept button needs a
     * tvosAcceptAction on top of the usual button properties.
     */
    override val tvosAcceptButton: JasperUpNextTvosButton = object : MutableButtonViewModel(), JasperUpNextTvosButton {
        override var text: Publisher<String> = upNextRequiresSignIn
            .map { isUpNextRequiresSignIn ->
                if (isUpNextRequiresSignIn) i18N[UP_NEXT_TVOS_SIGN_IN]
                else i18N[UP_NEXT_TVOS_PLAY]
            }
        // When neither sign-in nor end screen applies, the label combines title, subtitle and
        // remaining seconds. For example, "Title, Subtitle" and 5 give nextContent and
        // numberOfSeconds = "5".
        override var accessibilityLabel: Publisher<String> = isEndScreenUpNext.safeCombine(upNextRequiresSignIn).switchMap { safeValues ->
            val upNextRequiresSignInValue = safeValues.second
            when {
                upNextRequiresSignInValue -> just(i18N[UP_NEXT_TVOS_SIGN_IN])
                safeValues.first -> just(i18N[UP_NEXT_TVOS_PLAY])
                else -> this@UpNextOverlayViewModelImpl.contentTitleLabel.text
                    .safeCombine(this@UpNextOverlayViewModelImpl.contentSubtitleLabel.text, remainingTimeInSeconds)
                    .map { results ->
                        i18N.t(
                            ACCESSIBILITY_UP_NEXT_PROGRESS,
                            "nextContent" to "${results.first}, ${results.second}",
                            "numberOfSeconds" to results.third.toString()
                        )
                    }
            }
        }
        override var accessibilityHint: Publisher<ViewModelAccessibilityHint> = upNextRequiresSignIn
            .map { isUpNextRequiresSignIn ->
                ViewModelAccessibilityHint(
                    if (isUpNextRequiresSignIn) i18N[ACCESSIBILITY_UP_NEXT_SIGN_IN]
                    else i18N[ACCESSIBILITY_UP_NEXT_PLAY]
                )
            }
        // The branch is fixed when the action is built, so each new upNextRequiresSignIn value
        // replaces the action rather than being checked at click time.
        override val tvosAcceptAction: Publisher<TVOSUpNextButtonAction?> = upNextRequiresSignIn
            .map { isUpNextRequiresSignIn ->
                TVOSUpNextButtonAction(
                    ViewModelAction {
                        // Sign-in is required, so the action navigates through signInAction
                        // instead of starting the next content.
                        if (isUpNextRequiresSignIn) {
                            signInAction()
                        } else {
                            acceptUpNextBlock()
                        }
                    },
                    !isUpNextRequiresSignIn
                )
            }
    }
    /**
     * Mirrors closeButton for tvOS, with text in place of an icon, and is likewise hidden on the
     * end screen.
     */
    override val tvosRejectButton = button {
        text = just(i18N[UP_NEXT_TVOS_DISMISS])
        accessibilityLabel = just(i18N[UP_NEXT_TVOS_DISMISS])
        hidden = isEndScreenUpNext
        action = just(ViewModelAction { rejectUpNextBlock() })
    }
    /**
     * Both branches fill only the last SimpleImageFlow argument, the URL, and leave the others
     * null. Non-Data metadata states emit nothing.
     */
    private val thumbnailImageFlowPublisher: Publisher<ImageFlow> = isCastingOnWeb.switchMap { isCasting ->
        if (isCasting) webCastUpNextUseCase.imageUrl.map<String, ImageFlow> { upNextImageUrl ->
            SimpleImageFlow(null, null, null, null, upNextImageUrl)
        } else upNextMetadata.filterIsData().map<DataState.Data<JasperUpNextMetadata, Throwable>, ImageFlow> { upNextMetadataData ->
            SimpleImageFlow(null, null, null, null, upNextMetadataData.value.artworkUrl)
        }
    }

    /**
     * The image flow ignores the two lambda arguments and always returns the same publisher.
     */
    override val thumbnailImage = MutableImageViewModel { _, _ -> thumbnailImageFlowPublisher }.apply {
        // Hidden when thumbnails are disabled or the image failed to load. Outside web it is also
        // hidden while sign-in is required. It starts hidden until imageState and
        // upNextRequiresSignIn produce a value.
        hidden = imageState.safeCombine(upNextRequiresSignIn).map { safeValues ->
            if (platform.isWeb()) !shouldDisplayThumbnail || safeValues.first == ImageState.ERROR
            else !shouldDisplayThumbnail || safeValues.first == ImageState.ERROR || safeValues.second
        }.startWith(true)
    }

    /**
     * Shows how much of the countdown has passed, from 0 to 1, and is hidden while sign-in is
     * required.
     */
    override val remainingTimeProgress = MutableProgressViewModel().apply {
        accessibilityElement = just(false)
        progressPercentage = isCastingOnWeb.safeCombine(upNextRequiresSignIn)
            .switchMap { isCastingOnWebSafeValues ->
                val isCastingOnWebValue = isCastingOnWebSafeValues.first
                val upNextRequiresSignInValue = isCastingOnWebSafeValues.second
                // With countdownDurationInSeconds = 10 and 4 seconds remaining, the result is 1 -
                // 0.4 = 0.6. If 12 seconds remain, the result is clamped from -0.2 to 0. Web
                // casting and sign-in freeze it at 0.
                if (isCastingOnWebValue || upNextRequiresSignInValue) just(0f) else remainingTimeInSeconds.map {
                    max(
                        1.0f - (it.toFloat().div(countdownDurationInSeconds)), 0.0f
                    )
                }
            }
        hidden = upNextRequiresSignIn
    }
    override val cardContainer = MutableViewModel().apply {
        // The card is only an accessibility element while the overlay is meant to be shown.
        this.accessibilityElement = shouldShowUpNext
        this.accessibilityLabel = isEndScreenUpNext.safeCombine(remainingTimeInSeconds, upNextRequiresSignIn)
            .switchMap { safeValues ->
                val remainingTimeInSecondsValue = safeValues.second
                val upNextRequiresSignInValue = safeValues.third
                when {
                    upNextRequiresSignInValue -> just(i18N.t(ACCESSIBILITY_UP_NEXT_SIGN_IN))
                    // Zero remaining seconds is treated like the end screen, so the label stops
                    // announcing a countdown of 0.
                    safeValues.first || remainingTimeInSecondsValue == 0L -> just(i18N.t(ACCESSIBILITY_UP_NEXT_PLAY))
                    else -> this@UpNextOverlayViewModelImpl.contentTitleLabel.text.safeCombine(this@UpNextOverlayViewModelImpl.contentSubtitleLabel.text).map { results ->
                        i18N.t(
                            ACCESSIBILITY_UP_NEXT_PROGRESS,
                            "nextContent" to "${results.first}, ${results.second}",
                            "numberOfSeconds" to remainingTimeInSecondsValue.toString()
                        )
                    }
                }
            }
        this.accessibilityHint = just(ViewModelAccessibilityHint(i18N[ACCESSIBILITY_UP_NEXT_PLAY]))
        // As with tvosAcceptAction, the branch is fixed when the action is created for each
        // upNextRequiresSignIn value.
        this.action = upNextRequiresSignIn.map { upNextRequiresSignInValue ->
            ViewModelAction {
                if (upNextRequiresSignInValue) {
                    signInAction()
                } else {
                    acceptUpNextBlock()
                }
            }
        }
    }
    /**
     * Visible only while sign-in is required, the reverse of playButton.
     */
    override val signInButton = button {
        accessibilityElement = just(false)
        accessibilityLabel = just(i18N[ACCESSIBILITY_UP_NEXT_SIGN_IN])
        hidden = upNextRequiresSignIn.reverse()
        text = just(i18N[UP_NEXT_SIGN_IN_BUTTON])
        action = just(ViewModelAction { signInAction() })
    }

    /**
     * Gathers the Data values of contentMetadata and upNextMetadata plus the current position,
     * then calls the navigation callback from onSuccess. That callback only runs if the promise
     * succeeds.
     */
    internal fun signInAction() {
        // The position goes in as whole milliseconds converted to Int; for example, 90.5 seconds
        // becomes 90500.
        Promise.from(contentMetadata.filterIsData().safeCombine(upNextMetadata.filterIsData(), currentTimestamp))
            .onSuccess { results ->
                handleNavigationToSignInForUpNext(
                    JasperUpNextContext(
                        results.first.value.contentId,
                        results.second.value.contentId,
                        results.third.inWholeMilliseconds.toInt()
                    )
                )
            }
    }
}
