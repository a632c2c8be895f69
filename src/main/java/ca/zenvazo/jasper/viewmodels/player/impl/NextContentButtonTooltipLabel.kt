/*
 * Fills a label's text with the translated next-content tooltip. The text is wrapped in a
 * single-value publisher so the label binds it like any other stream.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel

internal class NextContentButtonTooltipLabel(private val i18n: I18N) : Function1<MutableLabelViewModel, Unit> {
    override fun invoke(label: MutableLabelViewModel) {
        label.text = i18n.get(JasperKWordTranslation.TOOLTIP_NEXT_CONTENT).just()
    }
}
