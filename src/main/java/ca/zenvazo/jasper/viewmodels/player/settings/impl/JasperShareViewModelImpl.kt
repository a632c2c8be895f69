/*
 * Builds the share panel of the player settings as reactive view-model properties: two copy
 * buttons with success messages, and three social share buttons with their share links. The share
 * URL publisher controls the copy-link button and the social buttons, which hide while the URL is
 * null or blank. The brand configuration can also hide each social button outright. A successful
 * clipboard copy increments a counter subject, and each change in that counter shows the matching
 * success message and starts a three-second timer.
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
import ca.zenvazo.jasper.viewmodels.player.settings.JasperShareViewModel
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filterNotNull
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.withPreviousValue
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import io.ktor.http.encodeURLParameter
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.reactivestreams.Publisher

class JasperShareViewModelImpl(
    shareUrl: Publisher<JasperOptional<String>>,
    embedUrl: Publisher<String>,
    shareSocialMediaConfiguration: JasperBrandPlayerShareSocialMediaConfiguration?,
    pause: () -> Unit,
    i18N: I18N,
    clipboardUseCase: JasperClipboardUseCase
) : MutableViewModel(), JasperShareViewModel {
    companion object {
        /**
         * Timeout given to every success-message timer, for both the link and the embed copies.
         */
        private val SUCCESS_MESSAGE_VISIBILITY_TIMEOUT = 3.toDuration(DurationUnit.SECONDS)
    }

    /**
     * Only changes in these counts matter, not the numbers themselves. They start at 0, so the
     * first value seen means no copy has happened yet.
     */
    private val copyLinkSuccessCount: BehaviorSubject<Int> = Publishers.behaviorSubject(0)
    private val copyEmbedSuccessCount: BehaviorSubject<Int> = Publishers.behaviorSubject(0)

    override val title = label {
        text = just(i18N.get(JasperKWordTranslation.SETTINGS_SHARE_TITLE))
    }
    override val copyLinkSuccessMessage = label {
        text = just(i18N.get(JasperKWordTranslation.SHARE_LINK_SUCCESS_MESSAGE))
        // withPreviousValue pairs the previous value with the current one. The initial 0 arrives
        // as (null, 0) and keeps the message hidden, while a copy gives, for example, (0, 1) and
        // switches to a new timer. switchMap drops the old timer, so a repeated copy restarts the
        // three seconds. startWith(true) hides the message before the counter emits.
        hidden = copyLinkSuccessCount.distinctUntilChanged().withPreviousValue().switchMap {
            when {
                it.first == null -> just(true)
                else -> SingleTimerPublisher(SUCCESS_MESSAGE_VISIBILITY_TIMEOUT)
            }
        }.startWith(true)
        // Screen readers reach the message only while it is shown.
        accessibilityElement = hidden.reverse()
    }
    override val copyLinkButton = labelButton {
        text = just(i18N.get(JasperKWordTranslation.SHARE_LINK_BUTTON_LABEL))
        imageResource = just(StateSelector(JasperImageResource.SETTING_TAB_SHARE_BUTTON))
        // No action is published until the share URL has a non-null value. Each new URL replaces
        // the action, so a tap always copies the latest URL.
        action = shareUrl.filterNotNull { it.value }.map { shareUrl ->
            ViewModelAction {
                clipboardUseCase.copyToClipboard(shareUrl).onSuccess {
                    // The ?: 0 fallback lets the increment work even if the subject holds no
                    // value.
                    copyLinkSuccessCount.value = (copyLinkSuccessCount.value ?: 0) + 1
                }
            }
        }
        // Empty, whitespace-only and missing URLs all hide the button.
        hidden = shareUrl.map {
            it.value.isNullOrBlank()
        }
    }
    override val copyEmbedSuccessMessage = label {
        text = just(i18N.get(JasperKWordTranslation.SHARE_LINK_SUCCESS_MESSAGE))
        // Same pairing and timer logic as the link message, driven by the embed counter.
        hidden = copyEmbedSuccessCount.distinctUntilChanged().withPreviousValue().switchMap {
            when {
                it.first == null -> just(true)
                else -> SingleTimerPublisher(SUCCESS_MESSAGE_VISIBILITY_TIMEOUT)
            }
        }.startWith(true)
        accessibilityElement = hidden.reverse()
    }

    /**
     * Each embed URL is inserted as it stands into fixed 560 by 315 iframe markup. This markup,
     * not the bare URL, is what gets copied.
     */
    private val embedIframe = embedUrl.map {
        """<iframe width="560" height="315" src="$it" frameborder="0" allow="autoplay; clipboard-write; encrypted-media; picture-in-picture" allowfullscreen></iframe>"""
    }
    override val copyEmbedButton = labelButton {
        text = just(i18N.get(JasperKWordTranslation.SHARE_EMBED_BUTTON_LABEL))
        imageResource = just(StateSelector(JasperImageResource.SETTING_TAB_SHARE_BUTTON))
        action = embedIframe.map { iframe ->
            ViewModelAction {
                clipboardUseCase.copyToClipboard(iframe).onSuccess {
                    // Only a successful copy bumps the counter, so a failed copy shows no message.
                    copyEmbedSuccessCount.value = (copyEmbedSuccessCount.value ?: 0) + 1
                }
            }
        }
    }
    override val facebookShareButton = labelButton {
        text = just(i18N.get(JasperKWordTranslation.SHARE_FACEBOOK))
        // Tapping only pauses playback. The page to open comes from facebookShareLink.
        action = just(ViewModelAction {
            pause()
        })
        // When sharing is disabled in the configuration, the button stays hidden whatever the URL
        // is. Otherwise, it follows the same blank-URL rule as the copy-link button.
        hidden = if (shareSocialMediaConfiguration.isFacebookEnabled) {
            shareUrl.map { it.value.isNullOrBlank() }
        } else {
            just(true)
        }
    }
    override val linkedInShareButton = labelButton {
        text = just(i18N.get(JasperKWordTranslation.SHARE_LINKEDIN))
        action = just(ViewModelAction {
            pause()
        })
        // Same rule as Facebook, gated by the LinkedIn setting.
        hidden = if (shareSocialMediaConfiguration.isLinkedInEnabled) {
            shareUrl.map { it.value.isNullOrBlank() }
        } else {
            just(true)
        }
    }
    override val twitterShareButton = labelButton {
        text = just(i18N.get(JasperKWordTranslation.SHARE_TWITTER))
        action = just(ViewModelAction {
            pause()
        })
        // Same rule as Facebook, gated by the Twitter setting.
        hidden = if (shareSocialMediaConfiguration.isTwitterEnabled) {
            shareUrl.map { it.value.isNullOrBlank() }
        } else {
            just(true)
        }
    }
    /**
     * The URL is percent-encoded so it fits inside the query parameter. A null value makes the
     * template write the text null, but the buttons are hidden in that case.
     */
    override val facebookShareLink: Publisher<String> =
        shareUrl.map { "http://www.facebook.com/share.php?u=${it.value?.encodeURLParameter()}" }
    /**
     * Built the same way as the Facebook link, using LinkedIn's offsite share endpoint.
     */
    override val linkedInShareLink: Publisher<String> =
        shareUrl.map { "https://www.linkedin.com/sharing/share-offsite/?url=${it.value?.encodeURLParameter()}" }
    /**
     * Built the same way, passing the encoded URL as the url parameter of the tweet intent.
     */
    override val twitterShareLink: Publisher<String> = shareUrl.map {
        "https://twitter.com/intent/tweet?url=${it.value?.encodeURLParameter()}"
    }
}
