package ca.zenvazo.jasper.common.ui.binding

import android.widget.SeekBar

import ca.zenvazo.jasper.databinding.ViewJasperPlayerOverlaySeekbarBinding
import ca.zenvazo.jasper.viewmodels.player.seekbar.JasperSeekBarViewModel

import com.mirego.trikot.streams.reactive.observe
import com.mirego.trikot.viewmodels.LabelViewModelBinder
import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper
import com.mirego.trikot.viewmodels.bindViewModel

/**
 * Binds the inner views of the player's seek bar: the bar follows the view model's duration,
 * progress and buffer (in milliseconds, the buffer as a percentage of the duration), the labels
 * its remaining time and tooltip time, and the user's drag is handed back as scrubbing.
 */
object JasperSeekBarBinder {
    private const val PERCENT = 100

    fun bind(
        seekBinding: ViewJasperPlayerOverlaySeekbarBinding,
        seekBarViewModel: JasperSeekBarViewModel,
        lifecycleOwnerWrapper: LifecycleOwnerWrapper
    ) {
        val seekBar = seekBinding.seekBar
        val lifecycleOwner = lifecycleOwnerWrapper.lifecycleOwner

        seekBarViewModel.duration.observe(lifecycleOwner) { duration ->
            seekBar.max = duration.coerceIn(0, Int.MAX_VALUE.toLong()).toInt()
        }
        seekBarViewModel.progress.observe(lifecycleOwner) { progress ->
            seekBar.progress = progress.coerceIn(0, Int.MAX_VALUE.toLong()).toInt()
        }
        seekBarViewModel.bufferPercent.observe(lifecycleOwner) { bufferPercent ->
            seekBar.secondaryProgress = (seekBar.max.toLong() * bufferPercent.coerceIn(0, PERCENT) / PERCENT).toInt()
        }
        seekBarViewModel.accessibilityValue.observe(lifecycleOwner) { seekBar.contentDescription = it }

        LabelViewModelBinder.bind(seekBinding.remainingTime, seekBarViewModel.remainingTimeLabel, lifecycleOwnerWrapper)
        LabelViewModelBinder.bind(seekBinding.seekbarTooltip, seekBarViewModel.seekBarTooltip.currentTimeLabel, lifecycleOwnerWrapper)
        // after the label's binding, which shows the view: the tooltip shows only while scrubbing
        seekBinding.seekbarTooltip.bindViewModel(seekBarViewModel.seekBarTooltip, lifecycleOwnerWrapper)

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seekBarViewModel.setIsUserScrubbing(true)
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) seekBarViewModel.setCurrentScrubTimestamp(progress.toLong())
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekBarViewModel.setCurrentScrubTimestamp(seekBar.progress.toLong())
                seekBarViewModel.setIsUserScrubbing(false)
            }
        })
    }
}
