/*
 * Lays out a branded row made of a background image, an optional custom image and a horizontal
 * list. The background and custom image fade out once the list scrolls past a threshold and fade
 * back in when it returns to the start. setupLayout binds the views and installs the scroll
 * handling. On API 23 and later a CustomRvHorizontalScroller passes its translation to animate; on
 * older versions the list's raw horizontal offset is used. populateImageContent then either sizes
 * the background and places the custom image by its breakout properties, or hides the image views.
 * setRelevantPadding stores the breakout top and bottom values in fields, and setMargins reads
 * them, so they must be set first.
 */
package axis.androidtv.sdk.app.template.pageentry.branded.viewholder;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.uicomponents.UiUtils;
import axis.android.sdk.uicomponents.animation.BrandedAnimationHelper;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.branded.viewmodel.BrandedImageViewModel;
import axis.androidtv.sdk.app.ui.widget.CustomRvHorizontalScroller;
import axis.androidtv.sdk.app.ui.widget.FirstItemDecoratorKt;

public class BrandedImageVh extends BrandedBackgroundVh {

    /**
     * These are assigned in setRelevantPadding just before setMargins switches on them.
     */
    private PropertyValue breakoutTop;
    private PropertyValue breakoutBottom;

    private final BrandedImageViewModel brandedImageViewModel;
    private ImageContainer customImage;
    /**
     * This is a pixel distance compared against the absolute scroll offset in animate, and it is
     * read from a dimension resource in setupLayout.
     */
    private int scrollThreshold;
    private final static String TAG = "BrandedImageVh";
    /**
     * Only the pre-API-23 listener writes this; it holds the total horizontal offset, not a
     * per-event delta.
     */
    private long listDx = 0;

    public BrandedImageVh(View v, BrandedImageViewModel brandedImageViewModel, int rowResourceId, int listPaddingStart) {
        super(v, brandedImageViewModel, rowResourceId, listPaddingStart);
        this.brandedImageViewModel = brandedImageViewModel;
        setUpListPadding(listPaddingStart);
        brandedImageViewModel.setupCustomProperties();
    }

    @Override
    public ImageType getImageTypeForAnalytics() {
        return brandedImageViewModel.getImageTypeCustom();
    }

