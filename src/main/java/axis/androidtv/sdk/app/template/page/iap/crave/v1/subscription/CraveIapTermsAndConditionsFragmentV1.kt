/*
 * Shows the subscription terms-and-conditions step and lets the user go back or accept, where
 * accepting starts the billing flow. onCreate gives the base fragment a page route for the terms
 * path, and bindPage fills the title, body, background and button labels from that page's entries.
 * onViewCreated wires the two buttons and the purchase result relay. When the view is torn down,
 * onDestroyView disposes subscriptions and closes the billing connection.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.common.util.show
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.analytics.mparticle.MParticleIAPEventsTracker
import axis.androidtv.sdk.app.databinding.FragmentCraveIapTermsAndConditionsBinding
import axis.androidtv.sdk.app.template.page.iap.BaseCraveIapPurchaseFragment
import axis.androidtv.sdk.app.template.page.iap.model.IapPage
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate

class CraveIapTermsAndConditionsFragmentV1 : BaseCraveIapPurchaseFragment() {

    companion object {
        /**
         * Paths are matched against each entry's more-link URL custom field in bindPage, except
         * the first, which names the page route.
         */
        private const val EXTRA_TERMS_AND_CONDITIONS_PATH = "/android_terms_and_conditions"
        private const val TAG_LINE_MAIN_TITLE = "main_title"
        private const val TAG_LINE_CONTENT = "content"
        private const val LINK_URL_BACK = "/back"
        private const val LINK_URL_ACCEPT = "/accept"
        private const val LINK_URL_TRANSLATE_INTO_FRENCH = "/translate_into_french"
        private const val LINK_URL_TRANSLATE_INTO_ENGLISH = "/translate_into_english"
    }

    private val binding by FragmentViewBindingDelegate(FragmentCraveIapTermsAndConditionsBinding::bind)

    override fun getIapPageType() = IapPage.TERMS_AND_CONDITIONS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces any passed arguments with a bundle holding only the route under the key
        // "page_route".
        arguments = Bundle().apply {
            putParcelable("page_route", createPageRoute(EXTRA_TERMS_AND_CONDITIONS_PATH))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            btnBack.setOnClickListener {
                // The abandonment event is logged for the terms step before navigating back, so
                // leaving here counts as abandoning checkout.
                trackIAPCheckoutAbandonedEvent(MParticleIAPEventsTracker.CheckoutStep.TERMS_AND_CONDITIONS)
                goBack()
            }

            btnAccept.setOnClickListener {
                startBillingFlow()
            }
        }

        setUpPurchaseResultRelay()
    }

    override fun onResume() {
        super.onResume()
        // Focus returns to Accept each time the fragment resumes, not only after binding.
        binding.btnAccept.requestFocus()
    }

    override fun getLayoutId() = R.layout.fragment_crave_iap_terms_and_conditions

    override val subscribeButton: AppCompatTextView
        get() = binding.btnAccept

    override fun getChangeLanguageButton(): View = binding.btnLanguage

    override val shutterView: View
        get() = binding.shutter

    override fun bindPage() {
        with(binding) {
            // A null page or null entry list binds nothing and leaves the views as laid out.
            pageViewModel.page?.entries?.forEach { entry ->
                when (entry.template) {
                    PageEntryTemplate.H9.templateValue -> {
                        // A missing wallpaper key yields null, which is handed to loadImage
                        // unchanged.
                        loadImage(fragmentContext, entry.images["wallpaper"] as String?, backgroundImage)
                    }
                    PageEntryTemplate.ED2.templateValue -> {
                        // ED2 entries are routed by their tag line: "main_title" fills the heading
                        // and "content" fills the body; any other or absent tag is ignored.
                        when (CustomFieldsUtils.getCustomFieldStringValue(entry.customFields, PropertyKey.CUSTOM_TAG_LINE.propertyKey)) {
                            TAG_LINE_MAIN_TITLE -> txtMainTitle.text = entry.text
                            TAG_LINE_CONTENT -> txtTermsAndConditionsContent.text = entry.text
                        }
                    }
                    PageEntryTemplate.ED5.templateValue -> {
                        // ED5 entries are routed by link URL; Back and Accept are made visible and
                        // relabelled, so they stay in their layout visibility unless the page
                        // supplies them.
                        when (CustomFieldsUtils.getCustomFieldStringValue(entry.customFields, PropertyKey.MORE_LINK_URL.propertyKey)) {
                            LINK_URL_BACK -> btnBack.let {
                                it.show()
                                it.text = getTitleFromCustomFields(entry.customFields)
                            }
                            LINK_URL_ACCEPT -> btnAccept.let {
                                it.show()
                                it.text = getTitleFromCustomFields(entry.customFields)
                            }
                            // Either translate URL only relabels the language button; it is not
                            // made visible here.
                            LINK_URL_TRANSLATE_INTO_FRENCH, LINK_URL_TRANSLATE_INTO_ENGLISH -> btnLanguage.let {
                                it.text = getTitleFromCustomFields(entry.customFields)
                            }
                        }
                    }
                    else -> return@forEach
                }
            }
            // Focus goes to Accept after binding, because a button it was given to earlier may
            // have just been shown or relabelled.
            btnAccept.requestFocus()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.dispose()
        googleBillingViewModel.closeConnection()
    }
}
