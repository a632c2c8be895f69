/*
 * Collects analytics attributes in an enum-keyed map, silently dropping null values, and exposes
 * them as a string-keyed map or as mParticle media Options tied to a playback position.
 */
package axis.androidtv.sdk.app.mparticleanalytics

import com.mparticle.media.events.Options
import java.util.EnumMap

class AnalyticsMParticleAttributes(
    private val _attrs : MutableMap<AnalyticsEventAttribute, String> = EnumMap(AnalyticsEventAttribute::class.java)
    ) : IAnalyticsAttributes<String> {

    constructor(vararg pairs: Pair<AnalyticsEventAttribute, String?>) : this() {
        withAll(*pairs)
    }

    fun setAttribute(name: AnalyticsEventAttribute, value: String?) {
        value?.let {
            _attrs[name] = value
        }
    }

    fun withAll(vararg pairs: Pair<AnalyticsEventAttribute, String?>): AnalyticsMParticleAttributes {
        // A later pair with the same key overwrites an earlier one; null-valued pairs leave any
        // existing value untouched.
        pairs.filter { it.second != null }.forEach { _attrs[it.first] = it.second!! }
        return this
    }

    fun toOptions(playBackPosition: Long): Options {
        return Options(playBackPosition, getAttributes())
    }

    override fun getAttributes(): MutableMap<String, String> {
        // Keys become each enum's attrName in a fresh map, so edits to it don't reach _attrs.
        return _attrs.filterNotNullValues().mapKeys { it.key.attrName }.toMutableMap()
    }

    private fun <K, V : Any> Map<K, V?>.filterNotNullValues(): Map<K, V> {
        return mapNotNull { entry ->
            entry.value?.let { entry.key to it }
        }.toMap()
    }
}
