/*
 * Base fragment for each step of the IAP flow. Back presses and goNext go through the injected
 * flow navigation controller, keyed by the page type each subclass reports. The NavController is
 * looked up in onViewCreated, so navigation works only after that point. Layout inflation and
 * every dialog use the flow language held by craveIapViewModel. There are also helpers for error
 * and warning dialogs, the account overlay, page routes and checkout analytics.
 */
package axis.androidtv.sdk.app.template.page.iap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import axis.android.sdk.client.page.PageRoute
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.functional.Action
import axis.android.sdk.common.util.show
import axis.android.sdk.service.model.PageSummary
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.analytics.mparticle.MParticleIAPEventsTracker
import axis.androidtv.sdk.app.template.page.account.ui.dialogs.ManageAccountOverlayDialog
import axis.androidtv.sdk.app.template.page.iap.model.CraveIapViewModel
import axis.androidtv.sdk.app.template.page.iap.model.IapActivityResult
import axis.androidtv.sdk.app.template.page.iap.model.IapFlowNavigationController
import axis.androidtv.sdk.app.template.page.iap.model.IapPage
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNIapViewModel
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType
import com.android.billingclient.api.ProductDetails
import javax.inject.Inject

abstract class BaseIappFragment : BaseApptvFragment() {

    /**
     * Identifies this step to the navigation controller so that goBack and goNext can work out
     * where to go.
     */
    abstract fun getIapPageType(): IapPage

    @Inject
    lateinit var craveIapViewModel: CraveIapViewModel
        protected set

    @Inject
    protected lateinit var tsnIapViewModel: TSNIapViewModel

    @Inject
    lateinit var iapNavigationController: IapFlowNavigationController
        protected set

    /**
     * Assigned in onViewCreated; calling goBack or goNext before then throws because the property
     * is not yet set.
     */
    protected lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle and sends the system Back action to
        // goBack instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            goBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    /**
     * Inflates with a context for the flow language, so the strings in the layout follow the flow
     * and not the device locale.
     */
    override fun getFragmentLayoutInflater(): LayoutInflater = LayoutInflater.from(
        appResourceProvider.getContext(
            craveIapViewModel.flowLanguage.languageCode
        )
    )

    override fun getProgressBar(): ProgressBar? = view?.findViewById(R.id.progress_bar)

    override fun logCommonError(throwable: Throwable?) = AxisLogger.instance().e("TAG_IAP", "Error occurred", throwable)

    protected open fun goBack() = iapNavigationController.goBack(getIapPageType(), navController)

    protected fun goNext(isMergedUser: Boolean? = false) = iapNavigationController.goNext(getIapPageType(), navController, isMergedUser)

    fun showCommonError(closeListener: Action) = DialogManager.getInstance()
        .showDialog(DialogType.ERROR_OCCURRED, closeListener,
            craveIapViewModel.flowLanguage.languageCode)

    /**
     * Confirming closes the whole flow with CLOSE_APPLICATION; the listener returns true to mark
     * the event as handled.
     */
    protected fun showProfileWarningDialog() = DialogManager.getInstance()
        .showCraveIapProfileWarningDialog(null, {
            iapNavigationController.finishFlowWithResult(IapActivityResult.CLOSE_APPLICATION)
            true
        }, craveIapViewModel.flowLanguage.languageCode)

    /**
     * Confirming the decline leaves the flow with OPEN_HOME_PAGE.
     */
    protected fun showDeclineTermsAndConditionsDialog() = DialogManager.getInstance()
        .showTSNIapTermsAndConditionsWarningDialog(Action {
            iapNavigationController.finishFlowWithResult(IapActivityResult.OPEN_HOME_PAGE)
        }, null, craveIapViewModel.flowLanguage.languageCode)

    /**
     * The overlay's action opens the manage-account layout with the cancel-subscription message.
     */
    protected fun showIapCancellationOverlay() = DialogManager.getInstance().showIapCancellationOverlay(
        { showManageAccountLayout(R.string.cancel_subscription_text_id) },
        null, craveIapViewModel.flowLanguage.languageCode)

    protected open fun showManageAccountLayout(@StringRes resId: Int, @StringRes backText: Int? = null) {
        val overlayDialog: DialogFragment = ManageAccountOverlayDialog().withMessage(resId, backText)
        showOverlayDialog(overlayDialog)
    }

    /**
     * Both overlays use one fragment tag, which can be used to find the shown dialog.
     */
    protected open fun showOverlayDialog(dialog: DialogFragment) {
        dialog.show(requireActivity().supportFragmentManager, "TAG_ACCOUNT_OVERLAY")
    }

    /**
     * Skips null paths and keeps order: ["a", null, "b"] gives two routes, for "a" and "b".
     */
    fun createListOfPageRoutes(paths: Array<out String?>): ArrayList<PageRoute> = ArrayList<PageRoute>().apply {
        paths.filterNotNull().forEach { add(createPageRoute(it)) }
    }

    /**
     * Makes a bare PageSummary holding only the path and passes the same path as the route key.
     */
    open fun createPageRoute(path: String): PageRoute = PageRoute(PageSummary().apply { this.path = path }, path)

    protected fun trackIAPCheckoutAbandonedEvent(step: MParticleIAPEventsTracker.CheckoutStep) =
        analyticsViewModel.analyticsIAPEventsTracker.trackIAPCheckoutAbandonedEvent(step)

    /**
     * productDetails defaults to null and addToCartTime to 0, so a step with no product needs only
     * the step type.
     */
    protected fun trackIAPCheckoutEvent(productDetails: ProductDetails? = null,
                                        stepType: MParticleIAPEventsTracker.CheckoutStep,
                                        addToCartTime: Long = 0L) =
        analyticsViewModel.analyticsIAPEventsTracker.trackIAPCheckoutEvent(productDetails, stepType, addToCartTime)

    protected fun trackIAPRegistrationCompletedEvent() =
        analyticsViewModel.analyticsIAPEventsTracker.trackIAPRegistrationCompletedEvent()

    /**
     * Adds an error layout that fills the screen on top of the current content. The root view must
     * be a ViewGroup, or the cast fails.
     */
    open fun showLoadPageError() {
        val viewStub = ViewStub(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutResource = R.layout.layout_error_load_page
        }
        (view as ViewGroup).addView(viewStub)
        // The stub is replaced by the inflated layout, so look up its views there
        val errorView = viewStub.inflate()
        viewStub.show()

        // The OK button gets focus so that a remote can act on it at once, and pressing it goes
        // back through the flow controller.
        errorView.findViewById<TextView>(R.id.ok_button)?.apply {
            setOnClickListener {
                goBack()
            }
            requestFocus()
        }
    }
}
