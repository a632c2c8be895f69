/*
 * Restyles a list item summary holder for particular flavors. Bind runs the base binding first,
 * then sets the title to one line, mixed case and a flavor-chosen font. The badge shows the item's
 * duration formatted for the locale. Crave and Noovo prefer the item title over the show title.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder

import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.common.util.TimeUtils
import axis.android.sdk.service.model.ItemSummary
import axis.androidtv.sdk.app.R

import bell.util.ConfigUtil

class D4ListItemSummaryViewHolder(
    pageFragment: Fragment,
    itemView: View,
    listItemConfigHelper: ListItemConfigHelper
) : ListItemSummaryViewHolder(pageFragment, itemView, listItemConfigHelper) {

    override fun bind(listItemRowElement: ListItemRowElement) {
        super.bind(listItemRowElement)
        txtAssetTitle.apply {
            maxLines = 1
            isAllCaps = false
            typeface = if (ConfigUtil.isCrave) {
                ResourcesCompat.getFont(context, R.font.font_proxima_nova_regular)
            } else {
                ResourcesCompat.getFont(context, R.font.ctv_sans_bold)
            }
        }
    }

    override fun setupBadge() {
        txtAssetBadge.apply {
            // A missing duration is formatted as 0L; any other duration is converted to Long
            // before formatting.
            text = TimeUtils.covertSecToHoursAndMinAndSec(
                listItemRowElement?.itemSummary?.duration?.toLong() ?: 0L,
                appResourceProvider.getLocale()
            )
            typeface = ResourcesCompat.getFont(
                context,
                if (ConfigUtil.isCrave) R.font.font_proxima_nova_regular else R.font.ctv_sans_bold
            )
        }
    }

    /**
     * For Crave or Noovo, a null or empty title falls back to showTitle, which may itself be null.
     * Other flavors use the base rule.
     */
    override fun getTitleText(itemSummary: ItemSummary?): String? =
        if (ConfigUtil.isCrave || ConfigUtil.isNoovo) itemSummary?.title?.takeIf { title -> title.isNotEmpty() }
            ?: itemSummary?.showTitle
        else super.getTitleText(itemSummary)
}
