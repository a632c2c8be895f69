/*
 * Supplies the authentication token as a subject holding its latest value.
 */
package ca.zenvazo.jasper.authentication

import ca.zenvazo.jasper.player.models.JasperAuthToken
import com.mirego.trikot.streams.reactive.BehaviorSubject

interface AuthenticationRepository {
    fun getAuthToken(): BehaviorSubject<JasperAuthToken>
}
