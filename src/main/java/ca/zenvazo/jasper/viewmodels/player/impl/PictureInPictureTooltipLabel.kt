/*
 * Sets a label's text to the translated picture-in-picture tooltip as a one-value stream. The
 * lookup is done by the I18N instance supplied at construction.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel

internal class PictureInPictureTooltipLabel(
    private val i18n: I18N
) : Function1<MutableLabelViewModel, Unit> {
    override fun invoke(label: MutableLabelViewModel) {
        label.text = i18n.get(JasperKWordTranslation.TOOLTIP_PICTURE_IN_PICTURE).just()
    }
}
