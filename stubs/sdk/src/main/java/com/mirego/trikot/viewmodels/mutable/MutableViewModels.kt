// Stand-in for Mirego's trikot view-model library's mutable view models (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.viewmodels.mutable

import com.mirego.trikot.streams.reactive.BehaviorSubjectImpl
import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.ImageFlow
import com.mirego.trikot.viewmodels.ImageHeight
import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.ImageWidth
import com.mirego.trikot.viewmodels.InputTextViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ListItemViewModel
import com.mirego.trikot.viewmodels.ListViewModel
import com.mirego.trikot.viewmodels.PickerItemViewModel
import com.mirego.trikot.viewmodels.ViewModelAccessibilityHint
import com.mirego.trikot.viewmodels.factory.PropertyFactory
import com.mirego.trikot.viewmodels.properties.Alignment
import com.mirego.trikot.viewmodels.properties.Color
import com.mirego.trikot.viewmodels.properties.ImageState
import com.mirego.trikot.viewmodels.properties.InputTextType
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import com.mirego.trikot.viewmodels.resource.ImageResource
import com.mirego.trikot.viewmodels.text.RichText
import org.reactivestreams.Publisher

/** A view model whose properties are publishers the owner replaces. */
open class MutableViewModel : com.mirego.trikot.viewmodels.ViewModel {
    override var hidden: Publisher<Boolean> = PropertyFactory.create(false)
    override var alpha: Publisher<Float> = PropertyFactory.create(1f)
    override var backgroundColor: Publisher<StateSelector<Color>> = PropertyFactory.create(StateSelector())
    override var action: Publisher<ViewModelAction> = PropertyFactory.create(ViewModelAction.none)
    override var isAccessibilityElement: Publisher<Boolean> = PropertyFactory.create(true)
    override var accessibilityLabel: Publisher<String> = PropertyFactory.never()
    override var accessibilityHint: Publisher<ViewModelAccessibilityHint> = PropertyFactory.never()

    /** The same property as [isAccessibilityElement]. */
    @set:JvmName("setAccessibilityElementAlias")
    var accessibilityElement: Publisher<Boolean>
        get() = isAccessibilityElement
        set(value) {
            isAccessibilityElement = value
        }
}

open class MutableLabelViewModel : MutableViewModel(), LabelViewModel {
    override var text: Publisher<String> = PropertyFactory.create("")
    override var richText: Publisher<RichText>? = null
    override var textColor: Publisher<StateSelector<Color>> = PropertyFactory.create(StateSelector())
}

open class MutableButtonViewModel : MutableViewModel(), ButtonViewModel {
    override var text: Publisher<String> = PropertyFactory.create("")
    override var richText: Publisher<RichText>? = null
    override var textColor: Publisher<StateSelector<Color>> = PropertyFactory.create(StateSelector())
    override var enabled: Publisher<Boolean> = PropertyFactory.create(true)
    override var selected: Publisher<Boolean> = PropertyFactory.create(false)
    override var imageResource: Publisher<StateSelector<ImageResource>> = PropertyFactory.create(StateSelector())
    override var imageAlignment: Publisher<Alignment> = PropertyFactory.create(Alignment.CENTER)
    override var backgroundImageResource: Publisher<StateSelector<ImageResource>> = PropertyFactory.create(StateSelector())
    override var tintColor: Publisher<StateSelector<Color>> = PropertyFactory.create(StateSelector())
}

/** An image whose flow comes from [imageFlowProvider] for the size the view has; the view reports how loading went. */
open class MutableImageViewModel(
    private val imageFlowProvider: (ImageWidth, ImageHeight) -> Publisher<ImageFlow>
) : MutableViewModel(), ImageViewModel {
    private val imageStateSubject = BehaviorSubjectImpl<ImageState>()

    override fun imageFlow(width: ImageWidth, height: ImageHeight): Publisher<ImageFlow> = imageFlowProvider(width, height)

    override val imageState: Publisher<ImageState> = imageStateSubject

    override fun setImageState(imageState: ImageState) {
        imageStateSubject.value = imageState
    }
}

open class MutableListItemViewModel : MutableViewModel(), ListItemViewModel {
    override val comparableId: String get() = toString()
}

open class MutableListViewModel<T : ListItemViewModel> : MutableViewModel(), ListViewModel<T> {
    override var elements: Publisher<List<T>> = PropertyFactory.create(emptyList())
}

open class MutablePickerItemViewModel<T>(override val label: String, override val value: T) : PickerItemViewModel<T>

open class MutableInputTextViewModel : MutableViewModel(), InputTextViewModel {
    private val userInputSubject = BehaviorSubjectImpl("")
    override var userInput: Publisher<String> = userInputSubject
    override var placeholderText: Publisher<String> = PropertyFactory.create("")
    override var inputType: Publisher<InputTextType> = PropertyFactory.create(InputTextType.TEXT)

    override fun setUserInput(value: String) {
        userInputSubject.value = value
    }
}
