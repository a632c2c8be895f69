/*
 * Builds the non-TV skip-break button: the action, accessibility flag and skip message all come
 * from the caller, and the button adds only the label text and a fixed image.
 */
package ca.zenvazo.jasper.viewmodels.player.breaks

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.image
import ca.zenvazo.jasper.viewmodels.label
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

class SkipBreaksButtonViewModelImpl(
    private val i18n: I18N,
    useShortText: Publisher<Boolean>,
    action: Publisher<ViewModelAction>,
    skipMessage: Publisher<String>,
    isAccessibilityElement: Publisher<Boolean>
) : MutableViewModel(), JasperSkipBreaksButtonViewModel {

    override var action: Publisher<ViewModelAction> = action
    override var isAccessibilityElement: Publisher<Boolean> = isAccessibilityElement

    override val label = label {
        // When useShortText emits true, the label shows the fixed short translation; when it emits
        // false, the label follows skipMessage. distinctUntilChanged drops repeated texts, so true
        // followed by true again emits the short text only once.
        text = useShortText.switchMap { if (it) just(i18n[JasperKWordTranslation.SKIP_BREAK]) else skipMessage }.distinctUntilChanged()
    }

    /**
     * The accessibility label always reads the full skip message, even while the visible label
     * shows the short text.
     */
    override var accessibilityLabel: Publisher<String> = skipMessage

    override val image = image(JasperImageResource.SKIP_BREAKS_BUTTON)
}
