package ca.zenvazo.jasper.extension

import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.map

import kotlinx.datetime.Instant

import org.reactivestreams.Publisher

/**
 * The clock's instants at whole-second precision, each emitted once: ticks within the same second
 * don't re-run what depends on the date.
 */
internal fun Publisher<Instant>.distinctDate(): Publisher<Instant> =
    map { Instant.fromEpochSeconds(it.epochSeconds) }.distinctUntilChanged()
