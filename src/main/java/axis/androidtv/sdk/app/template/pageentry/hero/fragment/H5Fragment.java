/*
 * Builds one hero carousel page whose layout flag chooses image only, metadata only, or both.
 * newInstance stores the flag, the list size and the zero-based position as fragment arguments,
 * and initialise reads them back. setupLayout binds the views and sets the starting visibility for
 * each flag. onPopulate loads the hero image and, unless the flag is image-only, fills in the
 * title, tagline and badge and then applies the row's alignment properties. onViewCreated and
 * onResume route accessibility focus through the optional focus bait views, and onDestroyView
 * removes the focus listener and drops the image drawables.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.Image;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.util.FragmentUtils;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCarouselItemFragment;
import axis.androidtv.sdk.app.ui.image.AppImageType;
import axis.androidtv.sdk.app.ui.image.ImagePlaceHolderProviderFabric;
import axis.androidtv.sdk.app.utils.AccessibilityKt;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

/**
 * A hero carousel item showing an image and/or the item's metadata, depending on the layout flag.
 */
public class H5Fragment extends BaseCarouselItemFragment {

    /**
     * Argument key for the layout flag. Size and position use the literal keys "size" and
     * "position", which initialise must read with the same strings.
     */
    protected static final String LAYOUT_FLAG = "layoutFlag";

    /**
     * The three values allowed by LayoutUIConfig. Any other value reaches the else branch in
     * setupLayout, where it is laid out like FLAG_SHOW_IMAGE_WITH_DATA.
     */
    public static final int FLAG_SHOW_IMAGE_WITH_DATA = 0;
    public static final int FLAG_SHOW_IMAGE = 1;
    public static final int FLAG_SHOW_METADATA = 2;

    @IntDef({FLAG_SHOW_IMAGE_WITH_DATA, FLAG_SHOW_IMAGE, FLAG_SHOW_METADATA})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LayoutUIConfig {
    }

    /**
     * Defaults to image-with-data until initialise overwrites it from the arguments.
     */
    private int layoutFlag = FLAG_SHOW_IMAGE_WITH_DATA;
    /**
     * Set in setupLayout and used later by onViewCreated, onResume and onDestroyView.
     * onDestroyView dereferences it without a null check, so setupLayout must have run first.
     */
    private View rootView;

    @Inject
    protected ImagePlaceHolderProviderFabric imagePlaceHolderProviderFabric;

    @BindView(R.id.img_container)
    protected ImageContainer imgHeroContainer;

    /**
     * The focus bait views are nullable because the layout may not contain them. They are passed
     * together with the hero image to scrollHeroCarouselAccessibilityFocus.
     */
    @Nullable
    @BindView(ca.ctv.ctvgo.R.id.focus_bait_right)
    protected TextView focusBaitRight;

    @Nullable
    @BindView(ca.ctv.ctvgo.R.id.focus_bait_left)
    protected TextView focusBaitLeft;

    @Nullable
    @BindView(R.id.focus_bait_top)
    protected TextView focusBaitTop;

    @Nullable
    @BindView(R.id.focus_bait_bottom)
    protected TextView focusBaitBottom;

    @BindView(R.id.img_branded)
    protected ImageView imgBrandedContainer;

    @BindView(R.id.txt_asset_title)
    protected TextView txtAssetTitle;

    @BindView(R.id.txt_tag_line)
    protected TextView txtTagLine;

    @BindView(R.id.meta_data_content)
    protected LinearLayout metaDataContentLayout;

    /**
     * Filled in initialise. Position holds a one-based index used in the accessibility
     * announcement.
     */
    private Integer size;
    private Integer position;

    /**
     * Create a new instance for the given parameters
     *
     * @return A new instance of fragment H5Fragment of this type
     */

