/*
 * Sets the cast button tooltip label to one fixed localized string. No other label property is
 * assigned, so it keeps its existing visibility and accessibility settings.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel

internal class CastButtonTooltipConfig(
    private val i18n: I18N
) : (MutableLabelViewModel) -> Unit {
    override fun invoke(label: MutableLabelViewModel) {
        label.text = just(i18n[JasperKWordTranslation.TOOLTIP_CAST_BUTTON])
    }
}
