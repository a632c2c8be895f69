package ca.zenvazo.jasper.common.ui.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ca.zenvazo.jasper.common.utils.slideOut as slideOutView
import ca.zenvazo.jasper.databinding.ViewJasperInfoOverlayBinding
import ca.zenvazo.jasper.viewmodels.player.info.JasperInfoOverlayViewModel
import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper

/**
 * The information panel of the player: shows the info overlay view model through its layout binding.
 */
class InfoOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewJasperInfoOverlayBinding.inflate(LayoutInflater.from(context), this, true)

    @Suppress("UNUSED_PARAMETER")
    fun bind(viewModel: JasperInfoOverlayViewModel, style: InfoOverlayStyle, lifecycleOwnerWrapper: LifecycleOwnerWrapper) {
        binding.setViewModel(viewModel)
        binding.setLifecycleOwnerWrapper(lifecycleOwnerWrapper)
        binding.lifecycleOwner = lifecycleOwnerWrapper.lifecycleOwner
    }

    /**
     * Lets go of the view model; the views keep what they last showed.
     */
    fun unbind() {
        binding.setViewModel(null)
        binding.setLifecycleOwnerWrapper(null)
        binding.lifecycleOwner = null
    }

    fun slideOut(onAnimationEnd: (() -> Unit)? = null) = slideOutView(onAnimationEnd)
}
