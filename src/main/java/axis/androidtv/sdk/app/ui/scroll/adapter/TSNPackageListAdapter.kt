/*
 * Shows a list of subscription package cards, one per Page, filling each card's logo, price, tags
 * and up to five detail bullets from that page's entries. onBindViewHolder hands each page to
 * bindPage, which sends ED1 entries to the logo and ED2 entries to a text field chosen by their
 * custom tag-line value. When firstItemNotFocusable is set, the first card is shown as the current
 * plan and cannot be focused or clicked. Clicks report the page path through the listener.
 */
package axis.androidtv.sdk.app.ui.scroll.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.common.multilingual.AppLanguages
import axis.android.sdk.common.util.CustomFieldsUtils.getCustomFieldStringValue
import axis.android.sdk.common.util.show
import axis.android.sdk.common.util.invisible
import axis.android.sdk.service.model.Page
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.TsnBulletTextviewLayoutBinding
import axis.androidtv.sdk.app.databinding.TsnSubscriptionPackageItemBinding
import axis.androidtv.sdk.app.extension.gone
import axis.androidtv.sdk.app.extension.setTextWithVisibility
import axis.androidtv.sdk.app.template.page.iap.tsn.listener.OnPackageSelectedListener
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * flowLanguages only picks the title string for the current-plan card; any language other than
 * English or French Canadian leaves that title as it was.
 */
