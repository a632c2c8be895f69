/*
 * Shows the manage-account screen of the TSN in-app purchase flow: a header and buttons in the
 * flow's language, plus a package detail card built from the loaded page's entries. onCreate turns
 * the selected purchase path in the shared tsnIapViewModel into a page route and stores it in the
 * arguments. onViewCreated hides the card and wires the buttons. bindPage then fills the header
 * text and sorts page entries by template and custom tag line into card fields, revealing the card
 * as entries are processed. Change moves forward, back moves back, and cancel shows a follow-up
 * message with a back label.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.subscription

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.common.multilingual.AppLanguages
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.common.util.hide
import axis.android.sdk.common.util.show
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentTsnIapManageAccountBinding
import axis.androidtv.sdk.app.databinding.TsnBulletTextviewLayoutBinding
import axis.androidtv.sdk.app.extension.setTextWithVisibility
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper
import axis.androidtv.sdk.app.template.page.iap.model.IapPage
import axis.androidtv.sdk.app.template.page.iap.tsn.base.BaseTSNMultiLanguagePageFragment
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate

class TSNIapManageAccountFragment : BaseTSNMultiLanguagePageFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_tsn_iap_manage_account

    /**
     * Binds the generated binding to the view inflated from getLayoutId, so both must name the
     * same layout.
     */
    private val binding by FragmentViewBindingDelegate(FragmentTsnIapManageAccountBinding::bind)

    /**
     * Hands the base class the language toggle, which in this layout is btnLanguage.
     */
    override fun getChangeLanguageButton(): AppCompatTextView = binding.btnLanguage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A new Bundle replaces any arguments the caller supplied, so only the page route survives
        // onCreate.
        val bundle = Bundle()
        // The route is null when no purchase is selected or its path is null, and the null is
        // stored under "page_route" as is.
        bundle.putParcelable(
            "page_route",
            tsnIapViewModel.selectedIapPurchase?.path?.let { createPageRoute(it) }
        )
        arguments = bundle
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The card stays hidden until bindPage processes at least one page entry, so an empty or
        // missing page never shows a blank card.
        binding.mainContainer.mainContainer.hide()

        binding.btnChangeSubscription.setOnClickListener {
            goNext()
        }

        binding.btnBack.setOnClickListener {
            goBack()
        }

        // Cancel does not leave the screen; it passes string resource ids for the cancel message
        // and its back label to showManageAccountLayout.
        binding.btnCancelSubscription.setOnClickListener {
            showManageAccountLayout(
                R.string.cancel_subscription_text_id,
                R.string.back_text
            )
        }
    }

    /**
     * Header texts come from local resources first, so they appear even when the page has no
     * entries.
     */
    override fun bindPage() {
        bindLocalFields()

        val packageDetailLayoutBinding = binding.mainContainer

        packageDetailLayoutBinding.mainContainer.setBackgroundResource(R.drawable.bg_manage_account_subscription_border)

        // A null page or null entries list skips all card binding, leaving the card hidden and
        // images unloaded.
        pageViewModel.page?.let { page ->
            page.entries?.forEach { pageEntry ->
                when (pageEntry.template) {
                    // background image
                    PageEntryTemplate.H9.templateValue -> {
                        // The images map is cast per key, so a missing "wallpaper" key passes null
                        // to loadImage.
                        loadImage(
                            fragmentContext,
                            pageEntry.images["wallpaper"] as String?,
                            binding.backgroundImage
                        )
                    }

                    PageEntryTemplate.ED1.templateValue -> {
                        // The logo comes from the "custom" image of the ED1 entry.
                        loadLogo(
                            fragmentContext,
                            pageEntry.images["custom"] as String?,
                            packageDetailLayoutBinding.logo
                        )
                    }

                    PageEntryTemplate.ED2.templateValue -> {
                        // ED2 entries are routed by their custom tag line value; a value matching
                        // none of the branches, or null, changes nothing. For example, a tag line
                        // of "package_details_3" fills the third bullet row with the entry text.
                        when (CustomFieldsUtils.getCustomFieldStringValue(
                            pageEntry.customFields,
                            PropertyKey.CUSTOM_TAG_LINE.propertyKey
                        )) {
                            "price" -> {
                                packageDetailLayoutBinding.txtPrice.setTextWithVisibility(pageEntry.text)
                            }

                            "subscription_plan" -> {
                                packageDetailLayoutBinding.txtSubscriptionPlan.setTextWithVisibility(
                                    pageEntry.text
                                )
                            }

                            "package_details_1" -> {
                                // Bullet rows go through setBulletedText, which shows the row
                                // whatever the text, unlike the other card fields.
                                setBulletedText(
                                    packageDetailLayoutBinding.txtPackageDetail1,
                                    pageEntry.text
                                )
                            }

                            "package_details_2" -> {
                                setBulletedText(
                                    packageDetailLayoutBinding.txtPackageDetail2,
                                    pageEntry.text
                                )
                            }

                            "package_details_3" -> {
                                setBulletedText(
                                    packageDetailLayoutBinding.txtPackageDetail3,
                                    pageEntry.text
                                )
                            }

                            "package_details_4" -> {
                                setBulletedText(
                                    packageDetailLayoutBinding.txtPackageDetail4,
                                    pageEntry.text
                                )
                            }

                            "package_details_5" -> {
                                setBulletedText(
                                    packageDetailLayoutBinding.txtPackageDetail5,
                                    pageEntry.text
                                )
                            }

                            "txt_tsnp_specific" -> {
                                packageDetailLayoutBinding.txtTsnpSpecific.setTextWithVisibility(
                                    pageEntry.text
                                )
                            }

                            "tsn_plus_included_text" -> {
                                packageDetailLayoutBinding.txtTsnpAccess.setTextWithVisibility(
                                    pageEntry.text
                                )
                            }

                            "12_months_text" -> {
                                packageDetailLayoutBinding.txtOffersTag.setTextWithVisibility(
                                    pageEntry.text
                                )
                            }

                            "tag_best_value" -> {
                                packageDetailLayoutBinding.txtBestValueTag.setTextWithVisibility(
                                    pageEntry.text
                                )
                            }

                            "price_condition" -> {
                                packageDetailLayoutBinding.txtPriceCondition.setTextWithVisibility(
                                    pageEntry.text
                                )
                            }
                        }
                    }
                }

                // These run for every entry, whatever its template, so a single entry of any kind
                // is enough to reveal the card and tick icon.
                packageDetailLayoutBinding.tickIcon.show()
                packageDetailLayoutBinding.mainContainer.show()
            }
        }
    }

    /**
     * Makes the bullet row's root visible and sets its text; since text is a non-null String, an
     * empty string still shows an empty bullet row. The txtDetail1 parameter serves all five rows.
     */
    private fun setBulletedText(txtDetail1: TsnBulletTextviewLayoutBinding, text: String) {
        txtDetail1.root.show()
        txtDetail1.txtDetail.text = text
    }

    /**
     * Tells the base class which IAP page this screen represents.
     */
    override fun getIapPageType(): IapPage = IapPage.MANAGE_ACCOUNT


    private fun bindLocalFields() {
        with(binding) {
            // Only English and French Canadian strings are set; any other flowLanguage leaves the
            // header and button texts untouched here.
            when (tsnIapViewModel.flowLanguage) {
                AppLanguages.ENGLISH_CA -> {
                    txtMainTitle.setTextWithVisibility(
                        getString(R.string.tsn_iap_manage_account_title)
                    )
                    txtSubTitle.setTextWithVisibility(
                        getString(R.string.tsn_iap_manage_account_sub_title)
                    )
                    btnLanguage.setTextWithVisibility(
                        getString(R.string.tsn_iap_package_selection_lang)
                    )
                    btnBack.setTextWithVisibility(
                        getString(R.string.tsn_iap_package_confirmation_btn_back)
                    )
                    btnCancelSubscription.setTextWithVisibility(
                        getString(R.string.tsn_iap_change_plan_btn_cancel)
                    )

                    // When IapFeatureHelper.hideTsnIAPChange() is true, only the change button's
                    // text is skipped; its visibility and click listener are not changed in this
                    // method.
                    if (!IapFeatureHelper.hideTsnIAPChange()) {
                        btnChangeSubscription.setTextWithVisibility(
                            getString(R.string.tsn_iap_manage_account_change_subs_btn)
                        )
                    }
                }

                AppLanguages.FRENCH_CA -> {
                    txtMainTitle.setTextWithVisibility(
                        getString(R.string.tsn_iap_manage_account_title_fr)
                    )
                    txtSubTitle.setTextWithVisibility(
                        getString(R.string.tsn_iap_manage_account_sub_title_fr)
                    )
                    btnLanguage.setTextWithVisibility(
                        getString(R.string.tsn_iap_package_selection_lang_fr)
                    )
                    btnBack.setTextWithVisibility(
                        getString(R.string.tsn_iap_package_confirmation_btn_back_fr)
                    )
                    btnCancelSubscription.setTextWithVisibility(
                        getString(R.string.tsn_iap_change_plan_btn_cancel_fr)
                    )

                    if (!IapFeatureHelper.hideTsnIAPChange()) {
                        btnChangeSubscription.setTextWithVisibility(
                            getString(R.string.tsn_iap_manage_account_change_subs_btn_fr)
                        )
                    }
                }
            }

            // Focus goes to the change button after every language branch, even when its text was
            // skipped, so D-pad navigation starts there.
            btnChangeSubscription.requestFocus()
        }

    }

}
