package bond

import bond.core.BondProvider
import bond.papi.PapiApiClient
import bond.reco.RecoApiClient
import bond.usermgmt.UserMgmtApiClient
import ca.zenvazo.lib.bond.api.capi.CapiApiClient

/**
 * Makes a new API client of the given service for each request, with the requested Authorization
 * header, over the endpoints and session of [bondProvider].
 */
class BondApiClientProvider(private val bondProvider: BondProvider) {

    fun newUserMgmtInstance(method: SimpleBondApiClient.AuthorizationMethod): UserMgmtApiClient =
        UserMgmtApiClient(bondProvider).also { it.setAuthorizationMethod(method) }

    fun newRecoInstance(method: SimpleBondApiClient.AuthorizationMethod): RecoApiClient =
        RecoApiClient(bondProvider).also { it.setAuthorizationMethod(method) }

    fun newPapiInstance(method: SimpleBondApiClient.AuthorizationMethod): PapiApiClient =
        PapiApiClient(bondProvider).also { it.setAuthorizationMethod(method) }

    fun newCapiInstance(method: SimpleBondApiClient.AuthorizationMethod): CapiApiClient =
        CapiApiClient(bondProvider).also { it.setAuthorizationMethod(method) }
}
