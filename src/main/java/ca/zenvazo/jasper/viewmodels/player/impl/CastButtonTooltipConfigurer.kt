/*
 * Sets the cast button tooltip's text to a localized string that is looked up once when the
 * configurer runs. It is then exposed as a constant publisher.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel

internal class CastButtonTooltipConfigurer(
    private val i18n: I18N
) : (MutableLabelViewModel) -> Unit {

    override fun invoke(castButtonTooltip: MutableLabelViewModel) {
        castButtonTooltip.apply {
            text = i18n.get(JasperKWordTranslation.TOOLTIP_CAST_BUTTON).just()
        }
    }
}
