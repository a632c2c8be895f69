package ca.zenvazo.jasper.common.ui.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ca.zenvazo.jasper.databinding.ViewJasperConfirmationPopupBinding
import ca.zenvazo.jasper.viewmodels.player.popup.JasperConfirmationPopupViewModel
import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper

/**
 * The confirmation popup over the player: its message and accept/decline buttons, through its layout binding.
 */
class ConfirmationPopupOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    internal val binding = ViewJasperConfirmationPopupBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(viewModel: JasperConfirmationPopupViewModel, lifecycleOwnerWrapper: LifecycleOwnerWrapper) {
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
}