    public static H5Fragment newInstance(@LayoutUIConfig int layoutFlag, int size, int position) {
        // Existing arguments are reused if present; a freshly constructed fragment has none, so a
        // new Bundle is created.
        H5Fragment fragment = new H5Fragment();
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putInt(LAYOUT_FLAG, layoutFlag);
        args.putInt("size", size);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        rootView.setOnFocusChangeListener(null);
        clearImage(imgHeroContainer.getImageView());
        clearImage(imgBrandedContainer);
        super.onDestroyView();
    }

    @Override
    protected void initialise() {
        super.initialise();
        // Reads back what newInstance stored. Position is shifted by one, so index 2 in a list of
        // size 5 is passed to the announcement as 3 with size 5.
        layoutFlag = FragmentUtils.getIntArg(this, LAYOUT_FLAG);
        size = FragmentUtils.getIntArg(this, "size");
        position = FragmentUtils.getIntArg(this, "position") + 1;
        clearArguments();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h5_carousel_item;
    }

    /**
     * Populates the UI with the item's image and metadata
     */

    @Override
    protected void onPopulate() {
        // Nothing is populated until both the item and its list config are available; until then
        // the views keep the visibility set by setupLayout.
        if (itemSummary != null && listItemConfigHelper != null) {
            ImageType imageType = listItemConfigHelper.getImageType();

            // A scheduled item's images come from its nested item; otherwise they come from the
            // summary itself. The image is sized to the full screen width, with a placeholder
            // matched to the row's image type.
            imgHeroContainer.loadImage(itemSummary.getScheduledItem() != null
                            ? itemSummary.getScheduledItem().getItem().getImages() : itemSummary.getImages(), imageType,
                    UiUtils.getScreenWidth(getFragmentContext()), imagePlaceHolderProviderFabric.getPlaceholderProvider
                            (imageType));

            // The image-only layout stops here and leaves the title, tagline, badge and alignment
            // untouched. In metadata-only layout the hero image is still loaded, but its container
            // is invisible.
            if (layoutFlag == FLAG_SHOW_IMAGE) {
                return;
            }

            UiUtils.setTextWithVisibility(txtTagLine, itemSummary.getTagline());

            String title = itemSummary.getTitle();

            // Link items hide the title; every other type shows it.
            if (itemSummary.getType() == ItemSummary.TypeEnum.LINK) {
                txtAssetTitle.setVisibility(View.GONE);
            } else {
                txtAssetTitle.setVisibility(View.VISIBLE);
                txtAssetTitle.setText(itemSummary.getTitle());
            }

            // If the item has a "badge" image key, the branded image is shown. Without one, the
            // branded view is hidden and the title and tagline may widen up to the full screen
            // width.
            if (itemSummary.getImages().containsKey("badge")) {
                populateBrandedImage(imgBrandedContainer, AppImageType.fromString("badge"));
            } else {
                imgBrandedContainer.setVisibility(View.GONE);
                txtAssetTitle.setMaxWidth(UiUtils.getScreenWidth(getFragmentContext()));
                txtTagLine.setMaxWidth(UiUtils.getScreenWidth(getFragmentContext()));
            }
            setupCustomProperties();
        }
    }

