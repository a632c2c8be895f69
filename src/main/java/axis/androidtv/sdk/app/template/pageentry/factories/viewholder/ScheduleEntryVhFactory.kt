/*
 * Builds the view holder for a schedule row by asking the view-model factory for a Ch3ViewModel
 * and wrapping it in a Ch3ViewHolder that uses the ch3 layout.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewholder

import android.view.View

import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder
import axis.androidtv.sdk.app.template.pageentry.channel.viewholder.Ch3ViewHolder
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ScheduleEntryVmFactory

class ScheduleEntryVhFactory(private val vmFactory: ScheduleEntryVmFactory) {

    fun createScheduleEntryVh(parentView: View, page: Page, pageEntry: PageEntry): BasePageEntryViewHolder {
        // The parent view supplies the Context, so callers need not pass one.
        val scheduleEntryVm = vmFactory.getScheduleEntryVm(parentView.context, page, pageEntry)
        return Ch3ViewHolder(parentView, scheduleEntryVm, R.layout.layout_viewholder_ch3)
    }
}
