/*
 * Shows a branded row: a horizontal item list in front of an optional background image, with theme
 * colours and a gradient over the image edge. populate applies the theme, adjusts padding and
 * layout direction, then lays out either the image or the image-free variant. On API 23 and later
 * a CustomRvHorizontalScroller moves the image layout sideways as the list scrolls. onCall handles
 * a focused position by smooth-scrolling the list so the focused item comes back on screen. The
 * isSpacingCleared flag, set by clearVerticalMargin, removes vertical padding in later layout
 * passes.
 */
package axis.androidtv.sdk.app.template.pageentry.branded.viewholder;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.service.model.ThemeColor;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.branded.viewmodel.BrandedBackgroundViewModel;
import axis.androidtv.sdk.app.ui.widget.CustomRvHorizontalScroller;

public class BrandedBackgroundVh extends BaseBrandedVh {

    /**
     * Minimum alpha and alpha step passed to the scroller; this layout ignores its alpha
     * callbacks.
     */
    public static final float MIN_ALPHA = 0.5f;
    public static final float MAX_ALPHA = 1.0f;
    public static final float ALPHA_CHANGE_OFFSET = 0.1f;
    /**
     * Factor for the DecelerateInterpolator used when the background slides back to 0.
     */
    public static final float INTERPOLATOR_FACTOR = 0.5f;
    /**
     * Divisor for the gradient width: a 800 px wide image gets a 200 px gradient.
     */
    public static final int GRADIENT_VIEW_WIDTH = 4;
    private final BrandedBackgroundViewModel brandedBackgroundViewModel;
    protected ImageContainer imgBrandedBackground;
    protected View listEntryContainer;
    protected View rowLayout;
    protected CustomRvHorizontalScroller scroller;
    /**
     * Screen position of the item at adapter position 0, saved the first time onCall sees that
     * position.
     */
    protected int[] firstLocation;
    protected View gradientView;
    protected View backgroundView;
    protected View backgroundImageLayout;
    /**
     * Becomes true once clearVerticalMargin runs; populate and populateNoImage then use 0 for
     * vertical padding.
     */
    private boolean isSpacingCleared = false;

    public BrandedBackgroundVh(View itemView, BrandedBackgroundViewModel brandedBackgroundViewModel,
                               int listEntryViewId, int paddingLeftListEntry) {
        super(itemView, brandedBackgroundViewModel, listEntryViewId);
        this.brandedBackgroundViewModel = brandedBackgroundViewModel;
        // Uses listEntryView, so it relies on the superclass constructor having set that view.
        setUpListPadding(paddingLeftListEntry);
    }

    @Override
    public void clearVerticalMargin(int paddingTop, int paddingBottom) {
        super.clearVerticalMargin(paddingTop, paddingBottom);
        isSpacingCleared = true;
    }

