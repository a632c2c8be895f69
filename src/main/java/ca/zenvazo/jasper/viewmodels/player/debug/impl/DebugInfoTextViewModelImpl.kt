/*
 * Builds a read-only debug list row whose label mirrors a stream of info text.
 */
package ca.zenvazo.jasper.viewmodels.player.debug.impl

import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.debug.JasperDebugInfoTextViewModel

import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableListItemViewModel

import org.reactivestreams.Publisher

/**
 * Each string emitted by info becomes the label text, and the row has no button or action of its
 * own.
 */
class DebugInfoTextViewModelImpl(info: Publisher<String>) : MutableListItemViewModel(), JasperDebugInfoTextViewModel {
    override val label: LabelViewModel = label { text = (info) }
}
