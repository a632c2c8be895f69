/*
 * Drives the skip intro/recap control. A tap either skips locally through the base class's
 * skipBreak or asks the web cast use case to skip. The message source is chosen the same way. The
 * init block must assign skipAction and skipMessage before building the button, because the button
 * takes both publishers.
 */
package ca.zenvazo.jasper.viewmodels.player.breaks

import ca.zenvazo.jasper.api.model.JasperBreak
import ca.zenvazo.jasper.cast.usecase.JasperWebCastSkipBreaksUseCase
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.models.JasperCastSkipItem
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

class SkipBreaksViewModelImpl(
    private val currentBreak: Publisher<JasperBreak>,
    hidden: Publisher<Boolean>,
    private val i18n: I18N,
    useShortText: Publisher<Boolean>,
    isCasting: Publisher<Boolean>,
    platform: JasperPlatform,
    private val castSkipItemsUseCase: JasperWebCastSkipBreaksUseCase,
    seekAction: (JasperBreak) -> Unit
) : JasperBaseSkipBreaksViewModel(currentBreak, seekAction),
    JasperSkipBreaksViewModel {

    override var hidden: Publisher<Boolean> = hidden
    override val skipAction: Publisher<ViewModelAction>

    override val skipMessage: Publisher<String>

    override val skipButton: JasperSkipBreaksButtonViewModel

    /**
     * Off the web, the casting state is fixed to false, so the action and the message always take
     * the local path whatever isCasting emits.
     */
    private val isCastingOnWeb: Publisher<Boolean> = if (platform.isWeb(false)) {
        isCasting
    } else {
        just(false)
    }

    init {
        skipAction = just(
            ViewModelAction {
                // The casting state is read again on each tap, through a promise on that
                // publisher. The skip is chosen by whatever value the promise resolves with.
                Promise.from(isCastingOnWeb).onSuccess {
                    if (it) {
                        castSkipItemsUseCase.skipBreak()
                    } else {
                        skipBreak()
                    }
                }
            }
        )
        // switchMap drops the previous message source whenever the casting state changes, so only
        // one source feeds skipMessage at a time.
        skipMessage = isCastingOnWeb.switchMap {
            if (it) {
                getSkipMessageFromCastSkipItem()
            } else {
                getDefaultSkipMessage()
            }
        }

        // The button shares skipAction and skipMessage with this view model, and it is an
        // accessibility element exactly while hidden emits false.
        skipButton = SkipBreaksButtonViewModelImpl(
            i18n = i18n,
            useShortText = useShortText,
            action = skipAction,
            skipMessage = skipMessage,
            isAccessibilityElement = hidden.reverse()
        )
    }

    private fun getSkipMessageFromCastSkipItem(): Publisher<String> {
        val skipMessage = castSkipItemsUseCase.skipItem.filter { it != JasperCastSkipItem.inactive }.map {
            // The cast message is matched ignoring case, so "SkipIntro" gives the intro
            // translation. Any other text logs a warning and yields an empty message.
            when (it.skipMessage.lowercase()) {
                "skiprecap" -> i18n[JasperKWordTranslation.SKIP_RECAP]
                "skipintro" -> i18n[JasperKWordTranslation.SKIP_INTRO]
                else -> {
                    JasperLogger.instance.w("SkipBreaksViewModel", "CastSkipItem message is not recognized")
                    ""
                }
            }
        }.shared()
        return skipMessage
    }

    private fun getDefaultSkipMessage(): Publisher<String> {
        // Inactive breaks are filtered out, so no message is emitted while no break is active.
        return currentBreak.filter {
            it != JasperBreak.inactive
        }.map {
            when (it.type) {
                JasperBreak.Type.INTRO -> i18n[JasperKWordTranslation.SKIP_INTRO]
                JasperBreak.Type.RECAP -> i18n[JasperKWordTranslation.SKIP_RECAP]
            }
        }.shared()
    }
}
