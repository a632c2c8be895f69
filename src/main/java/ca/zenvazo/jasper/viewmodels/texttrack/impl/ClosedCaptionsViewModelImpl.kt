/*
 * Turns caption publishers into a view model for showing closed captions. The label text joins the
 * current caption lines with newlines. The view model itself is hidden unless captions are active
 * and there is at least one line. A view can register a listener to get caption availability
 * changes on the UI thread. That subscription belongs to a provider tied to the constructor's
 * cancellable manager: registering again replaces the old subscription, and passing null cancels
 * it.
 */
package ca.zenvazo.jasper.viewmodels.texttrack.impl

import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.texttrack.JasperTextTrackViewListener
import ca.zenvazo.jasper.viewmodels.texttrack.JasperTextTrackViewModel
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.foundation.ref.weakAtomicReference
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.cancellable.CancellableManagerProvider
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.observeOn
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import org.reactivestreams.Publisher

class ClosedCaptionsViewModelImpl(
    currentClosedCaptions: Publisher<List<String>>,
    closedCaptionsActive: Publisher<Boolean>,
    private val isClosedCaptionsAvailable: Publisher<Boolean>,
    cancellableManager: CancellableManager
) : MutableViewModel(), JasperTextTrackViewModel {
    /**
     * It is added to the outer manager so that cancelling that manager also ends any availability
     * subscription.
     */
    private val closedCaptionsCancellableManagerProvider = CancellableManagerProvider().also {
        cancellableManager.add(it)
    }
    /**
     * The listener is held weakly, so this view model does not keep the view alive.
     */
    private var listener: JasperTextTrackViewListener? by weakAtomicReference()

    override val textTrackLabel: LabelViewModel = label {
        text = currentClosedCaptions.map { currentClosedCaptions ->
            currentClosedCaptions.joinToString("\n")
        }
    }
    /**
     * For example, active true with an empty list gives hidden true, and active true with one line
     * gives hidden false.
     */
    override var hidden = safeCombine(closedCaptionsActive, currentClosedCaptions)
        .map { (active, closedCaptions) ->
            !active || closedCaptions.isEmpty()
        }

    override fun setUpTextTrackViewListener(listener: JasperTextTrackViewListener?) {
        this.listener = listener

        if (this.listener != null) {
            // cancelPreviousAndCreate ends any earlier subscription, so calling setup again leaves
            // only one live subscription.
            isClosedCaptionsAvailable.observeOn(UIThreadDispatchQueue()).subscribe(
                cancellableManager = closedCaptionsCancellableManagerProvider.cancelPreviousAndCreate()
            ) { isClosedCaptionsAvailable ->
                this.listener?.textTrackAvailabilityDidChange(isClosedCaptionsAvailable)
            }
        } else {
            closedCaptionsCancellableManagerProvider.cancel()
        }
    }
}
