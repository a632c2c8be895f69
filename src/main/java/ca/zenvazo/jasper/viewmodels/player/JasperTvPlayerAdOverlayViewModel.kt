package ca.zenvazo.jasper.viewmodels.player

import ca.zenvazo.jasper.viewmodels.base.JasperTvGenericRemoteAction
import ca.zenvazo.jasper.viewmodels.base.JasperViewModelTvAction

import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.viewmodels.LabelViewModel

import org.reactivestreams.Publisher

/**
 * The ad overlay on TV: the phone/web ad overlay plus the position of the playing ad, a label that
 * counts the ads (or says an ad is playing), whether it shows expanded, collapsed or hidden, and
 * the remote's keys.
 */
interface JasperTvPlayerAdOverlayViewModel : JasperPlayerAdOverlayViewModel {
    val currentAdBreakAdPosition: Publisher<Int>
    val adBreakCounterOrAdIsPlayingLabel: LabelViewModel
    val state: Publisher<JasperTvAdOverlayState>
    val remoteAction: JasperViewModelTvAction<JasperTvGenericRemoteAction>

    fun startMonitoring(cancellableManager: CancellableManager)
}
