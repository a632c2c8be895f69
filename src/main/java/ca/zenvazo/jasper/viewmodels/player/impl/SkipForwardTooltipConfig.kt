/*
 * Looks up the skip-forward tooltip string under the TOOLTIP_FORWARD_10 key and assigns it to the
 * label passed in.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel

/**
 * Sets the tooltip text of the skip-forward button.
 */
internal class SkipForwardTooltipConfig(
    private val i18n: I18N,
) : (MutableLabelViewModel) -> Unit {
    /**
     * The string is resolved when this runs and emitted once, so a later locale change does not
     * reach this label.
     */
    override fun invoke(label: MutableLabelViewModel) {
        label.text = i18n.get(JasperKWordTranslation.TOOLTIP_FORWARD_10).just()
    }
}
