/*
 * Changes the continuous-row item summary holder only in how the lock icon is shown, and takes all
 * other binding from ListItemSummaryViewHolder.
 */
package axis.androidtv.sdk.app.template.pageentry.continuous.viewholder

import android.view.View

import androidx.fragment.app.Fragment

import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.androidtv.sdk.app.extension.gone
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListItemSummaryViewHolder

import bell.util.ConfigUtil

class CsListItemSummaryViewHolder(
    pageFragment: Fragment,
    itemView: View,
    listItemConfigHelper: ListItemConfigHelper
) : ListItemSummaryViewHolder(pageFragment, itemView, listItemConfigHelper) {

    /**
     * When ConfigUtil.isCrave is set, the lock is always hidden whatever the item is, and
     * otherwise the base rule decides.
     */
    override fun setLockIcon() {
        if (ConfigUtil.isCrave) {
            imgLock.gone()
        } else {
            super.setLockIcon()
        }
    }
}
