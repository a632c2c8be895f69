/*
 * Converts between JSON objects and SdkConfiguration values using Moshi. fromJson reads the object
 * once and passes each recognised key to a delegate adapter for its type. It records in a bitmask
 * which of the thirty properties appeared, then builds the result through the reflective defaults
 * constructor, so absent properties get their declared defaults. toJson writes every property back
 * under the same snake_case keys, in the same order. The delegate adapters are resolved once from
 * the Moshi instance at construction, and the only mutable state is the lazily cached constructor.
 */
package com.permutive.android.config.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Each delegate adapter below is looked up once here and then shared by every fromJson and toJson
 * call. The third argument to moshi.adapter only names a property for Moshi's own reporting. One
 * delegate serves every property of its type, even though it is named after a single one.
 */
internal class SdkConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SdkConfiguration>() {
    /**
     * The position of each key here is the index that selectName returns, and fromJson's when
     * branches depend on it. Index i also owns bit i of mask0, so 0 is organization_id and 29 is
     * optimised_rhino_chance. A new key must be appended here, with a matching branch, constructor
     * parameter type and newInstance argument, or values will land in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("organization_id",
            "disable_os", "disable_app", "disable_sdk", "js_retrieval_frequency_seconds",
            "sync_events_wait_seconds", "events_cache_size_limit", "error_quota_limit",
            "events_batch_size_limit", "error_quota_period_seconds", "event_debounce_seconds",
            "session_length_seconds", "metric_debounce_seconds", "metric_batch_size_limit",
            "metric_cache_size_limit", "tpd_usage_cache_size_limit", "user_metric_sampling_rate",
            "state_sync_user_metric_sampling_rate", "watson_enrichment_wait_seconds",
            "geoisp_enrichment_wait_seconds", "tpd_aliases", "state_sync_chance",
            "state_sync_debounce_seconds", "state_sync_fetch_unseen_wait_seconds",
            "engagement_enabled", "immediate_start", "trim_memory_levels", "reactions",
            "ff_limit_events_on_startup", "optimised_rhino_chance")

    /**
     * Used only for organization_id, the one property whose absence fromJson rejects outright.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "organisationId")

    /**
     * Shared by disable_os and disable_app, which are both read as maps from a string to a list of
     * strings.
     */
    private val mapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>> =
            moshi.adapter<Map<String, List<String>>>(Types.newParameterizedType(MutableMap::class.java,
            String::class.java, Types.newParameterizedType(MutableList::class.java,
            String::class.java)), emptySet(), "disableOs")

    /**
     * Shared by disable_sdk and tpd_aliases.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(MutableList::class.java,
            String::class.java), emptySet(), "disableSdk")

    /**
     * Long delegate used by the two properties measured in seconds that are held as Long:
     * js_retrieval_frequency_seconds and sync_events_wait_seconds.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "javaScriptRetrievalInSeconds")

    /**
     * Int delegate reused by every Int property, from events_cache_size_limit through
     * optimised_rhino_chance.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "eventsCacheSizeLimit")

    /**
     * Boolean delegate shared by engagement_enabled, immediate_start and
     * ff_limit_events_on_startup.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(),
            "engagementEnabled")

    /**
     * List::class.java and MutableList::class.java both resolve to java.util.List, so this builds
     * the same kind of type as the other list adapters. Elements use the boxed Int, because
     * generic lists cannot hold primitives.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter<List<Int>>(Types.newParameterizedType(List::class.java,
            Int::class.javaObjectType), emptySet(), "trimMemoryLevels")

    /**
     * Reads and writes the reactions map, delegating each value to whatever adapter Moshi provides
     * for Reaction.
     */
    private val mapOfStringReactionAdapter: JsonAdapter<Map<String, Reaction>> =
            moshi.adapter<Map<String, Reaction>>(Types.newParameterizedType(Map::class.java,
            String::class.java, Reaction::class.java), emptySet(), "reactions")

    // Cached synthetic defaults constructor of SdkConfiguration
    @Volatile
    private var constructorRef: Constructor<SdkConfiguration>? = null

