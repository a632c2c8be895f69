/*
 * A TV subview that shows a watch-next prompt and fades in or out as the view model's hidden flag
 * changes. bind sets the data binding variables and ties the visibility of separators and the
 * described-video icon to the metadata fields beside them. It also shows each button's tooltip
 * only while that button has focus. shouldRequestFocus is shared by the show and hide branches, so
 * a hide that arrives during a fade-in stops the play button from taking focus when the animation
 * ends. The Back and media-previous keys map to a BACK remote action; other keys are left
 * unhandled.
 */
package ca.zenvazo.jasper.common.ui.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import ca.zenvazo.jasper.BR
import ca.zenvazo.jasper.common.ui.TvBaseSubview
import ca.zenvazo.jasper.common.utils.fade
import ca.zenvazo.jasper.databinding.ViewJasperTvWatchNextOverlayBinding
import ca.zenvazo.jasper.viewmodels.base.JasperTvGenericRemoteAction
import ca.zenvazo.jasper.viewmodels.player.watchnext.JasperWatchNextOverlayViewModel
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.observe
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper
import org.reactivestreams.Publisher

class TvWatchNextOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TvBaseSubview(context, attrs, defStyleAttr) {

    private var watchNextViewModel: JasperWatchNextOverlayViewModel? = null
    /**
     * Set when a show starts and cleared when a hide starts; read when the fade-in animation ends.
     */
    private var shouldRequestFocus = false
    /**
     * Inflated into this view on first access, which happens in bind.
     */
    private val binding by lazy { ViewJasperTvWatchNextOverlayBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * A null or unmapped key returns false early; a null view model or a null execute result also
     * gives false.
     */
    override fun tryToHandleKeyEvent(event: KeyEvent?) =
        watchNextViewModel?.remoteAction?.execute(event?.toWatchNextOverlayRemoteAction() ?: return false) ?: false

    fun bind(
        watchNextOverlayViewModel: JasperWatchNextOverlayViewModel,
        lifecycleOwnerWrapper: LifecycleOwnerWrapper,
        fadeDurationInMs: Long,
    ) {
        watchNextViewModel = watchNextOverlayViewModel
        binding.setVariable(BR.viewModel, watchNextOverlayViewModel)
        binding.lifecycleOwnerWrapper = lifecycleOwnerWrapper
        binding.lifecycleOwner = lifecycleOwnerWrapper.lifecycleOwner

        // distinctUntilChanged keeps repeated equal values from restarting the same fade.
        watchNextOverlayViewModel.hidden.distinctUntilChanged().observe(lifecycleOwnerWrapper.lifecycleOwner) {
            if (!it) {
                shouldRequestFocus = true

                fade(
                    duration = fadeDurationInMs,
                    to = 1f,
                    onAnimationEnd = {
                        if (visibility == View.VISIBLE && shouldRequestFocus) {
                            binding.playButton.requestFocus()
                        }
                    }
                )
            } else {
                shouldRequestFocus = false

                fade(
                    duration = fadeDurationInMs,
                    to = 0f,
                )
            }
        }

        handleContentVisibility(watchNextOverlayViewModel, lifecycleOwnerWrapper)

        binding.backButton.setupButtonTooltipVisibility(binding.tooltipBack)
        binding.playButton.setupButtonTooltipVisibility(binding.tooltipPlay)
    }

    /**
     * Each emission sets every listed view to VISIBLE for true and GONE for false, so hidden views
     * take no layout space.
     */
    private fun observeVisibility(
        visible: Publisher<Boolean>,
        views: List<View>,
        lifecycleOwnerWrapper: LifecycleOwnerWrapper,
    ) {
        visible.observe(lifecycleOwnerWrapper.lifecycleOwner) { isVisible ->
            views.forEach { view ->
                view.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }
    }

    private fun handleContentVisibility(
        watchNextOverlayViewModel: JasperWatchNextOverlayViewModel,
        lifecycleOwnerWrapper: LifecycleOwnerWrapper,
    ) {
        // Separators and the described video icon follow the visibility of their related content
        observeVisibility(
            visible = watchNextOverlayViewModel.contentDuration.hidden.reverse(),
            views = listOf(binding.watchNextYearSeparator),
            lifecycleOwnerWrapper = lifecycleOwnerWrapper
        )

        // Each separator follows the field that comes after it, not before it; for example, if
        // agvotCode is hidden, reverse emits false and watchNextDurationSeparator becomes GONE.
        observeVisibility(
            visible = watchNextOverlayViewModel.agvotCode.hidden.reverse(),
            views = listOf(binding.watchNextDurationSeparator),
            lifecycleOwnerWrapper = lifecycleOwnerWrapper
        )

        observeVisibility(
            visible = watchNextOverlayViewModel.qfrCode.hidden.reverse(),
            views = listOf(binding.watchNextAgvotSeparator),
            lifecycleOwnerWrapper = lifecycleOwnerWrapper
        )

        // Not reversed, because isDescribedVideo already emits true when the icon should be shown.
        observeVisibility(
            visible = watchNextOverlayViewModel.isDescribedVideo,
            views = listOf(binding.watchNextDvIcon, binding.watchNextQfrSeparator),
            lifecycleOwnerWrapper = lifecycleOwnerWrapper
        )
    }

    private fun View.setupButtonTooltipVisibility(tooltip: View) {
        // Replaces any focus-change listener already set on the button.
        setOnFocusChangeListener { _, hasFocus ->
            tooltip.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
    }

    private fun KeyEvent.toWatchNextOverlayRemoteAction() =
        when (keyCode) {
            // Both keys give the same BACK action, so media-previous acts as Back while the
            // overlay handles keys.
            KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_MEDIA_PREVIOUS -> JasperTvGenericRemoteAction.BACK
            else -> null
        }
}
