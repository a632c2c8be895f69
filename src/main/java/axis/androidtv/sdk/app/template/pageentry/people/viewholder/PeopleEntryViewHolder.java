/*
 * Builds one people row of a page. The constructor adds the row layout and finds the title and a
 * single-row horizontal RecyclerView, but only when the view model says the entry is valid.
 * bindPageEntry then fills the title and attaches a new PeopleListRowItemAdapter under the same
 * check. retainViewHolderState reattaches that adapter while keeping the list's scroll state.
 * initialise does nothing; all data is read from the view model passed to the constructor.
 */
package axis.androidtv.sdk.app.template.pageentry.people.viewholder;

import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.people.adapter.PeopleListRowItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.people.viewmodel.PeopleEntryViewModel;

public class PeopleEntryViewHolder extends BaseListEntryViewHolder implements PageEntrySetup<PeopleEntryViewModel> {
    private final PeopleEntryViewModel peopleEntryViewModel;
    private PeopleListRowItemAdapter listRowItemAdapter;
    private TextView txtRowTitle;

    public PeopleEntryViewHolder(View view, PeopleEntryViewModel peopleEntryViewModel, int rowResourceId) {
        super(view, rowResourceId);
        // Must be assigned before registerViewItems, which calls validateRowEntry and so reads
        // this field.
        this.peopleEntryViewModel = peopleEntryViewModel;
        registerViewItems();
    }


    @Override
    public void registerViewItems() {
        if (validateRowEntry()) {
            addView(rowResourceId);
            setupLayout();
        }
    }

    @Override
    public void initialise(PeopleEntryViewModel viewModel) {

    }

    @Override
    public void populate() {
        UiUtils.setTextWithVisibility(txtRowTitle, peopleEntryViewModel.getRowTitle(), true);
        // A fresh adapter is made on every populate, so each bind reads the current people list
        // through a new adapter.
        listRowItemAdapter = new PeopleListRowItemAdapter(peopleEntryViewModel);
        listEntryView.setAdapter(listRowItemAdapter);
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        if (validateRowEntry()) {
            populate();
        }
    }

    @Override
    public void retainViewHolderState() {
        if (listEntryView != null && listRowItemAdapter != null) {
            // The layout manager's state is saved before the adapter is set again and restored
            // after, so reattaching does not reset the list's scroll position.
            Parcelable listViewState = listEntryView.getLayoutManager().onSaveInstanceState();
            listEntryView.setAdapter(listRowItemAdapter);
            listEntryView.getLayoutManager().onRestoreInstanceState(listViewState);
        } else {
            AxisLogger.instance().e("RecyclerView state not restored : RecyclerView or View adapter can not be null");
        }
    }


    //////////////////////////////////////////////
    // PageEntry list layout setup methods
    //////////////////////////////////////////////

    @Override
    protected boolean validateRowEntry() {
        return peopleEntryViewModel.isRowEntryValid();
    }

    @Override
    protected void setupRowLayout() {
        txtRowTitle = (TextView) itemView.findViewById(R.id.txt_list_title);
    }

    @Override
    protected void setupListView() {

        listEntryView = (RecyclerView) itemView.findViewById(R.id.list_view_horizontal);
        // Fixed size lets RecyclerView skip re-measuring itself when adapter contents change; with
        // nested scrolling off, the row does not dispatch nested scroll events to an enclosing
        // scrolling parent.
        listEntryView.setHasFixedSize(true);
        listEntryView.setNestedScrollingEnabled(false);

        // A span count of one with horizontal orientation lays the people out in a single
        // scrolling row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        listEntryView.setLayoutManager(gridLayoutManager);
    }
}