class TSNPackageListAdapter(
    private val context: Context,
    private val pages: ArrayList<Page>,
    private val clickListener: OnPackageSelectedListener,
    private val firstItemNotFocusable: Boolean = false,
    private val flowLanguages: AppLanguages = AppLanguages.ENGLISH_CA)
    : RecyclerView.Adapter<TSNPackageListAdapter.TSNPackageListContentHolder>() {

    /**
     * Listeners are attached once per holder, not on each bind, so the click handler looks up the
     * page at click time from absoluteAdapterPosition and a recycled holder reports its current
     * item's path.
     */
    inner class TSNPackageListContentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        val binding: TsnSubscriptionPackageItemBinding = TsnSubscriptionPackageItemBinding.bind(itemView)

        init {

            with(binding.mainContainer) {
                mainContainer.setOnClickListener {
                    clickListener.onPackageSelected(pages[absoluteAdapterPosition].path)
                }

                // Offset the "best value" tag while focused so it sits inside the highlight border
                mainContainer.setOnFocusChangeListener { _, b ->
                    val params = txtBestValueTag.layoutParams as ViewGroup.MarginLayoutParams
                    if (b) {
                        // getDimension returns pixels as a float and toInt truncates it, so 6.75
                        // becomes 6; that width is applied to the left, top and right margins,
                        // with the bottom left at 0.
                        val marginLeft =
                            context.resources.getDimension(R.dimen.iap_highlight_border_width)
                                .toInt()
                        params.setMargins(marginLeft, marginLeft, marginLeft, 0);
                        txtBestValueTag.layoutParams = params

                    } else {
                        // Margins go back to zero when focus is lost, so the tag returns to the
                        // card edge.
                        params.setMargins(0, 0, 0, 0);
                        txtBestValueTag.layoutParams = params
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TSNPackageListContentHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        val view: View = LayoutInflater.from(context).inflate(R.layout.tsn_subscription_package_item, parent, false)
        return TSNPackageListContentHolder(view)
    }

    override fun onBindViewHolder(holder: TSNPackageListContentHolder, position: Int) {
        val page = pages[position]
        bindPage(holder, page, position)
    }

    override fun getItemCount() = pages.size

    fun bindPage(holder: TSNPackageListContentHolder, page: Page, position: Int) {
        val itemView = holder.binding.mainContainer

        // Runs before the entries are bound. Its else branch restores focusability and hides the
        // tick and label, so a recycled holder that moves off position 0 loses the current-plan
        // look.
        if (firstItemNotFocusable) {
            setItemFocusabilityAndVisibility(position, holder.binding, flowLanguages, context)
        }

        // A null entries list binds nothing. Nothing in this method hides or clears a field, so a
        // field with no matching entry keeps whatever the view held before.
        page.entries?.forEach { pageEntry ->
            when (pageEntry.template) {

                PageEntryTemplate.ED1.templateValue -> {
                    // The custom image value is cast to String?, so a missing key passes a null
                    // url to loadLogo, and a value of any other type throws a ClassCastException.
                    val logoUrl = pageEntry.images["custom"] as String?
                    loadLogo(context, logoUrl, itemView.logo)
                }
                PageEntryTemplate.ED2.templateValue -> {
                    // The tag-line custom field names which card field receives the entry's text.
                    // Absent values or values not listed here are ignored.
                    when (getCustomFieldStringValue(pageEntry.customFields, PropertyKey.CUSTOM_TAG_LINE.propertyKey)) {
                        "price" -> {
                            itemView.txtPrice.setTextWithVisibility(pageEntry.text)
                        }
                        "price_condition" -> {
                            itemView.txtPriceCondition.setTextWithVisibility(pageEntry.text)
                        }

                        "tag_best_value" -> {
                            itemView.txtBestValueTag.setTextWithVisibility(pageEntry.text)
                        }

                        "subscription_plan" -> {
                            itemView.txtSubscriptionPlan.setTextWithVisibility(pageEntry.text)
                        }

                        "package_details_1" -> {
                            // Detail slots 1 to 5 use a nested bullet layout that is shown through
                            // its root rather than through setTextWithVisibility.
                            setBulletedText(itemView.txtPackageDetail1, pageEntry.text)
                        }

                        "package_details_2" -> {
                            setBulletedText(itemView.txtPackageDetail2, pageEntry.text)
                        }

                        "package_details_3" -> {
                            setBulletedText(itemView.txtPackageDetail3, pageEntry.text)
                        }

                        "package_details_4" -> {
                            setBulletedText(itemView.txtPackageDetail4, pageEntry.text)
                        }

                        "package_details_5" -> {
                            setBulletedText(itemView.txtPackageDetail5, pageEntry.text)
                        }

                        "txt_tsnp_specific" -> {
                            itemView.txtTsnpSpecific.setTextWithVisibility(pageEntry.text)
                        }

                        "12_months_text" -> {
                            itemView.txtOffersTag.setTextWithVisibility(pageEntry.text)
                        }

                        "tsn_plus_included_text" -> {
                            itemView.txtTsnpAccess.setTextWithVisibility(pageEntry.text)
                        }

                    }
                }
            }
        }

    }

    private fun setItemFocusabilityAndVisibility(
        position: Int,
        binding: TsnSubscriptionPackageItemBinding,
        flowLanguage: AppLanguages,
        context: Context
    ) {
        // Only position 0 counts as the current plan: it loses focus and clicks, gets the bordered
        // background, and shows the tick and label.
        if (position == 0) {
            binding.mainContainer.mainContainer.let {
                it.isFocusable = false
                it.isClickable = false
                it.setBackgroundResource(R.drawable.bg_manage_account_subscription_border)
            }
            binding.txtCurrentPlan.show()
            binding.mainContainer.tickIcon.show()
            when (flowLanguage) {
                AppLanguages.ENGLISH_CA -> binding.txtCurrentPlan.setTextWithVisibility(
                    context.getString(R.string.tsn_iap_manage_account_sub_title)
                )
                AppLanguages.FRENCH_CA -> binding.txtCurrentPlan.setTextWithVisibility(
                    context.getString(R.string.tsn_iap_manage_account_sub_title_fr)
                )
                else -> {}
            }
        } else {
            binding.mainContainer.mainContainer.isFocusable = true
            binding.mainContainer.mainContainer.isClickable = true
            // The label is made invisible, so it keeps its layout space, while the tick is made
            // gone and removed from the layout.
            binding.txtCurrentPlan.invisible()
            binding.mainContainer.tickIcon.gone()
        }
    }

    /**
     * Shows the bullet row and sets its text; it never hides the row, even when the text is empty.
     */
    private fun setBulletedText(txtPackageDetail: TsnBulletTextviewLayoutBinding, text: String) {
        txtPackageDetail.root.show()
        txtPackageDetail.txtDetail.text = text
    }


    private fun loadLogo(context: Context, url: String?, imageView: ImageView) {
        // The logo is not stored in Glide's disk cache, and fitCenter scales it to fit the view
        // while keeping its aspect ratio.
        Glide.with(context)
            .load(url)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
            .fitCenter()
            .into(imageView)
    }
}
