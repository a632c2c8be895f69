/*
 * Shows a row of installed launch items as a grid inside a page. The constructor binds the row
 * views and configures the grid. When the view model reports the row valid, it also creates a
 * LaunchItemEventManager and binds its service. bindPageEntry either hides the row, or registers
 * that manager on the page lifecycle and calls populate, which builds the adapter and starts the
 * loader through the manager's callbacks. New item sets reach updateLaunchItemList, which merges
 * them into the adapter's SortedList; focus moves scroll the row and the page, and clicks start
 * the item's intent.
 */
package axis.androidtv.sdk.app.template.pageentry.launcher.view;

import android.content.ActivityNotFoundException;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.launcher.apps.LaunchItem;
import axis.androidtv.sdk.app.launcher.events.ItemLoader;
import axis.androidtv.sdk.app.launcher.events.LaunchItemEventManager;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.launcher.adapter.X4ItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.launcher.viewmodel.X4ViewModel;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Set;

public class X4ViewHolder extends BasePageEntryViewHolder implements PageEntrySetup<X4ViewModel> {


    @BindView(R.id.list_entry_container)
    View holderLayout;
    @BindView(R.id.list_view_horizontal)
    CustomRecycleView listEntryView;
    @BindView(R.id.txt_list_title)
    TextView txtRowTitle;
    @BindView(R.id.txt_list_custom_tag_line)
    TextView txtCustomTagLine;

    /**
     * Created in populate, so it stays null until the page entry is bound; updateLaunchItemList
     * checks for that.
     */
    private X4ItemAdapter listEntryItemAdapter;
    /**
     * Only created when isRowEntryValid() is true; bindPageEntry makes the same check before
     * touching it.
     */
    private LaunchItemEventManager launchItemEventManager;
    private static final int INITIAL_PREFETCH_COUNT = 6;
    private static final int ITEM_LOADER_ID = 1;
    private static final int GRID_SPAN_COUNT = 5;

    private final int rowResourceId;
    private final X4ViewModel x4ViewModel;

    public X4ViewHolder(View itemView, X4ViewModel x4ViewModel, int rowResourceId, ItemLoader.RowType rowType) {
        super(itemView);
        this.rowResourceId = rowResourceId;
        this.x4ViewModel = x4ViewModel;

        registerViewItems();
        if (x4ViewModel.isRowEntryValid()) {
            initLaunchItemEventManager(rowType);
        }
    }

    @Override
    public void registerViewItems() {
        addView(rowResourceId);
        setupRowLayout();
        setupListView();
    }

    @Override
    public void populate() {
        //Title and Tag line
        UiUtils.setTextWithVisibility(txtRowTitle, x4ViewModel.getRowTitle(), false);
        UiUtils.setTextWithVisibility(txtCustomTagLine, x4ViewModel.getRowCustomTagLine(), false);

        listEntryItemAdapter = new X4ItemAdapter(this::onItemClicked,
                this::onItemFocused,
                x4ViewModel.getListConfigHelper().getListItemConfigHelper(),
                x4ViewModel.limitItemCount());
        listEntryView.setAdapter(listEntryItemAdapter);
        // The loader is owned by the page fragment's LoaderManager, so pageFragment must already
        // be set by bindPageEntry before populate runs.
        LoaderManager
                .getInstance(pageFragment)
                .initLoader(ITEM_LOADER_ID, null, launchItemEventManager.createItemLoaderCallbacks());
    }

    @Override
    public void initialise(X4ViewModel data) {
        //not implemented
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);

