/*
 * Keeps the current toast in a behavior subject that starts as None. Each call to setCurrentToast
 * replaces the stored value, and subscribers receive the latest toast when they subscribe.
 */
package ca.zenvazo.jasper.toast.impl

import ca.zenvazo.jasper.toast.JasperToast
import ca.zenvazo.jasper.toast.ToastRepository

import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers

internal class ToastRepositoryImpl : ToastRepository {
    override val currentToast: BehaviorSubject<JasperToast> =
        Publishers.behaviorSubject(initialValue = JasperToast.None)

    override fun setCurrentToast(toast: JasperToast) {
        currentToast.value = toast
    }
}
