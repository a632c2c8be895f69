// Stand-in for Mirego's trikot view-model library's Android binders (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.viewmodels

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import com.mirego.trikot.streams.reactive.observe
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.properties.ImageState
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.resource.ImageResource
import com.mirego.trikot.viewmodels.resources.ImageViewModelResourceManager

/** The lifecycle owner that view bindings observe with. */
class LifecycleOwnerWrapper(val lifecycleOwner: LifecycleOwner)

/** How a hidden view is hidden. */
enum class HiddenVisibility(val value: Int) {
    GONE(View.GONE),
    INVISIBLE(View.INVISIBLE)
}

/**
 * Binds the common properties: hidden, alpha, action (click), accessibility label and element. Data binding calls the
 * binders before its variables are set: with no view model or owner nothing is bound.
 */
fun View.bindViewModel(viewModel: ViewModel?, lifecycleOwnerWrapper: LifecycleOwnerWrapper?) {
    if (viewModel == null) return
    val owner = lifecycleOwnerWrapper?.lifecycleOwner ?: return
    viewModel.hidden.observe(owner) { visibility = if (it) View.GONE else View.VISIBLE }
    viewModel.alpha.observe(owner) { alpha = it }
    viewModel.action.observe(owner) { action ->
        setOnClickListener { action.execute() }
    }
    viewModel.accessibilityLabel.observe(owner) { contentDescription = it }
    viewModel.isAccessibilityElement.observe(owner) {
        importantForAccessibility = if (it) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }
}

/** The drawable of the normal state, from the registered resource provider. */
fun StateSelector<out ImageResource?>.asDrawable(context: Context, tintColor: Int?): Drawable? {
    val resource = normal ?: return null
    val id = ImageViewModelResourceManager.provider.resourceIdFromResource(resource, context) ?: return null
    if (id == 0) return null
    return ContextCompat.getDrawable(context, id)?.mutate()?.also { drawable ->
        tintColor?.let { drawable.setTint(it) }
    }
}

object LabelViewModelBinder {
    @JvmStatic
    fun bind(textView: TextView, viewModel: LabelViewModel?, lifecycleOwnerWrapper: LifecycleOwnerWrapper?) {
        if (viewModel == null || lifecycleOwnerWrapper == null) return
        textView.bindViewModel(viewModel, lifecycleOwnerWrapper)
        viewModel.text.observe(lifecycleOwnerWrapper.lifecycleOwner) { textView.text = it }
    }
}

object ButtonViewModelBinder {
    /** Stands for a missing button: shown, doing nothing. */
    val noButtonViewModel: ButtonViewModel = MutableButtonViewModel()

    @JvmStatic
    fun bind(view: View, viewModel: ButtonViewModel?, lifecycleOwnerWrapper: LifecycleOwnerWrapper?) {
        val buttonViewModel = viewModel ?: noButtonViewModel
        val owner = lifecycleOwnerWrapper?.lifecycleOwner ?: return
        view.bindViewModel(buttonViewModel, lifecycleOwnerWrapper)
        buttonViewModel.enabled.observe(owner) { view.isEnabled = it }
        buttonViewModel.selected.observe(owner) { view.isSelected = it }
        if (view is TextView) {
            // an empty text keeps the view's own word; the image stands before the text
            buttonViewModel.text.observe(owner) { if (it.isNotEmpty()) view.text = it }
            buttonViewModel.imageResource.observe(owner) { image ->
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(image.asDrawable(view.context, null), null, null, null)
            }
            buttonViewModel.tintColor.observe(owner) { tint ->
                TextViewCompat.setCompoundDrawableTintList(view, tint.normal?.let { ColorStateList.valueOf(it.toIntColor()) })
            }
        }
        if (view is ImageView) {
            buttonViewModel.imageResource.observe(owner) { image ->
                image.asDrawable(view.context, null)?.let { view.setImageDrawable(it) }
            }
        }
    }
}

object ImageViewModelBinder {
    /** The data binding form, with the placeholder and error images the layout gives (the flow's own images are shown). */
    @JvmStatic
    fun bind(imageView: ImageView, viewModel: ImageViewModel?, lifecycleOwnerWrapper: LifecycleOwnerWrapper?, placeholder: Any?, error: Any?) =
        bind(imageView, viewModel, lifecycleOwnerWrapper)

    /** Shows the flow's local image, or its placeholder while an url would be fetched; fetches nothing. */
    @JvmStatic
    fun bind(imageView: ImageView, viewModel: ImageViewModel?, lifecycleOwnerWrapper: LifecycleOwnerWrapper?) {
        if (viewModel == null || lifecycleOwnerWrapper == null) return
        imageView.bindViewModel(viewModel, lifecycleOwnerWrapper)
        viewModel.imageFlow(imageView.width, imageView.height).observe(lifecycleOwnerWrapper.lifecycleOwner) { flow ->
            val resource = flow.imageResource ?: flow.placeholderImageResource
            val drawable = resource?.let { StateSelector(it).asDrawable(imageView.context, null) }
            imageView.setImageDrawable(drawable)
            viewModel.setImageState(if (drawable != null) ImageState.SUCCESS else ImageState.ERROR)
        }
    }
}
