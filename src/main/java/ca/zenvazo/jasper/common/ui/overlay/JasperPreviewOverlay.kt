/*
 * Builds its three child views in code and stacks them in the order they are added. The play
 * button and the loading indicator are both centred and draw over the full-size background image.
 * bind hands each child its part of the preview view model and ties the frame itself to that
 * model, all for the given owner's lifecycle.
 */
package ca.zenvazo.jasper.common.ui.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.TooltipCompat

import ca.zenvazo.jasper.R
import ca.zenvazo.jasper.common.ui.binding.ImageButtonBinder
import ca.zenvazo.jasper.viewmodels.player.preview.JasperPreviewViewModel

import com.mirego.trikot.streams.reactive.observe
import com.mirego.trikot.viewmodels.ImageViewModelBinder
import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper
import com.mirego.trikot.viewmodels.bindViewModel

/**
 * The preview shown before the player is created: the content's background image, with a play
 * button (and its tooltip) and a loading indicator over it.
 */
class JasperPreviewOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Centre-crop fills the frame and cuts off whatever overflows, keeping the image's
     * proportions.
     */
    private val backgroundImage = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    private val playButton = ImageButton(context).apply {
        // The transparent background lets only the button's image show over the picture.
        setBackgroundResource(android.R.color.transparent)
    }
    private val loadingIndicator = ProgressBar(context).apply {
        // Indeterminate, so it animates without a progress value.
        isIndeterminate = true
    }

    init {
        // Gives the frame the jasper_preview_player resource id, by which it can be found in the
        // view tree.
        id = R.id.jasper_preview_player
        // Added first, so it sits beneath the other two.
        addView(backgroundImage, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(playButton, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Added last, so it draws above the play button whenever both are visible.
        addView(loadingIndicator, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun bind(viewModel: JasperPreviewViewModel, lifecycleOwnerWrapper: LifecycleOwnerWrapper) {
        // The frame as a whole takes the preview view model's own bindings.
        bindViewModel(viewModel, lifecycleOwnerWrapper)
        ImageViewModelBinder.bind(backgroundImage, viewModel.backgroundImage, lifecycleOwnerWrapper)
        ImageButtonBinder.bind(playButton, viewModel.playButton, lifecycleOwnerWrapper)
        loadingIndicator.bindViewModel(viewModel.loadingIndicator, lifecycleOwnerWrapper)
        // Each emitted text replaces the play button's tooltip for as long as the owner's
        // lifecycle keeps the observation alive.
        viewModel.playButtonTooltip.text.observe(lifecycleOwnerWrapper.lifecycleOwner) {
            TooltipCompat.setTooltipText(playButton, it)
        }
    }
}
