/*
 * Ch2 row built on the linear row base. It switches between the list and a focusable no-schedule
 * placeholder depending on whether the view model has linear models. It builds a
 * Ch2ListItemAdapter and takes row validity from the view model. A click on an ongoing item in a
 * Chd2 row sends the page a back-to-top action instead of the normal click handling.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import axis.android.sdk.client.linear.ItemStatus;
import axis.android.sdk.client.linear.LinearUiModel;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.pageentry.linear.adapter.BaseLinearListItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.linear.adapter.Ch2ListItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.linear.viewmodel.Ch2EntryViewModel;

import butterknife.BindView;

public class Ch2ListEntryViewHolder extends BaseLinearListEntryViewHolder {

    private Ch2ListItemAdapter listItemAdapter;

    @BindView(R.id.txt_no_schedule_container)
    FrameLayout noScheduleContainer;

    private final Ch2EntryViewModel ch2EntryViewModel;

    public Ch2ListEntryViewHolder(View itemView, Ch2EntryViewModel ch2EntryViewModel, @LayoutRes int rowResourceId) {
        super(itemView, ch2EntryViewModel, rowResourceId);
        this.ch2EntryViewModel = ch2EntryViewModel;
        // Called after ch2EntryViewModel is assigned because validateRowEntry reads it; the base
        // constructor runs before that assignment.
        registerViewItems();
    }

    @Override
    public void populate(){
        // With no models, the adapter and listeners are never set up because super.populate is
        // skipped. The placeholder becomes focusable so the row still offers a focus target.
        if(ch2EntryViewModel.getLinearUiModels().isEmpty()){
            noScheduleContainer.setVisibility(View.VISIBLE);
            listEntryView.setVisibility(View.GONE);
            noScheduleContainer.setFocusable(true);
        } else {
            listEntryView.setVisibility(View.VISIBLE);
            noScheduleContainer.setVisibility(View.GONE);
            noScheduleContainer.setFocusable(false);
            super.populate();
        }
    }

    @Override
    public void updateSchedules(){
        if(ch2EntryViewModel.getLinearUiModels().isEmpty()){
            noScheduleContainer.setVisibility(View.VISIBLE);
            noScheduleContainer.setFocusable(true);
            // Focus moves to the placeholder only if it was inside the list, and before the list
            // is hidden, so focus is not lost.
            if(listEntryView.findFocus() != null){
                noScheduleContainer.requestFocus();
            }
            listEntryView.setVisibility(View.GONE);
        } else {
            // With models present, the adapter is updated in place. The visibility of the list and
            // placeholder is left unchanged.
            super.updateSchedules();
        }
    }

    @Override
    protected boolean validateRowEntry() {
        return ch2EntryViewModel.isRowEntryValid();
    }

    @Override
    protected void setupLayout() {
        super.setupLayout();
        noScheduleContainer.setTag(R.string.tag_ignore_horizontal_focus, R.string.tag_ignore_horizontal_focus);
    }

    @Override
    protected void bindItemAdapter() {
        listItemAdapter = new Ch2ListItemAdapter(pageFragment, ch2EntryViewModel.getListItemConfigHelper(), ch2EntryViewModel.getLinearUiModels());
        listEntryView.setAdapter(listItemAdapter);
    }

    @Override
    protected BaseLinearListItemAdapter getListAdapter() {
        return listItemAdapter;
    }

    @Override
    protected void onItemClick(LinearUiModel linearUiModel) {
        // pageFragment must be a PageFragment here, otherwise the cast throws.
        if (ch2EntryViewModel.isChd2Row() && linearUiModel.getItemStatus() instanceof ItemStatus.ONGOING) {
            ((PageFragment)pageFragment).onMainAction("back_to_top");
        } else {
            super.onItemClick(linearUiModel);
        }
    }

}
