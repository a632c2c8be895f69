/*
 * Binds a RecyclerView of ItemSchedule rows to the supplied data model. It creates one
 * Ch3CellViewModel per cell with the resource provider and inflates each cell from layout_item_ch3
 * through BaseCellLifeCycle.
 */
package axis.androidtv.sdk.app.template.pageentry.channel.adapter

import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.uicomponents.mdk.adapter.DataBoundAdapterBase
import axis.android.sdk.uicomponents.mdk.viewmodel.RecyclerViewDataModel
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.home.AppResourceProvider
import axis.androidtv.sdk.app.template.pageentry.base.cell.BaseCellLifeCycle
import axis.androidtv.sdk.app.template.pageentry.channel.cell.Ch3CellViewModel

class Ch3ListAdapter(
    model: RecyclerViewDataModel<ItemSchedule>,
    appResourceProvider: AppResourceProvider
) : DataBoundAdapterBase<ItemSchedule, Ch3CellViewModel>(
    { Ch3CellViewModel(appResourceProvider) },
    BaseCellLifeCycle<ItemSchedule, Ch3CellViewModel>(R.layout.layout_item_ch3),
    model
)
