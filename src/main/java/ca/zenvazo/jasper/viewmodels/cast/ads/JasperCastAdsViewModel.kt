package ca.zenvazo.jasper.viewmodels.cast.ads

import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

/**
 * Banner telling that an ad plays on the cast device.
 */
interface JasperCastAdsViewModel : ViewModel {
    val textLabel: LabelViewModel
}
