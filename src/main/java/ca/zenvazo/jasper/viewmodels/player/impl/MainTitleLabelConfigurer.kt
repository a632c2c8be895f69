/*
 * Binds the main title label to the content metadata stream through MainTitleExtractor, so it
 * shows an empty string until metadata carries a value. The label is visible only in fullscreen.
 * Its accessibility is combined by andNotHidden from shouldBeAccessible and the hidden stream set
 * just before it.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.models.JasperContentMetadata

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel

import org.reactivestreams.Publisher

internal class MainTitleLabelConfigurer(
    private val contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
    private val viewModel: JasperPlayerOverlayViewModelImpl,
    private val shouldBeAccessible: Publisher<Boolean>
) : (MutableLabelViewModel) -> Unit {

    override fun invoke(mainTitle: MutableLabelViewModel) {
        mainTitle.apply {
            text = contentMetadata.map(MainTitleExtractor)
            hidden = viewModel.isFullscreen.reverse()
            accessibilityElement = viewModel.andNotHidden(
                shouldBeAccessible,
                hidden
            )
        }
    }
}