    @Override
    public void populate() {
        super.populate();
        setListTheme();
        // Without a background image, cleared spacing removes the top and bottom padding and keeps
        // left and right.
        if (isSpacingCleared && !brandedBackgroundViewModel.isBackgroundImageAvailable()) {
            listEntryView.setPadding(listEntryView.getPaddingLeft(), 0,
                    listEntryView.getPaddingRight(), 0);
        }
        // Layout direction follows the locale so the list starts from the correct side.
        listEntryView.setLayoutDirection(UiUtils.isRtl(getContext()) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        populateImageContent();
    }

    @Override
    protected void onCall(Integer position) {
        // A position that has no laid-out view holder yet gives null, and nothing is scrolled.
        RecyclerView.ViewHolder viewHolder = listEntryView.findViewHolderForAdapterPosition(position);
        if (viewHolder == null) {
            return;
        }

        int[] location = new int[2];
        // Only location[0], the item's x position on screen, is used to decide the scroll.
        viewHolder.itemView.getLocationOnScreen(location);
        if (position == 0 && firstLocation == null) {
            firstLocation = location;
        }
        handleScrollForFocus(viewHolder, location);
    }

    @Override
    protected void setupLayout() {
        super.setupLayout();
        imgBrandedBackground = itemView.findViewById(R.id.img_branded_background);
        gradientView = itemView.findViewById(R.id.gradient_view_branded_background);
        backgroundImageLayout = itemView.findViewById(R.id.img_branded_background_layout);
        backgroundView = itemView.findViewById(R.id.background_view);
        listEntryContainer = itemView.findViewById(R.id.list_entry_container);
        rowLayout = itemView.findViewById(R.id.row_layout);
        // Focus on the container is forwarded to the list so remote navigation lands on an item.
        listEntryContainer.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                listEntryView.requestFocus();
            }
        });
        setupScroller();
    }

    protected void populateImageContent() {
        if (brandedBackgroundViewModel.isBackgroundImageAvailable()) {
            backgroundImageLayout.setVisibility(View.VISIBLE);
            // A height of 0 means not yet computed; the computed value is cached in the view model
            // so later binds reuse it.
            if (brandedBackgroundViewModel.getListContainerHeight() == 0) {
                brandedBackgroundViewModel.setListContainerHeight(
                        brandedBackgroundViewModel.calculateBackgroundImageHeight(getContext()));
            }
            populateBackgroundImage();
        } else {
            populateNoImage();
        }
    }

    protected void populateNoImage() {
        // The scroller is detached so the absent image layout is not translated while scrolling.
        if (scroller != null) {
            listEntryView.removeOnScrollListener(scroller);
        }
        // With no title or tagline the container padding is removed and the row header is hidden
        // below.
        if (!brandedBackgroundViewModel.isRowMetadataAvailable()) {
            listEntryContainer.setPadding(0, 0, 0, 0);
        }
        rowLayout.setVisibility(brandedBackgroundViewModel.isRowMetadataAvailable() ? View.VISIBLE : View.GONE);
        int listEntryVerticalPadding = isSpacingCleared ? 0 :
                (int) UiUtils.getDimensionRes(getContext(), R.dimen.padding_top_branded_list);
        listEntryView.setPaddingRelative((int) UiUtils.getDimensionRes(getContext(), R.dimen.padding_left_list_entry_title),
                listEntryVerticalPadding,
                (int) UiUtils.getDimensionRes(getContext(), R.dimen.padding_left_list_entry_title),
                listEntryVerticalPadding);
    }

    protected void populateBackgroundImage() {
        backgroundImageLayout.setVisibility(View.VISIBLE);
        int height = brandedBackgroundViewModel.getListContainerHeight();
        // Width follows the aspect ratio of the background image type at the cached height.
        int width = PageUiUtils.getAspectWidth(brandedBackgroundViewModel.getImageTypeBackground(), height);

        gradientView.getLayoutParams().height = height;
        // The gradient has the image's height and a quarter of its width.
        gradientView.getLayoutParams().width = width / GRADIENT_VIEW_WIDTH;

        imgBrandedBackground.getLayoutParams().height = height;
        imgBrandedBackground.getLayoutParams().width = width;
        // Format overwriting is turned off before loading, and the load is requested at the width
        // computed above.
        imgBrandedBackground.setOverwriteImageFormat(false);
        imgBrandedBackground.loadImage(
                brandedBackgroundViewModel.getItemListImages(),
                brandedBackgroundViewModel.getImageTypeBackground(), width);
    }

    protected void setListTheme() {
        // Colours are applied only when the list has themes. The list itself is tinted only when
        // there is no image, and the gradient direction is mirrored in RTL.
        if (brandedBackgroundViewModel.getThemes() != null) {
            ThemeColor colorTheme = brandedBackgroundViewModel.getBackgroundThemeColor();

            if (colorTheme != null) {
                PageUiUtils.setBackgroundThemeColor(backgroundView, colorTheme, false);
                if (!brandedBackgroundViewModel.isBackgroundImageAvailable()) {
                    PageUiUtils.setBackgroundThemeColor(listEntryView, colorTheme, false);
                }
                PageUiUtils.setGradientDrawable(gradientView, colorTheme,
                        UiUtils.isRtl(getContext()) ? GradientDrawable.Orientation.LEFT_RIGHT : GradientDrawable.Orientation.RIGHT_LEFT);

            } else {
                // Themes exist but give no background colour, so the list gets the fixed dark
                // colour.
                listEntryView.setBackgroundColor(ResourcesCompat.getColor(itemView.getResources(),
                        R.color.black_three, null));
            }
        }
    }

    protected void setUpListPadding(int paddingLeftListEntry) {
        // Start padding comes from the dimension resource passed in and end padding from a fixed
        // one, while top and bottom are kept.
        listEntryView.setPaddingRelative(
                (int) UiUtils.getDimensionRes(getContext(), paddingLeftListEntry),
                listEntryView.getPaddingTop(),
                (int) UiUtils.getDimensionRes(getContext(), R.dimen.padding_left_list_entry_title),
                listEntryView.getPaddingBottom());
    }

    /**
     * Scrolls when the focused item crosses either screen edge and otherwise scrolls by 0. In LTR,
     * not TB4, with screen 1920, item width 300, x 1700 and border 4: 1700 + 300 >= 1920, so dx =
     * (1700 + 4 - 300) - 150 = 1254. At x -100 in LTR, dx = 300 - 100 - 1920 = -1720.
     */
    private void handleScrollForFocus(RecyclerView.ViewHolder holder, int[] location) {
        int screenWidth = UiUtils.getScreenWidth(getContext());
        int widthDiff = (int) UiUtils.getDimensionRes(getContext(), R.dimen.margin_left_tb4_rv);
        int widthFocusDiff = (int) UiUtils.getDimensionRes(getContext(), R.dimen.focus_highlight_border);
        int dx = 0;
        if (location[0] + holder.itemView.getWidth() >= screenWidth) {
            dx = brandedBackgroundViewModel.isTB4() ?
                    location[0] - widthDiff - holder.itemView.getWidth() :
                    (location[0] + widthFocusDiff - holder.itemView.getWidth()) - holder.itemView.getWidth() / 2;
        } else if (location[0] <= 0) {
            dx = UiUtils.isRtl(getContext()) ?
                    getRtlScrollDx(holder, location[0], screenWidth, widthDiff, widthFocusDiff) :
                    (holder.itemView.getWidth() + location[0] - screenWidth);
        }
        listEntryView.smoothScrollBy(dx, 0);
    }

    /**
     * RTL variant for an item at or past the left edge. With width 300, x -100, screen 1920 and
     * not TB4 with border 4: 200 + 300 + 150 - 1920 - 4 = -1274.
     */
    private int getRtlScrollDx(RecyclerView.ViewHolder holder, int location, int screenWidth, int widthDiff, int widthFocusDiff) {
        int dx;
        dx = holder.itemView.getWidth() + location;
        dx = brandedBackgroundViewModel.isTB4() ?
                dx + holder.itemView.getWidth() + widthDiff - screenWidth :
                dx + holder.itemView.getWidth() + holder.itemView.getWidth() / 2 - screenWidth - widthFocusDiff;
        return dx;
    }

    private void setupScroller() {
        int leftPadding = listEntryView.getPaddingStart();
        int offset = (int) UiUtils.getDimensionRes(getContext(), R.dimen.margin_grid_offset);
        // View.setOnScrollChangeListener needs API 23, so on older devices scroller stays null and
        // the background does not follow scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scroller = new CustomRvHorizontalScroller(leftPadding, offset,
                    new CustomRvHorizontalScroller.OnScrollPropertyChangeListener() {
                        @Override
                        public void onAlphaChange(float alpha) {
                            // not in use in this layout. Branded layout use only onTranslationXChange
                        }

                        @Override
                        public void onTranslationXChange(float translationX, boolean isLeftScroll) {
                            // A return to 0 is animated with deceleration, and other offsets are
                            // applied at once so the image follows the scroll.
                            if (translationX == 0f) {
                                backgroundImageLayout.animate()
                                        .translationX(translationX)
                                        .setInterpolator(new DecelerateInterpolator(INTERPOLATOR_FACTOR));
                            } else {
                                backgroundImageLayout.setTranslationX(translationX);
                            }
                        }
                    });
            scroller.setMinAlpha(MIN_ALPHA);
            scroller.setAlphaChangeOffset(ALPHA_CHANGE_OFFSET);
            scroller.setScrolledAvailable(false);
            // The same object listens to both RecyclerView scroll events and view scroll changes.
            listEntryView.addOnScrollListener(scroller);
            listEntryView.setOnScrollChangeListener(scroller);
        }
    }
}
