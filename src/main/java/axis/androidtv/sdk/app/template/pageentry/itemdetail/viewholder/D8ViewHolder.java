/*
 * Shows a titled horizontal list of credits from a CreditsViewModel. View setup and population are
 * both skipped while the view model reports the row entry as invalid. The list adapter is created
 * once, on the first valid populate, and item clicks go to the view model with the context and
 * navigation view model; later populate calls only refresh the title.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.adapter.D8ListRowItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.CreditsViewModel;

public class D8ViewHolder extends BaseListEntryViewHolder implements PageEntrySetup<CreditsViewModel> {

    private static final int INITIAL_PREFETCH_COUNT = 6;

    private final CreditsViewModel creditsViewModel;

    private TextView rowListTitle;

    private final int listItemRes;

    /**
     * registerViewItems runs after the view model is stored because validateRowEntry reads it.
     */
    public D8ViewHolder(View itemView, CreditsViewModel creditsViewModel, int rowResId, int listItemRes) {
        super(itemView, rowResId);

        this.creditsViewModel = creditsViewModel;
        this.listItemRes = listItemRes;
        registerViewItems();
    }

    @Override
    public void initialise(CreditsViewModel viewModel) {

    }

    @Override
    public void registerViewItems() {
        if (validateRowEntry()) {
            addView(rowResourceId);
            setupLayout();
        }
    }

    @Override
    public void populate() {
        if (validateRowEntry()) {
            // An existing adapter is kept, so repeated bindPageEntry calls do not replace the
            // list's adapter or its click listener.
            if (listEntryView.getAdapter() == null) {
                D8ListRowItemAdapter d8ListRowItemAdapter = new D8ListRowItemAdapter(creditsViewModel, listItemRes);
                d8ListRowItemAdapter.setOnCreditClickListener(creditModel -> creditsViewModel.onItemClick(getContext(), creditModel, navigationViewModel));
                listEntryView.setAdapter(d8ListRowItemAdapter);
            }

            UiUtils.setTextWithVisibility(rowListTitle, creditsViewModel.getRowTitle(), true);
        }
    }

    @Override
    public void bindPageEntry(Fragment pageFragment) {
        super.bindPageEntry(pageFragment);
        populate();
    }

    @Override
    protected boolean validateRowEntry() {
        return creditsViewModel.isRowEntryValid();
    }

    @Override
    protected void setupRowLayout() {
        rowListTitle = itemView.findViewById(R.id.txt_list_title);
    }

    @Override
    protected void setupListView() {
        listEntryView = itemView.findViewById(R.id.list_view_horizontal);
        listEntryView.setHasFixedSize(true);
        listEntryView.setTag(getResources().getString(R.string.key_dh_view_holder_tag));
        // Horizontal and not reversed; the prefetch count lets six items be prepared when this
        // list is nested inside another RecyclerView and first scrolls into view.
        final LinearLayoutManager lm = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        lm.setInitialPrefetchItemCount(INITIAL_PREFETCH_COUNT);
        listEntryView.setLayoutManager(lm);
    }
}
