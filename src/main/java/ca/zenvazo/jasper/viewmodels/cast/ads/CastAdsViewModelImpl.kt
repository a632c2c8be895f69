/*
 * Ad banner view model for casting. One translated ad-count string, wrapped as a single-value
 * publisher, feeds both the label's text and its accessibility label, and visibility comes from
 * the hidden stream the caller supplies.
 */
package ca.zenvazo.jasper.viewmodels.cast.ads

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.viewmodels.label

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.mutable.MutableViewModel

import org.reactivestreams.Publisher

internal class CastAdsViewModelImpl(
    i18N : I18N,
    hidden: Publisher<Boolean>
) : MutableViewModel(), JasperCastAdsViewModel {
    override val textLabel = label {
        val label = i18N.t(JasperKWordTranslation.AD_COUNT_CASTING_LABEL).just()
        text = label
        accessibilityLabel = label
    }
    override var hidden = hidden
}
