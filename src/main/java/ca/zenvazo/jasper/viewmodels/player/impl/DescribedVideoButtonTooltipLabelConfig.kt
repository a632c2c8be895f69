/*
 * Sets a label's text to the translated described-video tooltip as a single-value publisher.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel

internal class DescribedVideoButtonTooltipLabelConfig(
    private val i18n: I18N
) : (MutableLabelViewModel) -> Unit {
    override fun invoke(label: MutableLabelViewModel) {
        // The translation is looked up once, when the label is configured, and is not refreshed
        // afterwards.
        label.text = i18n.get(JasperKWordTranslation.TOOLTIP_DESCRIBED_VIDEO)
            .just()
    }
}