    @Override
    protected void setupLayout(View view) {
        rootView = view;
        unbinder = ButterKnife.bind(this, view);

        // These are only starting states. INVISIBLE keeps the hidden part's space in the layout,
        // unlike GONE. In metadata-only layout the branded image may still be hidden later by
        // onPopulate.
        if (layoutFlag == FLAG_SHOW_IMAGE) {
            imgHeroContainer.setVisibility(View.VISIBLE);
            imgHeroContainer.getImageView().setVisibility(View.VISIBLE);
            metaDataContentLayout.setVisibility(View.INVISIBLE);
        } else if (layoutFlag == FLAG_SHOW_METADATA) {
            imgHeroContainer.setVisibility(View.INVISIBLE);
            metaDataContentLayout.setVisibility(View.VISIBLE);
            imgBrandedContainer.setVisibility(View.VISIBLE);
        } else {
            imgHeroContainer.setVisibility(View.VISIBLE);
            imgHeroContainer.getImageView().setVisibility(View.VISIBLE);
            metaDataContentLayout.setVisibility(View.VISIBLE);
            imgBrandedContainer.setVisibility(View.VISIBLE);
        }

        view.setFocusable(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The content description is attached to rootView, so setupLayout must already have set
        // it. The announcement uses the one-based position and the size.
        scrollHeroCarouselAccessibilityFocus(view, focusBaitLeft, focusBaitRight, focusBaitTop, focusBaitBottom, imgHeroContainer);
        AccessibilityKt.setContentDescriptionViaAccessibilityDelegate(rootView, getAccessibilityAnnouncementText(position, size));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeated on resume so accessibility focus is routed again each time the page comes back
        // to the foreground.
        scrollHeroCarouselAccessibilityFocus(rootView, focusBaitLeft, focusBaitRight, focusBaitTop, focusBaitBottom, imgHeroContainer);
    }

    /**
     * Clicks on this item do nothing.
     */
    @Override
    protected void onClick() { }

    @Override
    protected void setupCustomProperties() {
        // The image-only layout has no visible text to align.
        if (layoutFlag == FLAG_SHOW_IMAGE) return;

        PageEntryProperties properties = listItemConfigHelper.getRowProperties();
        if (properties != null) {
            // Horizontal alignment defaults to LEFT when the row sets none. It sets the title, the
            // tagline and the metadata layout's gravity. Only RIGHT moves the branded image to the
            // parent end; other values leave its existing rules in place.
            PropertyValue alignmentValue = properties.getCustomPropertyValue(PropertyKey.TEXT_HORIZONTAL_ALIGNMENT, PropertyValue.LEFT);
            PageUiUtils.setTextAlignment(alignmentValue, txtAssetTitle);
            PageUiUtils.setTextAlignment(alignmentValue, txtTagLine);

            PageUiUtils.setLinearLayoutGravity(alignmentValue, metaDataContentLayout);
            if (alignmentValue.equals(PropertyValue.RIGHT)) {
                UiUtils.setRelativeLayoutRule(RelativeLayout.ALIGN_PARENT_END, imgBrandedContainer, true);
                UiUtils.setRelativeLayoutRule(RelativeLayout.ALIGN_PARENT_START, imgBrandedContainer, false);
            }
            // Vertical alignment defaults to BOTTOM. ALIGN_PARENT_BOTTOM is set first as a base,
            // and setRelativeLayoutRules then applies the chosen value on top of it.
            PropertyValue verticalAlignment = properties.getCustomPropertyValue(PropertyKey.TEXT_VERTICAL_ALIGNMENT, PropertyValue.BOTTOM);
            UiUtils.setRelativeLayoutRule(RelativeLayout.ALIGN_PARENT_BOTTOM, metaDataContentLayout, true);
            PageUiUtils.setRelativeLayoutRules(verticalAlignment, metaDataContentLayout);
        }
    }

    /**
     * Shows the view and loads the item's image of the given type at half the screen width. The
     * height is whatever Image.calculateHeight returns for that width; for example, a 1920-wide
     * screen gives a width of 960.
     */
    private void populateBrandedImage(ImageView imageView, ImageType pImageType) {
        imageView.setVisibility(View.VISIBLE);
        Image poster = new Image(pImageType, itemSummary.getImages().get(pImageType.toString()));

        final int width = UiUtils.getScreenWidth(getFragmentContext()) / 2;
        final int height = poster.calculateHeight(width);

        getImageLoader().loadImage(imageView, itemSummary.getImages(), pImageType, width, height, null);
    }

    /**
     * Skips a null view; otherwise it drops the displayed drawable.
     */
    private void clearImage(ImageView pImageView) {
        if (pImageView != null) {
            pImageView.setImageDrawable(null);
        }
    }
}
