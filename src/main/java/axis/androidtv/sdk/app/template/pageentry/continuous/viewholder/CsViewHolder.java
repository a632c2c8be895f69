/*
 * View holder for a vertically paged item grid. The constructor sets up the grid layout and
 * spacing and sets flag. The next prePopulate then resets the filters and calls filterList, which
 * stores fresh ListParams and starts the first loadList. A first-page load rebuilds the adapter
 * and focus handlers. Later pages arrive through onCall once focus reaches the last loaded row.
 * loadedEntrySize, loadingMore and flag are shared between these paths, and the D-pad listener
 * moves focus by whole rows.
 */
package axis.androidtv.sdk.app.template.pageentry.continuous.viewholder;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.service.model.ItemList;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.list.ListDetailFragment;
import axis.androidtv.sdk.app.template.page.list.SortFilterType;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.continuous.adapter.CsListItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.continuous.viewmodel.CsViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.ListEntryItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder;
import axis.androidtv.sdk.app.ui.widget.CustomCollectionRecycleView;
import axis.androidtv.sdk.app.ui.widget.GridSpacingDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CsViewHolder extends ListEntryViewHolder {

    /**
     * Delay in milliseconds before focusing the first item; requestFocusFirstItem does nothing
     * until the new adapter has laid out children.
     */
    private static final long INITIAL_REQUEST_FOCUS_DELAY = 100;
    /**
     * Grids with at most this many columns use a page size of 50; wider grids use 70.
     */
    private static final int SMALL_GRID_LIMIT = 5;
    private static final int LIST_PAGE_SIZE_SMALL_GRID = 50;
    private static final int LIST_PAGE_SIZE_LARGE_GRID = 70;

    @BindView(R.id.pb_list_load)
    ProgressBar progressBar;

    @BindView(R.id.txt_no_result)
    TextView noResult;

    @BindView(R.id.list_view_horizontal)
    CustomCollectionRecycleView listView;


    private SortFilterType currentSortFilter = SortFilterType.DEFAULT;
    private String currentMaxRateFilter = SortFilterType.DEFAULT.toString();
    private CsViewModel csViewModel;
    /**
     * Count of items received so far, reset to 0 by filterList and raised by the size of each
     * successful page.
     */
    private int loadedEntrySize;
    /**
     * True while a load-more request is in flight; it stops onCall from starting a second one.
     */
    private boolean loadingMore;
    /**
     * Set in getListView from the constructor and cleared by the first prePopulate, so the initial
     * filter and load run once per holder.
     */
    private boolean flag;

    public CsViewHolder(View itemView, CsViewModel viewModel, int layoutId) {
        super(itemView, viewModel, layoutId);
        this.csViewModel = viewModel;
        // Called before getListView, which reads the view model's config helpers.
        csViewModel.init();
        getListView();
    }

    @Override
    public void prePopulate() {
        if (flag) {
            loadedEntrySize = csViewModel.getItemList().getItems().size();
            setupSortRateList();
            // setupSortRateList has just set the max rate to null, so the first load uses a null
            // rate with DEFAULT sort.
            filterList(currentMaxRateFilter, currentSortFilter);
            flag = false;
        }
    }

    @Override
    protected void setupCustomProperties() {
    }

    @Override
    public void populate() {
        super.populate();
        // Only the CS1 template records a collection screen view.
        if (PageEntryTemplate.fromString(csViewModel.getTemplate()) == PageEntryTemplate.CS1) {
            csViewModel.trackCollectionScreen();
        }
    }

    @Override
    protected void onCall(Integer position) {
        // Loads more when focus sits in the last grid row of what is loaded. Example: 50 loaded
        // with 5 columns. At position 45, (50-45-1)/5 = 0, so a load starts. At position 44, 5/5 =
        // 1, so nothing happens.
        if ((!loadingMore && loadedEntrySize < csViewModel.getActualListSize()
                && ((loadedEntrySize - position - 1) / csViewModel.getListConfigHelper().getGridItems()) == 0)) {
            loadList(true);
        }
    }

    @Override
    public void handleBackToTop() {
        requestFocusFirstItem();
    }

    @Override
    protected void setupLayout() {
        ButterKnife.bind(this, itemView);
        setUpList();
    }

    private void setUpList() {
        // Replaces the layout's id with a fresh runtime-unique one for this holder's list.
        listView.setId(View.generateViewId());
        listView.setHasFixedSize(true);
        listView.setNestedScrollingEnabled(false);
        // No item animator, so notifyItemChanged on load-more does not animate.
        listView.setItemAnimator(null);
    }

    private void getListView() {
        flag = true;
        // Span count equals the configured grid items, laid out vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),
                csViewModel.getListConfigHelper().getGridItems(), RecyclerView.VERTICAL, false);
        listView.setLayoutManager(layoutManager);
        GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration(
                csViewModel.getListConfigHelper().getGridItems(), csViewModel.getListItemConfigHelper().getCalculatedItemWidth(), csViewModel.getListItemConfigHelper().getVerticalSpacing());
        listView.addItemDecoration(gridSpacingDecoration);
    }

    private void setupSortRateList() {
        currentSortFilter = SortFilterType.DEFAULT;
        currentMaxRateFilter = null;
    }

    private void onListLoadSuccess(ItemList itemList) {
        listEntryViewModel.setItemList(itemList);
        csViewModel.setItemList(itemList);
        updateListContainer();
        // The first item is focused after INITIAL_REQUEST_FOCUS_DELAY so that children exist.
        new Handler(Looper.myLooper()).postDelayed(this::requestFocusFirstItem, INITIAL_REQUEST_FOCUS_DELAY);
    }

    private void updateListContainer() {
        bindCSItemAdapter();
        // Visibility follows the view model's actual list size, not loadedEntrySize.
        if (csViewModel.getActualListSize() > 0) {
            listView.setVisibility(View.VISIBLE);
            noResult.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            noResult.setVisibility(View.VISIBLE);
        }
        progressBar.setVisibility(View.GONE);
    }

    private void bindCSItemAdapter() {
        listView.setMinimumDispatchDelayTime(200);
        csViewModel.getListItemConfigHelper().setOnFocusListener(onItemFocusListener);
        // A new adapter replaces any previous one on each first-page load. Its spanCount equals
        // the grid columns, so the first row is tagged no-scroll.
        listEntryItemAdapter = new CsListItemAdapter(pageFragment, csViewModel.getItemList(), csViewModel.getListItemConfigHelper(), csViewModel.getListConfigHelper().getGridItems(), csViewModel.getContentActions());
        listView.setAdapter(listEntryItemAdapter);
        listView.setKeyEventListener(event -> {
            int action = event.getAction();
            int keyCode = event.getKeyCode();

            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (action == KeyEvent.ACTION_DOWN) {
                        int currentPosition = listView.getFocusedViewPosition();
                        // On the last two positions, returns false so the key falls through to
                        // default handling. With 12 items, positions 10 and 11 do this.
                        if (currentPosition >= listEntryItemAdapter.getItemCount() - 2) {
                            return false;
                        }

                        // Moves one row down, clamped to the last item. Example: 5 columns, 12
                        // items, position 8 gives min(13, 11) = 11.
                        int nextPosition = Math.min(currentPosition + csViewModel.getListConfigHelper().getGridItems(),
                                listEntryItemAdapter.getItemCount() - 1);
                        listView.requestFocusAtPosition(nextPosition);
                    }

                    // Consumes both press and release of DOWN so default navigation does not also
                    // act.
                    return true;
                case KeyEvent.KEYCODE_DPAD_UP: {
                    if (action == KeyEvent.ACTION_DOWN) {
                        int currentPosition = listView.getFocusedViewPosition();
                        int nextPosition = currentPosition - csViewModel.getListConfigHelper().getGridItems();
                        if (currentPosition <= 0) {
                            return false;
                        }

                        // A target of 0 or less returns false. Example: 5 columns at position 5
                        // gives 0, so the key falls through; at position 7, focus moves to 2.
                        if (nextPosition > 0) {
                            int upPosition = currentPosition - csViewModel.getListConfigHelper().getGridItems();
                            listView.requestFocusAtPosition(upPosition);
                        } else {
                            return false;
                        }
                    }
                    return true;
                }
                default:
                    return false;
            }
        });

        // Focus entering from above always lands on the first item.
        listView.setOnFocusedFromTop(() -> {
            if (listEntryItemAdapter != null && listEntryItemAdapter.getItemCount() > 0) {
                listView.requestFocusAtPosition(0);
            }
        });

        // Focus entering from below lands on the second-to-last item, e.g. position 10 of 12.
        listView.setOnFocusedFromBottom(() -> {
            if (listEntryItemAdapter != null && listEntryItemAdapter.getItemCount() > 1) {
                listView.requestFocusAtPosition(listEntryItemAdapter.getItemCount() - 2);
            }
        });
    }

    private int getPageSize() {
        // Example: 4 columns gives 50 per page; 6 columns gives 70.
        return csViewModel.getListConfigHelper().getGridItems() <= SMALL_GRID_LIMIT ? LIST_PAGE_SIZE_SMALL_GRID : LIST_PAGE_SIZE_LARGE_GRID;
    }

    private void filterList(String maxRate, SortFilterType sort) {
        // Reset so the counting for a new filter starts from an empty list.
        loadedEntrySize = 0;
        progressBar.setVisibility(View.VISIBLE);
        ListParams listParams = csViewModel.getFilterListParams(maxRate, sort);
        listParams.setParam(csViewModel.getParameter());
        listParams.setPageSize(getPageSize());
        // Stored on the config helper; loadList reads the params back from there, including for
        // later load-more calls.
        csViewModel.getListItemConfigHelper().setListParams(listParams);
        loadList(false);
    }

    private void loadList(boolean loadMore) {
        // A failed request changes neither loadedEntrySize nor the list; a failed initial load
        // hides the progress bar and shows the no-result message.
        if (loadMore) {
            // Set before the request is made so that onCall sees it at once.
            loadingMore = true;
        }
        disposable.add(
                csViewModel
                        .getListActions()
                        .getItemList(csViewModel.getListItemConfigHelper().getListParams())
                        .doOnSuccess(itemList -> {
                            if (loadMore) {
                                listEntryViewModel.setItemList(itemList);
                                csViewModel.setItemList(itemList);
                                ((ListEntryItemAdapter) listEntryItemAdapter).setItemList(itemList);
                                // loadedEntrySize has not yet been raised here, so this is the
                                // first position of the newly loaded page.
                                listEntryItemAdapter.notifyItemChanged(loadedEntrySize);
                            } else {
                                onListLoadSuccess(itemList);
                            }

                            // Grows by the size of the returned page, which feeds the next onCall
                            // check.
                            loadedEntrySize += itemList.getItems().size();
                            if (pageFragment instanceof ListDetailFragment) {
                                ((ListDetailFragment) pageFragment).onCsRowItemChanged();
                            }
                        })
                        .doOnError(throwable -> {
                            if (!loadMore) {
                                listView.setVisibility(View.GONE);
                                noResult.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                            }
                        })
                        .doFinally(() -> {
                            if (loadMore) {
                                loadingMore = false;
                            }
                        })
                        .subscribeWith(CommonSubscribers.Singles.doNothingOnError()));
    }

    private void requestFocusFirstItem() {
        // Does nothing until the list has at least one laid-out child.
        if (listView.getChildCount() > 0 && listView.getChildAt(0) != null) {
            listView.getChildAt(0).requestFocus();
        }
    }
}
