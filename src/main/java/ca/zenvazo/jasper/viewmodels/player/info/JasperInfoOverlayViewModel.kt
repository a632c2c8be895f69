/*
 * Declares what an info overlay view must render: the overlay title, a close button, labels for
 * the content's titles, description, first air date and duration, section titles, and the
 * agvotCode and qfrCode labels.
 */
package ca.zenvazo.jasper.viewmodels.player.info

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

interface JasperInfoOverlayViewModel : ViewModel {
    val overlayTitle: LabelViewModel
    val closeButton: ButtonViewModel
    val contentTitle: LabelViewModel
    val contentDescription: LabelViewModel
    val contentSeriesSubtitle: LabelViewModel
    val contentMainTitle: LabelViewModel
    val firstAirDate: LabelViewModel
    val descriptionTitle: LabelViewModel
    val contentDuration: LabelViewModel
    val releaseDateTitle: LabelViewModel
    val ratingsTitle: LabelViewModel
    val agvotCode: LabelViewModel
    val qfrCode: LabelViewModel
}
