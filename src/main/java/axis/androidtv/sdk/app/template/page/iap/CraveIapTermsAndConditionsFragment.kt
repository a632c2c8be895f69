/*
 * Shows the terms-and-conditions step of an in-app purchase flow and, when the user accepts, runs
 * a Google Play Billing flow for the plan selected in craveIapViewModel. That is either a new
 * subscription or a swap between two bundle SKUs. The billing outcome does not come back through
 * the chain that launches billing. It arrives later on googleBillingViewModel.purchaseResultRelay,
 * subscribed in onViewCreated, which hands a purchase to verifyPurchase for server verification
 * and a token refresh before moving on. The billing connection is opened at the start of each flow
 * and closed on result, error, disposal and onDestroyView. savedProductDetails links the launch
 * step to the later analytics call.
 */
package axis.androidtv.sdk.app.template.page.iap

import android.os.Bundle
import android.view.View
import axis.android.sdk.client.account.token.TokenRefreshModel
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.common.util.hide
import axis.android.sdk.common.util.show
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentCraveIapTermsAndConditionsBinding
import axis.androidtv.sdk.app.template.page.iap.exceptions.GoogleBillingException
import axis.androidtv.sdk.app.template.page.iap.model.CraveIapPurchase
import axis.androidtv.sdk.app.template.page.iap.model.GoogleBillingViewModel
import axis.androidtv.sdk.app.template.page.iap.model.IapPage
import axis.androidtv.sdk.app.template.page.iap.model.responseCodeAsString
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.utils.viewBinding
import axis.androidtv.sdk.um.services.client.model.catalog.BundleStorePlanDto
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import io.reactivex.Single
import io.reactivex.functions.Action
import javax.inject.Inject

class CraveIapTermsAndConditionsFragment : BaseIapMultiLanguagePageFragment() {

    companion object {
        /**
         * Route path passed to createPageRoute in onCreate to pick the page whose entries bindPage
         * renders.
         */
        private const val EXTRA_TERMS_AND_CONDITIONS_PATH = "/android_terms_and_conditions"

        /**
         * Values of the MORE_LINK_URL custom field on ED5 entries; bindPage matches them to decide
         * which button an entry labels.
         */
        private const val LINK_URL_TRANSLATE_INTO_FRENCH = "/translate_into_french"
        private const val LINK_URL_TRANSLATE_INTO_ENGLISH = "/translate_into_english"
        private const val LINK_URL_BACK = "/back"
        private const val LINK_URL_ACCEPT = "/accept"

        /**
         * Values of the CUSTOM_TAG_LINE custom field on ED2 entries, selecting the title or body
         * text view.
         */
        private const val TAG_LINE_MAIN_TITLE = "main_title"
        private const val TAG_LINE_CONTENT = "content"

        /**
         * Checkout step number reported with both the checkout and the abandoned-checkout
         * analytics events.
         */
        private const val MPARTICLE_STEP = 2
    }

    private val binding by viewBinding(FragmentCraveIapTermsAndConditionsBinding::bind)

    @Inject
    protected lateinit var tokenRefreshModel: TokenRefreshModel

    @Inject
    protected lateinit var googleBillingViewModel: GoogleBillingViewModel

    /**
     * Assigned in startPurchaseBillingFlow just before the billing activity starts, and read after
     * a successful verification to report the purchase event.
     */
    private lateinit var savedProductDetails: SkuDetails

    override fun getIapPageType() = IapPage.TERMS_AND_CONDITIONS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the whole arguments bundle, so it ends up holding only the page route under
        // "page_route".
        arguments = Bundle().apply {
            putParcelable("page_route", createPageRoute(
                EXTRA_TERMS_AND_CONDITIONS_PATH
            ))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnBack.setOnClickListener {
                // Back reports checkout abandonment at this step before navigating away.
                trackIAPCheckoutAbandonedEvent(MPARTICLE_STEP)
                goBack()
            }
            btnAccept.setOnClickListener { startBillingFlow() }
        }

        // Each relay emission pairs a BillingResult with the purchase list. The subscription is
        // kept in disposables so onDestroyView ends it.
        disposables.add(googleBillingViewModel.purchaseResultRelay.subscribe({ activityResult ->
            onGoogleBillingPurchaseResult(activityResult.first, activityResult.second)
        }) { error -> logCommonError(error) })

