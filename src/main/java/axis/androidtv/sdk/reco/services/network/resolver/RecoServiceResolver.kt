/*
 * Gives a caller that holds only a RecoServiceIdentifier the service interface class it needs;
 * BOOKMARK maps to the V2 bookmark operations interface.
 */
package axis.androidtv.sdk.reco.services.network.resolver

import axis.android.sdk.common.codegen.ServiceResolver
import axis.androidtv.sdk.reco.services.api.BookmarkServiceOperationsV2Api
import axis.androidtv.sdk.reco.services.network.RecoServiceIdentifier

/**
 * The Retrofit interface of each recommendations service.
 */
class RecoServiceResolver : ServiceResolver<RecoServiceIdentifier> {
    /**
     * The cast is unchecked, so a wrong TService fails only where the class is later used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TService> resolve(key: RecoServiceIdentifier): Class<TService> = when (key) {
        RecoServiceIdentifier.BOOKMARK -> BookmarkServiceOperationsV2Api::class.java
    } as Class<TService>
}
