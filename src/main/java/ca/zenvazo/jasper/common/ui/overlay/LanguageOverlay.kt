package ca.zenvazo.jasper.common.ui.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ca.zenvazo.jasper.common.utils.slideOut as slideOutView
import ca.zenvazo.jasper.databinding.ViewJasperLanguagesMenuBinding
import ca.zenvazo.jasper.viewmodels.player.languages.JasperLanguageOverlayViewModel
import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper

/**
 * The language panel of the player: audio and subtitle choices of the language overlay view model, through its layout binding.
 */
class LanguageOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    internal val binding = ViewJasperLanguagesMenuBinding.inflate(LayoutInflater.from(context), this, true)

    @Suppress("UNUSED_PARAMETER")
    fun bind(viewModel: JasperLanguageOverlayViewModel, style: LanguageOverlayStyle, lifecycleOwnerWrapper: LifecycleOwnerWrapper) {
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
