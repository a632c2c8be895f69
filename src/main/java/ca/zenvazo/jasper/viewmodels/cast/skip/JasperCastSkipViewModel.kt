package ca.zenvazo.jasper.viewmodels.cast.skip

import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

import org.reactivestreams.Publisher

/**
 * Banner offering to skip the current break on the cast device.
 */
interface JasperCastSkipViewModel : ViewModel {
    val customHiddenPublisher: Publisher<Boolean>
    val messageLabel: LabelViewModel
    val skipImage: ImageViewModel
}
