/*
 * Runs a hero row for a TV page: a large carousel pager of items, a second pager showing metadata
 * for the same items, and a horizontal thumbnail list below them. Binding the page entry fills the
 * row only when its entry is valid. It creates the thumbnail adapter and the carousel adapters
 * once each and ties the carousel to the fragment lifecycle. Moving focus across thumbnails
 * switches the carousel page and pauses its auto cycle, and scrolling the carousel drags the
 * metadata pager to the same position. Rows with more than one item also listen for broadcasts
 * that slide the metadata block up or down.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.extension.ViewExtension;
import axis.androidtv.sdk.app.template.page.CategoryFragment;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.hero.adapter.H5ListAdapter;
import axis.androidtv.sdk.app.template.pageentry.hero.adapter.HeroCarouselAdapter;
import axis.androidtv.sdk.app.template.pageentry.hero.viewmodel.H5ViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.app.ui.contextmenu.ContextMenuBuilder;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;
import axis.androidtv.sdk.app.ui.widget.HeroCarouselViewPager;
import axis.androidtv.sdk.app.utils.AnimationUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Optional;

import java.util.concurrent.TimeUnit;

public class H5ViewHolder extends BaseListEntryViewHolder
        implements PageEntrySetup<ListEntryViewModel> {
    /**
     * Number of thumbnails the grid layout manager prepares ahead of time, before they scroll into
     * view.
     */
    private static final int INITIAL_PREFETCH_COUNT = 6;
    /**
     * Pixel margin kept between a screen edge and a focused thumbnail when the list scrolls to
     * reveal it; see onItemFocus.
     */
    private static final int LIST_SCROLL_OFFSET = 110;
    @BindView(R.id.hero_rv_list)
    HeroCarouselViewPager heroViewPager;
    @BindView(R.id.meta_data_view_pager)
    HeroCarouselViewPager metaDataViewPager;
    @BindView(R.id.h5_metadata_layout)
    LinearLayout metaDataLayout;
    @BindView(R.id.down_arrow)
    ImageView downArrow;
    @BindView(R.id.h5_gradient_view)
    View gradientView;
    protected HeroCarouselAdapter heroCarouselAdapter;
    protected HeroCarouselAdapter metaDataAdapter;
    protected final H5ViewModel h5ViewModel;
    private H5BroadcastReceiver receiver;
    /**
     * True while the metadata block is in its raised position. It is cleared after one move down,
     * so repeated hide broadcasts animate it only once.
     */
    private boolean isNeedMoveDown = true;

    public H5ViewHolder(View itemView, H5ViewModel h5ViewModel, int rowResourceId) {
        super(itemView, rowResourceId);
        this.h5ViewModel = h5ViewModel;
        this.h5ViewModel.setupThumbnailConfigHelper(getContext());
        registerViewItems();
        // Only multi-item rows get the receiver, because setupViewItems hides the metadata pager
        // and list when there is a single item.
        if (h5ViewModel.getItemSize() > 1) {
            registerReceiver();
        }
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        prePopulate();
    }

    @Override
    public void handleBackToTop() {
        requestFocus();
    }

    @Override
    public void registerViewItems() {
        // Called from the constructor, so the row layout is in place before any page entry is
        // bound.
        addView(rowResourceId);
        setupLayout();
    }

    @Override
    public void populate() {
        bindItemAdapter();
    }

    @Override
    protected boolean validateRowEntry() {
        return h5ViewModel.getListEntryViewModel().isRowEntryValid();
    }

    @Override
    protected void setupRowLayout() {
        // ButterKnife must bind first, so the pager, layout, arrow and gradient fields are
        // non-null for the rest of setup.
        ButterKnife.bind(this, itemView);
        listEntryView = itemView.findViewById(R.id.list_view_horizontal);
        listEntryView.setTag(R.string.key_focus_memory_for_h5,
                R.string.key_focus_memory_for_h5);
        ((CustomRecycleView) listEntryView).setOnControlDownUp(() -> {
            if (heroViewPager.isAutoScrollPaused()) {
                heroViewPager.resumeAutoScroll();
            }
            return null;
        });
    }

    @Override
    protected void setupListView() {
        setupViewItems();
        setupCustomProperties();
    }

    /**
     * Index and position are ignored; clicking a thumbnail navigates to the path of its own item.
     */
    public void onItemClick(ItemSummary item, Integer index, Integer position) {
        navigationViewModel.changePage(item.getPath());
    }

    @Override
    public void unbind() {
        // Undoes the addObserver call made in bindItemAdapter, so a recycled holder's carousel no
        // longer follows the fragment lifecycle.
        pageFragment.getLifecycle().removeObserver(heroViewPager);
        super.unbind();
    }

    protected void setupCustomProperties() {
        PageEntryProperties pageEntryProperties = h5ViewModel
                .getListEntryViewModel()
                .getPageEntryProperties();
        if (pageEntryProperties != null) {
            // The auto-cycle property is in seconds and is truncated before conversion: 5.0 gives
            // 5000 ms and 2.7 gives 2000 ms. Negative values leave the carousel static.
            double value = pageEntryProperties.getDoublePropertyValue(PropertyKey.AUTO_CYCLE);
            if (value >= 0) {
                heroViewPager.startAutoScroll((int) TimeUnit.SECONDS.toMillis((int) value));
            }
        }
    }

    private void registerReceiver() {
        receiver = new H5BroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        // These action strings must match the senders' strings exactly; the category-destroy
        // action is what unregisters this receiver.
        filter.addAction("show navigation bar");
        filter.addAction("hide navigation bar");
        filter.addAction("action_category_destroy");
        getContext().registerReceiver(receiver, filter);
    }

    private void prePopulate() {
        if (validateRowEntry()) {
            populate();
        }
    }

    private void setupViewItems() {
        // Sets the list's size to the number of items already loaded, so the adapters built later
        // see that count.
        h5ViewModel.getListEntryViewModel().getItemList().setSize(
                h5ViewModel.getListEntryViewModel().getItemList().getItems().size());
        h5ViewModel.getListItemConfigHelper().setImageType(h5ViewModel.getImageType());
        // With one item there is nothing to choose between, so the list, metadata pager, arrow and
        // gradient are hidden and only the hero image remains.
        if (h5ViewModel.getItemSize() == 1) {
            listEntryView.setVisibility(View.GONE);
            metaDataViewPager.setVisibility(View.GONE);
            downArrow.setVisibility(View.GONE);
            gradientView.setVisibility(View.GONE);
        }

        // Fresh ids give each instance of this row distinct view ids; layouts inflated from the
        // same resource would otherwise share them.
        heroViewPager.setId(View.generateViewId());
        // The pagers are not focusable, so D-pad focus stays in the thumbnail list, which drives
        // them.
        heroViewPager.setFocusable(false);
        heroViewPager.setLayoutParams(h5ViewModel.getLayoutParam(getContext()));
        addPageChangeListener();
        metaDataViewPager.setId(View.generateViewId());
        metaDataViewPager.setFocusable(false);
        setupListEntryView();
    }

    private void setupListEntryView() {
        listEntryView.setHasFixedSize(true);
        listEntryView.setId(View.generateViewId());
        listEntryView.setItemAnimator(null);
        // In horizontal orientation the span count is the number of stacked rows, and the grid
        // scrolls sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(
                getContext(),
                h5ViewModel.getListEntryViewModel().getGridItems(),
                RecyclerView.HORIZONTAL,
                false);
        gridLayoutManager.setInitialPrefetchItemCount(INITIAL_PREFETCH_COUNT);
        listEntryView.setLayoutManager(gridLayoutManager);
        listEntryView.setFocusable(false);
    }

    private void addPageChangeListener() {
        heroViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // On every scroll frame the metadata pager snaps, without animation, to the hero
                // pager's leading page, so the two stay aligned during a swipe.
                metaDataViewPager.setCurrentItem(position, false);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Each adapter is created only on the first call; later populate calls reuse them.
     */
    void bindItemAdapter() {
        if (listEntryView.getAdapter() == null) {
            setupConfigHelper();
            listEntryItemAdapter = new H5ListAdapter(pageFragment,
                    h5ViewModel.getListEntryViewModel().getItemList(),
                    h5ViewModel.getThumbnailConfigHelper(),
                    h5ViewModel.getContentActions());
            listEntryItemAdapter.setHasStableIds(true);
            listEntryView.setAdapter(listEntryItemAdapter);
        }

        if (heroCarouselAdapter == null) {
            heroCarouselAdapter = new HeroCarouselAdapter(pageFragment.getChildFragmentManager(),
                    h5ViewModel.getListEntryViewModel().getItemList(),
                    h5ViewModel.getListItemConfigHelper(),
                    PageEntryTemplate
                            .fromString(h5ViewModel.getListEntryViewModel().getTemplate()),
                    h5ViewModel.getItemSize() == 1 ? 0 : 1,
                    getPageEntryId());
            heroViewPager.setAdapter(heroCarouselAdapter);
            heroViewPager.setCurrentItem(0);
        }
        // The metadata pager gets an adapter only for multi-item rows, matching the way
        // setupViewItems hides it for a single item.
        if (metaDataAdapter == null && h5ViewModel.getItemSize() > 1) {
            metaDataAdapter = new HeroCarouselAdapter(pageFragment.getChildFragmentManager(),
                    h5ViewModel.getListEntryViewModel().getItemList(),
                    h5ViewModel.getListItemConfigHelper(),
                    PageEntryTemplate
                            .fromString(h5ViewModel.getListEntryViewModel().getTemplate()),
                    2,
                    getPageEntryId());
            metaDataViewPager.setAdapter(metaDataAdapter);
            metaDataViewPager.setCurrentItem(0);
        }
        // Lets the carousel receive fragment lifecycle events; unbind removes the observer.
        pageFragment.getLifecycle().addObserver(heroViewPager);
    }

    protected void setupConfigHelper() {
        // Connects thumbnail focus, click and menu callbacks to this holder. bindItemAdapter calls
        // this just before creating H5ListAdapter, which receives the same helper.
        h5ViewModel.getThumbnailConfigHelper()
                .setOnFocusListener(this::onItemFocus);
        h5ViewModel.getThumbnailConfigHelper()
                .setItemClickListener(this::onItemClick);
        h5ViewModel.getThumbnailConfigHelper()
                .setItemMenuListener(this::onMenuClick);
        h5ViewModel.getThumbnailConfigHelper()
                .setScrollTag(R.string.key_no_scroll_tag, R.string.key_no_scroll_tag);
    }

    private void requestFocus() {
        // If the list remembers no focused view, focus falls back to its first child; an empty
        // list gets no focus request.
        View view = ((CustomRecycleView)listEntryView).getFocusedView();
        if (view == null) {
            view = listEntryView.getChildAt(0);
        }
        if (view != null) {
            view.requestFocus();
        }
    }

    private void onItemFocus(int position) {
        View view = null;
        // Returns null when the position is not laid out, so focus on such an item changes
        // nothing.
        RecyclerView.ViewHolder viewHolder = listEntryView.findViewHolderForAdapterPosition(position);
        if (viewHolder == null) {
            return;
        }
        view = viewHolder.itemView;

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int screenWidth = UiUtils.getScreenWidth(getContext());
        // Example with a 1920 px screen and a 300 px view: a view whose left edge is at 1700
        // scrolls by 1590, landing at 110. A view at -50 scrolls by -1560, so its left edge lands
        // at 1510 and its right edge ends 110 px from the screen's right side.
        if (location[0] + view.getWidth() >= screenWidth) {
            listEntryView.smoothScrollBy(location[0] - LIST_SCROLL_OFFSET, 0);
        } else if (location[0] <= 0) {
            listEntryView.smoothScrollBy(-screenWidth + LIST_SCROLL_OFFSET + view.getWidth() + location[0], 0);
        }

        switchPagersForFocus(position);
        // When the focused thumbnail lies in the top half of the screen, the whole page list
        // scrolls back to its first row.
        if (location[1] < (UiUtils.getScreenHeight(getContext()) / 2)) {
            scrollPageListToTop();
        }
    }

    private void switchPagersForFocus(int position) {
        // Pausing keeps the auto cycle from overriding the page chosen by focus; control down or
        // up resumes it.
        heroViewPager.pauseAutoScroll();
        // Jumps of more than one page skip the animation: going from page 0 to page 4 is instant,
        // while going from page 3 to page 4 slides.
        if (Math.abs(heroViewPager.getCurrentItem() - position) > 1) {
            heroViewPager.setCurrentItem(position, false);
        } else {
            heroViewPager.setCurrentItem(position);
        }
    }

    private void scrollPageListToTop() {
        // Acts only when the host is a CategoryFragment whose list is a CategoryRecyclerView; in
        // any other case it does nothing.
        Optional.ofNullable(pageFragment)
                .select(CategoryFragment.class)
                .map(CategoryFragment::getRecyclerView)
                .select(CategoryRecyclerView.class)
                .executeIfPresent(view -> view.smoothScrollToPosition(0));
    }

    private void onMenuClick(Object object) {
        if (!(object instanceof ContextMenuBuilder)) {
            return;
        }

        ContextMenuBuilder builder = (ContextMenuBuilder) object;
        builder.setListEntryViewModel(h5ViewModel.getListEntryViewModel());
        builder.buildAndShow();
    }

    protected String getPageEntryId() {
        // The entry is looked up by this holder's adapter position; outside a CategoryFragment the
        // id is null.
        return pageFragment instanceof CategoryFragment ?
                ((CategoryFragment) pageFragment).getPageEntry(getAdapterPosition()).getId() :
                null;
    }

    /**
     * Left empty; the holder takes its setup from the H5ViewModel passed to the constructor.
     */
    @Override
    public void initialise(ListEntryViewModel listEntryViewModel) {
    }

    private class H5BroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Navigation-bar actions apply to every row. Other actions apply only when the
            // intent's action_context extra equals the page path tagged on this row.
            if (!isValidReceiver(intent)) return;

            if ("show navigation bar".equals(action)) {
                isNeedMoveDown = true;
                AnimationUtils.moveUp(metaDataLayout);
            } else if ("hide navigation bar".equals(action)) {
                // Moves down at most once after each show broadcast.
                if (isNeedMoveDown) {
                    isNeedMoveDown = false;
                    AnimationUtils.moveDown(metaDataLayout);
                }
            } else if ("action_category_destroy".equals(action)) {
                // The receiver unregisters itself, so it stops reacting once the category page is
                // destroyed.
                getContext().unregisterReceiver(receiver);
            }
        }

        private boolean isValidReceiver(Intent intent) {
            if ("show navigation bar".equals(intent.getAction()) ||
                    "hide navigation bar".equals(intent.getAction())) {
                return true;
            }
            String actionContext = intent.getStringExtra("action_context");
            String path = ViewExtension.getPagePathFromTag(itemView);
            // A row with no tagged path never matches, so it ignores the destroy action.
            return path != null && path.toString().equals(actionContext);
        }
    }
}
