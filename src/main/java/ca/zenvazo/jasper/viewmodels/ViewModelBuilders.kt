package ca.zenvazo.jasper.viewmodels

import com.dralanor.trikot.streams.reactive.just
import com.dralanor.trikot.viewmodels.mutable.MutableButtonViewModel
import com.dralanor.trikot.viewmodels.mutable.MutableImageViewModel
import com.dralanor.trikot.viewmodels.mutable.MutableLabelViewModel
import com.dralanor.trikot.viewmodels.properties.SimpleImageFlow
import com.dralanor.trikot.viewmodels.resource.ImageResource

/**
 * Builds a label view model and applies [configure] to it.
 */
fun label(configure: MutableLabelViewModel.() -> Unit = {}): MutableLabelViewModel =
    MutableLabelViewModel().apply(configure)

/**
 * Builds a button view model and applies [configure] to it.
 */
fun button(configure: MutableButtonViewModel.() -> Unit = {}): MutableButtonViewModel =
    MutableButtonViewModel().apply(configure)

/**
 * Builds an image view model that always shows [imageResource], whatever the size, and applies
 * [configure] to it.
 */
fun image(imageResource: ImageResource, configure: MutableImageViewModel.() -> Unit = {}): MutableImageViewModel =
    MutableImageViewModel { _, _ -> just(SimpleImageFlow(imageResource)) }.apply(configure)
