/*
 * Runs the event enricher with a counting geo lookup, a failing Watson lookup, a one-field
 * configuration and a network handler that changes nothing. Each test enriches a property set, or
 * none, and reads the resulting map. That map also gets the client info under the key client.
 */
package com.permutive.android.event

import arrow.core.None
import arrow.core.Some
import com.permutive.android.EventProperties
import com.permutive.android.config.ConfigProvider
import com.permutive.android.config.api.model.SdkConfiguration
import com.permutive.android.event.api.model.ClientInfo
import com.permutive.android.event.api.model.GeoInfo
import com.permutive.android.event.api.model.GeoIspInformation
import com.permutive.android.event.api.model.WatsonInformation
import com.permutive.android.network.NetworkErrorHandler
import io.reactivex.CompletableTransformer
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * Event enrichment: the placeholders an app puts in its event properties ($ip_geo_info, ...) are
 * replaced with the looked-up values before the event is stored.
 */
class EventEnricherImplTest {

    private val client = ClientInfo(null, null, null, "Home", "android", "agent")

    private val config: ConfigProvider = object : ConfigProvider {
        override val configuration: Observable<SdkConfiguration> = Observable.just(SdkConfiguration("org"))
    }

    /**
     * Each transformer hands its stream back as is, so a lookup error reaches the enricher
     * unchanged.
     */
    private val passThrough = object : NetworkErrorHandler {
        override fun <T : Any> logError(reportClientErrors: Boolean, errorMessageFunc: () -> String) =
            SingleTransformer<T, T> { it }

        override fun logErrorCompletable(reportClientErrors: Boolean, errorMessageFunc: () -> String) =
            CompletableTransformer { it }

        override fun <T : Any> retryWhenConnected() = SingleTransformer<T, T> { it }
    }

    private val noWatson = object : WatsonInformationProvider {
        // This lookup always fails, so no Watson data enters any result here.
        override fun watsonInformation(url: String): Single<WatsonInformation> = Single.error(IOException())
    }

    /**
     * calls counts geoInformation calls, which the tests compare with the lookups needed.
     */
    private fun enricher(geo: () -> Single<GeoIspInformation>, calls: AtomicInteger = AtomicInteger()) =
        EventEnricherImpl(
            object : GeoInformationProvider {
                override fun geoInformation(): Single<GeoIspInformation> {
                    calls.incrementAndGet()
                    return geo()
                }
            },
            noWatson,
            config,
            passThrough
        )

    @Test
    fun placeholdersAtAnyDepthTakeTheLookedUpValuesOnce() {
        val calls = AtomicInteger()
        val geo = GeoIspInformation(GeoInfo("NA", "CA", "Montreal", "QC", "H2X"), null, "hash1")
        // GEO_INFO sits at the top level and IP_ADDRESS_HASH one map down, and both draw on one
        // geo lookup.
        val properties = EventProperties.Builder()
            .with("geo_info", EventProperties.GEO_INFO)
            .with("screen", "home")
            .with(
                "user_info",
                EventProperties.Builder().with("ip", EventProperties.IP_ADDRESS_HASH).build()
            )
            .build()

        val enriched = enricher({ Single.just(geo) }, calls).enrich(Some(properties), client).blockingGet()

        // GEO_INFO becomes a map of the GeoInfo fields under these keys.
        assertEquals(
            mapOf("continent" to "NA", "country" to "CA", "city" to "Montreal", "province" to "QC", "postal_code" to "H2X"),
            enriched["geo_info"]
        )
        assertEquals("home", enriched["screen"])
        // The nested placeholder takes the hash from the same answer.
        assertEquals(mapOf("ip" to "hash1"), enriched["user_info"])
        assertEquals(client, enriched["client"])
        // Two placeholders need only one call, because the lookup is made once and shared.
        assertEquals(1, calls.get())
    }

    @Test
    fun aFailedLookupDropsItsPlaceholdersAndKeepsTheEvent() {
        val properties = EventProperties.Builder()
            .with("geo_info", EventProperties.GEO_INFO)
            .with("screen", "home")
            .build()

        val enriched = enricher({ Single.error(IOException("offline")) }).enrich(Some(properties), client).blockingGet()

        // The failed placeholder's key is removed while screen stays, and the map still comes back
        // rather than an error.
        assertFalse(enriched.containsKey("geo_info"))
        assertEquals("home", enriched["screen"])
    }

    @Test
    fun noPropertiesSkipTheLookups() {
        val calls = AtomicInteger()

        val enriched = enricher({ Single.error(IOException()) }, calls).enrich(None, client).blockingGet()

        // With None, the result holds only client and the geo lookup is never called.
        assertEquals(mapOf<String, Any>("client" to client), enriched)
        assertEquals(0, calls.get())
    }
}
