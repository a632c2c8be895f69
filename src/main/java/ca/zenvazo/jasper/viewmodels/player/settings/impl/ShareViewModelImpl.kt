/*
 * Builds the player's share panel: buttons that copy the share URL or an iframe embed snippet to
 * the clipboard, social buttons for Facebook, LinkedIn and Twitter, and the matching share links.
 * Every element is derived from the shareUrl and embedUrl streams, so buttons appear, hide and
 * change their actions as those streams emit. Each successful copy bumps a private counter
 * subject, and the matching success label reacts to the counter by showing for a timed window.
 * Button actions report to onShare with the chosen ShareOption and the shared text; social buttons
 * call pause first and report only when a URL is present.
 */
package ca.zenvazo.jasper.viewmodels.player.settings.impl

import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerShareSocialMediaConfiguration
import ca.zenvazo.jasper.api.config.models.isFacebookEnabled
import ca.zenvazo.jasper.api.config.models.isLinkedInEnabled
import ca.zenvazo.jasper.api.config.models.isTwitterEnabled
import ca.zenvazo.jasper.clipboard.JasperClipboardUseCase
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.utils.SingleTimerPublisher
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.labelButton
import ca.zenvazo.jasper.viewmodels.extensions.JasperLabelButtonViewModel
import ca.zenvazo.jasper.viewmodels.extensions.JasperMutableLabelButtonViewModel
import ca.zenvazo.jasper.viewmodels.player.settings.JasperShareViewModel
import ca.zenvazo.jasper.viewmodels.player.settings.ShareOption

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filterNotNull
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.withPreviousValue
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import io.ktor.http.encodeURLParameter

import kotlin.time.Duration.Companion.seconds

import org.reactivestreams.Publisher

