/*
 * Decides where an in-app purchase flow begins, which page follows each page on forward and back,
 * and when the flow ends. Callers set flowType and flowStartLocation first, because
 * navigationGraph, startPage and many branches of goNext and goBack read them, and reading an
 * unset lateinit property throws UninitializedPropertyAccessException. Callers then load
 * navigationGraph with startPage. Each page reports itself as an IapPage to goNext or goBack.
 * These either move the given NavController by an action ID or end the flow through
 * finishFlowWithResult, which pushes the result onto flowResultRelay for whatever subscribes to
 * it.
 */
package axis.androidtv.sdk.app.template.page.iap.model

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.navigation.NavController
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.flavor.Flavor
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper
import bell.util.ConfigUtil
import com.jakewharton.rxrelay2.PublishRelay
import kotlin.Pair

class IapFlowNavigationController {

    /**
     * Selects the graph and start page, and is also read by several branches of goNext and goBack
     * (terms, create profile, order summary, main package selection and add-on selection), so the
     * same page can lead to different places per flow.
     */
    lateinit var flowType: IAPFlowType

    /**
     * Read only by goBack, for the EMAIL and CHANGE_PLAN pages. It decides whether backing out
     * closes the flow or returns to a previous screen.
     */
    lateinit var flowStartLocation: IAPFlowStartLocation

    /**
     * A PublishRelay hands each pair only to observers subscribed at the moment of accept, so a
     * result sent before anyone subscribes is lost. The Bundle half may be null.
     */
    val flowResultRelay = PublishRelay.create<Pair<IapActivityResult, Bundle?>>()

    val navigationGraph
        /**
         * The three upgrade and downgrade types share one graph from Flavor, and every other type
         * uses the default graph. For example, IAP_FLOW_FOR_MANAGE_PROFILE falls to else and gets
         * Flavor.getNavGraph().
         */
        @NavigationRes get() = when (flowType) {
            IAPFlowType.IAP_FLOW_FOR_UPGRADE,
            IAPFlowType.IAP_FLOW_FOR_UPGRADE_TO_STARZ,
            IAPFlowType.IAP_FLOW_FOR_DOWNGRADE -> Flavor.getUpgradeDowngradeNavGraph()
            else -> Flavor.getNavGraph()
        }

    val startPage
        /**
         * This when is an expression with no else branch, so the compiler requires every
         * IAPFlowType value to be covered. Adding a flow type will not compile until a start page
         * is chosen here. Upgrade types pass true to Flavor.getStartPageForUpgrade, and downgrade
         * passes false.
         */
        @IdRes get() = when (flowType) {
            IAPFlowType.IAP_FLOW_FOR_ANONYMOUS, IAPFlowType.IAP_FLOW_FOR_BDU_USER_NO_SUBSCRIPTION, IAPFlowType.IAP_FLOW_FOR_BDU_USER_WITH_SUBSCRIPTION -> {
                R.id.iap_email_page
            }
            IAPFlowType.IAP_FLOW_FOR_REGISTERED_NO_SUBSCRIPTION_NO_PROFILE, IAPFlowType.IAP_FLOW_FOR_REGISTERED_HAS_SUBSCRIPTION_NO_PROFILE -> {
                R.id.iap_create_profile_page
            }
            IAPFlowType.IAP_FLOW_FOR_REGISTERED_NO_SUBSCRIPTION_HAS_PROFILE -> Flavor.getStartPageForRegNoSubsHasProfileUser()
            IAPFlowType.IAP_FLOW_FOR_MANAGE_PROFILE -> R.id.iap_manage_account_page
            IAPFlowType.IAP_FLOW_FOR_UPGRADE, IAPFlowType.IAP_FLOW_FOR_UPGRADE_TO_STARZ -> Flavor.getStartPageForUpgrade(true)
            IAPFlowType.IAP_FLOW_FOR_DOWNGRADE -> Flavor.getStartPageForUpgrade(false)
        }

