/*
 * Builds the list of live channel streams for the brand variant the app is running as. invoke
 * picks that brand's destination list from LiveDestinationType and hands it to getStreamsForBrand;
 * for Crave, a subscription-v2 config flag chooses between two lists. getStreamsForBrand resolves
 * the destinations one at a time through CAPIServices. It uses the global call for global
 * destinations and the postal-code call for the rest, then gathers the responses into one list and
 * stamps every item with its destination name. A variant that matches no brand check throws
 * UnknownVariantException.
 */
package axis.androidtv.sdk.app.template.page.live.usecase

import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.config.CustomFieldsUtils
import axis.android.sdk.client.content.ContentActions

import bell.exceptions.UnknownVariantException
import bell.util.ConfigUtil

import capi.identity.CapiConstants
import capi.identity.repositories.net.model.ChannelStreams
import capi.identity.repositories.net.model.LiveDestinationType
import capi.identity.services.CAPIServices

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class GetStreamsUseCaseImpl @Inject constructor(private val capiServices: CAPIServices,
                                                private val sessionManager: SessionManager,
                                                private val contentActions: ContentActions) : GetStreamsUseCase {
    companion object {
        /**
         * Passed as the same fixed argument to both the global and the postal-code resolve calls.
         */
        private const val CAPI_STREAM = "stream"
    }

    /**
     * The postal code is read once here but only reaches non-global destinations. The brand checks
     * run top to bottom and the first true one wins.
     */
    override fun invoke(): Single<List<ChannelStreams>> {
        val postalCode = sessionManager.postalCode
        return when {
            ConfigUtil.isCrave() -> {
                // A missing or non-"On" custom field falls back to the older craveChannels list.
                if (isSubscriptionV2Enabled()) {
                    val craveSubscriptionV2Channels = LiveDestinationType.craveSubscriptionV2Channels
                    getStreamsForBrand(craveSubscriptionV2Channels, postalCode)
                } else {
                    val craveChannels = LiveDestinationType.craveChannels
                    getStreamsForBrand(craveChannels, postalCode)
                }
            }
            ConfigUtil.isCtv() -> {
                val ctvChannels = LiveDestinationType.ctvChannels
                this.getStreamsForBrand(ctvChannels, postalCode)
            }
            ConfigUtil.isNoovo() -> {
                val noovoChannels = LiveDestinationType.noovoChannels
                // Noovo is the only branch that overrides the defaults, passing "maxis" as
                // platform and "fr" as language instead of CAPI_PLATFORM and "en".
                this.getStreamsForBrand(noovoChannels, postalCode, "maxis", "fr")
            }
            ConfigUtil.isTsn() -> {
                val tsnChannels = LiveDestinationType.tsnChannels
                this.getStreamsForBrand(tsnChannels, postalCode)
            }
            else -> throw UnknownVariantException()
        }
    }

    private fun getStreamsForBrand(liveDestinationList: List<LiveDestinationType>,
                                   postalCode: String,
                                   capiPlatform: String = CapiConstants.CAPI_PLATFORM,
                                   lang: String = "en"): Single<List<ChannelStreams>> {
        // concatMapSingle waits for each request before starting the next, so results come out in
        // destination order, which the index tagging below depends on. An empty destination list
        // yields an empty list, and one failed request fails the whole Single. On failure
        // doOnEvent gets a null result, hence the safe call.
        return Observable.fromIterable(liveDestinationList)
                .concatMapSingle {

                    if (it.isGlobal) {
                        resolveGlobalStreams(it.destinationName, it.collectionId, capiPlatform, lang)
                    } else {
                        resolveStreams(it.destinationName, it.collectionId, postalCode, capiPlatform, lang)
                    }

                }
                .toList()
                .doOnEvent { result, _ ->
                    // Results arrive in the same order as the destinations, so tag each item by index
                    result?.forEachIndexed { index, it ->
                        it.items.forEach { item -> item.destination = liveDestinationList[index].destinationName }
                    }
                }

    }

    private fun resolveStreams(destination: String,
                               collectionId: String,
                               postalCode: String,
                               capiPlatform: String,
                               lang: String): Single<ChannelStreams> {
        // Unlike the global call, this one sends the postal code, so the response can depend on
        // the user's region.
        return capiServices.resolveChannel(destination, capiPlatform, collectionId, CAPI_STREAM, postalCode, lang)
    }

    private fun resolveGlobalStreams(destination: String,
                                     collectionId: String,
                                     capiPlatform: String,
                                     lang: String): Single<ChannelStreams> {
        return capiServices.resolveGlobalChannel(destination, capiPlatform, collectionId, CAPI_STREAM, lang)
    }

    /**
     * True only when the subscription-v2 custom field equals "On" exactly, case included; an
     * absent field gives false.
     */
    private fun isSubscriptionV2Enabled(): Boolean {
        return contentActions.configActions.configModel
                .getCustomField(CustomFieldsUtils.getSubscriptionV2CustomField())
                .map { value -> value == "On" }
                .orElse(false)!!
    }
}
