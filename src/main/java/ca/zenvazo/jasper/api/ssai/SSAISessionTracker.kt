package ca.zenvazo.jasper.api.ssai

import ca.zenvazo.jasper.api.ssai.models.LinearPlaybackRequirements
import com.mirego.trikot.datasources.DataState
import org.reactivestreams.Publisher

/**
 * The start and stop calls return nothing; requirements and any Throwable failure reach callers
 * only through the DataState publisher.
 */
interface SSAISessionTracker {
    /**
     * A publisher that emits a [DataState] with the
     * [LinearPlaybackRequirements] of the stream.
     */
    val linearPlaybackRequirements: Publisher<DataState<LinearPlaybackRequirements, Throwable>>

    /**
     * Starts monitoring the current stream.
     */
    fun startMonitoring()

    /**
     * Starts tracking the playback of the current stream.
     */
    fun startTracking()

    /**
     * Stops tracking the playback of the current stream.
     */
    fun stopTracking()
}
