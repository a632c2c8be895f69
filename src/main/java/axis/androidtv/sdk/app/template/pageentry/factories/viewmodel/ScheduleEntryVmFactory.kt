/*
 * Creates a schedule row's view model by building a STANDARD list-entry view model and wrapping it
 * in the Ch3 variant that appScope selects.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewmodel

import android.content.Context

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.androidtv.sdk.app.template.pageentry.RowType
import axis.androidtv.sdk.app.template.pageentry.channel.viewmodel.Ch3TSNViewModel
import axis.androidtv.sdk.app.template.pageentry.channel.viewmodel.Ch3ViewModel
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel

import bell.config.appScope

class ScheduleEntryVmFactory(val contentActions: ContentActions) {

    fun getScheduleEntryVm(context: Context, page: Page, pageEntry: PageEntry): Ch3ViewModel {
        // A fresh ListEntryVmFactory is built on each call from the shared contentActions, and the
        // row type is always STANDARD.
        val listEntryVm = ListEntryVmFactory(contentActions).getListEntryVm(context, page, pageEntry, RowType.STANDARD)

        // appScope runs either the tsn or the other branch, and both wrap the same listEntryVm.
        // The result is force-unwrapped, so a null result throws NullPointerException.
        return appScope<Ch3ViewModel> {
            tsn {
                Ch3TSNViewModel(
                    listEntryVm
                )
            }
            other { Ch3ViewModel(listEntryVm) }
        }!!
    }
}
