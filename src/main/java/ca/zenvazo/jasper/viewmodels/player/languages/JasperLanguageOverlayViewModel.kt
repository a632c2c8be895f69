/*
 * Declares what the language overlay exposes to the UI: the title, icon and close button, the
 * section titles, and a button for the closed-caption styling modal. Audio and text tracks each
 * come in two forms: a picker of raw tracks for web and a list of playback option rows for mobile.
 */
package ca.zenvazo.jasper.viewmodels.player.languages

import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.viewmodels.player.settings.JasperPlaybackOptionViewModel

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ListViewModel
import com.mirego.trikot.viewmodels.PickerViewModel
import com.mirego.trikot.viewmodels.ViewModel

interface JasperLanguageOverlayViewModel : ViewModel {

    val overlayTitle: LabelViewModel
    val titleIcon: ImageViewModel
    val closeButton: ButtonViewModel
    val audioTitle: LabelViewModel
    val closedCaptionsTitle: LabelViewModel
    val closedCaptionsStylingButton: ButtonViewModel
    val audioTracksWeb: PickerViewModel<JasperPlayerTrack.Audio>
    val audioTracksMobile: ListViewModel<JasperPlaybackOptionViewModel>
    val textTracksWeb: PickerViewModel<JasperPlayerTrack.Text>
    val textTracksMobile: ListViewModel<JasperPlaybackOptionViewModel>
}
