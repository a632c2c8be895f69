/*
 * Shows the watched-items list as a five-column vertical grid inside a page list that scrolls on
 * its own, with items taken from WatchedViewModel. prePopulate subscribes to profile updates,
 * fetches the user's list if the view model has not resolved it yet, and looks up the enclosing
 * page RecyclerView rv_list. Each successful fetch stores the list, marks it resolved and calls
 * populate again. populate sets a fresh grid layout and builds a new WatchedListItemAdapter
 * whenever the view model allows updates or no adapter exists. onCall receives an item position
 * and scrolls the outer page to its top for the first row, or down past the last full row.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.service.model.ItemList;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.WatchedListItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.WatchedViewModel;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

public class WatchedEntryViewHolder extends ListEntryViewHolder {
    private static final String TAG = "WatchedEntryViewHolder";
    /**
     * Column count of the grid; it also sets which positions form the first row and where the last
     * full row ends.
     */
    private static final int WH_SPAN_COUNT = 5;
    /**
     * Pixels by which the outer page scrolls when a position after the last full row is reached.
     */
    private static final int VERTICAL_SCROLL_OFFSET = 50;

    private WatchedViewModel watchedViewModel;
    private RecyclerView pageList;

    public WatchedEntryViewHolder(View view, WatchedViewModel viewModel, int rowResourceId) {
        super(view, viewModel, rowResourceId);
        this.watchedViewModel = viewModel;
        // The list config helper is marked adapter-updatable only when the row entry is valid.
        if (validateRowEntry()) {
            watchedViewModel.getListConfigHelper().setAdapterUpdatable(true);
        }
    }

    @Override
    protected void prePopulate() {
        disposable.add(watchedViewModel.getProfileUpdates().subscribe(this::handleProfileUpdate));
        // The fetch is skipped when the view model already holds a resolved list, so binding the
        // holder again does not request it a second time.
        if (!watchedViewModel.isTheListResolved()) {
            getItemList();
        }
        // The outer page list is looked up once, and only after the fragment has a view; until
        // then pageList stays null and both scroll helpers do nothing.
        if (pageList == null && pageFragment != null && pageFragment.getView() != null) {
            pageList = pageFragment.getView().findViewById(R.id.rv_list);
        }
    }

    @Override
    public void populate() {
        setLayoutManager();
        // While updates are allowed, every populate builds a new adapter; otherwise the first
        // adapter is kept.
        if (watchedViewModel.isAdapterUpdatable() || listEntryItemAdapter == null) {
            bindItemAdapter();
        }
    }

    @Override
    protected void setupCustomProperties() {
    }

    @Override
    protected void setupLayout() {
        setupListView();
    }

    @Override
    protected void onCall(Integer position) {
        // With 5 columns, positions 0 to 4 scroll the page to its top. With 12 children the last
        // full row ends at (12/5)*5-1 = 9, so positions 10 and 11 scroll the page down. With 3
        // children that value is -1, so position 0 triggers both scrolls.
        if (position < WH_SPAN_COUNT) {
            scrollPageTop();
        }
        if (position > getLastRowPosition()) {
            scrollPageBottom();
        }
    }

    @Override
    protected void setLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), WH_SPAN_COUNT,
                GridLayoutManager.VERTICAL, false);
        // Lets a nested grid prefetch one full row, five items, while the outer list scrolls.
        layoutManager.setInitialPrefetchItemCount(WH_SPAN_COUNT);
        listEntryView.setLayoutManager(layoutManager);
    }

    @Override
    protected void bindItemAdapter() {
        watchedViewModel.getListItemConfigHelper().setOnFocusListener(onItemFocusListener);
        watchedViewModel.getListItemConfigHelper().setScrollTag(R.string.tag_default_scroll, 150);
        listEntryItemAdapter = new WatchedListItemAdapter(pageFragment,
                watchedViewModel.getItemList(),
                watchedViewModel.getListItemConfigHelper(),
                watchedViewModel.getContentActions());
        // Must come before setAdapter, because setHasStableIds throws once the adapter has
        // observers.
        listEntryItemAdapter.setHasStableIds(true);
        listEntryView.setAdapter(listEntryItemAdapter);
        // On focus, the runnable re-posts itself each animation frame while the grid keeps focus
        // and the page is still at offset 0, and stops if the grid loses focus; the cast requires
        // listEntryView to be a CustomRecycleView.
        listEntryView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && pageList != null) {
                pageList.post(new Runnable() {
                    @Override
                    public void run() {
                        // Reset child focus once the page list has scrolled away from the top
                        if (pageList.computeVerticalScrollOffset() > 0) {
                            ((CustomRecycleView) v).resetChildFocus();
                            pageList.removeCallbacks(this);
                        } else if (v.hasFocus()) {
                            pageList.postOnAnimation(this);
                        }
                    }
                });
            }
        });
    }

    private void getItemList() {
        // The fetch runs only for a valid row entry; errors are logged and then swallowed by the
        // doNothingOnError subscriber, so the current list stays as it was.
        if (validateRowEntry()) {
            disposable.add(watchedViewModel.getUserRelatedItemList()
                    .doOnSuccess(this::onUpdateItemList)
                    .doOnError(error -> AxisLogger.instance().e(TAG, error.getMessage()))
                    .subscribeWith(CommonSubscribers.Singles.doNothingOnError()));
        }
    }

    /**
     * Marking the list resolved makes later prePopulate calls skip the fetch; populate then
     * rebuilds the grid.
     */
    private void onUpdateItemList(ItemList itemList) {
        watchedViewModel.updateItemList(itemList);
        watchedViewModel.setTheListResolved(true);
        populate();
    }

    private void handleProfileUpdate(ProfileModel.Action action) {
        // Only WATCHED actions that the view model accepts trigger a refetch; other profile
        // changes are ignored.
        if (ProfileModel.Action.WATCHED == action && watchedViewModel.isEligibleForProfileUpdates(action)) {
            getItemList();
        }
    }

    private void scrollPageTop() {
        // Does nothing when the page was not found or is already at its top.
        if (pageList != null && pageList.computeVerticalScrollOffset() > 0) {
            pageList.scrollToPosition(0);
        }
    }

    private void scrollPageBottom() {
        if (pageList != null && pageList.computeVerticalScrollOffset() > 0) {
            pageList.scrollBy(0, VERTICAL_SCROLL_OFFSET);
        }
    }

    private int getLastRowPosition() {
        // Integer division drops any partial last row, so the result is the index of the last item
        // in the last full row.
        return (listEntryView.getChildCount() / WH_SPAN_COUNT) * WH_SPAN_COUNT - 1;
    }
}
