package ca.zenvazo.jasper.viewmodels.cast.ads

import com.dralanor.trikot.viewmodels.LabelViewModel
import com.dralanor.trikot.viewmodels.ViewModel

/**
 * Banner telling that an ad plays on the cast device.
 */
interface JasperCastAdsViewModel : ViewModel {
    val textLabel: LabelViewModel
}
