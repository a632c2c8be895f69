/*
 * Feeds a Cast mini-controller progress bar from a progress view model and a stream of ad markers.
 * Current time drives progress and duration drives the maximum, both scaled the same way so the
 * two stay comparable, while markers are passed through unchanged. The two sources bind
 * independently, and each observation follows the lifecycle owner.
 */
package ca.zenvazo.jasper.common.ui.binding

import androidx.databinding.BindingAdapter
import ca.zenvazo.jasper.common.ui.overlay.JasperCastMiniControllerProgressBar
import ca.zenvazo.jasper.viewmodels.player.progressbar.JasperProgressBarViewModel
import ca.zenvazo.jasper.viewmodels.player.seekbar.JasperSeekBarMarker
import com.mirego.trikot.streams.reactive.observe
import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper
import com.mirego.trikot.viewmodels.bindViewModel
import org.reactivestreams.Publisher
import kotlin.jvm.JvmStatic

/**
 * Binds a Cast mini-controller progress bar to a [JasperProgressBarViewModel] and to ad markers.
 */
object JasperCastMiniControllerProgressBarBinder {
    /**
     * Both values are divided by this with truncation, so 90500 becomes 90.
     */
    private const val SECONDS_TO_MILLISECONDS_FACTOR = 1000L

    @BindingAdapter("progress_bar_view_model", "ad_markers", "lifecycleOwnerWrapper")
    @JvmStatic
    fun bind(
        progressBar: JasperCastMiniControllerProgressBar,
        progressBarViewModel: JasperProgressBarViewModel?,
        adMarkers: Publisher<List<JasperSeekBarMarker>>?,
        lifecycleOwnerWrapper: LifecycleOwnerWrapper
    ) {
        // With a null view model no progress or maximum is set, though markers still bind.
        progressBarViewModel?.let { viewModel ->
            progressBar.bindViewModel(viewModel, lifecycleOwnerWrapper)

            // Bind currentTime to setProgress
            viewModel.currentTime.observe(lifecycleOwnerWrapper.lifecycleOwner) { timeSecs ->
                progressBar.setProgress((timeSecs.toLong() / SECONDS_TO_MILLISECONDS_FACTOR).toInt())
            }

            // Bind duration to setMax
            viewModel.duration.observe(lifecycleOwnerWrapper.lifecycleOwner) { durationSecs ->
                progressBar.setMax((durationSecs.toLong() / SECONDS_TO_MILLISECONDS_FACTOR).toInt())
            }
        }

        adMarkers?.observe(lifecycleOwnerWrapper.lifecycleOwner) { markers ->
            progressBar.setMarkers(markers)
        }
    }
}