    @Override
    protected void setupLayout() {
        super.setupLayout();
        imgBrandedBackground = (ImageContainer) itemView.findViewById(R.id.img_branded_background);
        gradientView = itemView.findViewById(R.id.gradient_view_branded_background);
        customImage = (ImageContainer) itemView.findViewById(R.id.custom_image);
        backgroundImageLayout = itemView.findViewById(R.id.img_branded_background_layout);
        backgroundView = itemView.findViewById(R.id.background_view);
        scrollThreshold = getResources().getDimensionPixelSize(R.dimen.rcv_branded_image_scroll_threshold);
        // View.setOnScrollChangeListener needs API 23, so the custom scroller is used only from
        // that level. It is registered both as a RecyclerView scroll listener and as a view
        // scroll-change listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initCustomScroller();
            scroller.setMinAlpha(0.5f);
            scroller.setAlphaChangeOffset(0.1f);
            scroller.setScrolledAvailable(false);
            scroller.setTranslationXMaxAvailable(false);
            listEntryView.addOnScrollListener(scroller);
            listEntryView.setOnScrollChangeListener(scroller);
        } else {
            listEntryView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The total offset from the start is used rather than dx, so animate can tell
                    // when the list is back at exactly 0.
                    listDx = recyclerView.computeHorizontalScrollOffset();
                    animate(listDx);
                }
            });
        }

        FirstItemDecoratorKt.decorateFirstItem(listEntryView, R.dimen.padding_start_rcv_branded_image_first_item);
    }

    @Override
    protected void populateImageContent() {
        // This is the same "wallpaper" check as isTB4. It replaces only the start padding and
        // keeps the top, end and bottom padding.
        String imageType =  brandedImageViewModel.getListItemConfigHelper().getImageType().toString();
        if (!StringUtils.isNull(imageType) && imageType
                .equals("wallpaper")) {
            listEntryView.setPaddingRelative(itemView.getResources().getDimensionPixelOffset(R.dimen.padding_start_branded_tb4_custom_image), listEntryView.getPaddingTop(), listEntryView.getPaddingEnd(), listEntryView.getPaddingBottom());
        }

        if (brandedImageViewModel.isImageContentAvailable()) {
            // The heights are updated before getListContainerHeight is read for the background
            // view on the next lines.
            brandedImageViewModel.updateHeights(getContext());
            backgroundView.getLayoutParams().width = RelativeLayout.LayoutParams.MATCH_PARENT;
            backgroundView.getLayoutParams().height = brandedImageViewModel.getListContainerHeight();
            listEntryView.setBackgroundColor(Color.TRANSPARENT);
            populateBackgroundImage();
            populateCustomImage();
        } else {
            imgBrandedBackground.setVisibility(View.GONE);
            gradientView.setVisibility(View.GONE);
            // If the background view's layout params are not RelativeLayout params, the cast
            // fails. The error is logged and population continues with the no-image content.
            try {
                ((RelativeLayout.LayoutParams) backgroundView.getLayoutParams()).addRule(RelativeLayout.ALIGN_TOP, R.id.list_view_horizontal);
            } catch (ClassCastException ex) {
                AxisLogger.instance().e(TAG, "Wrong layout params defined for the background view", ex);
            }
            populateNoImage();
        }
    }

    /**
     * The scroller is given the list's current start padding and the grid offset margin as its
     * right padding. Only translation changes drive animate; alpha callbacks do nothing here.
     */
    private void initCustomScroller() {
        int paddingStart = listEntryView.getPaddingStart();
        int rightPadding = (int) UiUtils.getDimensionRes(getContext(), R.dimen.margin_grid_offset);
        scroller = new CustomRvHorizontalScroller(paddingStart, rightPadding, new CustomRvHorizontalScroller.OnScrollPropertyChangeListener() {
            @Override
            public void onTranslationXChange(float translationX, boolean isScrollingLeft) {
                animate((long) translationX);
            }

            @Override
            public void onAlphaChange(float alpha) {

            }
        });
    }

    /**
     * Fades the background image layout out when the list has scrolled past the scroll threshold, and back in when the
     * list returns to position 0
     *
     * @param listDx Amount along the x-axis, in pixels, that the list resource has scrolled
     */
    private void animate(long listDx) {
        // The layout's enabled flag records the fade state: disabled means it is faded out. This
        // gives hysteresis. With a threshold of 100, an offset of 150 fades it out, a later offset
        // of 50 leaves it faded, and only 0 fades it back in.
        boolean isDisabled = !backgroundImageLayout.isEnabled();
        if (isDisabled && listDx == 0) {
            backgroundImageLayout.setEnabled(true);
            BrandedAnimationHelper.fadeIn(backgroundImageLayout, customImage);
        } else if (!isDisabled && Math.abs(listDx) > scrollThreshold) {
            backgroundImageLayout.setEnabled(false);
            BrandedAnimationHelper.fadeOut(backgroundImageLayout, customImage);
        }
    }

    private void populateCustomImage() {
        if (brandedImageViewModel.isCustomImageAvailable()) {
            // An image that is already INVISIBLE, for example after a fade-out, stays INVISIBLE.
            // VISIBLE or GONE becomes VISIBLE.
            if (customImage.getVisibility() == View.INVISIBLE) {
                customImage.setVisibility(View.INVISIBLE);
            } else {
                customImage.setVisibility(View.VISIBLE);
            }
            // The height is computed first because the width is derived from it. The same width is
            // passed to loadImage.
            int customImageHeight = brandedImageViewModel.getCustomImageHeight(R.dimen.margin_top_pb4_list, getContext());
            int customImageWidth = brandedImageViewModel.getCustomImageWidth(customImageHeight);
            customImage.getLayoutParams().height = customImageHeight;
            customImage.getLayoutParams().width = customImageWidth;
            // Margins are applied before the image load starts.
            moveCustomImagePosition();
            customImage.loadImage(brandedImageViewModel.getItemListImages(),
                    brandedImageViewModel.getImageTypeCustom(), customImageWidth);
        }
    }

    private void moveCustomImagePosition() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) customImage.getLayoutParams();
        setRelevantPadding(layoutParams);
    }

    /**
     * Right, top and bottom start at 0 and only the breakout switches change them. Right is never
     * changed, so the end margin is always 0.
     */
    private void setRelevantPadding(RelativeLayout.LayoutParams layoutParams) {
        int inset = brandedImageViewModel.getBreakOutPadding(getContext());
        int leftMargin;

        int left = 0;
        int right = 0;
        int top = 0;
        int bottom = 0;

        int tb4Padding = customImage.getResources().getDimensionPixelOffset(R.dimen.padding_tb4_left_inset);
        breakoutTop = brandedImageViewModel.getBreakoutTop();
        breakoutBottom = brandedImageViewModel.getBreakoutBottom();
        // The start margin is the inset for OUTSET, the TB4 left inset dimension for INSET, and
        // otherwise 0.
        leftMargin = getLeft(left, inset, tb4Padding, brandedImageViewModel.getBreakoutLeft());
        setMargins(layoutParams, leftMargin, right, top, bottom, inset);
    }

    private void setMargins(RelativeLayout.LayoutParams layoutParams, int leftMargin, int rightMargin, int topMargin, int bottomMargin, int inset) {

        // With an inset of 20, OUTSET gives a top margin of -20, which pulls the image above its
        // container, and INSET gives 20; any other value leaves 0. OUTSET also adds top padding to
        // the row via setRowLayout.
        switch (breakoutTop) {
            case OUTSET:
                this.setRowLayout();
                topMargin = -inset;
                break;
            case INSET:
                topMargin = inset;
                break;
            default:
                break;
        }

        switch (breakoutBottom) {
            case OUTSET:
                // A bottom OUTSET also shows the bottom dummy view, and the bottom margin becomes
                // the negative inset.
                itemView.findViewById(R.id.dummy_view_bottom).setVisibility(View.VISIBLE);
                bottomMargin = -inset;
                break;
            case INSET:
                bottomMargin = inset;
                break;
            default:
                break;
        }

        layoutParams.topMargin = topMargin;
        layoutParams.bottomMargin = bottomMargin;
        layoutParams.setMarginStart(leftMargin);
        layoutParams.setMarginEnd(rightMargin);
    }

    /**
     * Set padding-top to row content if breakoutTop property set to OUTSET and metadata is not set for the row
     */
    private void setRowLayout() {
        // Only the top padding is replaced; the left, right and bottom padding are kept.
        if (!brandedImageViewModel.isRowMetadataAvailable()) {
            rowLayout.setPadding(rowLayout.getPaddingLeft(), (int) axis.android.sdk.uicomponents.UiUtils.getDimensionRes(getContext(), R.dimen.padding_tb4_breakout), rowLayout.getPaddingRight(), rowLayout.getPaddingBottom());
        }
    }

    /**
     * The given left value comes back unchanged for values other than OUTSET and INSET; the caller
     * passes 0.
     */
    private int getLeft(int left, int inset, int leftInsetPadding, PropertyValue value) {
        switch (value) {
            case OUTSET:
                left = inset;
                break;
            case INSET:
                left = leftInsetPadding;
                break;
            default:
                break;
        }
        return left;
    }

}
