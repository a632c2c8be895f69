/*
 * Checks that UseCaseRTEPrimaryLogin.doShortCodeLogIn answers with ApiResponse.Error for a
 * UserMgmtShortCode built with no arguments. A real RTEAuthManager is built on AppData from the
 * Robolectric application. Each repository the path is not expected to touch is a proxy from
 * unused(), so any call into it throws instead of passing quietly. The same loginRepo and
 * graphQLRepo objects go both to the use case and to the UseCaseAuthorization it is given.
 */
package evdanix.awl.repositories.usecases

import awl.application.NoTokens
import awl.application.TokensApp
import awl.application.languageBrand
import bond.usermgmt.model.UserMgmtShortCode
import com.google.gson.Gson
import evdanix.awl.core.application.AppData
import evdanix.awl.core.application.ProfileHolder
import evdanix.awl.core.session.LanguageManager
import evdanix.awl.core.session.RTEAuthManager
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.network.core.ILogoutNotifiable
import evdanix.awl.repositories.ILoginRepo
import evdanix.awl.repositories.IProfileRepo
import evdanix.awl.repositories.IRTEGraphQLRepo
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TokensApp::class) // the use case alone, not the app's Hilt graph
class UseCaseRTEPrimaryLoginTest {

    /** A collaborator the path under test never calls: any call throws. */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as T

    @Test
    fun aShortCodeWithoutAnIdComesBackAsAnError() = runBlocking {
        // AppData and LanguageManager get the Robolectric application as their Android context, so
        // no device is needed.
        val appData = AppData(RuntimeEnvironment.getApplication())
        // A logout flow with no replay that nothing in this test emits to.
        val loggedOut = object : ILogoutNotifiable { override val logoutEvent = MutableSharedFlow<Unit>() }
        // A cancelled scope: the manager restores no stored login here.
        val authManager = RTEAuthManager(
            appData, LanguageManager(appData, languageBrand()), NoTokens, loggedOut, CoroutineScope(Job().apply { cancel() }),
            ProfileHolder(unused(), Gson()), Dispatchers.Unconfined
        )
        // Kept in a val because the same instance is handed to both use cases; any call throws
        // UnsupportedOperationException carrying the method name.
        val loginRepo = unused<ILoginRepo>()
        val graphQLRepo = unused<IRTEGraphQLRepo>()
        // UseCaseAuthorization shares the repositories and auth manager above and runs on
        // Dispatchers.Unconfined, so its work stays on the runBlocking thread.
        val useCase = UseCaseRTEPrimaryLogin(
            loginRepo, unused<IProfileRepo>(), authManager, graphQLRepo,
            UseCaseAuthorization(loginRepo, graphQLRepo, authManager, Dispatchers.Unconfined)
        )

        // Only the result's type is checked, not its code or message.
        assertTrue(useCase.doShortCodeLogIn(UserMgmtShortCode()) is ApiResponse.Error)
    }
}