internal class ShareViewModelImpl(shareUrl: Publisher<JasperOptional<String>>,
                                  embedUrl: Publisher<String>,
                                  shareSocialMediaConfiguration: JasperBrandPlayerShareSocialMediaConfiguration?,
                                  pause: () -> Unit,
                                  private val onShare: (option: ShareOption, value: String) -> Unit,
                                  i18N: I18N,
                                  clipboardUseCase: JasperClipboardUseCase) : MutableViewModel(), JasperShareViewModel {
    companion object {
        /**
         * How long a success label stays shown after a copy; a second copy inside this window
         * restarts it rather than stacking.
         */
        private val SUCCESS_MESSAGE_VISIBILITY_TIMEOUT = 3.seconds
    }

    /**
     * These counters must be declared before the labels below, since property initializers run in
     * order and the hidden streams read them during construction.
     */
    private val copyLinkSuccessCount = Publishers.behaviorSubject(0)
    private val copyEmbedSuccessCount = Publishers.behaviorSubject(0)
    override val title: MutableLabelViewModel = label {
        text = just(i18N.get(JasperKWordTranslation.SETTINGS_SHARE_TITLE))
    }
    override val copyLinkSuccessMessage: MutableLabelViewModel = label {
        text = just(i18N.get(JasperKWordTranslation.SHARE_LINK_SUCCESS_MESSAGE))
        // Stays hidden until a copy succeeds, then shows until the timer fires
        hidden = copyLinkSuccessCount.distinctUntilChanged().withPreviousValue().switchMap {
            when {
                // withPreviousValue pairs each count with the one before it; only the initial 0
                // has no predecessor, so it maps to hidden, while each later count (0 to 1, 1 to
                // 2) starts a fresh timer and switchMap drops any timer still running.
                it.first == null -> just(true)
                else -> SingleTimerPublisher(SUCCESS_MESSAGE_VISIBILITY_TIMEOUT)
            }
        }.startWith(true)
        // Inverts hidden, so the message is an accessibility element only while it is visible.
        accessibilityElement = hidden.reverse()
    }
    override val copyLinkButton: JasperLabelButtonViewModel = labelButton {
        text = just(i18N.get(JasperKWordTranslation.SHARE_LINK_BUTTON_LABEL))
        imageResource = just(StateSelector(JasperImageResource.SETTING_TAB_SHARE_BUTTON))
        // filterNotNull unwraps the optional and drops empty ones, so no action exists until a URL
        // arrives; each new URL yields a new action bound to that URL.
        action = shareUrl.filterNotNull { it.value }.map { shareUrl ->
            ViewModelAction {
                clipboardUseCase.copyToClipboard(shareUrl).onSuccess {
                    // Runs only when the clipboard promise succeeds; the fallback to 1 covers a
                    // subject with no current value, and the new count is what makes the success
                    // label show.
                    copyLinkSuccessCount.value = copyLinkSuccessCount.value?.plus(1) ?: 1
                }
                // Sits outside the onSuccess block, so onShare is called whatever the outcome of
                // the copy.
                onShare(ShareOption.LINK, shareUrl)
            }
        }
        // Hidden for an empty optional, an empty string or whitespace, while the action above
        // still accepts a blank string.
        hidden = shareUrl.map { it.value.isNullOrBlank() }
    }
    override val copyEmbedSuccessMessage: MutableLabelViewModel = label {
        text = just(i18N.get(JasperKWordTranslation.SHARE_LINK_SUCCESS_MESSAGE))
        // Same timing as the link message, but driven by the embed counter.
        hidden = copyEmbedSuccessCount.distinctUntilChanged().withPreviousValue().switchMap {
            when {
                it.first == null -> just(true)
                else -> SingleTimerPublisher(SUCCESS_MESSAGE_VISIBILITY_TIMEOUT)
            }
        }.startWith(true)
        accessibilityElement = hidden.reverse()
    }
    /**
     * Wraps each embed URL in a fixed 560 by 315 iframe snippet; declared before copyEmbedButton,
     * which reads it during initialization.
     */
    private val embedIframe = embedUrl.map { src ->
        """<iframe width="560" height="315" src="${src}" frameborder="0" allow="autoplay; clipboard-write; encrypted-media; picture-in-picture" allowfullscreen></iframe>"""
    }
    override val copyEmbedButton: JasperLabelButtonViewModel = labelButton {
        text = just(i18N.get(JasperKWordTranslation.SHARE_EMBED_BUTTON_LABEL))
        imageResource = just(StateSelector(JasperImageResource.SETTING_TAB_SHARE_BUTTON))
        // A new action is built for every snippet emitted, so the button copies the latest embed
        // URL; success bumps the embed counter, not the link one.
        action = embedIframe.map { embedIframe ->
            ViewModelAction {
                clipboardUseCase.copyToClipboard(embedIframe).onSuccess {
                    copyEmbedSuccessCount.value = copyEmbedSuccessCount.value?.plus(1) ?: 1
                }
                onShare(ShareOption.EMBED, embedIframe)
            }
        }
    }
    /**
     * Inside labelButton, this is the button under construction, while this@ShareViewModelImpl
     * gives the setup the view model whose onSocialShare it calls.
     */
    override val facebookShareButton: JasperLabelButtonViewModel = labelButton { facebookShareButtonSetup(i18N, shareSocialMediaConfiguration, shareUrl, pause, this@ShareViewModelImpl, this) }
    override val linkedInShareButton: JasperLabelButtonViewModel = labelButton { linkedInShareButtonSetup(i18N, shareSocialMediaConfiguration, shareUrl, pause, this@ShareViewModelImpl, this) }
    override val twitterShareButton: JasperLabelButtonViewModel = labelButton { twitterShareButtonSetup(i18N, shareSocialMediaConfiguration, shareUrl, pause, this@ShareViewModelImpl, this) }
    /**
     * The share URL is URL-encoded as the query parameter of each network's share endpoint; these
     * links are separate from the social buttons, whose actions only pause and report.
     */
    override val facebookShareLink = shareUrl.map { "http://www.facebook.com/share.php?u=${it.value?.encodeURLParameter()}" }
    override val linkedInShareLink = shareUrl.map { "https://www.linkedin.com/sharing/share-offsite/?url=${it.value?.encodeURLParameter()}" }
    override val twitterShareLink = shareUrl.map { "https://twitter.com/intent/tweet?url=${it.value?.encodeURLParameter()}" }

    /**
     * Promise.from turns the stream into a single result; onShare runs only if that result holds a
     * value, so an empty optional reports nothing.
     */
    private fun onSocialShare(shareUrl: Publisher<JasperOptional<String>>, option: ShareOption) = Promise.from(shareUrl).onSuccess {
        it.value?.let { onShare(option, it) }
    }

    /**
     * Configures a social button: fixed label, an action that pauses then reports the share, and
     * visibility gated first by the brand configuration and then by a non-blank URL.
     */
    private fun facebookShareButtonSetup(i18N: I18N, shareSocialMediaConfiguration: JasperBrandPlayerShareSocialMediaConfiguration?, shareUrl: Publisher<JasperOptional<String>>, pause: () -> Unit, shareViewModel: ShareViewModelImpl, labelButton: JasperMutableLabelButtonViewModel) {
        labelButton.text = just(
            i18N.get(
                JasperKWordTranslation.SHARE_FACEBOOK
            )
        )
        labelButton.action = just(ViewModelAction {
            pause()
            shareViewModel.onSocialShare(shareUrl, ShareOption.FACEBOOK)
        })
        // The extension is called on the nullable configuration directly, so it decides what a
        // missing configuration means; when disabled, the button stays hidden regardless of the
        // URL.
        labelButton.hidden = if (shareSocialMediaConfiguration.isFacebookEnabled) {
            shareUrl.map { it.value.isNullOrBlank() }
        } else {
            just(true)
        }
    }

    /**
     * Same pattern as the Facebook setup, keyed on isLinkedInEnabled and ShareOption.LINKEDIN.
     */
    private fun linkedInShareButtonSetup(i18N: I18N, shareSocialMediaConfiguration: JasperBrandPlayerShareSocialMediaConfiguration?, shareUrl: Publisher<JasperOptional<String>>, pause: () -> Unit, shareViewModel: ShareViewModelImpl, labelButton: JasperMutableLabelButtonViewModel) {
        labelButton.text = just(
            i18N.get(
                JasperKWordTranslation.SHARE_LINKEDIN
            )
        )
        labelButton.action = just(ViewModelAction {
            pause()
            shareViewModel.onSocialShare(shareUrl, ShareOption.LINKEDIN)
        })
        labelButton.hidden = if (shareSocialMediaConfiguration.isLinkedInEnabled) {
            shareUrl.map { it.value.isNullOrBlank() }
        } else {
            just(true)
        }
    }

    /**
     * Same pattern again, keyed on isTwitterEnabled and ShareOption.TWITTER.
     */
    private fun twitterShareButtonSetup(i18N: I18N, shareSocialMediaConfiguration: JasperBrandPlayerShareSocialMediaConfiguration?, shareUrl: Publisher<JasperOptional<String>>, pause: () -> Unit, shareViewModel: ShareViewModelImpl, labelButton: JasperMutableLabelButtonViewModel) {
        labelButton.text = just(i18N.get(JasperKWordTranslation.SHARE_TWITTER))
        // pause runs on every tap before the share is reported.
        labelButton.action = just(ViewModelAction {
            pause()
            shareViewModel.onSocialShare(shareUrl, ShareOption.TWITTER)
        })
        labelButton.hidden = if (shareSocialMediaConfiguration.isTwitterEnabled) {
            shareUrl.map { it.value.isNullOrBlank() }
        } else {
            just(true)
        }
    }

}
