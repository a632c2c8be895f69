package ca.zenvazo.lib.shared.analytics.manager

/**
 * Gives the app's one [AnalyticsManager].
 */
object AnalyticsManagerProvider {
    private val instance = AnalyticsManager()

    @JvmStatic
    fun getInstance(): AnalyticsManager = instance
}
