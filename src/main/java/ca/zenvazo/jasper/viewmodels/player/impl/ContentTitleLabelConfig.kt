/*
 * Configures a label with the content title derived from the metadata stream. The label is visible
 * only in fullscreen and is an accessibility element only while it is shown.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.models.JasperContentMetadata
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel
import org.reactivestreams.Publisher

internal class ContentTitleLabelConfig(
    private val contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
    private val viewModel: JasperPlayerOverlayViewModelImpl,
    private val shouldBeAccessible: Publisher<Boolean>,
    private val i18n: I18N
) : (MutableLabelViewModel) -> Unit {
    override fun invoke(label: MutableLabelViewModel) {
        // ContentTitleText maps every metadata state to a string, so a state with no value yields
        // an empty title rather than no emission.
        label.text = contentMetadata.map(
            ContentTitleText(i18n, viewModel)
        )

        // Inverting isFullscreen hides the title outside fullscreen.
        label.hidden = viewModel.isFullscreen.reverse()
        // label.hidden must already be set here, because it is passed in as an input.
        label.accessibilityElement = viewModel.andNotHidden(
            shouldBeAccessible,
            label.hidden
        )
    }
}
