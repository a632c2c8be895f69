/*
 * Shows Crave subscription packages as rows in a RecyclerView, one row per Page, and turns each
 * page's entries into a package model that fills the row's logo, price, price condition and five
 * detail lines. Each bind calls getPackageDetails first, which also picks up the adapter-wide
 * status icon URLs and records the page's legal text by position, and then fills the row's views.
 * The isAnnual flag decides which price entries are used and rebinds every row when it changes.
 * The row matching iapPurchase is marked as the current plan, and a saved selection state can
 * restore focus to its row once when that row is attached.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.common.multilingual.AppLanguages
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.service.model.Page
import axis.android.sdk.uicomponents.extention.getDimensionPx
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.RowCraveWithCurrentPlanBinding
import axis.androidtv.sdk.app.extension.invisible
import axis.androidtv.sdk.app.extension.setTextWithDrawable
import axis.androidtv.sdk.app.extension.setTextWithVisibility
import axis.androidtv.sdk.app.extension.visible
import axis.androidtv.sdk.app.template.page.iap.crave.base.CraveIapPurchase
import axis.androidtv.sdk.app.template.page.iap.crave.v2.listener.OnFocusChangeListener
import axis.androidtv.sdk.app.template.page.iap.crave.v2.listener.OnPackageSelectedListener
import axis.androidtv.sdk.app.template.page.iap.crave.v2.model.CraveIapPackageModel
import axis.androidtv.sdk.app.template.page.iap.crave.v2.model.CraveIapPackageSelectionState
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import timber.log.Timber

/**
 * Clicks report the package path, the annual flag and isUpgradeDowngradeFragment to clickListener,
 * and focus changes send the focused row's legal text to focusChangeListener.
 */
