/*
 * Returns the shared JasperConfiguration.authToken subject, so every instance reads and emits the
 * same token state.
 */
package ca.zenvazo.jasper.authentication

import ca.zenvazo.jasper.JasperConfiguration
import ca.zenvazo.jasper.player.models.JasperAuthToken
import com.mirego.trikot.streams.reactive.BehaviorSubject

internal class AuthenticationRepositoryImpl : AuthenticationRepository {
    override fun getAuthToken(): BehaviorSubject<JasperAuthToken> {
        return JasperConfiguration.authToken
    }
}
