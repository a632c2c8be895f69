package ca.zenvazo.jasper.viewmodels.player.settings

import com.dralanor.trikot.viewmodels.ImageViewModel
import com.dralanor.trikot.viewmodels.LabelViewModel
import com.dralanor.trikot.viewmodels.ListViewModel
import com.dralanor.trikot.viewmodels.PickerViewModel
import com.dralanor.trikot.viewmodels.ViewModel

import org.reactivestreams.Publisher

interface JasperPlaybackSpeedsViewModel : ViewModel, JasperSettingsSubMenuViewModel {
    val title: LabelViewModel
    val titleIcon: ImageViewModel
    /**
     * The same speed options come in one form per platform: a picker for web, a list for mobile,
     * plain data for TV.
     */
    val speedOptionsWeb: PickerViewModel<JasperPlaybackSpeed>
    val speedOptionsMobile: ListViewModel<JasperPlaybackOptionViewModel>
    val speedOptionsTV: Publisher<JasperPlaybackSpeedOptionsTV>
    /**
     * Text shown when speed options cannot be offered.
     */
    val unavailableMessage: LabelViewModel
}