    /**
     * Each branch either navigates or ends the flow, never both. Pages with no branch, such as
     * PRIVACY_POLICY, fall to the empty else and do nothing.
     */
    fun goNext(page: IapPage, navController: NavController, isMergedUser: Boolean? = false) {

        when (page) {
            IapPage.EMAIL -> {
                navController.navigate(R.id.action_iap_email_page_to_iap_password_page)
            }
            IapPage.CREATE_PASSWORD -> {
                // isMergedUser is nullable, so only an explicit true picks the merged page. Both
                // null and false lead to main package selection.
                if (isMergedUser == true) {
                    navController.navigate(R.id.action_iap_password_page_to_iap_subscriptions_merged_page)
                } else {
                    navController.navigate(R.id.action_iap_password_page_to_iap_main_package_selection_page)
                }
            }
            IapPage.SUBSCRIPTIONS_HAVE_BEEN_MERGED -> {
                navController.navigate(R.id.action_iap_subscriptions_merged_page_to_iap_subscription_confirmation_page)
            }

            IapPage.MAIN_PACKAGE_SELECTION -> {
                navController.navigate(Flavor.getActionMainPackageSelection())
            }
            IapPage.ADD_ON_SELECTION -> {
                // The feature flag skips the order summary and goes straight to terms and
                // conditions.
                if (IapFeatureHelper.hideAdsOnCraveAndAnnualIAP()) {
                    navController.navigate(R.id.action_iap_add_on_selection_page_to_terms_and_conditions_page)
                } else {
                    navController.navigate(R.id.action_iap_add_on_selection_page_to_order_summary_page)
                }
            }
            IapPage.ADD_ON_SELECTION_UPGRADE -> {
                navController.navigate(R.id.action_iap_add_on_selection_page_upgrade_to_terms_and_conditions_page)
            }
            IapPage.ADD_ON_SELECTION_DOWNGRADE -> {
                navController.navigate(R.id.action_iap_add_on_selection_page_downgrade_to_terms_and_conditions_page)
            }
            IapPage.MANAGE_ACCOUNT -> navController.navigate(R.id.action_iap_manage_account_page_to_iap_change_plan_page)

            IapPage.PACKAGE_CONFIRMATION -> {
                navController.navigate(R.id.action_iap_subscription_selection_page_to_terms_and_conditions_page)
            }
            IapPage.CHANGE_PLAN -> navController.navigate(Flavor.getActionChangePlan())
            IapPage.CHANGE_PLAN_CONFIRMATION -> {
                navController.navigate(R.id.action_iap_change_plan_confirmation_page_to_iap_change_plan_confirmation_page)
            }
            IapPage.TERMS_AND_CONDITIONS -> {
                // Only the plain upgrade and downgrade types get their own completion results
                // here. The other upgrade type named in navigationGraph falls to else and ends
                // with RESTART_APPLICATION.
                when (flowType) {
                    IAPFlowType.IAP_FLOW_FOR_UPGRADE -> finishFlowWithResult(IapActivityResult.UPGRADE_FLOW_COMPLETED)
                    IAPFlowType.IAP_FLOW_FOR_DOWNGRADE -> finishFlowWithResult(IapActivityResult.DOWNGRADE_FLOW_COMPLETED)
                    IAPFlowType.IAP_FLOW_FOR_REGISTERED_NO_SUBSCRIPTION_NO_PROFILE -> {
                        navController.navigate(R.id.action_iap_terms_and_conditions_page_to_iap_select_profile_language_page)
                    }

                    IAPFlowType.IAP_FLOW_FOR_ANONYMOUS -> {
                        // Both checks must hold to continue to profile creation. With either one
                        // false, the anonymous flow ends here with a restart.
                        if (ConfigUtil.isCrave() && IapFeatureHelper.hideAdsOnCraveAndAnnualIAP()) {
                            navController.navigate(R.id.action_iap_terms_and_conditions_page_to_iap_create_profile_page)
                        } else {
                            finishFlowWithResult(IapActivityResult.RESTART_APPLICATION)
                        }

                    }
                    else -> finishFlowWithResult(IapActivityResult.RESTART_APPLICATION) //otherFlows require restart
                }
            }
            IapPage.CREATE_PROFILE -> {
                // For flow types other than the three listed, this page neither navigates nor
                // finishes the flow, so pressing next has no effect.
                when (flowType) {
                    IAPFlowType.IAP_FLOW_FOR_REGISTERED_NO_SUBSCRIPTION_NO_PROFILE -> navController.navigate(R.id.action_iap_create_profile_page_to_iap_main_package_selection_page)
                    IAPFlowType.IAP_FLOW_FOR_ANONYMOUS, IAPFlowType.IAP_FLOW_FOR_REGISTERED_HAS_SUBSCRIPTION_NO_PROFILE -> navController.navigate(R.id.action_iap_create_profile_page_to_iap_select_profile_language_page)
                    else -> {
                    }
                }
            }
            IapPage.SELECT_PROFILE_LANGUAGE -> {
                finishFlowWithResult(IapActivityResult.RESTART_APPLICATION)
            }
            IapPage.ORDER_SUMMARY -> {
                // The registered user without a profile goes on to pick a profile language, and
                // the anonymous user goes on to create one. Every other type ends with a restart.
                when (flowType) {
                    IAPFlowType.IAP_FLOW_FOR_REGISTERED_NO_SUBSCRIPTION_NO_PROFILE -> navController.navigate(R.id.action_iap_order_summary_page_to_iap_select_profile_language_page)
                    IAPFlowType.IAP_FLOW_FOR_ANONYMOUS -> navController.navigate(R.id.action_iap_order_summary_page_to_iap_create_profile_page)
                    else -> finishFlowWithResult(IapActivityResult.RESTART_APPLICATION)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Some pages return through navigateUp to the previous destination in the graph. Others end
     * the whole flow, because they are start pages or points past which going back is not offered.
     * Unlisted pages ignore back.
     */
    fun goBack(page: IapPage, navController: NavController) {

        when (page) {
            IapPage.EMAIL -> {
                // An EMAIL back press that began at START_UP sends the user to the marketing
                // landing page instead of just cancelling.
                if (flowStartLocation == IAPFlowStartLocation.START_UP) {
                    finishFlowWithResult(IapActivityResult.SHOW_MARKETING_LANDING_PAGE)
                } else {
                    finishFlowWithResult(IapActivityResult.CANCELED)
                }
            }
            IapPage.CREATE_PASSWORD,
            IapPage.CHANGE_PLAN_CONFIRMATION,
            IapPage.TERMS_AND_CONDITIONS,
            IapPage.ORDER_SUMMARY,
            IapPage.PRIVACY_POLICY -> navController.navigateUp()

            IapPage.SUBSCRIPTIONS_HAVE_BEEN_MERGED -> {
                finishFlowWithResult(IapActivityResult.RESTART_APPLICATION)
            }
            IapPage.MAIN_PACKAGE_SELECTION -> {
                // This flow type ends with a restart rather than CANCELED when backing out of
                // package selection.
                if (flowType == IAPFlowType.IAP_FLOW_FOR_REGISTERED_NO_SUBSCRIPTION_NO_PROFILE) {
                    finishFlowWithResult(IapActivityResult.RESTART_APPLICATION)
                } else {
                    finishFlowWithResult(IapActivityResult.CANCELED)
                }
            }
            IapPage.ADD_ON_SELECTION_UPGRADE,
            IapPage.ADD_ON_SELECTION_DOWNGRADE,
            IapPage.MANAGE_ACCOUNT -> finishFlowWithResult(IapActivityResult.CANCELED)
            IapPage.PACKAGE_CONFIRMATION -> {
                // When the flag is on, this page is treated as the flow's entry, so back cancels
                // instead of popping.
                if (IapFeatureHelper.hideTsnIAPChange()) {
                    finishFlowWithResult(IapActivityResult.CANCELED)
                } else {
                    navController.navigateUp()
                }
            }
            IapPage.CHANGE_PLAN -> {
                // Opened directly from HOME_PAGE, this page has nothing beneath it in the flow, so
                // back cancels. From any other start location it pops.
                if (flowStartLocation == IAPFlowStartLocation.HOME_PAGE) {
                    finishFlowWithResult(IapActivityResult.CANCELED)
                } else {
                    navController.navigateUp()
                }
            }
            IapPage.ADD_ON_SELECTION -> {
                // Cancel happens only for that upgrade type with the flag off. Every other
                // combination pops back one page.
                if (flowType == IAPFlowType.IAP_FLOW_FOR_UPGRADE_TO_STARZ && !IapFeatureHelper.hideAdsOnCraveAndAnnualIAP()) {
                    finishFlowWithResult(IapActivityResult.CANCELED)
                } else {
                    navController.navigateUp()
                }
            }
            IapPage.SELECT_PROFILE_LANGUAGE -> {
                finishFlowWithResult(IapActivityResult.RESTART_APPLICATION)
            }
            else -> {
            } //do nothing
        }
    }

    /**
     * Does not touch navigation; it only emits, so closing screens is up to the relay's
     * subscribers. The bundle defaults to null, and goNext and goBack never pass one.
     */
    fun finishFlowWithResult(flowResult: IapActivityResult, bundle: Bundle? = null) {
        flowResultRelay.accept(Pair(flowResult, bundle))
    }
}
