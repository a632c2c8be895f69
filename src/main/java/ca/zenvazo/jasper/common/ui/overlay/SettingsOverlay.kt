/*
 * Inflates its layout into itself and, on bind, gives each view its own part of the settings view
 * model: the title text and icon, the close button and four tab buttons. unbind clears only the
 * title text, and every other view keeps its last state. slideOut delegates to the shared
 * slide-out extension.
 */
package ca.zenvazo.jasper.common.ui.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ca.zenvazo.jasper.common.ui.binding.ImageButtonBinder
import ca.zenvazo.jasper.common.utils.slideOut as slideOutView
import ca.zenvazo.jasper.databinding.ViewJasperSettingsBinding
import ca.zenvazo.jasper.viewmodels.player.settings.JasperSettingsViewModel
import com.mirego.trikot.viewmodels.ImageViewModelBinder
import com.mirego.trikot.viewmodels.LabelViewModelBinder
import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper

/**
 * The settings panel of the player: its title, close button and tab buttons, bound to the settings
 * view model.
 */
class SettingsOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this frame at construction, so the views already exist before bind
     * is called.
     */
    private val binding = ViewJasperSettingsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Every binding made here observes through the given owner, so it lasts as long as that
     * owner's lifecycle.
     */
    fun bind(viewModel: JasperSettingsViewModel, lifecycleOwnerWrapper: LifecycleOwnerWrapper) {
        LabelViewModelBinder.bind(binding.title, viewModel.title, lifecycleOwnerWrapper)
        ImageViewModelBinder.bind(binding.titleIcon, viewModel.titleIcon, lifecycleOwnerWrapper)
        ImageButtonBinder.bind(binding.closeButton, viewModel.closeButton, lifecycleOwnerWrapper)
        // The four tab buttons are bound one by one, each to its own button view model.
        ImageButtonBinder.bind(binding.qualityLevelsTabButton, viewModel.qualityLevelsTabButton, lifecycleOwnerWrapper)
        ImageButtonBinder.bind(binding.playbackSpeedsTabButton, viewModel.playbackSpeedsTabButton, lifecycleOwnerWrapper)
        ImageButtonBinder.bind(binding.shareTabButton, viewModel.shareTabButton, lifecycleOwnerWrapper)
        ImageButtonBinder.bind(binding.advancedSettingsTabButton, viewModel.advancedSettingsTabButton, lifecycleOwnerWrapper)
    }

    /**
     * Clears the title, so a closed panel shows no stale text when it opens again.
     */
    fun unbind() {
        // The icon and the buttons are left as they were.
        binding.title.text = null
    }

    /**
     * Passes the optional end callback through to the shared slideOut extension, run on this view.
     */
    fun slideOut(onAnimationEnd: (() -> Unit)? = null) = slideOutView(onAnimationEnd)
}
