/*
 * Shows the in-app purchase terms-and-conditions page on TV, fills its logo, title, text and
 * buttons from page entries, and on Accept starts a Google Play Billing purchase or a subscription
 * change. Accept leads to startBillingFlow, which picks either the new-purchase chain or the
 * upgrade/downgrade chain. Each chain connects, loads products, queries product details, and then
 * launches the billing screen. The billing result comes back through purchaseResultRelay,
 * subscribed in onViewCreated, which tracks and verifies the first purchase, refreshes tokens and
 * moves on. savedProductDetails is the state shared between launching billing and handling its
 * result.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.termsandconditions

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import axis.android.sdk.client.account.token.TokenRefreshModel
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.common.util.hide
import axis.android.sdk.common.util.show
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.analytics.mparticle.MParticleIAPEventsTracker
import axis.androidtv.sdk.app.databinding.FragmentTsnIapTermsAndConditionsBinding
import axis.androidtv.sdk.app.template.page.iap.exceptions.GoogleBillingException
import axis.androidtv.sdk.app.template.page.iap.model.GoogleBillingViewModel
import axis.androidtv.sdk.app.template.page.iap.model.IapPage
import axis.androidtv.sdk.app.template.page.iap.model.responseCodeAsString
import axis.androidtv.sdk.app.template.page.iap.tsn.base.BaseTSNMultiLanguagePageFragment
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

import io.reactivex.Single

import javax.inject.Inject

public class TSNIapTermsAndConditionsFragment : BaseTSNMultiLanguagePageFragment() {

    /**
     * The link URLs are matched against an ED5 entry's more-link custom field in bindPage, and the
     * tag lines against an ED2 entry's custom tag line; any other value is ignored.
     */
    public companion object {
        private const val LINK_URL_ACCEPT = "/accept"
        private const val LINK_URL_DECLINE = "/decline"
        private const val LINK_URL_TRANSLATE_INTO_FRENCH = "/translate_into_french"
        private const val LINK_URL_TRANSLATE_INTO_ENGLISH = "/translate_into_english"
        private const val TAG_LINE_TITLE = "title"
        private const val TAG_LINE_CONTENT = "content"
        /**
         * Route path used in onCreate to build the page route this fragment loads.
         */
        private const val EXTRA_TERMS_AND_CONDITIONS_PATH = "/android_terms_and_conditions"
    }

    @Inject
    protected lateinit var tokenRefreshModel: TokenRefreshModel

    @Inject
    protected lateinit var googleBillingViewModel: GoogleBillingViewModel

    private val binding: FragmentTsnIapTermsAndConditionsBinding by FragmentViewBindingDelegate(
        FragmentTsnIapTermsAndConditionsBinding::bind
    )

    /**
     * Set by both billing chains before the billing screen is launched, and read when a successful
     * result is handled. It must be assigned first, because reading an uninitialized lateinit
     * property throws.
     */
    private lateinit var savedProductDetails: ProductDetails

    override fun getIapPageType(): IapPage = IapPage.TERMS_AND_CONDITIONS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the whole arguments bundle, so anything a caller passed in is dropped and only
        // the page route built from EXTRA_TERMS_AND_CONDITIONS_PATH remains.
        arguments = Bundle().apply {
            putParcelable("page_route", createPageRoute(EXTRA_TERMS_AND_CONDITIONS_PATH))
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            btnDecline.setOnClickListener {
                // Decline records checkout abandonment first; goBack here does not leave the page
                // but opens the decline dialog.
                trackIAPCheckoutAbandonedEvent(MParticleIAPEventsTracker.CheckoutStep.TERMS_AND_CONDITIONS)
                // go back event
                goBack()
            }
            btnAccept.setOnClickListener {
                startBillingFlow()
            }
        }

        // Each relay item pairs a BillingResult with the purchase list. Errors from the relay are
        // only logged, and the subscription lives in disposables until onDestroyView.
        disposables.add(
            googleBillingViewModel.purchaseResultRelay.subscribe(
                { onGoogleBillingPurchaseResult(it.first, it.second) }
            ) {
                logCommonError(it)
            }
        )

        // Sent on view creation without an add-to-cart time; startPurchaseBillingFlow sends the
        // same step again with the current time.
        trackIAPCheckoutEvent(
            stepType = MParticleIAPEventsTracker.CheckoutStep.TERMS_AND_CONDITIONS
        )
    }

    override fun getChangeLanguageButton(): AppCompatTextView {
        return binding.btnLanguage
    }

    override fun onResume() {
        super.onResume()
        // Puts D-pad focus back on Accept whenever the page returns to the foreground.
        binding.btnAccept.requestFocus()
    }

    override fun goBack() {
        // Back is routed to the decline confirmation dialog, the same path the Decline button
        // takes.
        showDeclineTermsAndConditionsDialog()
    }

    override fun bindPage() {
        // If the page or its entries are null, nothing is bound, but focus is still requested.
        // Accept, Decline and the content scroll view are made visible only when a matching entry
        // exists.
        pageViewModel.page?.entries?.forEach { pageEntry ->
            when (pageEntry.template) {
                PageEntryTemplate.H9.templateValue -> {
                    loadLogo(
                        context = fragmentContext,
                        url = pageEntry.images["custom"] as String?,
                        imageView = binding.logoImage
                    )
                }
                PageEntryTemplate.ED2.templateValue -> {
                    when (CustomFieldsUtils.getCustomFieldStringValue(
                        pageEntry.customFields,
                        PropertyKey.CUSTOM_TAG_LINE.propertyKey
                    )) {
                        TAG_LINE_TITLE -> {
                            binding.txtMainTitle.text = pageEntry.text
                        }
                        TAG_LINE_CONTENT -> {
                            binding.scrollTermsAndConditions.show()
                            binding.txtTermsAndConditionsContent.text = pageEntry.text
                        }
                    }
                }
                PageEntryTemplate.ED5.templateValue -> {
                    val linkUrl = CustomFieldsUtils.getCustomFieldStringValue(
                        pageEntry.customFields,
                        PropertyKey.MORE_LINK_URL.propertyKey
                    )

                    when (linkUrl) {
                        LINK_URL_ACCEPT -> {
                            binding.btnAccept.show()
                            binding.btnAccept.text = getTitleFromCustomFields(pageEntry.customFields)
                        }
                        LINK_URL_DECLINE -> {
                            binding.btnDecline.show()
                            binding.btnDecline.text = getTitleFromCustomFields(pageEntry.customFields)
                        }
                        // Either translate link only relabels the language button; which one
                        // matched makes no other difference here.
                        LINK_URL_TRANSLATE_INTO_FRENCH, LINK_URL_TRANSLATE_INTO_ENGLISH -> {
                            binding.btnLanguage.text = getTitleFromCustomFields(pageEntry.customFields)
                        }
                    }
                }
            }
        }

        // Focus is requested after binding because Accept may only just have been made visible.
        binding.btnAccept.requestFocus()
    }

    private fun startBillingFlow() {
        // Returns silently when no SKU is selected. In upgrade mode both SKUs are needed: selected
        // "A" and updated "B" lead to startUpgradeOrDowngradeBillingFlow("A", "B"), with A as the
        // old subscription and B as the new one.
        val purchase = tsnIapViewModel.selectedIapPurchase?.bundleSku ?: return
        if (!tsnIapViewModel.isUpgradeOrDowngrade) {
            startPurchaseBillingFlow(purchase)
        } else {
            val updatedPurchase = tsnIapViewModel.updatedIapPurchase?.bundleSku ?: return
            startUpgradeOrDowngradeBillingFlow(purchase, updatedPurchase)
        }
    }

    private fun startUpgradeOrDowngradeBillingFlow(
        currentSubscriptionSku: String,
        newSubscriptionSku: String
    ) {
        // Captured by the lambdas below, filled by the map steps, and read when the billing screen
        // is launched.
        var oldSubscriptionPurchase: Purchase? = null
        var newProductDetails: ProductDetails? = null

        // Order matters: the connection must complete before the deferred getIapProducts call
        // runs. Its result is not used further down the chain.
        disposables.add(
            googleBillingViewModel.startConnection()
                .doOnSubscribe { onStartLoading() }
                .andThen(
                    Single.defer {
                        tsnIapViewModel.getIapProducts()
                    }
                )
                .flatMap {
                    AxisLogger.instance().d(
                        "TAG_IAP",
                        "Going to query a purchase for old subscription $currentSubscriptionSku"
                    )
                    // The current purchases are searched for the one whose products contain the
                    // old SKU. If none matches, the exception fails the chain and reaches
                    // processGoogleBillingFlowError.
                    googleBillingViewModel.queryPurchases()
                }
                .map { purchases ->
                    purchases.find { purchase ->
                        currentSubscriptionSku in purchase.products
                    } ?: throw Exception("Requested item is not purchased!")
                }
                .map { purchase ->
                    oldSubscriptionPurchase = purchase
                }
                .flatMap {
                    AxisLogger.instance().d(
                        "TAG_IAP",
                        "Going to query sku details for new subscription $newSubscriptionSku"
                    )
                    googleBillingViewModel.queryProductDetails(newSubscriptionSku)
                }
                .map { productDetails ->
                    savedProductDetails = productDetails
                    // Kept both in the field, for the result handler, and in the local, for the
                    // launch call below.
                    newProductDetails = productDetails
                }
                .doAfterTerminate { onStopLoading() }
                .flatMapCompletable {
                    AxisLogger.instance().i("TAG_IAP", "Going to start Google Billing Activity...")
                    googleBillingViewModel.startUpgradeOrDowngradeFlow(
                        requireActivity(),
                        oldSubscriptionPurchase,
                        newProductDetails
                    )
                }
                .doOnDispose {
                    // Disposing a chain that is still running, for example in onDestroyView,
                    // closes the billing connection.
                    googleBillingViewModel.closeConnection()
                }
                .subscribeWith(
                    CommonSubscribers.Completables.listenToError {
                        processGoogleBillingFlowError(it)
                    }
                )
        )
    }

    private fun startPurchaseBillingFlow(subscriptionSku: String) {
        AxisLogger.instance().i("TAG_IAP", "Loading sku details...")

        disposables.add(
            googleBillingViewModel.startConnection()
                .doOnSubscribe { onStartLoading() }
                .andThen(
                    Single.defer {
                        tsnIapViewModel.getIapProducts()
                    }
                )
                .flatMap {
                    AxisLogger.instance().d("TAG_IAP", "Going to query sky details for $subscriptionSku")
                    googleBillingViewModel.queryProductDetails(subscriptionSku)
                }
                .doAfterTerminate { onStopLoading() }
                .flatMapCompletable {
                    AxisLogger.instance().i("TAG_IAP", "Going to start Google Billing Activity...")
                    // Saved before launch so onGoogleBillingPurchaseResult can pair the purchase
                    // with its product details.
                    savedProductDetails = it
                    // This second checkout event carries the add-to-cart time taken just before
                    // billing starts.
                    trackIAPCheckoutEvent(
                        stepType = MParticleIAPEventsTracker.CheckoutStep.TERMS_AND_CONDITIONS,
                        addToCartTime = System.currentTimeMillis()
                    )
                    googleBillingViewModel.startPurchaseFlow(requireActivity(), it)
                }
                .doOnDispose {
                    googleBillingViewModel.closeConnection()
                }
                .subscribeWith(
                    CommonSubscribers.Completables.listenToError {
                        processGoogleBillingFlowError(it)
                    }
                )
        )
    }

    private fun onStartLoading() {
        // Disabling Accept while loading keeps a second tap from starting another billing chain.
        binding.btnAccept.isEnabled = false
        showProgressBar()
    }

    private fun onStopLoading() {
        binding.btnAccept.isEnabled = true
        hideProgressBar()
    }

    private fun processGoogleBillingFlowError(error: Throwable) {
        // The connection is closed before the error is handled, so a later Accept starts from a
        // fresh connection.
        googleBillingViewModel.closeConnection()
        processBillingError(error)
    }

    private fun processBillingError(error: Throwable) {
        // Google billing errors are only logged; any other error is shown to the user
        val skipped = ((error as? GoogleBillingException)?.let { e ->
            AxisLogger.instance().e(
                "TAG_IAP",
                "Google billing error. ${e.message}, " +
                    "code: ${e.billingResult?.responseCodeAsString()}, " +
                    "debugMessage: ${e.billingResult?.debugMessage}, "
            )
        } == null)

        // let returns Unit for a GoogleBillingException, so skipped is true only when the cast
        // gives null. For example, an IOException is shown to the user, while a cancelled purchase
        // is only logged.
        if (skipped) {
            logCommonError(error)
            showCommonError {
                binding.btnAccept.requestFocus()
            }
        }
    }

    private fun onGoogleBillingPurchaseResult(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        AxisLogger.instance().i("TAG_IAP", "Google Billing Activity result: ${billingResult.responseCodeAsString()}")
        // The connection is closed for every result, whether it succeeded or failed.
        googleBillingViewModel.closeConnection()

        when {
            // Success needs both an OK code and at least one purchase. OK with a null or empty
            // list falls to the else branch and, as a GoogleBillingException, is only logged.
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty() -> {
                val savedProductDetails = this.savedProductDetails
                // Only the first purchase is tracked and verified; any others are ignored.
                val firstPurchasedItem = purchases[0]

                analyticsViewModel.analyticsIAPEventsTracker.trackIAPPurchaseEvent(
                    purchase = firstPurchasedItem,
                    productDetails = savedProductDetails
                )
                verifyPurchase(firstPurchasedItem)
            }
            else -> {
                processBillingError(
                    GoogleBillingException(
                        message = "Failed to purchase",
                        billingResult = billingResult
                    )
                )
            }
        }
    }

    private fun verifyPurchase(purchase: Purchase) {
        AxisLogger.instance().i("TAG_IAP", "Going to verifyPurchase a purchase...")

        // Verification must complete before the token refresh starts. The shutter and loading
        // state are cleared only on error, so on success they stay until goNext.
        disposables.add(
            tsnIapViewModel.verifyPurchase(purchase)
                .doOnSubscribe {
                    with(binding) {
                        shutter.show()
                        onStartLoading()
                    }
                }
                .andThen(
                    tokenRefreshModel.refreshUserTokens().doOnComplete {
                        // The upgrade flag is cleared only after both verification and the token
                        // refresh succeed. A failure keeps upgrade mode for another Accept.
                        tsnIapViewModel.isUpgradeOrDowngrade = false
                        AxisLogger.instance().d("TAG_IAP", "Access token has been successfully updated")
                    }
                )
                .doOnError {
                    onStopLoading()
                    with(binding) {
                        shutter.hide()
                    }
                }
                .subscribe({
                    trackIAPCheckoutEvent(
                        productDetails = savedProductDetails,
                        stepType = MParticleIAPEventsTracker.CheckoutStep.APP_STORE_CONFIRMATION
                    )
                    goNext()
                }) {
                    // Unless the error is a GoogleBillingException, a common error is shown and
                    // focus returns to Accept when it is dismissed.
                    processBillingError(it)
                }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing triggers the doOnDispose hooks of any billing chain in flight. The connection
        // is also closed directly, because the relay subscription has no such hook.
        disposables.dispose()
        googleBillingViewModel.closeConnection()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tsn_iap_terms_and_conditions
    }
}
