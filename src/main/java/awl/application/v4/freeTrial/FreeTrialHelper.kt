/*
 * Decides whether to show a free-trial promotion screen, then launches it. startChecker is the
 * entry point: for an authorized user with no bduProvider whose current profile is the master
 * profile, it checks the stored promotion timestamp against the device clock. When no end date is
 * stored, or the stored one has passed, it fetches free-trial content from Precious on an IO
 * coroutine. The content for the display language is checked for completeness, and popUp passes it
 * as extras to FreeTrialActivity.
 */
package awl.application.v4.freeTrial

import android.content.Context
import android.content.Intent
import awl.application.v4.freeTrial.dagger.FreeTrialScope
import awl.application.v4.session.AuthManager
import awl.core.LanguageManager
import awl.core.application.AppData
import bond.precious.Precious
import bond.precious.callback.promotions.FreeTrialCallBack
import bond.usermgmt.model.Details
import bond.usermgmt.model.FreeTrial
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@FreeTrialScope
class FreeTrialHelper @Inject constructor(
    val context: Context,
    val languageManager: LanguageManager,
    val precious: Precious,
    val appData: AppData,
    val authManager: AuthManager
) {

    @Suppress("MagicNumber")
    fun startChecker() {
        if (authManager.isAuthorized() && authManager.bduProvider == null) {
            authManager.getCurrentProfile()?.let { adultProfile ->
                if (adultProfile.isMaster) {
                    // The stored timestamp is multiplied by 1000 to give milliseconds for Date, so
                    // 1,700,000,000 becomes 1,700,000,000,000.
                    val currentEndDate = appData.getPromotionTimestamp() * 1000L

                    // A stored -1 becomes -1000, fails this test and goes straight to the fetch.
                    // Zero or any positive value is treated as an end date, fetched for only once
                    // the clock is past it.
                    if (currentEndDate > -1) {
                        val currentDate = Date(getTime())
                        val endDate = Date(currentEndDate)

                        if (currentDate.after(endDate)) {
                            getFreeTrial()
                        }
                    } else {
                        getFreeTrial()
                    }
                }
            }
        }
    }

    private fun getFreeTrial() {
        CoroutineScope(Dispatchers.IO).launch {
            val response = getFreeTrialCoroutine()
            response?.let { freeTrial ->
                val data =
                    if (languageManager.displayLanguage.value == "en") {
                        freeTrial.metadata?.en
                    } else {
                        freeTrial.metadata?.fr
                    }
                data?.let { details ->
                    if (freeTrial.endDate > 0) {
                        details.callToAction?.let {
                            details.description?.let {
                                details.images?.let { images ->
                                    if (images.pxImage != null) {
                                        details.logo?.let {
                                            popUp(details, freeTrial.endDate)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private suspend fun getFreeTrialCoroutine(): FreeTrial? {
        // Turns the one-shot callback into a return value. Each callback resumes once, and an
        // error yields null, so a failed request just shows nothing.
        return suspendCoroutine { cont ->
            precious.getFreeTrialContent(object : FreeTrialCallBack {
                override fun onRequestSuccess(response: FreeTrial?) {
                    cont.resume(response)
                }

                override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
                    cont.resume(null)
                }
            })
        }
    }

    private fun popUp(details: Details, endDate: Long) {
        val intent = Intent(context, FreeTrialActivity::class.java)
        intent.putExtra(FreeTrialActivity.EXTRA_DESCRIPTION, details.description)
        intent.putExtra(FreeTrialActivity.EXTRA_ACTION_DESCRIPTION, details.callToAction)
        intent.putExtra(FreeTrialActivity.EXTRA_END_DATE, endDate)
        intent.putExtra(FreeTrialActivity.EXTRA_IMAGE, details.images?.pxImage)
        intent.putExtra(FreeTrialActivity.EXTRA_LOGO, details.logo)
        intent.putExtra(
            FreeTrialActivity.EXTRA_LANGUAGE,
            languageManager.displayLanguage.value
        )
        // Android requires NEW_TASK when an activity is started from a context that is not an
        // Activity, which the injected context may be.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Wall-clock milliseconds, the same unit as the scaled promotion timestamp.
     */
    private fun getTime(): Long {
        val calendar = Calendar.getInstance()
        return calendar.timeInMillis
    }
}
