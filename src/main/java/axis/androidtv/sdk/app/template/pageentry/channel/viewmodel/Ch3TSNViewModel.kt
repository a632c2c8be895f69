/*
 * Replaces the empty base setupViews hook so that the list item config helper takes the pixel size
 * of width_layout_item_ch3_image as its calculated item width.
 */
package axis.androidtv.sdk.app.template.pageentry.channel.viewmodel

import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.uicomponents.extention.getDimensionPx
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel

class Ch3TSNViewModel(listEntryViewModel: ListEntryViewModel) : Ch3ViewModel(listEntryViewModel) {

    override fun setupViews(recyclerView: RecyclerView) {
        listEntryViewModel.getListItemConfigHelper().calculatedItemWidth = recyclerView.context
                .getDimensionPx(R.dimen.width_layout_item_ch3_image)
    }
}
