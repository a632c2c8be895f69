/*
 * Hosts the in-app purchase flow inside a navigation host and returns its outcome to the caller.
 * On initialise it copies the intent extras into the injected navigation controller and the
 * matching view model, subscribes to the controller's result relay, and only then builds the
 * graph, so the controller already holds flow type, start location and purchase when its graph and
 * start page are read. Fragments end the flow by emitting a result pair on that relay. Back
 * presses report an abandoned-checkout step chosen from the visible fragment.
 */
package axis.androidtv.sdk.app.template.page.iap

import axis.androidtv.sdk.app.utils.TAG_IAP
import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.account.TSNAccountHelper
import axis.androidtv.sdk.app.analytics.mparticle.MParticleIAPEventsTracker.CheckoutStep
import axis.androidtv.sdk.app.base.BaseApptvActivity
import axis.androidtv.sdk.app.flavor.Flavor
import axis.androidtv.sdk.app.template.page.iap.crave.base.CraveIapPurchase
import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapAddOnSelectionFragmentV1
import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapMainPackageSelectionFragmentV1
import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapTermsAndConditionsFragmentV1
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveIapAddOnSelectionFragmentV2
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveIapMainPackageSelectionFragmentV2
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveIapOrderSummaryFragment
import axis.androidtv.sdk.app.template.page.iap.model.CraveIapViewModel
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowStartLocation
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowType
import axis.androidtv.sdk.app.template.page.iap.model.IapActivityResult
import axis.androidtv.sdk.app.template.page.iap.model.IapFlowNavigationController
import axis.androidtv.sdk.app.template.page.iap.tsn.model.TSNIapPurchase
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNIapViewModel

import io.reactivex.functions.Consumer


import javax.inject.Inject

class IapActivity : BaseApptvActivity() {

    @Inject
    lateinit var craveIapViewModel: CraveIapViewModel

    @Inject
    lateinit var tsnIapViewModel: TSNIapViewModel

    @Inject
    protected lateinit var tsnAccountHelper: TSNAccountHelper

    @Inject
    protected lateinit var iapNavigationController: IapFlowNavigationController

    override fun getLayoutId(): Int {
        return R.layout.activity_iap
    }

    override fun initialise(isLaunchedFirstTime: Boolean) {
        AxisLogger.instance().i(TAG_IAP, "initialise, isLaunchedFirstTime: $isLaunchedFirstTime")
        fetchArguments()

        // The pair's first value is the outcome and its second an optional extras bundle; the
        // subscription is held in disposables, and relay errors are only logged, leaving the
        // activity open.
        disposables.add(iapNavigationController.flowResultRelay.subscribe(Consumer { iapActivityResult ->
            finishWithResult(iapActivityResult.first, iapActivityResult.second)
        }, Consumer { error -> logCommonError(error) }))

        setFragment()
    }

    /**
     * If the container is not a NavHostFragment or has no controller, no graph is set and nothing
     * is shown.
     */
    private fun setFragment() {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.let { navHost ->
            navHost.navController?.let { navController ->
                val navInflater = navController.navInflater
                val graph = navInflater.inflate(iapNavigationController.navigationGraph)
                // Replaces the start destination declared in the graph with the controller's page;
                // this must come before assigning the graph, because assigning navigates straight
                // to the start destination.
                graph.setStartDestination(iapNavigationController.startPage)
                navController.graph = graph
                navController.addOnDestinationChangedListener { _, destination, _
                    ->
                    AxisLogger.instance().d(TAG_IAP, "Current destination: " + destination.label)
                }
            }
        }
    }

    private fun fetchArguments() {
        // A missing flow type means the anonymous flow; the cast throws if the extra holds some
        // other Serializable type.
        intent.getSerializableExtra(ARGS_FLOW_TYPE)?.let {
            iapNavigationController.flowType = it as IAPFlowType
        } ?: run {
            iapNavigationController.flowType = IAPFlowType.IAP_FLOW_FOR_ANONYMOUS
        }
        val purchasePath = intent?.getStringExtra(ARGS_PURCHASED_PACKAGE)
        val purchase = Flavor.getSelectedPurchase(purchasePath)
        // Routes the purchase to its brand's view model; any other type, or null, leaves both view
        // models untouched.
        when (purchase) {
            is TSNIapPurchase -> tsnIapViewModel.selectedIapPurchase = purchase
            is CraveIapPurchase -> craveIapViewModel.selectedIapPurchase = purchase
        }

        // A missing start location means START_UP.
        intent.getSerializableExtra(ARGS_FLOW_START_LOCATION)?.let {
            iapNavigationController.flowStartLocation = it as IAPFlowStartLocation
        } ?: run {
            iapNavigationController.flowStartLocation = IAPFlowStartLocation.START_UP
        }
    }

    private fun finishWithResult(resultValue: IapActivityResult, bundle: Bundle? = null) {
        val data: Intent = Intent().apply {
            putExtra("result", resultValue.toString())
            putExtra(ARGS_FLOW_START_LOCATION, iapNavigationController.flowStartLocation)
        }
        // Merged after the fixed extras, so a bundle key named result or ARGS_FLOW_START_LOCATION
        // replaces the value written above.
        bundle?.let { data.putExtras(it) }


        // The code is always RESULT_OK; callers tell outcomes apart only by the result extra.
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onBackPressed() {
        // Runs before super so the screen that was showing is still the nav host's first child
        // when it is read.
        sendCheckoutEvent()
        super.onBackPressed()
    }

    private fun sendCheckoutEvent() {
        val currentFragment = getCurrentScreen()
        // Terms and order summary screens count as TERMS_AND_CONDITIONS, and package and add-on
        // screens as PACKAGE_SELECTION; any other screen, or null, counts as
        // APP_STORE_CONFIRMATION.
        val stepName = when (currentFragment) {
            is CraveIapTermsAndConditionsFragmentV1, is CraveIapOrderSummaryFragment -> CheckoutStep.TERMS_AND_CONDITIONS
            is CraveIapMainPackageSelectionFragmentV1, is CraveIapMainPackageSelectionFragmentV2, is CraveIapAddOnSelectionFragmentV1, is CraveIapAddOnSelectionFragmentV2 -> CheckoutStep.PACKAGE_SELECTION
            else -> CheckoutStep.APP_STORE_CONFIRMATION
        }
        analyticsViewModel.analyticsIAPEventsTracker.trackIAPCheckoutAbandonedEvent(stepName)
    }

    private fun getCurrentScreen(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                ?.childFragmentManager
                ?.fragments?.get(0)
    }

    /**
     * Intent extra keys; ARGS_FLOW_START_LOCATION is also written back into the result intent.
     */
    companion object {
        const val ARGS_FLOW_TYPE = "ARGS_FLOW_TYPE"

        const val ARGS_PURCHASED_PACKAGE = "ARGS_PURCHASED_PACKAGE"

        const val ARGS_FLOW_START_LOCATION = "ARGS_FLOW_START_LOCATION"
    }
}
