/*
 * Gives a caller that holds only a SmartIdServiceIdentifier the service interface class it needs;
 * SMART_ID maps to SmartIdApi.
 */
package axis.androidtv.sdk.smartid.services.network.resolver

import axis.android.sdk.common.codegen.ServiceResolver
import axis.androidtv.sdk.smartid.services.api.SmartIdApi
import axis.androidtv.sdk.smartid.services.network.SmartIdServiceIdentifier

/**
 * The Retrofit interface of each smart ID service.
 */
class SmartIdServiceResolver : ServiceResolver<SmartIdServiceIdentifier> {
    /**
     * The cast is unchecked, so a wrong TService fails only where the class is later used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TService> resolve(key: SmartIdServiceIdentifier): Class<TService> = when (key) {
        SmartIdServiceIdentifier.SMART_ID -> SmartIdApi::class.java
    } as Class<TService>
}
