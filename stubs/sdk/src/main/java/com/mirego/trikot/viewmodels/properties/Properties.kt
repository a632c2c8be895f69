// Stand-in for Mirego's trikot view-model library's property types (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.viewmodels.properties

import com.mirego.trikot.viewmodels.ImageFlow
import com.mirego.trikot.viewmodels.resource.ImageResource
import org.reactivestreams.Publisher

/** What a control does when used, given the context the view hands along (e.g. a key's number); [none] does nothing. */
class ViewModelAction(private val block: (actionContext: Any?) -> Unit) {
    @JvmOverloads
    fun execute(actionContext: Any? = null) = block(actionContext)

    companion object {
        val none = ViewModelAction {}

        @get:JvmName("getNoneAction")
        val None get() = none
    }
}

/** A value per control state; a state without its own value falls back to [default]. */
data class StateSelector<out V>(
    val default: V? = null,
    val highlighted: V? = null,
    val selected: V? = null,
    val disabled: V? = null
) {
    val isEmpty: Boolean get() = default == null && highlighted == null && selected == null && disabled == null
    val normal: V? get() = default
}

/** An RGBA colour, alpha from 0 to 1. */
data class Color(val red: Int, val green: Int, val blue: Int, val alpha: Float = 1f) {
    fun toIntColor(): Int = ((alpha * 255).toInt() shl 24) or (red shl 16) or (green shl 8) or blue
}

enum class Alignment { LEFT, TOP, RIGHT, BOTTOM, CENTER }

enum class ImageState { NONE, LOADING, SUCCESS, ERROR }

enum class InputTextType { TEXT, PASSWORD, EMAIL, PHONE_NUMBER, NUMBER }

class SimpleImageFlow(
    override val imageResource: ImageResource? = null,
    override val placeholderImageResource: ImageResource? = null,
    override val tintColor: Color? = null,
    override val accessibilityText: String? = null,
    url: String? = null,
    override val onSuccess: Publisher<ImageFlow>? = null,
    onError: Publisher<ImageFlow>? = null,
    imageUrl: String? = null,
    imageURL: String? = null,
    defaultImageUrl: String? = null,
    fallbackImageUrl: String? = null,
    placeholderImageFlow: Publisher<ImageFlow>? = null,
    remoteUrl: String? = null,
    placeholder: Publisher<ImageFlow>? = null,
    placeholderImageFlowPublisher: Publisher<ImageFlow>? = null,
    errorImageResource: Publisher<ImageFlow>? = null
) : ImageFlow {
    override val url: String? = url ?: imageUrl ?: imageURL ?: remoteUrl ?: defaultImageUrl ?: fallbackImageUrl
    override val onError: Publisher<ImageFlow>? = onError ?: errorImageResource
}
