/*
 * Exposes to views a back-to-video label and a Boolean stream telling whether the minimized player
 * should fade out.
 */
package ca.zenvazo.jasper.viewmodels.player.watchnext

import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

import org.reactivestreams.Publisher

interface JasperWatchNextMinimizedPlayerViewModel : ViewModel {
    val backToVideoLabel: LabelViewModel
    val fadeOutMinimizedPlayer: Publisher<Boolean>
}
