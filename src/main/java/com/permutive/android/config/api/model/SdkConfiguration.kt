/*
 * Holds the SDK configuration that Moshi reads from JSON, with each property bound to a snake_case
 * key through @Json. Every property except organisationId has a Kotlin default, so a payload that
 * omits those keys still parses into a full configuration. The class only carries values and has
 * no behaviour of its own.
 */
package com.permutive.android.config.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SdkConfiguration(
    @param:Json(name = "organization_id") val organisationId: String,
    @param:Json(name = "disable_os") val disableOs: Map<String, List<String>> = mapOf(),
    @param:Json(name = "disable_app") val disableApp: Map<String, List<String>> = mapOf(),
    @param:Json(name = "disable_sdk") val disableSdk: List<String> = listOf(),
    @param:Json(name = "js_retrieval_frequency_seconds") val javaScriptRetrievalInSeconds: Long = 1800L,
    @param:Json(name = "sync_events_wait_seconds") val syncEventsWaitInSeconds: Long = 0L,
    @param:Json(name = "events_cache_size_limit") val eventsCacheSizeLimit: Int = 2500,
    @param:Json(name = "error_quota_limit") val errorQuotaLimit: Int = 10,
    @param:Json(name = "events_batch_size_limit") val eventsBatchSizeLimit: Int = 30,
    @param:Json(name = "error_quota_period_seconds") val errorQuotaPeriodInSeconds: Int = 86400,
    @param:Json(name = "event_debounce_seconds") val eventDebounceInSeconds: Int = 1,
    @param:Json(name = "session_length_seconds") val sessionLengthInSeconds: Int = 30 * 60, // 1/2 hour
    @param:Json(name = "metric_debounce_seconds") val metricDebounceInSeconds: Int = 10,
    @param:Json(name = "metric_batch_size_limit") val metricBatchSizeLimit: Int = 300,
    @param:Json(name = "metric_cache_size_limit") val metricCacheSizeLimit: Int = 1000,
    @param:Json(name = "tpd_usage_cache_size_limit") val tpdUsageCacheSizeLimit: Int = 0,
    @param:Json(name = "user_metric_sampling_rate") val userMetricSamplingRate: Int = 0,
    @param:Json(name = "state_sync_user_metric_sampling_rate") val stateSyncUserMetricSamplingRate: Int = 0,
    @param:Json(name = "watson_enrichment_wait_seconds") val watsonEnrichmentWaitInSeconds: Int = 10,
    @param:Json(name = "geoisp_enrichment_wait_seconds") val geoIspEnrichmentWaitInSeconds: Int = 10,
    @param:Json(name = "tpd_aliases") val tpdAliases: List<String> = listOf(),
    @param:Json(name = "state_sync_chance") val stateSyncChance: Int = 100,
    @param:Json(name = "state_sync_debounce_seconds") val stateSyncDebounceInSeconds: Int = 10,
    @param:Json(name = "state_sync_fetch_unseen_wait_seconds") val stateSyncFetchUnseenWaitInSeconds: Int = 30 * 60,
    @param:Json(name = "engagement_enabled") val engagementEnabled: Boolean = false,
    @param:Json(name = "immediate_start") val immediateStart: Boolean = false,
    @param:Json(name = "trim_memory_levels") val trimMemoryLevels: List<Int> = listOf(80, 60, 40, 15, 10),
    val reactions: Map<String, Reaction> = mapOf(),
    @param:Json(name = "ff_limit_events_on_startup") val featureFlagLimitEventsOnStartup: Boolean = false,
    @param:Json(name = "optimised_rhino_chance") val optimisedRhinoChance: Int = 0,
)
