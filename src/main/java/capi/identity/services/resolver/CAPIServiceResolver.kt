package capi.identity.services.resolver

import axis.android.sdk.common.codegen.ServiceResolver
import capi.identity.repositories.net.endpoints.CAPILiveEndPoint
import capi.identity.repositories.net.endpoints.CapiContentEndPoint

/**
 * Maps each CAPI key to the Retrofit interface the rest client creates for it.
 */
class CAPIServiceResolver : ServiceResolver<CAPIServiceIdentifier> {

    @Suppress("UNCHECKED_CAST")
    override fun <TService> resolve(key: CAPIServiceIdentifier): Class<TService> = when (key) {
        CAPIServiceIdentifier.CONTENT -> CapiContentEndPoint::class.java
        CAPIServiceIdentifier.LIVE -> CAPILiveEndPoint::class.java
    } as Class<TService>
}
