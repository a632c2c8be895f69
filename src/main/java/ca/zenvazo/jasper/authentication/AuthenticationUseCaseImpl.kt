/*
 * Derives authentication state from the repository's token subject. Two publishers are built once
 * at construction and both drop repeated values: one gives a bearer header value, cleared while
 * the custom content override is enabled, and the other gives an authenticated flag. The
 * synchronous getters read the subject's current value. jwtPayload parses and decodes the access
 * token again on every read.
 */
package ca.zenvazo.jasper.authentication

import ca.zenvazo.jasper.JasperConfiguration
import ca.zenvazo.jasper.jwt.JwtParser
import ca.zenvazo.jasper.jwt.JwtPayload
import ca.zenvazo.jasper.jwt.impl.JwtParserImpl
import ca.zenvazo.jasper.player.models.JasperAuthToken
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.utils.JasperOptional
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.map
import kotlinx.serialization.json.Json
import org.reactivestreams.Publisher

/**
 * Implementation of [JasperAuthenticationUseCase], based of the [AuthenticationRepository].
 */
internal class AuthenticationUseCaseImpl(
    private val authenticationRepository: AuthenticationRepository,
    private val jwtParser: JwtParser = JwtParserImpl()
) : JasperAuthenticationUseCase {

    /**
     * A Value whose accessToken is "abc" emits "Bearer abc", and NotSet emits an empty optional.
     * The override flag is read only when a distinct token arrives, so toggling the flag alone
     * emits nothing.
     */
    private val bearerAuthToken: Publisher<JasperOptional<String>> =
        authenticationRepository.getAuthToken().distinctUntilChanged().map { jasperAuthToken ->
            if (JasperConfiguration.customContentOverride.enabled) {
                JasperOptional(null)
            } else {
                when (jasperAuthToken) {
                    is JasperAuthToken.Value -> JasperOptional("Bearer ${jasperAuthToken.accessToken}")
                    is JasperAuthToken.NotSet -> JasperOptional(null)
                }
            }
        }

    /**
     * Deduplicates after mapping, so a refresh from one Value to another still emits true only
     * once.
     */
    private val isAuthenticated: Publisher<Boolean> =
        authenticationRepository.getAuthToken().map { authToken ->
            authToken is JasperAuthToken.Value
        }.distinctUntilChanged()

    /**
     * Falls back to NotSet while the subject has no value yet.
     */
    override val authToken: JasperAuthToken
        get() = authenticationRepository.getAuthToken().value ?: JasperAuthToken.NotSet

    override val accessToken: String?
        get() = (authToken as? JasperAuthToken.Value)?.accessToken

    override val refreshToken: String?
        get() = (authToken as? JasperAuthToken.Value)?.refreshToken

    /**
     * Yields null when there is no access token, when the parser returns null, or when decoding
     * the payload fails; only the last case is logged.
     */
    override val jwtPayload: JwtPayload?
        get() = accessToken?.let { accessToken ->
            jwtParser.parse(accessToken)?.let { jwt ->
                try {
                    json.decodeFromString(JwtPayload.serializer(), jwt.payload)
                } catch (exception: Exception) {
                    JasperLogger.instance.e("JasperJwt", exception.message ?: "Invalid jwt token")
                    null
                }
            }
        }

    override fun getBearerAuthToken(): Publisher<JasperOptional<String>> = bearerAuthToken

    override fun isAuthenticated(): Publisher<Boolean> = isAuthenticated

    /**
     * Declared after its use in jwtPayload, which works because that getter runs only after
     * construction. Lenient parsing and ignored unknown keys let extra or loosely formatted claims
     * still decode.
     */
    private val json: Json = Json {
        isLenient = true
        ignoreUnknownKeys = true
    }
}
