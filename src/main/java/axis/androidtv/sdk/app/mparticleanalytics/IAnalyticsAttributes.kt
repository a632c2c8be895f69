package axis.androidtv.sdk.app.mparticleanalytics

/**
    Interface for defining the attributes that must be
    implemented by all analytics-related attribute classes.
 **/
interface IAnalyticsAttributes<T> {
    /**
     * Implementations return a map keyed by attribute name strings.
     */
    fun getAttributes(): MutableMap<String, T>
}
