/*
 * Wraps a stream of debug text as a list row whose label shows each emitted value, with no button
 * or action attached.
 */
package ca.zenvazo.jasper.viewmodels.player.debug.impl

import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.debug.JasperDebugInfoTextViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableListItemViewModel
import org.reactivestreams.Publisher

class JasperDebugInfoTextViewModelImpl(
    info: Publisher<String>
) : MutableListItemViewModel(), JasperDebugInfoTextViewModel {
    override val label: LabelViewModel = label { text = info }
}
