package ca.zenvazo.jasper.player.coordinator

import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.player.models.JasperUpNextDisplayType
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.cancellable.CancellableManager
import org.reactivestreams.Publisher

interface NextContentCoordinator {
    /**
     * Reactions to playback ending stay active until the given cancellableManager is cancelled, so
     * call this once per manager.
     */
    fun startMonitoring(cancellableManager: CancellableManager)
    /**
     * Publishes the state of the next content item for the current Jasper Playback Session.
     *
     * A next content item may be another video or an Up Next item depending on the
     * latest updated value of [upNextDisplayType].
     */
    val upNextContentItem: Publisher<DataState<JasperPlaybackContext, Throwable>>

    /**
     * Returns the current Up Next display type distributed according to a disabled state, or
     * the Brand configuration for Up Next's display type.
     */
    val upNextDisplayType: Publisher<JasperUpNextDisplayType>

    /**
     * Sets the disabled state of the Up Next manager.
     */
    fun setUpNextDisabled(disabled: Boolean)
}
