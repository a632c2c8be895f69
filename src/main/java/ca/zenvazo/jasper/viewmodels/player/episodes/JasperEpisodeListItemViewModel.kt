package ca.zenvazo.jasper.viewmodels.player.episodes

import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ListItemViewModel
import com.mirego.trikot.viewmodels.ViewModel

import org.reactivestreams.Publisher

/**
 * One episode row of the episode selector: its texts, thumbnail, selection and lock state.
 */
interface JasperEpisodeListItemViewModel : ListItemViewModel {
    val requiresAuthentication: Publisher<Boolean>
    val contentName: LabelViewModel
    val contentDescription: LabelViewModel
    val thumbnail: ImageViewModel
    val duration: LabelViewModel
    val selectedIndicator: ViewModel
    val authenticationIcon: ImageViewModel
}
