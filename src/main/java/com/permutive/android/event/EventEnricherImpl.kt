/*
 * Enriches event properties by replacing marker values with data from a geo/ISP source and, when
 * the client info has a URL, a Watson source for that URL. Each enrich call builds both sources,
 * which read a per-source timeout from the SDK configuration and turn any failure into an empty
 * result. Each source is cached, so all markers that need it share one request. enrichProperties
 * walks the properties, recursing into nested EventProperties, and enrich then adds the client
 * info under "client".
 */
package com.permutive.android.event

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.permutive.android.EventProperties
import com.permutive.android.EventProperties.Companion.ALCHEMY_CONCEPTS
import com.permutive.android.EventProperties.Companion.ALCHEMY_DOCUMENT_EMOTION
import com.permutive.android.EventProperties.Companion.ALCHEMY_DOCUMENT_SENTIMENT
import com.permutive.android.EventProperties.Companion.ALCHEMY_ENTITIES
import com.permutive.android.EventProperties.Companion.ALCHEMY_ENTITY_NAMES
import com.permutive.android.EventProperties.Companion.ALCHEMY_KEYWORDS
import com.permutive.android.EventProperties.Companion.ALCHEMY_TAXONOMY
import com.permutive.android.EventProperties.Companion.ALCHEMY_TAXONOMY_LABELS
import com.permutive.android.EventProperties.Companion.GEO_INFO
import com.permutive.android.EventProperties.Companion.IP_ADDRESS_HASH
import com.permutive.android.EventProperties.Companion.ISP_INFO
import com.permutive.android.config.ConfigProvider
import com.permutive.android.config.api.model.SdkConfiguration
import com.permutive.android.event.api.model.ClientInfo
import com.permutive.android.event.api.model.GeoIspInformation
import com.permutive.android.event.api.model.WatsonInformation
import com.permutive.android.network.NetworkErrorHandler
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Has no mutable state; each enrich call builds fresh sources, so one event's results never reach
 * another.
 */
internal class EventEnricherImpl(
    private val geoInformationProvider: GeoInformationProvider,
    private val watsonInformationProvider: WatsonInformationProvider,
    private val configProvider: ConfigProvider,
    private val networkErrorHandler: NetworkErrorHandler
) : EventEnricher {

    /**
     * Absent or empty properties build neither source and yield a map holding only the client
     * entry.
     */
    override fun enrich(properties: Option<EventProperties>, context: ClientInfo): Single<Map<String, Any>> =
        when (val nonEmptyProps = properties.filter { it.isNotEmpty() }) {
            None -> Single.just(mutableMapOf<String, Any>())
            is Some -> {
                // The Watson source exists only when a URL is known; without one it is an empty
                // Maybe, so every Watson marker key is dropped.
                val enrichedPropsSrc = enrichProperties(
                    nonEmptyProps.t,
                    enricherSource(
                        "GeoIsp",
                        { geoInformationProvider.geoInformation() },
                        { it.geoIspTimeout() }
                    ),
                    context.url?.let { url ->
                        enricherSource(
                            "Watson",
                            { watsonInformationProvider.watsonInformation(url) },
                            { it.watsonTimeout() }
                        )
                    } ?: Maybe.empty()
                )

                enrichedPropsSrc
            }
        }.subscribeOn(Schedulers.io())
            .map<Map<String, Any>> {
                // Added after enrichment, so it overwrites any property named "client".
                it["client"] = context
                it
            }

    /**
     * Nothing runs until the first subscription. Because of onErrorComplete and cache, the source
     * is requested at most once per enrich call, and only if some property needs it. A config
     * error, a logged source error or a timeout all end as an empty Maybe.
     */
    private fun <T> enricherSource(
        name: String,
        source: () -> Single<T>,
        timeout: (SdkConfiguration) -> Int
    ): Maybe<T> =
        Maybe.defer {
            // Only the first emitted configuration is used, read at first subscription.
            configProvider.config()
                .firstOrError()
                .map { timeout(it) }
                .flatMapMaybe { timeout ->
                    // A negative timeout disables this source
                    if (timeout < 0) {
                        Maybe.empty()
                    } else {
                        // The timeout is in seconds: a config value of 5 lets the source run 5 s
                        // before the timeout error is completed as empty.
                        Single.defer { source() }
                            .compose(networkErrorHandler.logError { "Unable to enrich from source $name" })
                            .timeout(timeout.toLong(), TimeUnit.SECONDS)
                            .toMaybe()
                    }
                }
        }.onErrorComplete().cache()

    /**
     * A null mapped value or an empty source emits no pair, so the key is left out of the result.
     */
    private fun <T> resolve(
        key: String,
        source: Maybe<T>,
        mapper: (T) -> Any?
    ): Maybe<Pair<String, Any>> =
        source
            .flatMap { value ->
                mapper(value)?.let { Maybe.just(key to it) } ?: Maybe.empty()
            }

    /**
     * Nested maps get the same cached sources, so their markers reuse the same requests. A nested
     * map is always kept, even as an empty map when all its entries drop.
     */
    private fun enrichProperties(
        props: EventProperties,
        geoIspSource: Maybe<GeoIspInformation>,
        watsonInformationSource: Maybe<WatsonInformation>
    ): Single<MutableMap<String, Any>> {

        // Entries resolve concurrently and pairs land in the new map in arrival order. For
        // example, {"geo": GEO_INFO, "title": "x"} with a timed-out geo source gives {"title":
        // "x"}.
        return Observable.fromIterable(props.toMutableMap().entries)
            .flatMapMaybe { (key, value) ->
                when (value) {
                    // Values are matched to markers by equality; these three markers all read the
                    // one cached geo/ISP result.
                    GEO_INFO -> resolve(key, geoIspSource) { it.geoInformation }
                    ISP_INFO -> resolve(key, geoIspSource) { it.ispInformation }
                    IP_ADDRESS_HASH -> resolve(key, geoIspSource) { it.ipAddressHash }
                    // The eight Watson markers likewise share one cached Watson result.
                    ALCHEMY_CONCEPTS -> resolve(key, watsonInformationSource, WatsonInformation::alchemyConcepts)
                    ALCHEMY_ENTITIES -> resolve(key, watsonInformationSource, WatsonInformation::alchemyEntities)
                    ALCHEMY_KEYWORDS -> resolve(key, watsonInformationSource, WatsonInformation::alchemyKeywords)
                    ALCHEMY_TAXONOMY -> resolve(key, watsonInformationSource, WatsonInformation::alchemyTaxonomy)
                    ALCHEMY_DOCUMENT_EMOTION -> resolve(key, watsonInformationSource, WatsonInformation::alchemyEmotion)
                    ALCHEMY_DOCUMENT_SENTIMENT -> resolve(key, watsonInformationSource, WatsonInformation::alchemySentiment)
                    ALCHEMY_TAXONOMY_LABELS -> resolve(key, watsonInformationSource, WatsonInformation::alchemyTaxonomyLabels)
                    ALCHEMY_ENTITY_NAMES -> resolve(key, watsonInformationSource, WatsonInformation::alchemyEntityNames)
                    else -> when (value) {
                        is EventProperties -> enrichProperties(value, geoIspSource, watsonInformationSource)
                            .map<Pair<String, Any>> { key to it }
                            .toMaybe()
                        else -> value?.let { Maybe.just<Pair<String, Any>>(key to it) } ?: Maybe.empty()
                    }
                }
            }
            .collectInto(mutableMapOf<String, Any>()) { map, pair -> map[pair.first] = pair.second }
    }
}
