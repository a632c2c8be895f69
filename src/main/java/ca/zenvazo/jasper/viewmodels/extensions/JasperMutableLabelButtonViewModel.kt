/*
 * Mutable label-button view model in which every property is a publisher that callers can replace
 * to change what the view observes. Each property except richText starts from a PropertyFactory
 * default: empty text, enabled, unselected, a centered image and empty state selectors for colors
 * and images.
 */
package ca.zenvazo.jasper.viewmodels.extensions

import com.mirego.trikot.viewmodels.factory.PropertyFactory
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.Alignment
import com.mirego.trikot.viewmodels.properties.Color
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.resource.ImageResource
import com.mirego.trikot.viewmodels.text.RichText
import org.reactivestreams.Publisher

class JasperMutableLabelButtonViewModel :
    MutableViewModel(),
    JasperLabelButtonViewModel {
    /**
     * This is the only property without a default publisher; it stays null until assigned.
     */
    override var richText: Publisher<RichText>? = null
    override var text: Publisher<String> = PropertyFactory.create("")
    override var textColor: Publisher<StateSelector<Color>> = PropertyFactory.create(StateSelector())
    override var backgroundImageResource: Publisher<StateSelector<ImageResource>> =
        PropertyFactory.create(StateSelector())
    override var enabled: Publisher<Boolean> = PropertyFactory.create(true)
    override var imageAlignment: Publisher<Alignment> = PropertyFactory.create(Alignment.CENTER)
    override var imageResource: Publisher<StateSelector<ImageResource>> = PropertyFactory.create(StateSelector())
    override var selected: Publisher<Boolean> = PropertyFactory.create(false)
    override var tintColor: Publisher<StateSelector<Color>> = PropertyFactory.create(StateSelector())
}
