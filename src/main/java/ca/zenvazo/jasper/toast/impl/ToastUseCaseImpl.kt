/*
 * Shows toasts and clears them through the repository's shared stream. displayToast reads the
 * current toast once and writes a new Value. If that Value's autoHide is Enabled, a timer is
 * started, and when it ends the toast is cleared, but only if that same instance is still current.
 * Clearing writes None on the UI thread.
 */
package ca.zenvazo.jasper.toast.impl

import ca.zenvazo.jasper.toast.JasperToast
import ca.zenvazo.jasper.toast.JasperToastUseCase
import ca.zenvazo.jasper.toast.ToastRepository
import ca.zenvazo.jasper.utils.SingleTimerPublisher

import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.promise.Promise

import ca.zenvazo.jasper.toast.JasperToastAutoHide

internal class ToastUseCaseImpl(
    private val toastRepository: ToastRepository
) : JasperToastUseCase {

    override val currentToast = toastRepository.currentToast

    override fun displayToast(toast: JasperToast) {
        // Reads the current toast once. A shown toast is replaced by a new value, or cleared
        // when None is passed, and passing None sets nothing beyond that clear.
        Promise.from(currentToast).onSuccess { currentToast ->
            if (currentToast !is JasperToast.None && toast !is JasperToast.Value) {
                // This branch runs only when the incoming toast is not a Value. An incoming Value
                // overwrites the old toast directly below, so no clear is queued for it.
                clearToast()
            }

            if (toast is JasperToast.Value) {
                toastRepository.setCurrentToast(toast)
                handleToastAutoHide(toast)
            }
        }
    }

    private fun handleToastAutoHide(toast: JasperToast.Value) {
        if (toast.autoHide is JasperToastAutoHide.Enabled) {
            // filter keeps only true values from the timer, so the promise resolves on the first
            // true value and does not resolve on false ones.
            Promise.from(
                SingleTimerPublisher(
                    time = (toast.autoHide as JasperToastAutoHide.Enabled).autoHideDelay
                ).filter { it }
            ).onSuccess {
                clearToastAfterAutoHide(toast)
            }
        }
    }

    private fun clearToastAfterAutoHide(toast: JasperToast) {
        Promise.from(currentToast).onSuccess { currentToast ->
            if (currentToast === toast) {
                clearToast()
            }
        }
    }

    override fun clearToast() {
        // A new queue is made on each call. The None write is dispatched to the UI thread instead
        // of running on the calling thread.
        val dispatchQueue = UIThreadDispatchQueue()
        dispatchQueue.dispatch {
            toastRepository.setCurrentToast(JasperToast.None)
        }
    }
}
