// Stand-in for Mirego's trikot view-model library's contracts (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.viewmodels

import com.mirego.trikot.viewmodels.properties.Color
import com.mirego.trikot.viewmodels.properties.ImageState
import com.mirego.trikot.viewmodels.properties.InputTextType
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import com.mirego.trikot.viewmodels.properties.Alignment
import com.mirego.trikot.viewmodels.resource.ImageResource
import com.mirego.trikot.viewmodels.text.RichText
import org.reactivestreams.Publisher

/** Spoken hint of a control for assistive tools, and what is announced when it changes. */
data class ViewModelAccessibilityHint(val hint: String, val announcement: String? = null) {
    companion object {
        /** The same hint under the parameter names some callers use. */
        operator fun invoke(accessibilityText: String, hintAnnouncementAccessibilityText: String? = null) =
            ViewModelAccessibilityHint(accessibilityText, hintAnnouncementAccessibilityText)
    }
}

interface ViewModel {
    val hidden: Publisher<Boolean>
    val alpha: Publisher<Float>
    val backgroundColor: Publisher<StateSelector<Color>>
    val action: Publisher<ViewModelAction>
    val isAccessibilityElement: Publisher<Boolean>
    val accessibilityLabel: Publisher<String>
    val accessibilityHint: Publisher<ViewModelAccessibilityHint>
}

interface LabelViewModel : ViewModel {
    val text: Publisher<String>
    val richText: Publisher<RichText>?
    val textColor: Publisher<StateSelector<Color>>
}

interface ButtonViewModel : ViewModel {
    val text: Publisher<String>
    val richText: Publisher<RichText>?
    val textColor: Publisher<StateSelector<Color>>
    val enabled: Publisher<Boolean>
    val selected: Publisher<Boolean>
    val imageResource: Publisher<StateSelector<ImageResource>>
    val imageAlignment: Publisher<Alignment>
    val backgroundImageResource: Publisher<StateSelector<ImageResource>>
    val tintColor: Publisher<StateSelector<Color>>
}

typealias ImageWidth = Int
typealias ImageHeight = Int

/** What an image view shows: a local resource, or an url with what to show while loading or on failure. */
interface ImageFlow {
    val imageResource: ImageResource?
    val placeholderImageResource: ImageResource?
    val tintColor: Color?
    val accessibilityText: String?
    val url: String?
    val onSuccess: Publisher<ImageFlow>?
    val onError: Publisher<ImageFlow>?
}

interface ImageViewModel : ViewModel {
    fun imageFlow(width: ImageWidth, height: ImageHeight): Publisher<ImageFlow>
    val imageState: Publisher<ImageState>
    fun setImageState(imageState: ImageState)
}

interface ListItemViewModel : ViewModel {
    val comparableId: String

    /** Whether [other], the same item (same comparableId), shows unchanged content; by default only when it is this very object. */
    fun haveTheSameContent(other: ListItemViewModel): Boolean = this === other
}

interface ListViewModel<T : ListItemViewModel> : ViewModel {
    val elements: Publisher<List<T>>
}

interface PickerItemViewModel<T> {
    val label: String
    val value: T
}

interface PickerViewModel<T> : ViewModel {
    val elements: Publisher<List<PickerItemViewModel<T>>>
    val selectedElementIndex: Publisher<Int>
    val enabled: Publisher<Boolean>
    fun setSelectedElementIndex(index: Int)
}

interface SliderViewModel : ViewModel {
    val minValue: Int
    val maxValue: Int
    val selectedValue: Publisher<Int>
    fun setSelectedValue(value: Int)
}

interface InputTextViewModel : ViewModel {
    val userInput: Publisher<String>
    val placeholderText: Publisher<String>
    val inputType: Publisher<InputTextType>
    fun setUserInput(value: String)
}