class CravePackageListAdapter(
    private val pages: MutableList<Page>,
    private val clickListener: OnPackageSelectedListener,
    private val focusChangeListener: OnFocusChangeListener,
    private val iapPurchase: CraveIapPurchase?,
    private val isUpgradeDowngradeFragment: Boolean,
    private var craveIapPackageSelectionState: CraveIapPackageSelectionState?,
) : RecyclerView.Adapter<CravePackageListAdapter.CravePackageListContentHolder>() {
    /**
     * Icon URLs for detail lines are shared by all rows and overwritten by each page's ED1 entries
     * during binding, so the most recently bound page's images are the ones used.
     */
    private var unAvailableImage: String? = null
    private var availableImage: String? = null
    private var streamLimitImage: String? = null
    /**
     * Rebinding every row is needed because getPackageDetails reads isAnnual to choose between the
     * monthly and annual price entries.
     */
    var isAnnual: Boolean = false
        set(value) {
            field = value
            notifyItemRangeChanged(0, itemCount)
        }
    /**
     * Chooses the language of the current-plan label; rows that are already bound keep their text
     * until they are rebound.
     */
    var language: AppLanguages = AppLanguages.ENGLISH_CA

    // Legal text per package position, reported when that package gains focus
    private val packageLegalTexts = arrayListOf<String>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CravePackageListContentHolder =
        CravePackageListContentHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_crave_with_current_plan, parent, false)
        )

    override fun onBindViewHolder(holder: CravePackageListContentHolder, position: Int) {
        bindPage(holder, pages[position], position)
    }

    override fun getItemCount() = pages.size

    /**
     * Returns the result of the with block, which is null when iapPurchase is null, so callers
     * should not rely on the value.
     */
    fun bindPage(holder: CravePackageListContentHolder, page: Page, position: Int): Unit? =
        with(holder.binding.mainContainer) {
            // Must run before the detail lines are filled, because it sets the icon URLs that
            // setTextWithDrawable reads for this row.
            val packageDetails = getPackageDetails(page, position)

            loadLogo(packageDetails.logo, logo)
            logo.visible()

            txtPrice.setTextWithVisibility(packageDetails.packagePrice)
            txtPriceCondition.setTextWithVisibility(
                packageDetails.priceCondition
            )
            // Each Pair holds the entry text and the entry title, and the title selects the icon,
            // as handled in the two-string overload below.
            txtPackageDetail1.setTextWithDrawable(
                packageDetails.detail1.first, packageDetails.detail1.second
            )
            txtPackageDetail2.setTextWithDrawable(
                packageDetails.detail2.first, packageDetails.detail2.second
            )
            txtPackageDetail3.setTextWithDrawable(
                packageDetails.detail3.first, packageDetails.detail3.second
            )
            txtPackageDetail4.setTextWithDrawable(
                packageDetails.detail4.first, packageDetails.detail4.second
            )
            txtPackageDetail5.setTextWithDrawable(
                packageDetails.detail5.first, packageDetails.detail5.second
            )
            val resources = this.mainContainer.context.resources
            // Recycled holders may still show the label from another package, so it is hidden
            // first and shown again only for the current plan.
            holder.binding.txtCurrentPlan.apply {
                invisible()
            }
            // Resetting the normal background matters for the same reason, since a recycled row
            // may carry the selected-plan background.
            mainContainer.background = ResourcesCompat.getDrawable(
                resources, R.drawable.selector_crave_package_list_item, null
            )
            iapPurchase?.run {
                // A package counts as the current plan only when both the path and the billing
                // period match, so the monthly and annual views of the same package are treated as
                // different plans.
                if (page.path == path && isAnnual == this@CravePackageListAdapter.isAnnual) {
                    when (language) {
                        AppLanguages.ENGLISH_CA -> {
                            holder.binding.txtCurrentPlan.apply {
                                setTextWithVisibility(
                                    resources.getString(
                                        R.string.crave_iap_upgrade_downgrade_current_plan
                                    )
                                )
                            }
                        }

                        AppLanguages.FRENCH_CA -> {
                            holder.binding.txtCurrentPlan.apply {
                                setTextWithVisibility(
                                    resources.getString(
                                        R.string.crave_iap_upgrade_downgrade_current_plan_fr
                                    )
                                )
                            }
                        }

                        else -> {}
                    }

                    // The highlighted background is applied for a matching plan even when the
                    // language is neither of the two handled ones.
                    mainContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.selector_crave_selected_package, null
                    )
                }
            }
        }

    /**
     * Disk caching is turned off, so the logo is fetched again whenever it is not already in
     * memory, and it is scaled to fit inside the view.
     */
    private fun loadLogo(url: String?, imageView: ImageView) {
        Glide.with(imageView.context)
            .load(url)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
            )
            .fitCenter()
            .into(imageView)
    }

    /**
     * Title matching ignores case, so for example "STREAM" picks the stream-limit icon with the
     * second logo size; any other title leaves the line showing its text with no icon from here.
     */
    private fun AppCompatTextView.setTextWithDrawable(text: String, title: String) {
        setTextWithVisibility(text)
        when (title.lowercase()) {
            "Available".lowercase() -> {
                setTextWithDrawable(
                    availableImage, context.getDimensionPx(
                        R.dimen.main_package_selection_package_details_logo
                    )
                )
            }

            "Stream".lowercase() -> {
                setTextWithDrawable(
                    streamLimitImage, context.getDimensionPx(
                        R.dimen.main_package_selection_package_details_logo2
                    )
                )
            }

            "Unavailable".lowercase() -> {
                setTextWithDrawable(
                    unAvailableImage, context.getDimensionPx(
                        R.dimen.main_package_selection_package_details_logo
                    )
                )
            }
        }
    }

    /**
     * ED1 entries supply images keyed by their title, and ED2 entries supply text keyed by the
     * custom tag-line field. Tags that are not handled are ignored, so model fields without a
     * matching entry keep their defaults.
     */
    private fun getPackageDetails(page: Page, position: Int): CraveIapPackageModel {
        val details = CraveIapPackageModel()
        // Inserts an empty placeholder at this position so that a legal-text entry can replace it,
        // and a page without one reports an empty string on focus.
        packageLegalTexts.add(position, "")
        page.entries?.forEach { entry ->
            when (entry.template) {
                PageEntryTemplate.ED1.templateValue -> {
                    when (entry.title) {
                        "package_logo" -> {
                            details.logo =
                                entry.images["custom"]
                                    .toString()
                        }

                        "unavailable_image" -> {
                            unAvailableImage =
                                entry.images["custom"] as String?
                        }

                        "streams_limit_image" -> {
                            streamLimitImage =
                                entry.images["custom"] as String?
                        }

                        "available_image" -> {
                            availableImage =
                                entry.images["custom"] as String?
                        }
                    }
                }

                PageEntryTemplate.ED2.templateValue -> {

                    when (
                        CustomFieldsUtils.getCustomFieldStringValue(
                            entry.customFields, PropertyKey.CUSTOM_TAG_LINE.propertyKey
                        )
                    ) {
                        "package_title" -> {
                            details.packageName = entry.text
                        }

                        "package_subtitle" -> {
                            details.packageSubName = entry.text
                        }

                        "package_legal_text" -> {
                            packageLegalTexts[position] = entry.text
                        }

                        "per_month" -> {
                            // With isAnnual false, "price_monthly" and "per_month" become the
                            // price and its condition, and the annual pair is skipped; with
                            // isAnnual true it is the other way round, so only one pair ever
                            // reaches the row.
                            if (!isAnnual) {
                                details.priceCondition = entry.text
                            }
                        }

                        "price_monthly" -> {
                            if (!isAnnual) {
                                details.packagePrice = entry.text
                            }
                        }

                        "price_annual" -> {
                            if (isAnnual) {
                                details.packagePrice = entry.text
                            }
                        }

                        "per_annual" -> {
                            if (isAnnual) {
                                details.priceCondition = entry.text
                            }
                        }

                        "package_details_1" -> {
                            // The entry title is kept beside the text because it selects the icon
                            // for this detail line.
                            details.detail1 = Pair(entry.text, entry.title)
                        }

                        "package_details_2" -> {
                            details.detail2 = Pair(entry.text, entry.title)
                        }

                        "package_details_3" -> {
                            details.detail3 = Pair(entry.text, entry.title)
                        }

                        "package_details_4" -> {
                            details.detail4 = Pair(entry.text, entry.title)
                        }

                        "package_details_5" -> {
                            details.detail5 = Pair(entry.text, entry.title)
                        }
                    }
                }
            }
        }
        return details
    }

    /**
     * Replaces the contents of the list held by the adapter and the selection state, then rebinds
     * everything, so the focus restore in onViewAttachedToWindow can run again for the new state.
     */
    fun updatePackagePages(
        packagePages: List<Page>, craveIapPackageSelectionState: CraveIapPackageSelectionState?
    ) {
        pages.clear()
        pages.addAll(packagePages)
        this.craveIapPackageSelectionState = craveIapPackageSelectionState
        notifyDataSetChanged()
    }

    /**
     * Yields null when focus is lost or no legal text has been recorded for the position, which
     * lets the listener tell these apart from a package whose legal text is empty.
     */
    private fun getFocusedPackageLegalText(position: Int, hasFocus: Boolean): String? {
        return if (hasFocus && packageLegalTexts.size > position)
            packageLegalTexts[position]
        else
            null

    }

    /**
     * Does not notify the adapter, so the new language only shows on rows bound afterwards.
     */
    fun updateLanguage(flowLanguage: AppLanguages) {
        language = flowLanguage
    }

    override fun onViewAttachedToWindow(holder: CravePackageListContentHolder) {
        Timber.i("CravePackageListAdapter craveIapPackageSelectionState $craveIapPackageSelectionState")
        // Focus is restored only when the attached row's path and billing period both match the
        // saved state and its focus flag is still set.
        if (craveIapPackageSelectionState != null && pages[holder.absoluteAdapterPosition].path == craveIapPackageSelectionState?.path && isAnnual == craveIapPackageSelectionState?.isAnnual && craveIapPackageSelectionState?.isfocus == true) {
            holder.binding.mainContainer.mainContainer.requestFocus()
            // Clearing the flag makes the restore happen once, so rows that attach later during
            // scrolling do not take focus away.
            craveIapPackageSelectionState?.isfocus = false
        }
    }

    /**
     * The listeners read absoluteAdapterPosition when the event happens rather than when the
     * holder is created, so they follow the holder as it is recycled to other positions.
     */
    inner class CravePackageListContentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: RowCraveWithCurrentPlanBinding
        init {
            binding = RowCraveWithCurrentPlanBinding.bind(itemView)
            binding.mainContainer.mainContainer.apply {
                // Reports the adapter's current isAnnual value, so the same row selects the
                // monthly or the annual plan depending on the flag at click time.
                setOnClickListener {
                    clickListener.onPackageSelected(
                        pages[absoluteAdapterPosition].path, isAnnual, isUpgradeDowngradeFragment
                    )
                }
                // Fires on both gaining and losing focus, so the listener also receives null when
                // a row loses focus.
                setOnFocusChangeListener { _, hasFocus ->
                    focusChangeListener.onFocusChange(
                        getFocusedPackageLegalText(absoluteAdapterPosition, hasFocus)
                    )
                }
            }
        }

    }
}