        trackIAPCheckoutEvent(step = MPARTICLE_STEP)
    }

    override fun onResume() {
        super.onResume()
        binding.btnAccept.requestFocus()
    }

    /**
     * Closes the connection before branching. Only an OK code with a non-empty list counts as
     * success, and only the first purchase is verified; OK with a null or empty list goes down the
     * failure path.
     */
    private fun onGoogleBillingPurchaseResult(billingResult: BillingResult, purchases: List<Purchase>?) {
        AxisLogger.instance().i("TAG_IAP", "Google Billing Activity result: ${billingResult.responseCodeAsString()}")
        googleBillingViewModel.closeConnection()
        if (billingResult.responseCode == BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
            verifyPurchase(purchases.first())
        } else {
            // Wrapping the result as GoogleBillingException means processBillingError only logs it
            // and shows no error dialog.
            processBillingError(GoogleBillingException("Failed to purchase", billingResult))
        }
    }

    /**
     * The shutter and loading state start on subscribe and are undone only on error; on success
     * the flow proceeds to tracking and goNext instead.
     */
    private fun verifyPurchase(purchase: Purchase) {
        AxisLogger.instance().i("TAG_IAP", "Going to verifyPurchase a purchase...")
        disposables.add(
                craveIapViewModel.verifyPurchase(purchase)
                        .doOnSubscribe {
                            binding.shutter.show()
                            onStartLoading()
                        }
                        .andThen(tokenRefreshModel.refreshUserTokens()
                                .doOnComplete {
                                    AxisLogger.instance().d("TAG_IAP", "Access token has been successfully updated")
                                })
                        .doOnError {
                            onStopLoading()
                            binding.shutter.hide()
                        }
                        .subscribe(Action {
                            analyticsViewModel.analyticsIAPEventsTracker.trackIAPPurchaseEvent(purchase, savedProductDetails)
                            goNext()
                        }) { error -> processBillingError(error) })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the relay subscription and any running billing or verification chain. The billing
        // chains' doOnDispose closes the connection, and the explicit close follows.
        disposables.dispose()
        googleBillingViewModel.closeConnection()
    }

    /**
     * Walks the page entries: H9 supplies the background wallpaper, ED2 the title and body text,
     * ED5 the button labels. If the page or its entries are null, nothing is bound, but focus is
     * still requested.
     */
    override fun bindPage() {
        pageViewModel.page?.entries?.let { entries ->
            entries.forEach { entry ->
                when {
                    entry.template == PageEntryTemplate.H9.templateValue -> {
                        loadImage(fragmentContext, entry.images["wallpaper"] as String, binding.backgroundImage)
                    }
                    entry.template == PageEntryTemplate.ED2.templateValue -> {
                        // Tag lines other than the two known values are ignored.
                        when (CustomFieldsUtils.getCustomFieldStringValue(entry.customFields, PropertyKey.CUSTOM_TAG_LINE.propertyKey)) {
                            TAG_LINE_MAIN_TITLE -> binding.txtMainTitle.text = entry.text
                            TAG_LINE_CONTENT -> binding.txtTermsAndConditionsContent.text = entry.text
                        }
                    }
                    entry.template == PageEntryTemplate.ED5.templateValue -> {
                        binding.apply {
                            when (CustomFieldsUtils.getCustomFieldStringValue(entry.customFields, PropertyKey.MORE_LINK_URL.propertyKey)) {
                                // Either translate link labels the same language button, whichever
                                // one the page contains.
                                LINK_URL_TRANSLATE_INTO_FRENCH, LINK_URL_TRANSLATE_INTO_ENGLISH -> {
                                    btnLanguage.text = getTitleFromCustomFields(entry.customFields)
                                }
                                LINK_URL_BACK -> {
                                    // Back and accept are shown only when the page has a matching
                                    // entry.
                                    btnBack.show()
                                    btnBack.text = getTitleFromCustomFields(entry.customFields)
                                }
                                LINK_URL_ACCEPT -> {
                                    btnAccept.show()
                                    btnAccept.text = getTitleFromCustomFields(entry.customFields)
                                }
                                else -> {
                                    // no-op for unexpected moreLinkUrl
                                }
                            }
                        }
                    }
                }
            }
        }
        binding.btnAccept.requestFocus()
    }

    /**
     * Supplies the button the base multi-language fragment uses for switching language.
     */
    override fun getChangeLanguageButton(): View? {
        return binding.btnLanguage
    }

    /**
     * customFields is typed Any and is passed through unchanged to the lookup of the TITLE field.
     */
    private fun getTitleFromCustomFields(customFields: Any): String? {
        return CustomFieldsUtils.getCustomFieldStringValue(customFields, PropertyKey.TITLE.propertyKey)
    }

    /**
     * Disabling accept while a chain runs blocks a second tap from starting a parallel billing
     * flow.
     */
    private fun onStartLoading() {
        binding.btnAccept.isEnabled = false
        showProgressBar()
    }

    private fun onStopLoading() {
        binding.btnAccept.isEnabled = true
        hideProgressBar()
    }

    /**
     * TOTAL and TOTAL_AND_STARZ buy their own bundleSku. REMOVE_STARZ swaps TOTAL_AND_STARZ for
     * TOTAL, and ADD_STARZ swaps TOTAL for TOTAL_AND_STARZ. Any other selection does nothing.
     */
    private fun startBillingFlow() {
        when (craveIapViewModel.selectedIapPurchase) {
            CraveIapPurchase.TOTAL,
            CraveIapPurchase.TOTAL_AND_STARZ -> startPurchaseBillingFlow(craveIapViewModel.selectedIapPurchase.bundleSku)
            CraveIapPurchase.REMOVE_STARZ -> startUpgradeOrDowngradeBillingFlow(
                    currentSubscriptionSku = CraveIapPurchase.TOTAL_AND_STARZ.bundleSku,
                    newSubscriptionSku = CraveIapPurchase.TOTAL.bundleSku
            )
            CraveIapPurchase.ADD_STARZ -> startUpgradeOrDowngradeBillingFlow(
                    currentSubscriptionSku = CraveIapPurchase.TOTAL.bundleSku,
                    newSubscriptionSku = CraveIapPurchase.TOTAL_AND_STARZ.bundleSku
            )
            else -> Unit
        }
    }

    /**
     * Order: connect, fetch store plans, map the bundle SKU to a Google SKU, query its details,
     * end loading, then launch billing. Single.defer delays the plans request until the connection
     * completes.
     */
    private fun startPurchaseBillingFlow(subscriptionSku: String) {
        AxisLogger.instance().i("TAG_IAP", "Loading sku details...")
        disposables.add(
            googleBillingViewModel.startConnection()
                .doOnSubscribe { onStartLoading() }
                .andThen(Single.defer { craveIapViewModel.getIapProducts() })
                .flatMap { umIapProducts ->
                    craveIapViewModel.getGoogleSkuFromStorePlanList(umIapProducts, subscriptionSku)
                }
                .flatMap { googleSku ->
                    AxisLogger.instance().d("TAG_IAP", "Going to query sky details for $googleSku")
                    // The Google SKU came from matching subscriptionSku against the fetched store
                    // plans.
                    googleBillingViewModel.querySkuDetails(googleSku)
                }
                .doOnTerminate { onStopLoading() }
                .flatMapCompletable { skuDetails ->
                    savedProductDetails = skuDetails
                    // Completion here only means the billing screen was launched; the purchase
                    // itself arrives later on the relay.
                    AxisLogger.instance().i("TAG_IAP", "Going to start Google Billing Activity...")
                    googleBillingViewModel.startPurchaseFlow(requireActivity(), skuDetails)
                }
                .doOnDispose { googleBillingViewModel.closeConnection() }
                .subscribeWith(CommonSubscribers.Completables.listenToError { error -> processGoogleBillingFlowError(error) })
        )
    }

    /**
     * Each step passes on only one value, so the local variables carry the plans, old SKU, old
     * purchase and new SKU details to later steps.
     */
    private fun startUpgradeOrDowngradeBillingFlow(currentSubscriptionSku: String,
                                                   newSubscriptionSku: String) {
        var umIapProducts: List<BundleStorePlanDto>? = null
        var oldSubscriptionGoogleSku: String? = null
        var oldSubscriptionPurchase: Purchase? = null
        var newSubscriptionSkuDetails: SkuDetails? = null
        disposables.add(
            googleBillingViewModel.startConnection()
                .doOnSubscribe { onStartLoading() }
                .andThen(Single.defer { craveIapViewModel.getIapProducts() })
                .map { iapProducts ->
                    umIapProducts = iapProducts
                    // Keeps the plan list so the later new-SKU lookup can reuse it without a
                    // second request.
                    iapProducts
                }
                .flatMap { iapProducts ->
                    craveIapViewModel.getGoogleSkuFromStorePlanList(iapProducts, currentSubscriptionSku)
                }
                .flatMap { googleSku ->
                    oldSubscriptionGoogleSku = googleSku
                    AxisLogger.instance().d("TAG_IAP", "Going to query a purchase for old subscription $googleSku")
                    // The old Google SKU is stored before the query so the next step can search
                    // the returned purchases for it.
                    googleBillingViewModel.queryPurchases()
                }
                // Pick the existing purchase that holds the current subscription
                .map { purchases ->
                    purchases.forEach { purchase ->
                        purchase.skus.forEach { sku ->
                            if (sku == oldSubscriptionGoogleSku) {
                                // Returns from the map lambda with the first purchase whose skus
                                // contain the old SKU. For example, with purchases A(skus=[x]) and
                                // B(skus=[y]) and old SKU y, B is chosen.
                                return@map purchase
                            }
                        }
                    }
                    // No holding purchase fails the chain, so processGoogleBillingFlowError closes
                    // the connection and shows the common error.
                    throw Exception("Requested item is not purchased!")
                }
                .map { purchase ->
                    oldSubscriptionPurchase = purchase
                }
                .flatMap { craveIapViewModel.getGoogleSkuFromStorePlanList(umIapProducts!!, newSubscriptionSku) }
                .flatMap { googleSku ->
                    AxisLogger.instance().d("TAG_IAP", "Going to query sku details for new subscription $googleSku")
                    // The new Google SKU is resolved from the same cached plan list.
                    googleBillingViewModel.querySkuDetails(googleSku)
                }
                .map {  skuDetails ->
                    newSubscriptionSkuDetails = skuDetails
                }
                .doOnTerminate { onStopLoading() }
                .flatMapCompletable {
                    // Loading has already ended through doOnTerminate, which runs when the Single
                    // finishes and before the billing screen launches.
                    AxisLogger.instance().i("TAG_IAP", "Going to start Google Billing Activity...")
                    // The non-null assertions rely on earlier steps in this chain having assigned
                    // these values, since this step runs only after all of them succeed.
                    googleBillingViewModel.startUpgradeOrDowngradeFlow(
                            requireActivity(),
                            oldSubscriptionPurchase!!,
                            newSubscriptionSkuDetails!!
                    )
                }
                .doOnDispose { googleBillingViewModel.closeConnection() }
                .subscribeWith(CommonSubscribers.Completables.listenToError { error -> processGoogleBillingFlowError(error) })
        )
    }

    /**
     * Closes the connection before reporting, because a failed flow gets no relay result that
     * would close it.
     */
    private fun processGoogleBillingFlowError(error: Throwable) {
        googleBillingViewModel.closeConnection()
        processBillingError(error)
    }

    /**
     * Billing exceptions are only logged with their response code and debug message. Any other
     * error is also shown to the user through showCommonError, which is given a callback that
     * moves focus back to accept.
     */
    private fun processBillingError(error: Throwable) {
        if (error is GoogleBillingException) {
            AxisLogger.instance().e("TAG_IAP", "Google billing error. ${error.message}," +
                " code: ${error.billingResult.responseCodeAsString()}," +
                " debugMessage: ${error.billingResult.debugMessage}, ")
        } else {
            logCommonError(error)
            showCommonError { binding.btnAccept.requestFocus() }
        }
    }

    /**
     * Layout the base fragment inflates; binding binds to this view.
     */
    override fun getLayoutId(): Int = R.layout.fragment_crave_iap_terms_and_conditions
}