        if (x4ViewModel.isRowEntryValid()) {
            // The page's destroy unbinds the launcher service.
            pageFragment.getLifecycle().addObserver(launchItemEventManager);
            populate();
        } else {
            // An invalid row collapses: its margins are zeroed, the container is set to GONE, and
            // no adapter or loader is created.
            clearVerticalMargin(0, 0);
            holderLayout.setVisibility(View.GONE);
        }
    }

    private void initLaunchItemEventManager(ItemLoader.RowType rowType) {
        launchItemEventManager = new LaunchItemEventManager(getContext(),
                rowType,
                this::updateLaunchItemList
        );
        launchItemEventManager.bindLaunchItemService();
    }

    private void updateLaunchItemList(Set<LaunchItem> launchItems) {

        // Updates apply only if the adapter exists and the page fragment is either not yet set or
        // still added; otherwise they are ignored.
        if ((pageFragment == null || pageFragment.isAdded()) && listEntryItemAdapter != null) {
            SortedList<LaunchItem> launchedItemList = listEntryItemAdapter.getLaunchItems();
            // A null set empties the row.
            if (launchItems == null) {
                launchedItemList.clear();
            } else {
                // Batching merges the removals and additions into one set of adapter
                // notifications, and the finally block ends the batch even if a step throws.
                launchedItemList.beginBatchedUpdates();
                try {
                    // Remove items no longer in the new set, keeping the ones still present
                    for (int i = 0; i < launchedItemList.size(); ) {
                        LaunchItem item = launchedItemList.get(i);
                        if (!launchItems.contains(item)) {
                            launchedItemList.remove(item);
                        } else {
                            // The index only advances when an item is kept, because a removal
                            // shifts the next item into slot i. Example: [A, B, C] against {B, D}
                            // removes A, keeps B at 0, then removes C, leaving [B] before addAll.
                            i++;
                        }
                    }
                    // The full new set is then added, and the SortedList places each item by the
                    // adapter's ordering.
                    launchedItemList.addAll(launchItems);
                } finally {
                    launchedItemList.endBatchedUpdates();
                }
            }
        }
    }

    private void setupRowLayout() {
        ButterKnife.bind(this, itemView);
    }

    private void setupListView() {
        listEntryView.setHasFixedSize(true);
        listEntryView.setNestedScrollingEnabled(false);
        listEntryView.setItemAnimator(null);

        // Span count and orientation come from the list config, not from GRID_SPAN_COUNT.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),
                x4ViewModel.getListConfigHelper().getGridItems(),
                x4ViewModel.getListConfigHelper().isHorizontal() ? GridLayoutManager.HORIZONTAL : GridLayoutManager.VERTICAL,
                false);
        layoutManager.setInitialPrefetchItemCount(INITIAL_PREFETCH_COUNT);
        listEntryView.setLayoutManager(layoutManager);

        listEntryView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                //restore child focus when the list gains focus
                ((CustomRecycleView) v).resetChildFocus();
            }
        });
    }

    private void onItemFocused(Integer position) {

        // In a grid app list, focusing positions 0 to 4 scrolls the enclosing page back to the
        // top.
        if (x4ViewModel.isGridAppList() && position < GRID_SPAN_COUNT) {
            scrollPageTop();
        }

        RecyclerView.ViewHolder holder = listEntryView.findViewHolderForAdapterPosition(position);
        // No holder means the item is not laid out, so there is nothing to measure.
        if (holder == null) {
            return;
        }

        int[] location = new int[2];
        holder.itemView.getLocationOnScreen(location);

        int width = UiUtils.getScreenWidth(getContext());
        int marginLeft = (int) UiUtils.getDimensionRes(getContext(), R.dimen.margin_left_list_entry_view_holder_rv);

        // Example with a 1920 screen width, a 200-wide item and a 50 margin: an item at x=1800
        // ends at 2000, so the row scrolls by 1750 and the item lands at x=50. An item at x=-100
        // scrolls by -1920+200-100+50=-1770, moving it to x=1670, so its right edge sits 50 from
        // the screen edge.
        if (location[0] + holder.itemView.getWidth() >= width) {
            listEntryView.smoothScrollBy(location[0] - marginLeft, 0);
        } else if (location[0] <= 0) {
            listEntryView.smoothScrollBy(-width + holder.itemView.getWidth() + location[0] + marginLeft, 0);
        }
    }

    private void scrollPageTop() {
        if (pageFragment != null && pageFragment.getView() != null) {
            View list = pageFragment.getView().findViewById(R.id.rv_list);
            if (list instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) list;
                // Only scrolls when the page list is not already at the top.
                if (recyclerView.computeVerticalScrollOffset() > 0) {
                    recyclerView.smoothScrollToPosition(0);
                }
            }
        }
    }

    private void onItemClicked(int index) {
        // When the item count is limited, index 22 opens the apps page instead of launching an
        // item.
        if (x4ViewModel.limitItemCount() && index == 22) {
            x4ViewModel.openAppsPage(navigationViewModel);
        } else {

            SortedList<LaunchItem> launchItemSortedList = (listEntryItemAdapter).getLaunchItems();

            // Out-of-range indexes are logged and ignored rather than thrown.
            if (index < 0 || index >= launchItemSortedList.size()) {
                AxisLogger.instance().e("Item clicked out of bounds, index " + index + " size " + launchItemSortedList.size());
            } else {
                LaunchItem launchItem = launchItemSortedList.get(index);

                try {
                    getContext().startActivity(launchItem.getIntent());
                    // The launch is reported only after startActivity returns without throwing.
                    launchItemEventManager.notifyItemLaunched(launchItem);
                } catch (ActivityNotFoundException e) {
                    AxisLogger.instance().e("Exception launching intent " + launchItem.getIntent(), e);
                    // A missing target activity is logged and shown to the user as the
                    // app_unavailable toast.
                    Toast.makeText(getContext(), getContext().getString(R.string.app_unavailable), Toast.LENGTH_SHORT).show();
                }
            }

        }

    }

}
