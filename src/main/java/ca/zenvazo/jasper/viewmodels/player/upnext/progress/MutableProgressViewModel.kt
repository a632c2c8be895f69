/*
 * Progress view model whose percentage starts as a property holding 0 and can be swapped by
 * assigning a new publisher.
 */
package ca.zenvazo.jasper.viewmodels.player.upnext.progress

import com.mirego.trikot.viewmodels.factory.PropertyFactory
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import org.reactivestreams.Publisher

class MutableProgressViewModel : MutableViewModel(),
    ProgressViewModel {
    override var progressPercentage: Publisher<Float> = PropertyFactory.create(0f)
}
