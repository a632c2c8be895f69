/*
 * Describes the seek bar tooltip: a thumbnail, a time label, a published type that picks image or
 * text, and published lists of image URL strings.
 */
package ca.zenvazo.jasper.viewmodels.player.seekbar

import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

import org.reactivestreams.Publisher

interface JasperSeekBarTooltipViewModel : ViewModel {
    val thumbnailImage: ImageViewModel
    val tooltipType: Publisher<JasperSeekBarTooltipType>
    val currentTimeLabel: LabelViewModel
    val cacheableImageUrls: Publisher<List<String>>
}