    /**
     * The initial capacity of 38 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 16 for "SdkConfiguration" and 1 for ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SdkConfiguration").append(')') }

    /**
     * Every property starts in a local. Nullable types begin as null and primitives as 0 or false;
     * these are only placeholders, because whenever a property's mask bit stays set, the defaults
     * constructor ignores the value passed for it. An explicit JSON null for any known key throws
     * through Util.unexpectedNull instead of falling back to the default.
     */
    override fun fromJson(reader: JsonReader): SdkConfiguration {
        var organisationId: String? = null
        var disableOs: Map<String, List<String>>? = null
        var disableApp: Map<String, List<String>>? = null
        var disableSdk: List<String>? = null
        var javaScriptRetrievalInSeconds: Long = 0L
        var syncEventsWaitInSeconds: Long = 0L
        var eventsCacheSizeLimit: Int = 0
        var errorQuotaLimit: Int = 0
        var eventsBatchSizeLimit: Int = 0
        var errorQuotaPeriodInSeconds: Int = 0
        var eventDebounceInSeconds: Int = 0
        var sessionLengthInSeconds: Int = 0
        var metricDebounceInSeconds: Int = 0
        var metricBatchSizeLimit: Int = 0
        var metricCacheSizeLimit: Int = 0
        var tpdUsageCacheSizeLimit: Int = 0
        var userMetricSamplingRate: Int = 0
        var stateSyncUserMetricSamplingRate: Int = 0
        var watsonEnrichmentWaitInSeconds: Int = 0
        var geoIspEnrichmentWaitInSeconds: Int = 0
        var tpdAliases: List<String>? = null
        var stateSyncChance: Int = 0
        var stateSyncDebounceInSeconds: Int = 0
        var stateSyncFetchUnseenWaitInSeconds: Int = 0
        var engagementEnabled: Boolean = false
        var immediateStart: Boolean = false
        var trimMemoryLevels: List<Int>? = null
        var reactions: Map<String, Reaction>? = null
        var featureFlagLimitEventsOnStartup: Boolean = false
        var optimisedRhinoChance: Int = 0
        // Starts with all 32 bits set, meaning "use the default" for every parameter. Each branch
        // clears its own bit, i by and-ing with the complement of (1 shl i). Example: an object
        // with only organization_id and disable_os ends at 0xfffffffd (-3), so parameters 2 to 29
        // all take their defaults. Bit 0 is never cleared, because organisationId is checked
        // separately.
        var mask0 = -1
        // Fails unless the next token begins an object; a top-level array or primitive is rejected
        // before any key is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against options without building a String, and
            // returns -1 on a miss. A key that appears twice is read twice: the later value
            // overwrites the earlier, and clearing the same bit again changes nothing.
            when (reader.selectName(options)) {
                // Required property: a null value here throws at once, and a missing key is caught
                // only after the whole object is read, when newInstance's arguments are built.
                0 -> organisationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "organisationId", "organization_id", reader)
                1 -> {
                    disableOs = mapOfStringListOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("disableOs", "disable_os", reader)
                    // 0xfffffffd clears bit 1 only, telling the constructor that disableOs was
                    // supplied and its default must not be used.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    disableApp = mapOfStringListOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("disableApp", "disable_app", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    disableSdk = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "disableSdk", "disable_sdk", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                // Long properties go through longAdapter; the value is unboxed into the primitive
                // local after the null check.
                4 -> {
                    javaScriptRetrievalInSeconds = longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("javaScriptRetrievalInSeconds",
                            "js_retrieval_frequency_seconds", reader)
                    // Worked value: 0xffffffef is the complement of 0x10, that is 1 shl 4,
                    // matching this key's index 4 in options.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    syncEventsWaitInSeconds = longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("syncEventsWaitInSeconds",
                            "sync_events_wait_seconds", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    eventsCacheSizeLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "eventsCacheSizeLimit", "events_cache_size_limit", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    errorQuotaLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "errorQuotaLimit", "error_quota_limit", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    eventsBatchSizeLimit = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("eventsBatchSizeLimit",
                            "events_batch_size_limit", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    errorQuotaPeriodInSeconds = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("errorQuotaPeriodInSeconds",
                            "error_quota_period_seconds", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    eventDebounceInSeconds = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("eventDebounceInSeconds",
                            "event_debounce_seconds", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    sessionLengthInSeconds = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("sessionLengthInSeconds",
                            "session_length_seconds", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    metricDebounceInSeconds = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("metricDebounceInSeconds",
                            "metric_debounce_seconds", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    metricBatchSizeLimit = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("metricBatchSizeLimit",
                            "metric_batch_size_limit", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    metricCacheSizeLimit = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("metricCacheSizeLimit",
                            "metric_cache_size_limit", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    tpdUsageCacheSizeLimit = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("tpdUsageCacheSizeLimit",
                            "tpd_usage_cache_size_limit", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    userMetricSamplingRate = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("userMetricSamplingRate",
                            "user_metric_sampling_rate", reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    stateSyncUserMetricSamplingRate = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("stateSyncUserMetricSamplingRate",
                            "state_sync_user_metric_sampling_rate", reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    watsonEnrichmentWaitInSeconds = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("watsonEnrichmentWaitInSeconds",
                            "watson_enrichment_wait_seconds", reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    geoIspEnrichmentWaitInSeconds = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("geoIspEnrichmentWaitInSeconds",
                            "geoisp_enrichment_wait_seconds", reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                // Shares listOfStringAdapter with disable_sdk, but clears its own bit 20
                // (0xffefffff).
                20 -> {
                    tpdAliases = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "tpdAliases", "tpd_aliases", reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    stateSyncChance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "stateSyncChance", "state_sync_chance", reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    stateSyncDebounceInSeconds = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("stateSyncDebounceInSeconds",
                            "state_sync_debounce_seconds", reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    stateSyncFetchUnseenWaitInSeconds = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("stateSyncFetchUnseenWaitInSeconds",
                            "state_sync_fetch_unseen_wait_seconds", reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    engagementEnabled = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("engagementEnabled", "engagement_enabled",
                            reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    immediateStart = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("immediateStart", "immediate_start", reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                // Uses the adapter built with the boxed Int element type; the list's elements are
                // not range-checked here.
                26 -> {
                    trimMemoryLevels = listOfIntAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("trimMemoryLevels", "trim_memory_levels",
                            reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                // The key and the property have the same name, so both error-message arguments are
                // "reactions".
                27 -> {
                    reactions = mapOfStringReactionAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("reactions", "reactions", reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    featureFlagLimitEventsOnStartup = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("featureFlagLimitEventsOnStartup",
                            "ff_limit_events_on_startup", reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    optimisedRhinoChance = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("optimisedRhinoChance",
                            "optimised_rhino_chance", reader)
                    // Bit 29 is the highest one cleared; bits 30 and 31 stay set and correspond to
                    // no property.
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On a miss selectName leaves the name unconsumed, so skipName must come
                    // first; skipValue then discards the whole value, including any nested object
                    // or array, so unknown keys are tolerated.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader sits just past this object before construction
        // starts. The constructor lookup that follows lists the thirty property types in options
        // order, then an Int for mask0, then Moshi's marker type. It runs only while
        // constructorRef is null and caches its result in that volatile field; concurrent first
        // calls may each do the lookup and write the same constructor.
        reader.endObject()
        // Unset fields are filled with their defaults by the synthetic constructor, driven by mask0
        val localConstructor: Constructor<SdkConfiguration> = this.constructorRef ?:
                SdkConfiguration::class.java.getDeclaredConstructor(String::class.java,
                Map::class.java, Map::class.java, List::class.java, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                List::class.java, Map::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the same order as the parameter types in the lookup: the thirty
        // property values, then mask0, then null for the marker slot. organisationId is resolved
        // first, so a missing organization_id throws Util.missingProperty before the constructor
        // runs. Any exception thrown inside the constructor reaches the caller wrapped in the
        // reflection invocation exception.
        return localConstructor.newInstance(
                organisationId ?: throw Util.missingProperty("organisationId",
                "organization_id", reader),
                disableOs,
                disableApp,
                disableSdk,
                javaScriptRetrievalInSeconds,
                syncEventsWaitInSeconds,
                eventsCacheSizeLimit,
                errorQuotaLimit,
                eventsBatchSizeLimit,
                errorQuotaPeriodInSeconds,
                eventDebounceInSeconds,
                sessionLengthInSeconds,
                metricDebounceInSeconds,
                metricBatchSizeLimit,
                metricCacheSizeLimit,
                tpdUsageCacheSizeLimit,
                userMetricSamplingRate,
                stateSyncUserMetricSamplingRate,
                watsonEnrichmentWaitInSeconds,
                geoIspEnrichmentWaitInSeconds,
                tpdAliases,
                stateSyncChance,
                stateSyncDebounceInSeconds,
                stateSyncFetchUnseenWaitInSeconds,
                engagementEnabled,
                immediateStart,
                trimMemoryLevels,
                reactions,
                featureFlagLimitEventsOnStartup,
                optimisedRhinoChance,
                mask0,
                null
          )
    }

    /**
     * Writes every property of a non-null value, using the same keys and the same order as
     * options, so an object written here can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value: SdkConfiguration?) {
        // A null top-level value is refused with NullPointerException; callers that need null
        // written should wrap this adapter in nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Values that equal their defaults are still written; nothing is left out of the output.
        writer.beginObject()
        // Each name is written immediately before its value, because JsonWriter expects a name and
        // then a value inside an object.
        writer.name("organization_id")
        stringAdapter.toJson(writer, value.organisationId)
        writer.name("disable_os")
        mapOfStringListOfStringAdapter.toJson(writer, value.disableOs)
        writer.name("disable_app")
        mapOfStringListOfStringAdapter.toJson(writer, value.disableApp)
        writer.name("disable_sdk")
        listOfStringAdapter.toJson(writer, value.disableSdk)
        writer.name("js_retrieval_frequency_seconds")
        longAdapter.toJson(writer, value.javaScriptRetrievalInSeconds)
        writer.name("sync_events_wait_seconds")
        longAdapter.toJson(writer, value.syncEventsWaitInSeconds)
        writer.name("events_cache_size_limit")
        intAdapter.toJson(writer, value.eventsCacheSizeLimit)
        writer.name("error_quota_limit")
        intAdapter.toJson(writer, value.errorQuotaLimit)
        writer.name("events_batch_size_limit")
        intAdapter.toJson(writer, value.eventsBatchSizeLimit)
        writer.name("error_quota_period_seconds")
        intAdapter.toJson(writer, value.errorQuotaPeriodInSeconds)
        writer.name("event_debounce_seconds")
        intAdapter.toJson(writer, value.eventDebounceInSeconds)
        writer.name("session_length_seconds")
        intAdapter.toJson(writer, value.sessionLengthInSeconds)
        writer.name("metric_debounce_seconds")
        intAdapter.toJson(writer, value.metricDebounceInSeconds)
        writer.name("metric_batch_size_limit")
        intAdapter.toJson(writer, value.metricBatchSizeLimit)
        writer.name("metric_cache_size_limit")
        intAdapter.toJson(writer, value.metricCacheSizeLimit)
        writer.name("tpd_usage_cache_size_limit")
        intAdapter.toJson(writer, value.tpdUsageCacheSizeLimit)
        writer.name("user_metric_sampling_rate")
        intAdapter.toJson(writer, value.userMetricSamplingRate)
        writer.name("state_sync_user_metric_sampling_rate")
        intAdapter.toJson(writer, value.stateSyncUserMetricSamplingRate)
        writer.name("watson_enrichment_wait_seconds")
        intAdapter.toJson(writer, value.watsonEnrichmentWaitInSeconds)
        writer.name("geoisp_enrichment_wait_seconds")
        intAdapter.toJson(writer, value.geoIspEnrichmentWaitInSeconds)
        writer.name("tpd_aliases")
        listOfStringAdapter.toJson(writer, value.tpdAliases)
        writer.name("state_sync_chance")
        intAdapter.toJson(writer, value.stateSyncChance)
        writer.name("state_sync_debounce_seconds")
        intAdapter.toJson(writer, value.stateSyncDebounceInSeconds)
        writer.name("state_sync_fetch_unseen_wait_seconds")
        intAdapter.toJson(writer, value.stateSyncFetchUnseenWaitInSeconds)
        writer.name("engagement_enabled")
        booleanAdapter.toJson(writer, value.engagementEnabled)
        writer.name("immediate_start")
        booleanAdapter.toJson(writer, value.immediateStart)
        writer.name("trim_memory_levels")
        // Delegates the whole list to listOfIntAdapter, the same adapter fromJson uses for
        // trim_memory_levels.
        listOfIntAdapter.toJson(writer, value.trimMemoryLevels)
        writer.name("reactions")
        mapOfStringReactionAdapter.toJson(writer, value.reactions)
        writer.name("ff_limit_events_on_startup")
        booleanAdapter.toJson(writer, value.featureFlagLimitEventsOnStartup)
        writer.name("optimised_rhino_chance")
        intAdapter.toJson(writer, value.optimisedRhinoChance)
        // Closes the object opened by beginObject; the value is written only as one complete
        // object.
        writer.endObject()
    }
}
