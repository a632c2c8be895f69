/*
 * Backs an EPG3 row: validity comes from the view model, and the adapter wraps the view model's
 * current UI models. If the entry arrived with no items, the next page of channels is fetched,
 * stored in the view model, and only then is the inherited schedule load run. Otherwise the
 * schedules load directly.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.view.View;

import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.service.model.ItemList;
import axis.androidtv.sdk.app.template.pageentry.linear.adapter.BaseLinearListItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.linear.adapter.Epg3ListItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.linear.viewmodel.Epg3EntryViewModel;

public class Epg3ListEntryViewHolder extends BaseLinearListEntryViewHolder {
    private Epg3EntryViewModel epg3EntryViewModel;
    private Epg3ListItemAdapter listItemAdapter;

    public Epg3ListEntryViewHolder(View itemView, Epg3EntryViewModel viewModel,
                                   int rowResourceId) {
        super(itemView, viewModel, rowResourceId);
        this.epg3EntryViewModel = viewModel;
        registerViewItems();
    }

    @Override
    protected boolean validateRowEntry() {
        return epg3EntryViewModel.isRowEntryValid();
    }

    @Override
    protected void getSchedules() {
        // Paging happens only when the list came with no items. On a failed page request the error
        // is swallowed, and fetchScheduleList never runs, so no schedules are loaded on that path.
        if (epg3EntryViewModel.areItemsAvailableOnPagination()) {
            disposable.add(epg3EntryViewModel.getChannelItemList()
                    .doOnSuccess(this::fetchScheduleList)
                    .subscribeWith(CommonSubscribers.Singles.doNothingOnError()));
        } else {
            loadScheduleList();
        }
    }

    @Override
    protected void bindItemAdapter() {
        // The adapter gets the list object the view model holds at this moment, and a later
        // schedule update replaces that list instead of changing it.
        listItemAdapter =
                new Epg3ListItemAdapter(pageFragment, epg3EntryViewModel.getListItemConfigHelper(),
                        epg3EntryViewModel.getLinearUiModels());
        listEntryView.setAdapter(listItemAdapter);
    }

    @Override
    protected BaseLinearListItemAdapter getListAdapter() {
        return listItemAdapter;
    }

    /**
     * The list is replaced first because the view model's getScheduleParams builds the channel ids
     * from that list.
     */
    private void fetchScheduleList(ItemList items) {
        epg3EntryViewModel.updateItemList(items);
        loadScheduleList();
    }
}
