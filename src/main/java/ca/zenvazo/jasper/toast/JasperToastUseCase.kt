package ca.zenvazo.jasper.toast

import org.reactivestreams.Publisher

/**
 * The player's toast: the one shown now, showing another (replacing it) and clearing it.
 */
interface JasperToastUseCase {
    val currentToast: Publisher<JasperToast>

    fun displayToast(toast: JasperToast)

    fun clearToast()
}
