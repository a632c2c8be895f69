/*
 * Declares where the current toast is kept: a setter and a stream of the current toast.
 */
package ca.zenvazo.jasper.toast

import org.reactivestreams.Publisher

interface ToastRepository {
    fun setCurrentToast(toast: JasperToast)
    val currentToast: Publisher<JasperToast>
}
