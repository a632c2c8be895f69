/*
 * Contract for components notified each time they are presented, with a CancellableManager and a
 * first-presentation flag.
 */
package ca.zenvazo.jasper.viewmodels.player

import com.mirego.trikot.streams.cancellable.CancellableManager

interface JasperLifecycleAwareComponent {
    fun onPresented(cancellableManager: CancellableManager, isFirstPresentation: Boolean)
}
