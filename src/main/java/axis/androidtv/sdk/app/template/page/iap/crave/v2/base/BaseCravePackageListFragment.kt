/*
 * Base screen for choosing a Crave in-app-purchase package on TV. It loads package pages by route,
 * drops the main selection page and shows the rest in a CravePackageListAdapter. Two package-type
 * buttons switch between monthly and annual on focus, not on click. Focusing a list item shows its
 * legal text. Choosing an item stores the choice in craveIapViewModel, tracks the checkout step,
 * then calls goNext.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v2.base

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import axis.android.sdk.common.util.show
import axis.android.sdk.service.model.Page
import axis.android.sdk.uicomponents.extention.getDimensionPx
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.analytics.mparticle.MParticleIAPEventsTracker
import axis.androidtv.sdk.app.databinding.FragmentCraveIapMainPackageSelectionV2Binding
import axis.androidtv.sdk.app.extension.setTextWithVisibility
import axis.androidtv.sdk.app.template.page.iap.crave.base.BaseCraveMultiLanguagePageFragment
import axis.androidtv.sdk.app.template.page.iap.crave.v2.adapter.CravePackageListAdapter
import axis.androidtv.sdk.app.template.page.iap.crave.v2.listener.OnFocusChangeListener
import axis.androidtv.sdk.app.template.page.iap.crave.v2.listener.OnPackageSelectedListener
import axis.androidtv.sdk.app.template.page.iap.crave.v2.model.CraveIapPackageSelectionState
import axis.androidtv.sdk.app.template.page.iap.model.CraveIapViewModel
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate

abstract class BaseCravePackageListFragment :  BaseCraveMultiLanguagePageFragment(), OnPackageSelectedListener, OnFocusChangeListener{

    protected val binding: FragmentCraveIapMainPackageSelectionV2Binding by FragmentViewBindingDelegate(FragmentCraveIapMainPackageSelectionV2Binding::bind)

    /**
     * Built on the first setPackageListData call, so any code that reads it before data arrives
     * must check isInitialized first.
     */
    protected lateinit var cravePackageListAdapter: CravePackageListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageViewModel.setIsMultiplePage(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Focusing type 1 means monthly (isAnnual false) and type 2 means annual. Each focus
            // clears the other button's selected state, while setButtonFocused marks the focused
            // one selected.
            txtPackageType1.setOnFocusChangeListener { _, isFocused ->
                txtPackageType1.setButtonFocused(isFocused)
                if (isFocused) {
                    setPackageTypeAnnual(false)
                    txtPackageType2.isSelected = false
                }
            }
            txtPackageType2.setOnFocusChangeListener { _, isFocused ->
                txtPackageType2.setButtonFocused(isFocused)
                if (isFocused) {
                    setPackageTypeAnnual(true)
                    txtPackageType1.isSelected = false
                }
            }
        }
    }

    private fun setPackageTypeAnnual(isAnnual: Boolean) {
        // Focus can reach the type buttons before any page data has built the adapter. In that
        // case the monthly/annual choice is dropped, not stored.
        if (this::cravePackageListAdapter.isInitialized)
            cravePackageListAdapter.isAnnual = isAnnual
    }

    /**
     * Puts the route strings under "page_routes_list" and then starts the page load through
     * getArgumentsAndLoadPage.
     */
    protected fun fetchData(vararg packageList: String) {
        val bundle = Bundle()
        bundle.putParcelableArrayList(
            "page_routes_list",
            createListOfPageRoutes(packageList)
        )
        // This replaces the fragment's whole arguments Bundle, so anything held there before is
        // lost.
        arguments = bundle
        getArgumentsAndLoadPage(arguments)
    }

    /**
     * The first call creates the adapter with an empty CraveIapPackageSelectionState. Later calls
     * keep the same adapter and pass in the view model's current selection state.
     */
    protected fun setPackageListData(pages: ArrayList<Page>, isUpgradeDowngradeFragment: Boolean = false) {
        // The main package selection page itself is not listed as a package
        val filteredConfig = pages.filter {
            it.path != "/android_iap_main_package_selection"
        }.toMutableList()
        if (this::cravePackageListAdapter.isInitialized)
            cravePackageListAdapter.updatePackagePages(filteredConfig, craveIapViewModel.craveIapPackageSelectionState)
        else
            cravePackageListAdapter =
                CravePackageListAdapter(
                    filteredConfig,
                    this,
                    this,
                    craveIapViewModel.selectedIapPurchase,
                    isUpgradeDowngradeFragment,
                    CraveIapPackageSelectionState(
                        "",
                        false,
                        false)
                )
        // Runs on both the create and update paths, so the list always follows the current flow
        // language.
        cravePackageListAdapter.updateLanguage(craveIapViewModel.flowLanguage)
        binding.rvPackagesList.run {
            adapter = cravePackageListAdapter
            show()
            // Moves D-pad focus into the list once it is filled, away from the type buttons.
            requestFocus()
        }
    }

    override fun getChangeLanguageButton(): AppCompatTextView = binding.btnLanguage

    override fun onPackageSelected(
        packagePage: String,
        isAnnual: Boolean,
        isUpgradeDowngradeFragment: Boolean
    ) {
        // This calls the private file-level helper below (it takes the view model), not this
        // override, so there is no recursion.
        onPackageSelected(
            packagePage,
            isAnnual,
            craveIapViewModel,
            isUpgradeDowngradeFragment
        )
        trackIAPCheckoutEvent(stepType = MParticleIAPEventsTracker.CheckoutStep.PACKAGE_SELECTION)
        // The choice is written to the view model before tracking and navigation, so the next step
        // reads the updated selection.
        goNext()
    }

    override fun onFocusChange(legalText: String?) {
        binding.packageLegalText.setTextWithVisibility(legalText)
    }

    override fun getLayoutId() = R.layout.fragment_crave_iap_main_package_selection_v2

}

