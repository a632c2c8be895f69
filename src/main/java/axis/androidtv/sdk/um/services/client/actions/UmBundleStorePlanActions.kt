/*
 * Fetches the bundle store plans for one language, brand and store from the user-management
 * service. The API proxy is created once in init. Each call is unwrapped by UmResponseTransformers
 * and then scheduled with the fixed RxUtils.Singles schedulers.
 */
package axis.androidtv.sdk.um.services.client.actions

import axis.android.sdk.common.rx.RxUtils
import axis.androidtv.sdk.um.services.client.api.BundleStorePlanApi
import axis.androidtv.sdk.um.services.client.model.catalog.BundleStorePlanDto
import axis.androidtv.sdk.um.services.client.network.UmResponseTransformers
import axis.androidtv.sdk.um.services.client.network.UmRestClient
import axis.androidtv.sdk.um.services.client.network.UmServiceIdentifier
import io.reactivex.Single

class UmBundleStorePlanActions internal constructor(restClient: UmRestClient) {
    private val service: BundleStorePlanApi

    init {
        service = restClient.create(UmServiceIdentifier.BUNDLE_STORE_PLAN) as BundleStorePlanApi
    }

    fun getAllByStoreNameAndBrandName(
        language: String,
        brand: String,
        store: String
    ): Single<List<BundleStorePlanDto>?> {
        // The arguments pass straight through in the same order, and the result may be null.
        return service.getAllByStoreNameAndBrandName(language, brand, store)
            .compose(UmResponseTransformers.createSingleResponseTransformer())
            .compose(RxUtils.Singles.setSchedulers())

    }
}
