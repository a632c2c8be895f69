/*
 * Configures a provider from a value of type T, signalling completion through a Promise.
 */
package ca.zenvazo.jasper.analytics

import com.mirego.trikot.streams.reactive.promise.Promise

interface JasperAnalyticsProvider<T> {
    fun configure(configuration: T) : Promise<Unit>
}