/**
 * The focused button gets the first pair of dimensions and is marked selected. Losing focus only
 * swaps to the "2" dimensions and leaves isSelected alone, so the last focused type stays
 * highlighted until the other button takes focus.
 */
private fun AppCompatTextView.setButtonFocused(isFocused: Boolean) {
    if (isFocused) {
        val params = layoutParams as ConstraintLayout.LayoutParams
        params.height = context.getDimensionPx(R.dimen.main_package_selection_type_btn_height)
        params.width = context.getDimensionPx(R.dimen.main_package_selection_type_btn_width)
        layoutParams = params
        isSelected = true
    } else {
        val params = layoutParams as ConstraintLayout.LayoutParams
        params.height = context.getDimensionPx(R.dimen.main_package_selection_type_btn_height2)
        params.width = context.getDimensionPx(R.dimen.main_package_selection_type_btn_width2)
        layoutParams = params
    }
}

/**
 * With no current purchase, the choice becomes the selected package. If the choice matches the
 * current purchase on both path and isAnnual, the purchase is kept, and on upgrade/downgrade only
 * add-ons are flagged. For example, current "/a" annual and picked "/a" monthly counts as a
 * change.
 */
private fun onPackageSelected(
    packagePage: String,
    isAnnual: Boolean,
    craveIapViewModel: CraveIapViewModel,
    isUpgradeDowngradeFragment: Boolean
) {
    if (craveIapViewModel.selectedIapPurchase == null) {
        craveIapViewModel.setIsPurchaseAddOnOnly(false)
        craveIapViewModel.setSelectedIAPPackage(packagePage, isAnnual)
    } else {
        // Re-selecting the current package keeps it; on upgrade/downgrade only add-ons are purchased
        if (craveIapViewModel.selectedIapPurchase?.path == packagePage &&
            craveIapViewModel.selectedIapPurchase!!.isAnnual == isAnnual
        ) {
            if (isUpgradeDowngradeFragment) {
                craveIapViewModel.setIsPurchaseAddOnOnly(true)
            }
            return
        }
        craveIapViewModel.setIsPurchaseAddOnOnly(false)
        // On upgrade/downgrade the new choice goes to setUpdatedIAPPackage, leaving
        // selectedIapPurchase as the existing purchase. Otherwise it replaces the selected
        // package.
        if (isUpgradeDowngradeFragment) {
            craveIapViewModel.setUpdatedIAPPackage(packagePage, isAnnual)
        }
        if (!isUpgradeDowngradeFragment) {
            craveIapViewModel.setSelectedIAPPackage(packagePage, isAnnual)
        }
    }
}
