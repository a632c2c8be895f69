/*
 * Builds a horizontally scrolling hero row for a TV page entry. The row is made of stacked
 * three-slot grids, and each slot shows an item's image and title. The constructor sizes the
 * images from the screen width, works out how many grids the list needs, inflates them and wraps
 * each slot in an H7GridItem. bindPageEntry then fills the slots in list order. A slot whose item
 * summary isn't loaded yet asks ListItemSummaryManager for it and is filled again when bind is
 * called back.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.gridlayout.widget.GridLayout;

import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.client.content.listentry.ListItemSummaryManager;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.app.ui.contextmenu.ContextMenuBuilder;
import axis.androidtv.sdk.app.ui.image.AppImageType;
import axis.androidtv.sdk.app.ui.widget.CustomHorizontalScrollView;

import bell.util.ConfigUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class H7ViewHolder extends BasePageEntryViewHolder {
    /**
     * Each grid holds UNIT_ITEM_NUMBER (3) slots. A non-empty list gets at least MIN_GRID_NUMBER
     * grids, and at most MAX_ITEM_COUNT items are laid out, which is eight grids.
     */
    private static final int MIN_GRID_NUMBER = 2;
    private static final int UNIT_ITEM_NUMBER = 3;
    private static final int MAX_ITEM_COUNT = 24;

    @BindView(R.id.h7_linear_layout)
    View h7MainView;
    @BindView(R.id.h7_scroll_view)
    CustomHorizontalScrollView scrollView;

    /**
     * Root inflated from h7_layout and added to itemView; the focus listener casts it to
     * CustomHorizontalScrollView to scroll it.
     */
    private View h7Layout;
    /**
     * Slots are kept in list order: grid 0 holds positions 0 to 2, grid 1 holds 3 to 5, and so on.
     * A slot's index is therefore the item position it shows.
     */
    private List<H7GridItem> gridItems;

    /**
     * Size of the one large slot in each grid; the sub-hero fields below size the two smaller
     * slots.
     */
    private int heroImageWidth;
    private int heroImageHeight;

    private int subHeroImageWidth;
    private int subHeroImageHeight;
    private LayoutInflater layoutInflater;
    /**
     * Orientation seen at construction, compared in populateLayout to detect a rotation.
     */
    private int orientation;

    private ImageType imageType = AppImageType.fromString("wallpaper");
    private ListItemSummaryManager listItemSummaryManager;
    private ListEntryViewModel listEntryViewModel;

    protected PageActions pageActions;


    /**
     * setupImageSizes must run before addChildToParent, because each H7GridItem copies the current
     * sizes when it is built. The summary manager is also handed to the view model, so both share
     * one instance.
     */
    public H7ViewHolder(View itemView, ListEntryViewModel listEntryViewModel) {
        super(itemView);
        this.listEntryViewModel = listEntryViewModel;
        listItemSummaryManager = new ListItemSummaryManager(listEntryViewModel.getItemList(),
                listEntryViewModel.getListItemConfigHelper(), listEntryViewModel.getContentActions());
        layoutInflater = getLayoutInflater();
        // This is only an initial capacity; addChildToParent clears and fills the list.
        gridItems = new ArrayList<>(listEntryViewModel.getCurrentListSize());
        orientation = itemView.getResources().getConfiguration().orientation;
        listEntryViewModel.setListItemImageType(ImageType.fromString("wallpaper"));
        listEntryViewModel.setListItemSummaryManager(listItemSummaryManager);
        setupImageSizes();
        addChildToParent();
    }

    @Override
    public void bindPageEntry(Fragment pageFragment) {
        super.bindPageEntry(pageFragment);
        populateLayout();
    }

    @Override
    public void handleBackToTop() {
        scrollView.requestLatestFocus();
    }

    public void setPageActions(PageActions pageActions) {
        this.pageActions = pageActions;
    }

    private void addChildToParent() {
        gridItems.clear();
        h7Layout = layoutInflater.inflate(R.layout.h7_layout, null, false);
        ((ViewGroup) itemView).addView(h7Layout);
        // The binding looks up h7_linear_layout and h7_scroll_view inside itemView, so it must
        // follow adding the inflated layout.
        ButterKnife.bind(this, itemView);
        int smallerGridItem = calculateGridItems();
        for (int i = 0; i < smallerGridItem; i++) {
            // Odd-numbered grids (1, 3, ...) use the reverse layout, so the large slot alternates
            // between the first and third position.
            addGridItems((i % 2) != 0);
        }
    }

    private void setupImageSizes() {
        // The hero width is 45% of the screen, so a 1920 px wide screen gives 864 px. Heights
        // follow from the wallpaper aspect ratio.
        heroImageWidth = (int) (UiUtils.getScreenWidth(getContext()) * 0.45);
        heroImageHeight = PageUiUtils.getAspectHeight(imageType, heroImageWidth);

        // The two smaller slots share the hero width less twice the indicator dimension. If that
        // dimension were 8 px, each would be (864 - 16) / 2 = 424 px wide.
        subHeroImageWidth = (heroImageWidth - (int) UiUtils.getDimensionRes(getContext(),
                R.dimen.height_gh_menu_btn_indicator) * 2) / 2;
        subHeroImageHeight = PageUiUtils.getAspectHeight(imageType, subHeroImageWidth);
    }

    private void addGridItems(boolean isReverseColumn) {
        GridLayout rootLayout;
        if (!isReverseColumn) {
            rootLayout = (GridLayout) layoutInflater.inflate(R.layout.h7_list_item, null, false);
        } else {
            rootLayout = (GridLayout) layoutInflater.inflate(R.layout.h7_list_item_reverse, null, false);
        }
        rootLayout.setVisibility(View.VISIBLE);

        // In a normal grid slot 1 is the large one, and in a reversed grid slot 3 is; slot 2 is
        // always small. isMainImage records this so updateLayout resizes each slot correctly.
        gridItems.add(new H7GridItem(rootLayout, R.id.grid_item_1, R.id.img_item_1, R.id.txt_grid_item1, !isReverseColumn,
                isReverseColumn ? subHeroImageWidth : heroImageWidth, isReverseColumn ? subHeroImageHeight : heroImageHeight));
        gridItems.add(new H7GridItem(rootLayout, R.id.grid_item_2, R.id.img_item_2, R.id.txt_grid_item2, false, subHeroImageWidth, subHeroImageHeight));
        gridItems.add(new H7GridItem(rootLayout, R.id.grid_item_3, R.id.img_item_3, R.id.txt_grid_item3, isReverseColumn,
                isReverseColumn ? heroImageWidth : subHeroImageWidth, isReverseColumn ? heroImageHeight : subHeroImageHeight));
        ((ViewGroup)h7MainView).addView(rootLayout);
    }

    private int calculateGridItems() {
        // With 7 items, min(7, 24) = 7, and 7 / 3 = 2 remainder 1, giving 3 grids. With 2 items
        // the result is 1 grid, raised to the minimum of 2. With 30 items the count is capped at
        // 24, giving 8 grids. A null or empty getItems() gives 0 grids whatever the actual size
        // is.
        int itemCount = listEntryViewModel.getActualListSize();
        int numberGrid;
        numberGrid = Math.min(itemCount, MAX_ITEM_COUNT);

        if (listEntryViewModel.getItems() == null || listEntryViewModel.getItems().isEmpty()){
            numberGrid = 0;
        }else {
            int smallerGridItem = numberGrid / UNIT_ITEM_NUMBER;
            if ((numberGrid % UNIT_ITEM_NUMBER) != 0) {
                smallerGridItem++;
            }
            numberGrid = Math.max(smallerGridItem, MIN_GRID_NUMBER);
        }

        return numberGrid;
    }

    private void populateLayout() {
        int orientation = itemView.getResources().getConfiguration().orientation;
        if(this.orientation != orientation) {
            updateLayout();
            this.orientation = orientation;
        }
        // Slots past the list size are painted black_five instead of being filled, and they stay
        // unfocusable. For example, 3 items build 2 grids, which leaves slots 4 to 6 empty.
        int listSize = listEntryViewModel.getActualListSize();
        int gridNumber = 0;
        for (H7GridItem gridItem : gridItems) {
            if (gridNumber < listSize) {
                // getItemSummary may give null for an item not yet loaded; populateGridItem then
                // requests it.
                gridItem.populateGridItem(listEntryViewModel.getItemSummary(gridNumber), gridNumber);
            } else {
                gridItem.imgHero.setBackgroundColor(itemView.getResources().getColor(R.color.black_five));
            }
            gridNumber++;
        }
    }

    private void updateLayout() {
        // Recomputes the sizes for the new screen width. Image loads in populateLayout then use
        // the updated slot widths.
        if(gridItems != null && !gridItems.isEmpty()){
            setupImageSizes();
            for (H7GridItem gridItem : gridItems) {
                if(gridItem.isMainImage){
                    gridItem.updateImageViewSize(heroImageWidth, heroImageHeight);
                }else {
                    gridItem.updateImageViewSize(subHeroImageWidth, subHeroImageHeight);
                }
            }
        }
    }

    /**
     * One slot of a grid, keeping its views, its current item and position, and the image size
     * used for layout and image requests.
     */
    private class H7GridItem implements ListItemSummaryManager.RowElementBindable {
        final View gridItemParent;
        final boolean isMainImage;
        final ImageContainer imgContainer;
        final TextView txtTitle;
        final ImageView imgHero;

        ItemSummary itemSummary;
        String path;
        int position;
        boolean duringTriggerFocusEvent = false;
        int imgWidth;
        int imgHeight;

        /**
         * Views are looked up by id within the given grid root, so these ids must exist in both
         * grid layouts.
         */
        H7GridItem(GridLayout rootLayout, int gridItemId, int imgId, int titleId, boolean isMainImage, int imageWidth, int imageHeight) {
            this.gridItemParent = rootLayout.findViewById(gridItemId);
            this.imgContainer = rootLayout.findViewById(imgId);
            this.txtTitle = rootLayout.findViewById(titleId);
            this.imgHero = imgContainer.getImageView();
            this.isMainImage = isMainImage;
            this.imgWidth = imageWidth;
            this.imgHeight = imageHeight;
            setupImageView();
            setupListener();
        }

        @Override
        public void bind(ListItemRowElement listItemRowElement) {
            if (listItemRowElement != null) {
              itemSummary = listItemRowElement.getItemSummary();
              populateGridItem(itemSummary, position);
            }
        }

        public void setItemSummary(ItemSummary itemSummary) {
            this.itemSummary = itemSummary;
        }

        public void setPath(String path) {
            this.path = path;
        }

        void setupListener() {
            // Slots start unfocusable and become focusable only once populateGridItem has a
            // summary, so D-pad navigation skips empty slots.
            gridItemParent.setFocusable(false);

            gridItemParent.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    int[] coordinate = new int[2];
                    v.getLocationOnScreen(coordinate);
                    int scrollRight = (int) UiUtils.getDimensionRes(v.getContext(), R.dimen.margin_right_d10_detail_layout);
                    // Scrolls when a focused slot reaches the right screen edge or starts at or
                    // left of x = 0, leaving its left edge scrollRight px from the screen's left.
                    // With the left edge at 1800 and a 60 px margin, it scrolls by 1740; at -200,
                    // it scrolls back by 260.
                    if(coordinate[0] + v.getWidth() >= UiUtils.getScreenWidth(v.getContext()) || coordinate[0] <= 0) {
                        ((CustomHorizontalScrollView) h7Layout).smoothScrollBy(coordinate[0] - scrollRight, 0);
                    }
                }
            });

            gridItemParent.setOnClickListener(v -> {
                // path stays null until the slot is populated. A short message is shown when
                // changePage returns true.
                if (navigationViewModel.changePage(path)) {
                    Toast.makeText(getContext(), "Page template not yet implemented", Toast.LENGTH_SHORT).show();
                }
            });

            // The menu-key context menu is wired only on Fire TV.
            if (ConfigUtil.isFireTv()) {
                setKeyListener();
            }
        }

        void updateImageViewSize(int imgWidth, int imgHeight){
            this.imgWidth = imgWidth;
            this.imgHeight = imgHeight;
            // The new FrameLayout params take the new size, but the image itself is reloaded only
            // when the slot is populated again.
            imgHero.setLayoutParams(new FrameLayout.LayoutParams(imgWidth, imgHeight));
        }

        private void setKeyListener() {
            gridItemParent.setOnKeyListener((v, keyCode, event) -> {
                // Opens the context menu for the slot's current item on key down. Returning true
                // for both down and up of MENU consumes that key, while other keys pass through.
                if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN) {
                    new ContextMenuBuilder(disposable, listEntryViewModel, itemSummary)
                            .buildAndShow();
                }
                return keyCode == KeyEvent.KEYCODE_MENU;
            });
        }

        private void setupImageView() {
            imgHero.setLayoutParams(new FrameLayout.LayoutParams(imgWidth, imgHeight));
            imgHero.setFocusable(false);
            imgHero.setVisibility(View.VISIBLE);
            imgContainer.showGradientView();
        }

        private void populateGridItem(ItemSummary itemSummary, int position){
            // The position is stored before any request so that bind can use it when the summary
            // arrives.
            this.position = position;
            if (itemSummary == null) {
                listItemSummaryManager.requestAt(position, this);
            } else {
                imgContainer.loadImage(itemSummary.getImages(), imageType, imgWidth);

                // The tag takes the form "id:title".
                gridItemParent.setTag(MessageFormat.format("{0}:{1}", itemSummary.getId(), itemSummary.getTitle()));
                gridItemParent.setFocusable(true);
                String title;

                // For LINK items the title text is hidden. The content description then takes the
                // title from the list entry at this position rather than from the summary.
                if (itemSummary.getType().equals(ItemSummary.TypeEnum.LINK)) {
                    txtTitle.setVisibility(View.GONE);
                    title = listEntryViewModel.getItems().get(position).getTitle();
                } else {
                    txtTitle.setText(itemSummary.getTitle());
                    // The title width matches the slot's image width, so the gradient background
                    // spans the image.
                    txtTitle.setWidth(imgWidth);
                    txtTitle.setBackground(ResourcesCompat.getDrawable(itemView.getResources(), R.drawable.h7_title_gradient, null));
                    title = itemSummary.getTitle();
                }
                imgHero.setContentDescription(title);

                setItemSummary(itemSummary);
                setPath(itemSummary.getPath());
                imgHero.setOnClickListener(v -> navigationViewModel.changePage(itemSummary.getPath()));
            }
        }
    }
}
