package ca.zenvazo.jasper.common.ui.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ca.zenvazo.jasper.common.ui.binding.ImageButtonBinder
import ca.zenvazo.jasper.databinding.ViewJasperToastBinding
import ca.zenvazo.jasper.viewmodels.player.toast.JasperToastOverlayViewModel
import com.mirego.trikot.viewmodels.LabelViewModelBinder
import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper

/**
 * The toast over the player: the current toast's message and its close button.
 */
class JasperToastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewJasperToastBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(viewModel: JasperToastOverlayViewModel, lifecycleOwnerWrapper: LifecycleOwnerWrapper) {
        LabelViewModelBinder.bind(binding.message, viewModel.message, lifecycleOwnerWrapper)
        ImageButtonBinder.bind(binding.closeButton, viewModel.closeButton, lifecycleOwnerWrapper)
    }

    /**
     * Clears the message, so a hidden toast shows no stale text when it comes back.
     */
    fun unbind() {
        binding.message.text = null
    }
}
