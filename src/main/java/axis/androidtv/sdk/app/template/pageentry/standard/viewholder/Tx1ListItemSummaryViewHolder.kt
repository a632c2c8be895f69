/*
 * Renders one row of a tx1 text-link list as a single TextView that shows either the bound item's
 * title or, when a custom link is given, a "view all" label that opens a LINK item built from that
 * path. bind stores the row element, wires click and key listeners, fills the text and its
 * accessibility description, and subscribes to a tab-focus event bus so the row whose text matches
 * a broadcast title takes focus. Focus changes go either to the base class's focus trigger or,
 * with tab listening on, to the hosting fragment's tab-change callback.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.ItemSummary
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.template.page.mylibrary.MyLibraryTabChangeCallBack
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListItemSummaryViewHolder
import axis.androidtv.sdk.app.utils.isScreenReaderOn

import bell.util.ConfigUtil

import butterknife.BindView
import butterknife.ButterKnife

import java.util.Locale

/**
 * View holder  with tx1 layout for the item details row.
 */

class Tx1ListItemSummaryViewHolder : BaseListItemSummaryViewHolder {

    @BindView(R.id.txt_link)
    @JvmField
    var txtLink: TextView? = null

    /**
     * When true, gaining focus reports the link text to the hosting fragment as a tab change.
     */
    private val isTabListenerEnabled: Boolean
    /**
     * A non-null value switches the holder into "view all" mode, so the label, the item summary
     * and the click payload all come from this path instead of the bound row.
     */
    private val customLink: String?

    override fun getItemSummary(): ItemSummary? =
        if (customLink == null) listItemRowElement?.itemSummary else ItemSummary().type(ItemSummary.TypeEnum.LINK).id(R.string.view_all.toString()).path(customLink)

    constructor(pageFragment: Fragment, itemView: View, listItemConfigHelper: ListItemConfigHelper, isTabListenerEnabled: Boolean = false, customLink: String? = null) : super(pageFragment, itemView, listItemConfigHelper) {
        this.isTabListenerEnabled = isTabListenerEnabled
        this.customLink = customLink
    }

    override fun registerViewItems() {
        // Views must be bound first, because setupCustomProperties reads txtLink.
        ButterKnife.bind(this, itemView)

        setupCustomProperties()
    }

    override fun bind(listItemRowElement: ListItemRowElement?) {
        this.listItemRowElement = listItemRowElement

        // A null row only clears listeners and returns; the text and any earlier subscription stay
        // as they were.
        if (listItemRowElement == null) {
            clearListeners()
            return
        }

        setupClickListener()
        setupKeyListener()

        txtLink?.apply {
            val text = if (customLink != null) getString(R.string.view_all) else listItemRowElement.itemSummary.title
            setText(text)
            tag = text
            setOnFocusChangeListener { _, hasFocus -> onFocusChanged(hasFocus) }
            setContentDescriptionForAccessibility(this, text)
        }
        // The subscription is kept in disposable, and the holder requests focus whenever the relay
        // emits a title equal to its current text.
        disposable.add(RxEventBus.getInstance().myLibraryTabFocusedRelay.subscribe { this.setFocus(it) })
    }

    override fun onClick(): Boolean {
        val itemClickListener = listItemConfigHelper.itemClickListener

        if (itemClickListener != null) {
            // In view-all mode the listener receives the LINK summary from getItemSummary,
            // otherwise the bound row's summary.
            itemClickListener.call(if (customLink != null) getItemSummary() else listItemRowElement.itemSummary, adapterPosition, null)
            return true
        } else {
            // With no listener the click is logged and reported as not handled by returning false.
            AxisLogger.instance().e(TAG, "ItemClickListener is not implemented")
        }
        return false
    }

    override fun setupCustomProperties() {
        // The color is applied only when the value is non-empty and parses to a color other than
        // white; for "#FFFFFF" the layout's own text color stays.
        listItemConfigHelper.rowProperties
                .getColorProperty(PropertyKey.TEXT_COLOR)
                ?.takeIf { colorProperty -> !colorProperty.color.isNullOrEmpty() && Color.WHITE != Color.parseColor(colorProperty.color) }?.let { colorProperty ->
                    txtLink?.let { txtLink -> PageUiUtils.setTextColorProperty(txtLink, colorProperty) }
                }
    }

    private fun setContentDescriptionForAccessibility(txtLink: TextView, assetTitle: String) {

        // Returns early, so the description is only set while a screen reader is on.
        if (!isScreenReaderOn(txtLink.context)) return

        val builder = StringBuilder()

        builder.append(assetTitle.lowercase(Locale.ROOT))

        // On non-Fire TV devices the position is appended; for example the third of five rows
        // gives the lowercased title, a comma, and nav_bar_ordering formatted with 3 and 5.
        if (!ConfigUtil.isFireTv()) {
            builder.append(", ")
                    .append(getString(R.string.nav_bar_ordering, absoluteAdapterPosition + 1, bindingAdapter?.itemCount ?: 0))
        }

        txtLink.contentDescription = builder.toString()
    }

    private fun onFocusChanged(hasFocus: Boolean) {
        // Losing focus always fires the base focus trigger; gaining focus only matters when tab
        // listening is on and the fragment implements MyLibraryTabChangeCallBack.
        if (!hasFocus) {
            startTriggerFocusEvent()
        } else if (isTabListenerEnabled) {
            txtLink?.let {
                (pageFragment as? MyLibraryTabChangeCallBack)?.tabChange(it.text.toString())
            }
        }
    }

    private fun setFocus(title: String) {
        // This is an exact string comparison against the text currently shown.
        if (txtLink?.text.toString() == title) {
            txtLink?.requestFocus()
        }
    }

    companion object {
        private const val TAG = "Tx1ListItemSummaryViewHolder"
    }
}
