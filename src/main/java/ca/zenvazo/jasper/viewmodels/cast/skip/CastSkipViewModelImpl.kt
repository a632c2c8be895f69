/*
 * Builds the cast skip control from the remote use case's skip item stream. Active items become
 * localized text that feeds both the visible label and the accessibility label. A tap calls
 * skipBreak on the same use case. The control is exposed to accessibility only while the injected
 * hidden publisher emits false.
 */
package ca.zenvazo.jasper.viewmodels.cast.skip

import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.image
import ca.zenvazo.jasper.viewmodels.label

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

class CastSkipViewModelImpl(
    i18N: I18N,
    castRemoteUseCase: JasperCastRemoteUseCase,
    override val customHiddenPublisher: Publisher<Boolean>
) : MutableViewModel(), JasperCastSkipViewModel {

    // Localized text for the active skip item; unknown skip messages map to an empty string
    private val message = castRemoteUseCase.skipItem
        .filter { it.isActive }
        .map {
            // Matching ignores case, so "SkipIntro" and "skipintro" both pick SKIP_INTRO. Inactive
            // items are dropped by the filter above, so they emit no new text.
            when (it.skipMessage.lowercase()) {
                "skiprecap" -> i18N.get(JasperKWordTranslation.SKIP_RECAP)
                "skipintro" -> i18N.get(JasperKWordTranslation.SKIP_INTRO)
                else -> ""
            }
        }.shared()

    override val messageLabel = label {
        text = message
    }

    override val skipImage = image(JasperImageResource.SKIP_BREAKS_BUTTON)

    /**
     * The reverse flips each emitted boolean, so a hidden value of true yields false here.
     */
    override var isAccessibilityElement: Publisher<Boolean> = customHiddenPublisher.reverse()

    /**
     * It shares the same stream as the label, so a screen reader announces exactly the visible
     * text.
     */
    override var accessibilityLabel: Publisher<String> = message

    /**
     * The just emits one fixed action, and each trigger calls skipBreak on the use case captured
     * at construction.
     */
    override var action: Publisher<ViewModelAction> = just(ViewModelAction {
        castRemoteUseCase.skipBreak()
    })
}
