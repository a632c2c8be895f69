/*
 * Describes the playback speed submenu, which is also a JasperSettingsSubMenuViewModel. It has a
 * title, an icon and an unavailable message, and it offers speed choices per platform: a picker of
 * JasperPlaybackSpeed for web, a list of option view models for mobile and a publisher for TV.
 */
package ca.zenvazo.jasper.viewmodels.player.settings

import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ListViewModel
import com.mirego.trikot.viewmodels.PickerViewModel
import com.mirego.trikot.viewmodels.ViewModel

import org.reactivestreams.Publisher

interface JasperPlaybackSpeedsViewModel : ViewModel, JasperSettingsSubMenuViewModel {
    val title: LabelViewModel
    val titleIcon: ImageViewModel
    val speedOptionsWeb: PickerViewModel<JasperPlaybackSpeed>
    val speedOptionsMobile: ListViewModel<JasperPlaybackOptionViewModel>
    val speedOptionsTV: Publisher<JasperPlaybackSpeedOptionsTV>
    val unavailableMessage: LabelViewModel
}
