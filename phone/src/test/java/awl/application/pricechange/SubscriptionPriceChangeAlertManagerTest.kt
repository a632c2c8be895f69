package awl.application.pricechange

import android.content.Context
import android.util.Base64
import awl.application.prefs.PriceChangePreference
import bond.core.BondApiAuthManager
import bond.usermgmt.model.ActiveSubscription
import bond.usermgmt.model.PriceChangeMode
import bond.usermgmt.model.PriceChangeState
import bond.usermgmt.model.SubscriptionPriceChangeDetails
import bond.usermgmt.model.SubscriptionState
import evdanix.awl.core.application.AppData
import evdanix.awl.core.application.AwlRemoteConfig
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.session.LanguageManager
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.network.core.IJwtTokenManager
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import awl.application.profile.login.chooser.ProfileChooserViewModelTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The home page's price-change alert: shown to a signed-in Google subscriber within the notice period of a confirmed increase. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileChooserViewModelTest.TokensApp::class) // the alert manager alone, not the app's Hilt graph
class SubscriptionPriceChangeAlertManagerTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private val brand = Proxy.newProxyInstance(
        BrandConfiguration::class.java.classLoader, arrayOf(BrandConfiguration::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "defaultLanguage" -> "en"
            "enabledLanguages" -> listOf("en", "fr")
            "isEnglishEnabled", "isFrenchEnabled" -> true
            else -> throw UnsupportedOperationException(method.name)
        }
    } as BrandConfiguration

    private val noTokens = object : IJwtTokenManager {
        override suspend fun getBasicToken(): String? = null
        override suspend fun getAccessJwt(): String? = null
        override suspend fun getRefreshJwt(): String? = null
        override suspend fun clearAllTokens() {}
        override suspend fun saveRefreshJwt(token: String) {}
        override suspend fun saveAccessJwt(token: String) {}
        override suspend fun saveExpiresIn(expiresIn: Int) {}
        override suspend fun getAccessTokenExpirationTime(): Long? = null
    }

    /** A signed-in (profile in the token) Google in-app subscriber whose subscription server answers [answer]. */
    private fun manager(answer: ActiveSubscription): SubscriptionPriceChangeAlertManager {
        val appData = AppData(context).apply { storeName = "google" }
        val apiAuth = BondApiAuthManager()
        val claims = Base64.encodeToString("""{"profile_id":"p1"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        apiAuth.setUpBy("e30.$claims.sig")
        val authManager = AuthManager(appData, apiAuth, LanguageManager(appData, brand), noTokens)
        val repo = object : ISubscriptionPriceChangeRepo {
            override suspend fun getActiveSubscription(): ApiResponse<ActiveSubscription> = ApiResponse.Success(answer)
        }
        return SubscriptionPriceChangeAlertManager(repo, authManager, PriceChangePreference(context)).apply {
            updatePriceChangeDetailsFromRemoteConfig(
                AwlRemoteConfig.PriceChangeDetails(
                    noticePeriodDays = 30,
                    priceChangeApplicableOn = listOf(AwlRemoteConfig.PriceChangeApplicableOn("monthly", "Monthly", "Mensuel", 9.99, 12.99))
                )
            )
        }
    }

    private fun subscription(chargeIn: Duration, mode: PriceChangeMode = PriceChangeMode.PRICE_INCREASE) = ActiveSubscription(
        subscriptionId = "monthly",
        renewalAuto = true,
        subscriptionState = SubscriptionState.ACTIVE,
        subscriptionPriceChangeDetails = SubscriptionPriceChangeDetails(
            newPrice = "12.99",
            priceChangeMode = mode,
            priceChangeState = PriceChangeState.CONFIRMED,
            expectedNewPriceChargeTime = Instant.now().plus(chargeIn).toString()
        )
    )

    @Test
    fun confirmedIncreaseWithinTheNoticePeriodRaisesTheAlertOnce() = runBlocking {
        val manager = manager(subscription(Duration.ofDays(10)))

        assertTrue(manager.isPriceChangeAlertConditionMet())
        val (title, message) = manager.getAlertMessageDetails("en", context)!!
        assertEquals("Price increase", title)
        assertTrue(message, message.startsWith("The price of Monthly goes from \$9.99 to \$12.99 on "))

        manager.setAlertSeen(true)
        assertFalse(manager.isPriceChangeAlertConditionMet())
    }

    @Test
    fun noAlertBeforeTheNoticePeriodOpens() = runBlocking {
        assertFalse(manager(subscription(Duration.ofDays(60))).isPriceChangeAlertConditionMet())
    }
}
