/*
 * Collects named analytics attributes in a private mutable map; getAttributes returns that same
 * live map, not a copy.
 */
package axis.androidtv.sdk.app.analytics.data

import axis.androidtv.sdk.app.mparticleanalytics.IAnalyticsAttributes

@Deprecated("use AnalyticsMParticleAttributes")
class AnalyticsAttributes<T : Any> : IAnalyticsAttributes<T> {

    private val attributes: MutableMap<String, T> = mutableMapOf()

    override fun getAttributes(): MutableMap<String, T> = attributes

    fun setAttribute(name: String, value: T?) {
        // Null values are skipped, so callers can pass optional data without checking it first.
        value?.let { attributes[name] = it }
    }
}
