/*
 * Builds a SubscriptionPriceChangeAlertManager from a signed-in auth manager, a repository that
 * answers with a fixed ActiveSubscription, and one remote-config product entry. It then checks
 * when the alert condition holds and what message the alert gives. The charge time is set relative
 * to now against a 30-day notice period: 10 days ahead falls inside it, and 60 days ahead falls
 * outside. Remote config supplies the product's display name and its old and new prices, and a
 * later update replaces them. Marking the alert seen turns the condition off.
 */
package awl.application.pricechange

import android.content.Context
import android.util.Base64
import awl.application.NoTokens
import awl.application.TokensApp
import awl.application.languageBrand
import awl.application.prefs.PriceChangePreference
import bond.core.BondApiAuthManager
import bond.usermgmt.model.ActiveSubscription
import bond.usermgmt.model.PriceChangeMode
import bond.usermgmt.model.PriceChangeState
import bond.usermgmt.model.SubscriptionPriceChangeDetails
import bond.usermgmt.model.SubscriptionState
import evdanix.awl.core.application.AppData
import evdanix.awl.core.application.AwlRemoteConfig
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.session.LanguageManager
import evdanix.awl.core.util.ApiResponse
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The home page's price-change alert: shown to a signed-in Google subscriber within the notice period of a confirmed increase. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TokensApp::class) // the alert manager alone, not the app's Hilt graph
class SubscriptionPriceChangeAlertManagerTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * The brand comes from the shared test helper and is needed to build the LanguageManager.
     */
    private val brand = languageBrand()



    /** A signed-in (profile in the token) Google in-app subscriber whose subscription server answers [answer]. */
    private fun manager(answer: ActiveSubscription): SubscriptionPriceChangeAlertManager {
        val appData = AppData(context).apply { storeName = "google" }
        val apiAuth = BondApiAuthManager()
        // URL-safe Base64 without line wraps makes the claims usable as the middle segment of a
        // dot-separated token.
        val claims = Base64.encodeToString("""{"profile_id":"p1"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        // A three-part, dot-separated token with the encoded claims in the middle segment.
        apiAuth.setUpBy("e30.$claims.sig")
        val authManager = AuthManager(appData, apiAuth, LanguageManager(appData, brand), NoTokens)
        // The repository returns the same subscription on every call, so repeated checks see the
        // same data.
        val repo = object : ISubscriptionPriceChangeRepo {
            override suspend fun getActiveSubscription(): ApiResponse<ActiveSubscription> = ApiResponse.Success(answer)
        }
        // Remote config is applied at construction. Each test therefore starts with a 30-day
        // notice period, so a charge 10 days out is 20 days inside the window.
        return SubscriptionPriceChangeAlertManager(repo, authManager, PriceChangePreference(context)).apply {
            updatePriceChangeDetailsFromRemoteConfig(
                AwlRemoteConfig.PriceChangeDetails(
                    noticePeriodDays = 30,
                    priceChangeApplicableOn = listOf(AwlRemoteConfig.PriceChangeApplicableOn("monthly", "Monthly", "Mensuel", 9.99, 12.99))
                )
            )
        }
    }

    /**
     * The charge time is now plus chargeIn, written as an ISO-8601 instant. The mode defaults to
     * an increase, and this helper always sets the state to CONFIRMED with a new price of 12.99.
     */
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

        // A charge 10 days away under a 30-day notice period falls inside the window.
        assertTrue(manager.isPriceChangeAlertConditionMet())
        val (title, message) = manager.getAlertMessageDetails("en", context)!!
        assertEquals("Price increase", title)
        // The message ends with the charge date, which moves with now, so only its start is
        // compared.
        assertTrue(message, message.startsWith("The price of Monthly goes from \$9.99 to \$12.99 on "))

        // Once the alert is marked seen, the condition turns false even though the subscription is
        // unchanged.
        manager.setAlertSeen(true)
        assertFalse(manager.isPriceChangeAlertConditionMet())
    }

    @Test
    fun noAlertBeforeTheNoticePeriodOpens() = runBlocking {
        // A charge 60 days ahead is 30 days before the 30-day window opens.
        assertFalse(manager(subscription(Duration.ofDays(60))).isPriceChangeAlertConditionMet())
    }

    @Test
    fun anIncreaseWithoutItsNewPriceShowsTheConfiguredOne() = runBlocking {
        val answer = subscription(Duration.ofDays(10))
        // Only the subscription's new price is removed, so the 12.99 in the message must come from
        // the remote-config entry.
        val manager = manager(answer.copy(subscriptionPriceChangeDetails = answer.subscriptionPriceChangeDetails!!.copy(newPrice = null)))

        assertTrue(manager.isPriceChangeAlertConditionMet())
        val (_, message) = manager.getAlertMessageDetails("en", context)!!
        assertTrue(message, message.startsWith("The price of Monthly goes from \$9.99 to \$12.99 on "))
    }

    @Test
    fun aLaterRemoteConfigReplacesTheProductsNameAndPrices() = runBlocking {
        val manager = manager(subscription(Duration.ofDays(10)))
        // A second update on the same manager changes the name and the old price, and the message
        // follows these later values.
        manager.updatePriceChangeDetailsFromRemoteConfig(
            AwlRemoteConfig.PriceChangeDetails(
                noticePeriodDays = 30,
                priceChangeApplicableOn = listOf(AwlRemoteConfig.PriceChangeApplicableOn("monthly", "Monthly Plus", "Mensuel Plus", 10.99, 12.99))
            )
        )

        assertTrue(manager.isPriceChangeAlertConditionMet())
        val (_, message) = manager.getAlertMessageDetails("en", context)!!
        assertTrue(message, message.startsWith("The price of Monthly Plus goes from \$10.99 to \$12.99 on "))
    }
}
