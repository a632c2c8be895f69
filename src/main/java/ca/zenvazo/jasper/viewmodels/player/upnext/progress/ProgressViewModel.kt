/*
 * Exposes a progress amount as a stream of floats for views to render.
 */
package ca.zenvazo.jasper.viewmodels.player.upnext.progress

import com.mirego.trikot.viewmodels.ViewModel
import org.reactivestreams.Publisher

interface ProgressViewModel : ViewModel {
    val progressPercentage: Publisher<Float>
}
