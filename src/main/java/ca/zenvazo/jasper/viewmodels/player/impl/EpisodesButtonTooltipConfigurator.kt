/*
 * Sets the episodes button tooltip to the localized episode-list text. The string is read from
 * i18n once, when invoked, and wrapped in a constant publisher.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel

internal class EpisodesButtonTooltipConfigurator(private val i18n: I18N) : (MutableLabelViewModel) -> Unit {
    override fun invoke(episodesButtonTooltip: MutableLabelViewModel) {
        episodesButtonTooltip.apply {
            text = just(i18n.get(JasperKWordTranslation.TOOLTIP_EPISODE_LIST))
        }
    }
}
