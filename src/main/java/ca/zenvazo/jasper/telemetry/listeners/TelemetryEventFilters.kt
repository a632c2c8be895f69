/*
 * Pairs type tests with casts over untyped values, and adds a filter on the application state.
 * Each cast is sound only on values its matching filter has already accepted, so the filter must
 * run before the cast.
 */
package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.telemetry.models.JasperAdBreakTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperAdSegmentTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperAdvertisingTelemetryEvent
import com.mirego.trikot.viewmodels.lifecycle.ApplicationState

/**
 * Keeps only [JasperAdSegmentTelemetryEvent] values.
 */
object AdSegmentEventFilter : (Any?) -> Boolean {
    /**
     * A null value fails the `is` check, so it yields false.
     */
    override fun invoke(value: Any?): Boolean = value is JasperAdSegmentTelemetryEvent
}

/**
 * Casts a value to [JasperAdSegmentTelemetryEvent].
 */
object AdSegmentEventCast : (Any?) -> JasperAdSegmentTelemetryEvent {
    /**
     * Any value that is not this event type, null included, makes the `as` cast throw instead of
     * returning.
     */
    override fun invoke(value: Any?): JasperAdSegmentTelemetryEvent = value as JasperAdSegmentTelemetryEvent
}

/**
 * Keeps only [JasperAdBreakTelemetryEvent] values.
 */
object AdBreakEventFilter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value is JasperAdBreakTelemetryEvent
}

/**
 * Casts a value to [JasperAdBreakTelemetryEvent].
 */
object AdBreakEventCast : (Any?) -> JasperAdBreakTelemetryEvent {
    /**
     * Throws on any value that AdBreakEventFilter would reject.
     */
    override fun invoke(value: Any?): JasperAdBreakTelemetryEvent = value as JasperAdBreakTelemetryEvent
}

/**
 * Keeps only [JasperAdvertisingTelemetryEvent] values.
 */
object AdvertisingEventFilter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value is JasperAdvertisingTelemetryEvent
}

/**
 * Casts a value to [JasperAdvertisingTelemetryEvent].
 */
object AdvertisingEventCast : (Any?) -> JasperAdvertisingTelemetryEvent {
    /**
     * Throws on any value that AdvertisingEventFilter would reject.
     */
    override fun invoke(value: Any?): JasperAdvertisingTelemetryEvent = value as JasperAdvertisingTelemetryEvent
}

/**
 * Keeps only the foreground application state.
 */
internal object ForegroundStateFilter : (ApplicationState) -> Boolean {
    /**
     * Only FOREGROUND passes; every other state returns false.
     */
    override fun invoke(state: ApplicationState): Boolean = state == ApplicationState.FOREGROUND
}
