/*
 * Serves as a single entry point for home page data: it forwards the active subscription query to
 * the billing repo, and the public IP, redirect URL and smart id requests to their use cases. It
 * also turns the callback-based ad unit query into a suspend call. getSmartId sends the endpoint
 * that configureSmartIdWith stores in the smart id use case, and that endpoint is empty until
 * configuration succeeds. isSmartIdApiConfigured reports the service's configured state, and
 * cacheSmartId keeps the id in preferences.
 */
package awl.application.repos

import awl.application.network.RetrofitServiceRedirectURL
import awl.application.network.RetrofitServiceSmartId
import awl.application.prefs.PrefsSmartId
import awl.application.pricechange.ISubscriptionPriceChangeRepo
import awl.application.repos.usecases.UseCasePublicIP
import awl.application.repos.usecases.UseCaseRedirectURL
import awl.application.repos.usecases.UseCaseSmartId

import bond.precious.runnable.screen.ScreenAdUnitShoeQL
import bond.raace.model.AdUnit
import bond.shoeql.ShoeQl
import bond.usermgmt.model.ActiveSubscription

import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.repositories.ApiBillingRepo

import java.net.MalformedURLException

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import retrofit2.Response

/**
 * shoeQl is used only to build the default screenAdUnitShoeQL, so it has no effect when a
 * screenAdUnitShoeQL is passed in.
 */
class RepoHomePage(
    private val useCasePublicIP: UseCasePublicIP,
    private val useCaseRedirectURL: UseCaseRedirectURL,
    private val useCaseSmartId: UseCaseSmartId,
    private val cache: PrefsSmartId,
    private val brandConfiguration: BrandConfiguration,
    shoeQl: ShoeQl,
    private val screenAdUnitShoeQL: ScreenAdUnitShoeQL = ScreenAdUnitShoeQL(shoeQl),
    private val apiBillingRepo: ApiBillingRepo,
) : ISubscriptionPriceChangeRepo {

    override suspend fun getActiveSubscription(): ApiResponse<ActiveSubscription> {
        return apiBillingRepo.getActiveSubscriptionState()
    }

    // Resumes with null when the ad unit request fails.
    suspend fun getAdUnitScreen(id: String): AdUnit? = suspendCoroutine { continuation ->
        screenAdUnitShoeQL.execute(id, object : ScreenAdUnitShoeQL.ScreenAdUnitCallback {
            override fun onResponseSuccess(adUnit: AdUnit) {
                // The brand's custom format id replaces whatever the response carried before the
                // ad unit is handed to the caller.
                adUnit.adCustomFormatId = brandConfiguration.adCustomFormatId
                // suspendCoroutine allows only one resume, so a second callback on the same
                // request would throw IllegalStateException.
                continuation.resume(adUnit)
            }

            override fun onResponseFailure(e: RuntimeException?) {
                // The exception is dropped, so callers cannot tell the cause of a failure.
                continuation.resume(null)
            }
        })
    }

    suspend fun getPublicIP(): String {
        return useCasePublicIP.getPublicIP()
    }

    suspend fun getRedirectUrl(paramPublicIp: String): Response<RetrofitServiceRedirectURL.RedirectURL> {
        return useCaseRedirectURL.getRedirectURL(paramPublicIp)
    }

    suspend fun getSmartId(): Response<RetrofitServiceSmartId.SmartId> {
        return useCaseSmartId.getSmartId()
    }

    /**
     * A non-empty base URL that has no scheme makes the use case throw, and an empty base URL is
     * ignored.
     */
    @Throws(MalformedURLException::class)
    fun configureSmartIdWith(baseUrl: String) {
        useCaseSmartId.configureWith(baseUrl)
    }

    fun isSmartIdApiConfigured(): Boolean {
        return useCaseSmartId.isApiConfigured
    }

    /**
     * Reads and writes go straight to PrefsSmartId, with no in-memory copy held here.
     */
    var cacheSmartId: String
        get() = cache.smartId
        set(value) {
            cache.smartId = value
        }
}
