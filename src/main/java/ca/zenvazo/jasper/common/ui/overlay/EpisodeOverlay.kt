package ca.zenvazo.jasper.common.ui.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ca.zenvazo.jasper.common.ui.binding.ImageButtonBinder
import ca.zenvazo.jasper.common.utils.slideOut as slideOutView
import ca.zenvazo.jasper.databinding.ViewJasperEpisodeOverlayBinding
import ca.zenvazo.jasper.viewmodels.player.episodes.JasperEpisodeOverlayViewModel
import com.mirego.trikot.viewmodels.LabelViewModelBinder
import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper

/**
 * The episode panel of the player: the current season label and close button, bound to the
 * episode overlay view model.
 */
class EpisodeOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewJasperEpisodeOverlayBinding.inflate(LayoutInflater.from(context), this, true)

    @Suppress("UNUSED_PARAMETER")
    fun bind(viewModel: JasperEpisodeOverlayViewModel, style: EpisodeOverlayStyle, lifecycleOwnerWrapper: LifecycleOwnerWrapper) {
        LabelViewModelBinder.bind(binding.currentSeasonLabel, viewModel.currentSeasonLabel, lifecycleOwnerWrapper)
        ImageButtonBinder.bind(binding.closeButton, viewModel.closeButton, lifecycleOwnerWrapper)
    }

    /**
     * Clears the season label, so a closed panel shows no stale text when it opens again.
     */
    fun unbind() {
        binding.currentSeasonLabel.text = null
    }

    fun slideOut(onAnimationEnd: (() -> Unit)? = null) = slideOutView(onAnimationEnd)
}
