/*
 * Drives the skip intro/recap button shown during a player break. Its label and accessibility text
 * come from the cast skip item's message while casting on web, and from the current break's type
 * otherwise. The short-text flag overrides both with a generic skip string. Tapping checks the
 * same web-casting flag and either hands the skip to the cast use case or seeks past the current
 * break through seekAction.
 */
package ca.zenvazo.jasper.viewmodels.player.breaks

import ca.zenvazo.jasper.api.model.JasperBreak
import ca.zenvazo.jasper.cast.JasperWebCastSkipBreaksUseCase
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.models.JasperCastSkipItem
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.viewmodels.image
import ca.zenvazo.jasper.viewmodels.label
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.mutable.MutableImageViewModel
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

class JasperSkipBreaksViewModelImpl(
    currentBreak: Publisher<JasperBreak>,
    hidden: Publisher<Boolean>,
    i18n: I18N,
    useShortText: Publisher<Boolean>,
    isCasting: Publisher<Boolean>,
    platform: JasperPlatform,
    castSkipItemsUseCase: JasperWebCastSkipBreaksUseCase,
    seekAction: (JasperBreak) -> Unit
) : MutableViewModel(), JasperSkipBreaksViewModel {
    override var hidden: Publisher<Boolean> = hidden

    // Cast skip items are only used when casting from the web platform
    private val isCastingOnWeb: Publisher<Boolean> = if (!platform.isWeb()) just(false) else isCasting

    override val skipButton: JasperSkipBreaksButtonViewModel = object : MutableViewModel(), JasperSkipBreaksButtonViewModel {
        // switchMap moves to the matching source whenever the casting flag changes, so the text
        // follows a switch between local playback and casting in the middle of a break.
        private val skipMessage = isCastingOnWeb.switchMap { isCasting ->
            if (isCasting) getSkipMessageFromCastSkipItem() else getSkipMessage()
        }

        override val label: MutableLabelViewModel = label {
            // Short text wins over skipMessage: with useShortText true, an intro and a recap both
            // show the SKIP_BREAK translation. distinctUntilChanged drops repeated identical
            // strings.
            text = useShortText.switchMap { shouldUseShortText ->
                if (shouldUseShortText) just(i18n[JasperKWordTranslation.SKIP_BREAK]) else skipMessage
            }.distinctUntilChanged()
        }

        override val image: MutableImageViewModel = image(JasperImageResource.SKIP_BREAKS_BUTTON)

        override var action: Publisher<ViewModelAction> = just(ViewModelAction {
            // The casting check runs on each tap from the flag's value at that time, not from a
            // value captured when the view model was built.
            Promise.from(isCastingOnWeb).onSuccess { isCasting ->
                if (isCasting) {
                    castSkipItemsUseCase.skipBreak()
                } else {
                    skipBreak()
                }
            }
        })

        // This reads the outer hidden property once, at construction, so assigning a new publisher
        // to hidden later leaves this one unchanged.
        override var isAccessibilityElement: Publisher<Boolean> = this@JasperSkipBreaksViewModelImpl.hidden.reverse()

        override var accessibilityLabel: Publisher<String> = skipMessage

        // Inactive breaks are filtered out rather than mapped, so the text keeps its last value
        // between breaks.
        private fun getSkipMessage(): Publisher<String> {
            return currentBreak
                .filter { it != JasperBreak.inactive }
                .map {
                    when (it.type) {
                        JasperBreak.Type.INTRO -> i18n[JasperKWordTranslation.SKIP_INTRO]
                        JasperBreak.Type.RECAP -> i18n[JasperKWordTranslation.SKIP_RECAP]
                    }
                }.shared()
        }

        // The match is case-insensitive, so "SkipIntro" maps to SKIP_INTRO; any other message logs
        // a warning and emits an empty string.
        private fun getSkipMessageFromCastSkipItem(): Publisher<String> {
            return castSkipItemsUseCase.skipItem
                .filter { it != JasperCastSkipItem.inactive }
                .map { castSkipItem ->
                    when (castSkipItem.skipMessage.lowercase()) {
                        "skiprecap" -> i18n[JasperKWordTranslation.SKIP_RECAP]
                        "skipintro" -> i18n[JasperKWordTranslation.SKIP_INTRO]
                        else -> {
                            JasperLogger.instance.w("SkipBreaksViewModel", "CastSkipItem message is not recognized")
                            ""
                        }
                    }
                }.shared()
        }

        // The inactive check stops a seek when no break is current, for example on a tap that
        // arrives after the break has ended.
        private fun skipBreak() {
            Promise.from(currentBreak).onSuccess { currentBreak ->
                if (currentBreak == JasperBreak.inactive) return@onSuccess

                seekAction.invoke(currentBreak)
            }
        }
    }
}
