/*
 * Turns lookup responses into the plain maps, lists and strings used as enrichment values, and
 * reads the two enrichment wait settings from the SDK configuration. Every map builder here passes
 * key-value pairs through nonNullValues, so a field that is null in the response is left out of
 * the map rather than stored as null. When a whole sub-object is missing, the property itself
 * becomes null instead of an empty map or list.
 */
package com.permutive.android.event

import com.permutive.android.config.ConfigProvider
import com.permutive.android.config.api.model.SdkConfiguration
import com.permutive.android.event.api.model.GeoIspInformation
import com.permutive.android.event.api.model.WatsonInformation
import com.permutive.android.event.api.model.WatsonLC
import com.permutive.android.event.api.model.WatsonTR
import io.reactivex.Observable

/*
 * The values an event property placeholder ($ip_geo_info, $alchemy_keywords, ...) is replaced with
 * by the event enricher: plain maps and lists, so they are stored and sent as JSON objects. A
 * null result leaves the placeholder's key out.
 */

internal fun ConfigProvider.config(): Observable<SdkConfiguration> = configuration

/** Seconds to wait for the geo/ISP lookup; negative disables it. */
internal fun SdkConfiguration.geoIspTimeout(): Int = geoIspEnrichmentWaitInSeconds

/** Seconds to wait for the page classification lookup; negative disables it. */
internal fun SdkConfiguration.watsonTimeout(): Int = watsonEnrichmentWaitInSeconds

/**
 * Example: geoInfo with country "GB" and city null gives a map holding country but no city key; a
 * null geoInfo gives null, not an empty map.
 */
internal val GeoIspInformation.geoInformation: Map<String, Any>?
    get() = geoInfo?.let {
        nonNullValues(
            "continent" to it.continent,
            "country" to it.country,
            "city" to it.city,
            "province" to it.province,
            "postal_code" to it.postCode
        )
    }

internal val GeoIspInformation.ispInformation: Map<String, Any>?
    get() = ispInfo?.let {
        nonNullValues(
            "isp" to it.isp,
            "organization" to it.organization,
            "autonomous_system_number" to it.autonomousSystemNumber,
            "autonomous_system_organization" to it.autonomousSystemOrganization
        )
    }

internal val GeoIspInformation.ipAddressHash: String?
    get() = ip_hash

internal val WatsonInformation.alchemyConcepts: List<Map<String, Any>>?
    get() = concepts?.map { it.toMap() }

internal val WatsonInformation.alchemyEntities: List<Map<String, Any>>?
    get() = entities?.map { it.toMap() }

internal val WatsonInformation.alchemyKeywords: List<Map<String, Any>>?
    get() = keywords?.map { it.toMap() }

internal val WatsonInformation.alchemyTaxonomy: List<Map<String, Any>>?
    get() = taxonomy?.map { it.toMap() }

/**
 * Three nullable steps are chained, so a null emotion, document or inner emotion all give null for
 * the whole property.
 */
internal val WatsonInformation.alchemyEmotion: Map<String, Any>?
    get() = emotion?.document?.emotion?.let {
        nonNullValues(
            "anger" to it.anger,
            "disgust" to it.disgust,
            "fear" to it.fear,
            "joy" to it.joy,
            "sadness" to it.sadness
        )
    }

internal val WatsonInformation.alchemySentiment: Map<String, Any>?
    get() = sentiment?.document?.toMap()

/**
 * Unlike alchemyTaxonomy, entries without a label are dropped instead of becoming empty maps; a
 * null taxonomy gives null and an empty one gives an empty list.
 */
internal val WatsonInformation.alchemyTaxonomyLabels: List<String>?
    get() = taxonomy?.mapNotNull { it.label }

internal val WatsonInformation.alchemyEntityNames: List<String>?
    get() = entities?.mapNotNull { it.text }

private fun WatsonTR.toMap() = nonNullValues("text" to text, "relevance" to relevance)

private fun WatsonLC.toMap() = nonNullValues("label" to label, "score" to score)

/**
 * Pairs keep their given order in the map. If every value is null the result is an empty map, not
 * null, so a present object with no fields still yields a property.
 */
private fun nonNullValues(vararg entries: Pair<String, Any?>): Map<String, Any> =
    entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
