/*
 * Binds button view models to image views, substituting ButtonViewModelBinder.noButtonViewModel
 * for a null one so the bindings still run. The ImageButton variant also tracks the image
 * resource, and the ImageView variant, used by data binding, maps the hidden flag to visibility.
 * Each observation follows the wrapper's lifecycle owner.
 */
package ca.zenvazo.jasper.common.ui.binding

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.mirego.trikot.streams.reactive.observe
import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.ButtonViewModelBinder
import com.mirego.trikot.viewmodels.HiddenVisibility
import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper
import com.mirego.trikot.viewmodels.asDrawable
import kotlin.jvm.JvmStatic

object ImageButtonBinder {
    fun bind(
        button: ImageButton,
        buttonViewModel: ButtonViewModel?,
        lifecycleOwnerWrapper: LifecycleOwnerWrapper
    ) {
        val viewModel = buttonViewModel ?: ButtonViewModelBinder.noButtonViewModel
        ButtonViewModelBinder.bind(button, viewModel, lifecycleOwnerWrapper)
        // Each emitted image becomes a drawable built with the button's context, replacing the
        // previous one.
        viewModel.imageResource.observe(lifecycleOwnerWrapper.lifecycleOwner) { image ->
            button.setImageDrawable(image.asDrawable(button.context, null))
        }
    }

    /**
     * Data binding calls this only when all three attributes are set on the view.
     */
    @BindingAdapter("view_model", "lifecycleOwnerWrapper", "hiddenVisibility")
    @JvmStatic
    fun bind(
        imageView: ImageView,
        buttonViewModel: ButtonViewModel?,
        lifecycleOwnerWrapper: LifecycleOwnerWrapper,
        hiddenVisibility: HiddenVisibility
    ) {
        val viewModel = buttonViewModel ?: ButtonViewModelBinder.noButtonViewModel
        ButtonViewModelBinder.bind(imageView, viewModel, lifecycleOwnerWrapper)

        viewModel.hidden.observe(lifecycleOwnerWrapper.lifecycleOwner) { hidden ->
            imageView.visibility = if (hidden) hiddenVisibility.value else View.VISIBLE
        }
    }
}
