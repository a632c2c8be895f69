/*
 * Looks up the share tooltip string through the injected I18N and assigns it to the label it
 * receives.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel

/**
 * Sets the tooltip text of the share button.
 */
internal class ShareTooltipConfig(
    private val i18n: I18N,
) : (MutableLabelViewModel) -> Unit {
    /**
     * The lookup runs once at configuration time, and just() emits that fixed string, so the text
     * never changes afterwards.
     */
    override fun invoke(label: MutableLabelViewModel) {
        label.text = i18n.get(JasperKWordTranslation.TOOLTIP_SHARE).just()
    }
}
