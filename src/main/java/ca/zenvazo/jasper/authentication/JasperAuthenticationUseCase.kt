package ca.zenvazo.jasper.authentication

import ca.zenvazo.jasper.jwt.JwtPayload
import ca.zenvazo.jasper.player.models.JasperAuthToken
import ca.zenvazo.jasper.utils.JasperOptional
import org.reactivestreams.Publisher

/**
 * The viewer's sign-in as the player sees it: the current tokens, the claims of the access token, the bearer
 * header value and whether someone is signed in.
 */
interface JasperAuthenticationUseCase {
    val authToken: JasperAuthToken
    val accessToken: String?
    val refreshToken: String?
    val jwtPayload: JwtPayload?

    fun getBearerAuthToken(): Publisher<JasperOptional<String>>

    fun isAuthenticated(): Publisher<Boolean>
}
