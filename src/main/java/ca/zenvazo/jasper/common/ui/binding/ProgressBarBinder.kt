package ca.zenvazo.jasper.common.ui.binding

import android.widget.ProgressBar

import ca.zenvazo.jasper.viewmodels.player.upnext.progress.ProgressViewModel

import com.mirego.trikot.streams.reactive.observe
import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper
import com.mirego.trikot.viewmodels.bindViewModel

/**
 * Binds a progress bar to a [ProgressViewModel]: the view model emits the done fraction (0 to 1),
 * shown on a bar running from 0 to 1000.
 */
object ProgressBarBinder {
    private const val MAX_PROGRESS = 1000

    fun bind(
        progressBar: ProgressBar,
        progressViewModel: ProgressViewModel?,
        lifecycleOwnerWrapper: LifecycleOwnerWrapper
    ) {
        val viewModel = progressViewModel ?: return
        progressBar.bindViewModel(viewModel, lifecycleOwnerWrapper)
        progressBar.max = MAX_PROGRESS
        viewModel.progressPercentage.observe(lifecycleOwnerWrapper.lifecycleOwner) { percentage ->
            progressBar.progress = (percentage * MAX_PROGRESS).toInt().coerceIn(0, MAX_PROGRESS)
        }
    }
}
