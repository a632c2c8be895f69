/*
 * Wraps one AdManagerAdRequest.Builder and forwards each setter to it. Every setter returns this
 * wrapper, so calls can be chained. Only build adds Permutive data, by passing the wrapped builder
 * to buildWithPermutiveTargeting. As a result, segments, time and user id are read when build
 * runs, not when the wrapper is created.
 */
package com.permutive.android.ads

import android.location.Location
import android.os.Bundle
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.mediation.MediationExtrasReceiver
import com.google.android.gms.ads.mediation.NetworkExtras
import com.google.android.gms.ads.mediation.customevent.CustomEvent
import com.permutive.android.PermutiveSdk

/**
 * Build [AdManagerAdRequest]s enriched with Permutive data
 *
 * @param permutive Permutive SDK instance that builder will use to enrich requests
 */
class PermutiveAdManagerAdRequestBuilder(
    private val permutive: PermutiveSdk,
) {
    /**
     * Each wrapper owns this one builder. Calling build a second time runs the Permutive targeting
     * step on the same builder again before building.
     */
    private val builder = AdManagerAdRequest.Builder()

    /**
     * apply returns this wrapper rather than the Google builder, so chained calls stay on the
     * wrapper and still end in the Permutive-enriched build.
     */
    fun addKeyword(keyword: String) = apply { builder.addKeyword(keyword) }

    @Deprecated(message = "Deprecated by AdRequest.Builder")
    fun addNetworkExtras(networkExtras: NetworkExtras) =
        apply { builder.addNetworkExtras(networkExtras) }

    fun addNetworkExtrasBundle(
        adapterClass: Class<out MediationExtrasReceiver>,
        networkExtras: Bundle,
    ) = apply { builder.addNetworkExtrasBundle(adapterClass, networkExtras) }

    fun addCustomEventExtrasBundle(
        adapterClass: Class<out CustomEvent>,
        customEventExtras: Bundle,
    ) = apply { builder.addCustomEventExtrasBundle(adapterClass, customEventExtras) }

    fun setContentUrl(contentUrl: String) = apply { builder.setContentUrl(contentUrl) }

    fun setNeighboringContentUrls(neighboringContentUrls: MutableList<String>) =
        apply { builder.setNeighboringContentUrls(neighboringContentUrls) }

    fun setLocation(location: Location) = apply { builder.setLocation(location) }

    fun setRequestAgent(requestAgent: String) = apply { builder.setRequestAgent(requestAgent) }

    fun setHttpTimeoutMillis(httpTimeoutMills: Int) =
        apply { builder.setHttpTimeoutMillis(httpTimeoutMills) }

    fun setPublisherProvidedId(publisherProviderId: String) =
        apply { builder.setPublisherProvidedId(publisherProviderId) }

    /**
     * Caller targeting goes onto the same builder that later gets Permutive's keys permutive,
     * ptime and puid. Reusing one of those keys here therefore meets Permutive's values added at
     * build time.
     */
    fun addCustomTargeting(
        key: String,
        value: String,
    ) = apply { builder.addCustomTargeting(key, value) }

    fun addCustomTargeting(key: String, values: MutableList<String>) =
        apply { builder.addCustomTargeting(key, values) }

    fun addCategoryExclusion(categoryExclusion: String) =
        apply { builder.addCategoryExclusion(categoryExclusion) }

    /**
     * Build the [AdManagerAdRequest], enriched with Permutive segments, the current time
     * and the current user id.
     */
    fun build(): AdManagerAdRequest = builder.buildWithPermutiveTargeting(permutive)
}
