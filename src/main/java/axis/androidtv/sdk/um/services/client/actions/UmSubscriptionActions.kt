/*
 * Fetches the user's subscriptions as an Rx Single. The subscriptions service proxy is built once
 * from the rest client. Each call converts failed responses through the UM error transformer, then
 * applies the schedulers from the injected singles contract.
 */
package axis.androidtv.sdk.um.services.client.actions

import axis.android.sdk.common.rx.RxUtils
import axis.androidtv.sdk.um.services.client.api.SubscriptionServiceApi
import axis.androidtv.sdk.um.services.client.model.subscription.SubscriptionDto
import axis.androidtv.sdk.um.services.client.network.UmResponseTransformers
import axis.androidtv.sdk.um.services.client.network.UmRestClient
import axis.androidtv.sdk.um.services.client.network.UmServiceIdentifier

import io.reactivex.Single

class UmSubscriptionActions(
        restClient: UmRestClient,
        private val singlesContract: RxUtils.SinglesContract = RxUtils.Singles
) {

    /**
     * Created once per instance, so every getSubscriptions call reuses this proxy.
     */
    private val service: SubscriptionServiceApi = restClient.create(UmServiceIdentifier.SUBSCRIPTIONS)

    /**
     * Errors are converted before the contract's schedulers are applied.
     */
    fun getSubscriptions(): Single<List<SubscriptionDto>> = service.subscriptions
            .compose(UmResponseTransformers.createSingleResponseTransformer())
            .compose(singlesContract.setSchedulersK())
}
