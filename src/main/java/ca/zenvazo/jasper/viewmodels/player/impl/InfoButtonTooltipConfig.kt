/*
 * Sets a label's text to a single-value stream of the translated info tooltip string, looked up
 * once when the configuration is applied.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel

internal class InfoButtonTooltipConfig(private val i18n: I18N) : (MutableLabelViewModel) -> Unit {

    override fun invoke(label: MutableLabelViewModel) {
        label.text = just(i18n.get(JasperKWordTranslation.TOOLTIP_INFO))
    }
}
