/*
 * Builds one content strip item from fixed content data. Each publisher emits a single value taken
 * from the constructor arguments, except the thumbnail's visibility, which follows the image
 * loading state.
 */
package ca.zenvazo.jasper.viewmodels.player.strip.impl

import ca.zenvazo.jasper.utils.toTimestampLabel
import ca.zenvazo.jasper.viewmodels.player.strip.JasperContentStripItemViewModel

import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.viewmodels.ImageFlow
import com.mirego.trikot.viewmodels.mutable.MutableImageViewModel
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableListItemViewModel
import com.mirego.trikot.viewmodels.properties.ImageState
import com.mirego.trikot.viewmodels.properties.SimpleImageFlow

import kotlin.time.Duration

import org.reactivestreams.Publisher

internal class ContentStripItemViewModelImpl(
    val contentId: String,
    val contentTitle: String,
    contentThumbnailUrl: String?,
    val contentDuration: Duration?
) : MutableListItemViewModel(), JasperContentStripItemViewModel {
    /**
     * A one-value flow built from the thumbnail URL; a null URL is passed to SimpleImageFlow as it
     * is.
     */
    private val thumbnailImageFlowPublisher: Publisher<ImageFlow> = just(
        SimpleImageFlow(
            url = contentThumbnailUrl
        )
    )

    override var isAccessibilityElement: Publisher<Boolean> = just(true)
    /**
     * The whole item is read as one accessibility element labelled with the content title, so the
     * title label below opts out of accessibility.
     */
    override var accessibilityLabel: Publisher<String> = just(contentTitle)
    override val thumbnailImage: MutableImageViewModel
    override val title: MutableLabelViewModel
    override val duration: MutableLabelViewModel
    /**
     * Items are matched by content id.
     */
    override var comparableId: String = contentId

    init {
        // The provider ignores both of its arguments, so every request gets the same flow.
        val imageViewModel = MutableImageViewModel { _, _ ->
            thumbnailImageFlowPublisher
        }
        this.thumbnailImage = imageViewModel.apply {
            // Starts hidden before any image state arrives, then stays hidden only while the state
            // is ERROR, so a failed load never shows the thumbnail.
            hidden = imageViewModel.imageState.map {
                it == ImageState.ERROR
            }.startWith(true)
        }

        this.title = MutableLabelViewModel().apply {
            isAccessibilityElement = just(false)
            text = just(contentTitle)
        }
        this.duration = MutableLabelViewModel().apply {
            // A null duration hides the label, and its text falls back through orEmpty().
            text = just(contentDuration?.toTimestampLabel().orEmpty())
            hidden = just(contentDuration == null)
        }
    }
}
