/*
 * Tests UseCaseRefreshJwtLogin.doJwtRefresh with in-memory fakes. Tokens keeps the access and
 * refresh tokens in two fields. Login returns one fixed answer to every call and records the token
 * it was given for a refresh. On success, the test checks that the refresh token already held by
 * BondApiAuthManager was sent, and that the new pair reached both Tokens and the auth manager. It
 * also checks that JwtTokenSessionManager no longer reports an expired access token. On failure,
 * it checks that the error code comes back unchanged and that Tokens stays empty.
 */
package evdanix.awl.repositories.usecases

import bond.core.BondApiAuthManager
import bond.usermgmt.model.UserMgmtLogin
import com.google.gson.Gson
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.network.core.IJwtTokenManager
import evdanix.awl.network.core.JwtTokenSessionManager
import evdanix.awl.repositories.LoginRepo
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // JwtUtil decodes with android.util.Base64
class UseCaseRefreshJwtLoginTest {

    /**
     * getBasicToken and getAccessTokenExpirationTime always answer null and saveExpiresIn discards
     * its value; clearAllTokens nulls both fields.
     */
    private class Tokens : IJwtTokenManager {
        var access: String? = null
        var refresh: String? = null
        override suspend fun getBasicToken(): String? = null
        override suspend fun getAccessJwt() = access
        override suspend fun getRefreshJwt() = refresh
        override suspend fun clearAllTokens() { access = null; refresh = null }
        override suspend fun saveRefreshJwt(token: String) { refresh = token }
        override suspend fun saveAccessJwt(token: String) { access = token }
        override suspend fun saveExpiresIn(expiresIn: Int) = Unit
        override suspend fun getAccessTokenExpirationTime(): Long? = null
    }

    /**
     * doJwtRefresh stores the token it receives before returning the fixed answer; the other calls
     * return the answer without recording anything.
     */
    private class Login(val answer: ApiResponse<UserMgmtLogin>) : LoginRepo {
        var sentRefreshToken: String? = null
        override suspend fun doJwtRefresh(token: String) = answer.also { sentRefreshToken = token }
        override suspend fun doEmailAuthentication(emailAddress: String, password: String) = answer
        override suspend fun doAuthorization(profileId: String, pin: String?) = answer
        override suspend fun doMagicLinkAuthentication(magicLink: String) = answer
    }

    /**
     * JWT-shaped text: the parts "{}", a payload with profile_id p1, and "sig", each
     * base64url-encoded without padding and joined with dots.
     */
    private val jwt = listOf("{}", """{"profile_id":"p1"}""", "sig")
        .joinToString(".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }

    @Test
    fun refreshSendsTheStoredRefreshTokenAndKeepsTheNewPairEverywhere() = runBlocking {
        // The refresh answer is parsed from JSON as a response body would be: the new access token
        // is jwt, the new refresh token is new-r, and expires_in is 3600.
        val body = Gson().fromJson(
            """{"access_token":"$jwt","refresh_token":"new-r","expires_in":3600}""", UserMgmtLogin::class.java
        )
        val login = Login(ApiResponse.Success(body))
        // old-r is the refresh token the use case has to read from the auth manager and send.
        val auth = BondApiAuthManager().apply { refresh = "old-r" }
        val tokens = Tokens()
        val session = JwtTokenSessionManager()

        val result = UseCaseRefreshJwtLogin(login, auth, tokens, session).doJwtRefresh()

        // A successful refresh returns ApiResponse.Success(Unit), compared by equality rather than
        // by type alone.
        assertEquals(ApiResponse.Success(Unit), result)
        assertEquals("old-r", login.sentRefreshToken)
        assertEquals(jwt, tokens.access)
        assertEquals("new-r", tokens.refresh)
        assertEquals(jwt, auth.jwt)
        assertEquals("new-r", auth.refresh)
        assertTrue(auth.isAuthorized)
        assertFalse(session.isAccessTokenExpired())
    }

    @Test
    fun aFailedRefreshComesBackAsTheSameErrorAndStoresNothing() = runBlocking {
        val tokens = Tokens()
        val result = UseCaseRefreshJwtLogin(
            Login(ApiResponse.Error(401, "expired")), BondApiAuthManager(), tokens, JwtTokenSessionManager()
        ).doJwtRefresh()

        // If the result is not an Error, the cast throws, which fails the test as well.
        assertEquals(401, (result as ApiResponse.Error).code)
        assertNull(tokens.access)
        assertNull(tokens.refresh)
    }
}
