/*
 * Registers analytics components with the shared AnalyticsManager singleton as soon as an instance
 * is built, choosing them from the brand's analytics configuration. It remembers each component it
 * adds so that release() can unregister exactly those. Components that also take IMA or ExoPlayer
 * events are added to the manager's listener registries and to local lists as well. Whether the
 * host app is debuggable picks Conviva's test key over its prod key and is passed to Comscore and
 * Adobe Heartbeat.
 */
package ca.zenvazo.lib.vidi

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle

import ca.zenvazo.lib.brand.bean.BrandConfigData
import ca.zenvazo.lib.shared.analytics.manager.AnalyticsManager
import ca.zenvazo.lib.shared.analytics.manager.AnalyticsManagerProvider
import ca.zenvazo.lib.shared.analytics.plugin.AnalyticsComponent
import ca.zenvazo.lib.vidi.analytics.braze.BrazeAnalyticsComponent
import ca.zenvazo.lib.vidi.analytics.comscore.ComscoreComponentProvider
import ca.zenvazo.lib.vidi.analytics.conviva.ConvivaComponentProvider
import ca.zenvazo.lib.vidi.analytics.conviva.model.ConvivaData
import ca.zenvazo.lib.vidi.analytics.ga.GoogleAnalyticsComponentProvider
import ca.zenvazo.lib.vidi.analytics.permutive.PermutiveComponentProvider
import ca.zenvazo.lib.vidi.analytics.qos.QosAnalyticsComponent
import ca.zenvazo.lib.vidi.analytics.videoheartbeat.AdobeHeartbeatAnalyticsComponent

class AnalyticsTrigger(
        private val context: Context,
        private val configuration: BrandConfigData,
        extras: Bundle = Bundle()
) {

    /**
     * Re-read from the host application's flags on every access, and true only for a debuggable
     * build.
     */
    private val isHostAppDebug: Boolean
        get() {
            val flags = context.applicationInfo.flags
            return (flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        }

    /**
     * Holds every component this instance handed to the manager; release() walks this list and the
     * two listener lists below.
     */
    private val analyticsList = ArrayList<AnalyticsComponent>()
    private val imaListeners = ArrayList<AnalyticsManager.ImaMetricsListener>()
    private val exoPlayerListeners = ArrayList<AnalyticsManager.ExoPlayerListener>()

    /**
     * All registration happens here, so a new instance is live at once; the manager it returns is
     * not kept.
     */
    init {
        getConfiguredAnalyticsManager(extras)
    }

    /**
     * Removes only what this instance added, from the same singleton that getInstance() returns,
     * so components added by other instances stay registered.
     */
    fun release() {
        val analyticsManager = AnalyticsManagerProvider.getInstance()
        analyticsList.forEach { analyticsManager.removeAnalyticsComponent(it) }
        imaListeners.forEach { analyticsManager.removeImaMetricsListener(it) }
        exoPlayerListeners.forEach { analyticsManager.removeExoPlayerListener(it) }
    }

    private fun getConfiguredAnalyticsManager(extras: Bundle): AnalyticsManager {
        val manager = AnalyticsManagerProvider.getInstance()
        val brandName = configuration.generalConfig?.brandName

        // With a null or empty brand name, neither extras nor components are set, the lists stay
        // empty, and release() does nothing.
        if (brandName.isNullOrEmpty()) return manager

        // brand_name is put first and extras are copied after it, so an extras entry under
        // "brand_name" replaces the configured value.
        Bundle().apply {
            putString("brand_name", brandName)
            putAll(extras)
            manager.setExtras(this)
        }

        configuration.analyticsConfig.apply {

            // Conviva
            convivaConfig?.let {
                if (it.isEnabled) {
                    // A debuggable host uses testKey, any other uses prodKey; if the chosen key is
                    // null or blank, Conviva is skipped entirely.
                    val key = if (isHostAppDebug) it.testKey else it.prodKey
                    if (!key.isNullOrBlank()) {
                        val convivaData = ConvivaData(key)
                        val convivaComponent = ConvivaComponentProvider.buildComponent(context, convivaData)
                        manager.addImaMetricsListener(convivaComponent as AnalyticsManager.ImaMetricsListener)
                        imaListeners.add(convivaComponent)
                        analyticsList.add(convivaComponent)
                    }
                }
            }

            // Comscore
            comscoreConfig?.let {
                if (it.isConfigurable) {
                    // The Comscore builder can return null, and then nothing is added.
                    ComscoreComponentProvider.buildComponent(context, it.id!!, isHostAppDebug)?.let { comscoreComponent ->
                        analyticsList.add(comscoreComponent)
                    }
                }
            }

            // AdobeHeartbeat
            adobeHeartbeatConfig?.let {
                if (it.isEnabled && !it.rsid.isNullOrBlank()) {
                    val adobeHeartbeatComponent = AdobeHeartbeatAnalyticsComponent(context.applicationContext, isHostAppDebug, it.rsid!!)
                    manager.addImaMetricsListener(adobeHeartbeatComponent)
                    imaListeners.add(adobeHeartbeatComponent)
                    analyticsList.add(adobeHeartbeatComponent)
                }
            }

            // GoogleAnalytics
            googleConfig?.let {
                if (it.isEnabled && !it.tracker.isNullOrBlank()) {
                    analyticsList.add(GoogleAnalyticsComponentProvider.getGoogleAnalyticsComponent(context, it.tracker!!))
                }
            }

            // QualityOfService
            qosConfig?.let {
                if (it.isEnabled) {
                    // QoS gets both ExoPlayer and IMA events, so it sits in both local listener
                    // lists and in analyticsList, and release() removes it from all three manager
                    // registries.
                    val qos = QosAnalyticsComponent(context, it.activePercentage, it.heartbeatFrequency, it.adsTracking).apply {
                        manager.addExoPlayerListener(this)
                        manager.addImaMetricsListener(this)
                        exoPlayerListeners.add(this)
                        imaListeners.add(this)
                    }
                    analyticsList.add(qos)
                }
            }

            // Permutive
            permutiveConfig?.let {
                if (it.isConfigurable) {
                    // user_id comes from the caller's extras and is null when the caller did not
                    // supply it.
                    analyticsList.add(PermutiveComponentProvider.getPermutiveComponent(context, it.projectId!!, it.apiKey!!, extras.getString("user_id")))
                }
            }

            // Braze
            braze?.let {
                if (it.isEnabled) {
                    analyticsList.add(BrazeAnalyticsComponent(context, it.isEnabledForLive))
                }
            }
        }

        // Components are added to the manager only after every config block has run, whereas
        // listener registration already happened inside each block.
        analyticsList.forEach { manager.addAnalyticsComponent(it) }

        return manager
    }

}
