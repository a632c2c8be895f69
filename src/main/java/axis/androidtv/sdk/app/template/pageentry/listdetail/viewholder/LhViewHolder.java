/*
 * Shows a list header row: the constructor inflates the layout named by rowResourceId into
 * itemView and binds six child views into the annotated fields, and bindPageEntry then fills them
 * from the ListHeaderViewModel after the base class binding. Filling sets the channel logo, title
 * and tag line, resets the container to bottom alignment, then centres everything for LH2 or
 * applies the model's horizontal and vertical alignment, padding and text colour for LH3. Title
 * size and LH3 vertical gravity depend on how many lines the title wraps to. That is only known
 * after layout, so a one-shot global layout listener finishes that work.
 */
package axis.androidtv.sdk.app.template.pageentry.listdetail.viewholder;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.Image;
import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.listdetail.viewmodel.ListHeaderViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * ViewHolder for List Header View.
 * Methods to populate {@link ListHeaderViewModel} data in the View component are specified here
 */

public class LhViewHolder extends BasePageEntryViewHolder implements PageEntrySetup<ListHeaderViewModel> {
    /**
     * Title sizes in sp, picked in the layout listener: 60 when the title fits on one line, 50
     * once it wraps to two or more.
     */
    private static final int SINGLE_LINE_TITLE_SIZE = 60;
    private static final int DOUBLE_LINE_TITLE_SIZE = 50;
    private final ListHeaderViewModel listHeaderViewModel;
    @BindView(R.id.lh_hero_layout)
    RelativeLayout lhHeroLayout;
    @BindView(R.id.lh_title_layout)
    RelativeLayout lhTitleLayout;
    @BindView(R.id.txt_lh_title)
    TextView txtTitle;
    @BindView(R.id.txt_lh_tag_line)
    TextView txtTagLine;
    @BindView(R.id.img_logo)
    ImageView imgChannelLogo;
    @BindView(R.id.container_layout)
    LinearLayout lhContainer;

    /**
     * Root of the inflated row layout; the bound views are looked up under itemView, so they must
     * live inside this layout.
     */
    private RelativeLayout lhLayout;
    private int rowResourceId;

    public LhViewHolder(View itemView, ListHeaderViewModel listHeaderViewModel, int rowResourceId) {
        super(itemView);
        this.rowResourceId = rowResourceId;
        this.listHeaderViewModel = listHeaderViewModel;
        // rowResourceId is read by registerViewItems, so it has to be assigned before this call.
        registerViewItems();
    }

    @Override
    public void registerViewItems() {
        // Inflated without a parent and then added to itemView before binding, because ButterKnife
        // searches itemView and would not find the row's children any earlier.
        lhLayout = (RelativeLayout) getLayoutInflater().inflate(rowResourceId, null);
        ((ViewGroup) itemView).addView(lhLayout);
        setupLHViewComponent();
    }

    @Override
    public void populate() {
        populateLHViewComponent();
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        populate();
    }

    private void setupLHViewComponent() {
        ButterKnife.bind(this, itemView);
    }

    /**
     * Logo, title and tag line visibility are settled first, because customAlignContent checks
     * whether the title is visible before applying vertical gravity.
     */
    private void populateLHViewComponent() {
        populateChannelLogo();
        populateTitle();
        populateTagLine();
        //Set LH hero layout minimum height
        lhHeroLayout.setMinimumHeight(UiUtils.getPixelDimensionRes(getContext(), R.dimen.lh_hero_layout_min_height));
        //Remove any CENTER_VERTICAL relative layout rule for LH Container
        RelativeLayout.LayoutParams lhContainerParam = (RelativeLayout.LayoutParams) lhContainer.getLayoutParams();
        // Clearing CENTER_VERTICAL keeps it from combining with the bottom rule set next, so every
        // populate starts from the same vertical placement.
        lhContainerParam.removeRule(RelativeLayout.CENTER_VERTICAL);
        //Set default alignment to BOTTOM
        PageUiUtils.setRelativeLayoutRules(PropertyValue.BOTTOM, lhContainer);

        // Header types other than LH2 and LH3 keep the bottom alignment and minimum height set
        // above.
        if(listHeaderViewModel.isLh2()){
            //center align LH layout
            centerAlignContent();
        } else {
            if(listHeaderViewModel.isLh3()) {
                customAlignContent();
            }
        }
    }

    private void populateChannelLogo() {
        if (listHeaderViewModel.isChannelLogoAvailable()) {
            imgChannelLogo.setVisibility(View.VISIBLE);
            Image image = listHeaderViewModel.getChannelLogoImage();
            int width = (int) UiUtils.getDimensionRes(getContext(), R.dimen.width_lh_img_badge_max);
            // The logo is sized to the fixed maximum badge width with a height derived from the
            // image, and the same pair is passed to the loader so the request matches the view.
            int height = image.calculateHeight(width);
            imgChannelLogo.getLayoutParams().height = height;
            imgChannelLogo.getLayoutParams().width = width;
            new ImageLoader(pageFragment).loadImage(imgChannelLogo, listHeaderViewModel.getImages(), listHeaderViewModel.getChannelLogoImageType(), width, height, null);

        } else {
            imgChannelLogo.setVisibility(View.GONE);
        }
    }

    private void populateTitle() {
        String title = listHeaderViewModel.getTitle();
        if (!StringUtils.isNull(title)) {
            txtTitle.setVisibility(View.VISIBLE);
            // The listener is attached before the text changes so that the next layout pass, which
            // measures the new text, triggers it.
            setTitleGlobalLayoutListener();
            txtTitle.setText(title);
            UiUtils.setContentDescription(getContext(), true, txtTitle, R.string.txt_dh_cd_title_heading, title);
        } else {
            txtTitle.setVisibility(View.GONE);
        }
    }

    private void populateTagLine() {
        if (StringUtils.isNull(listHeaderViewModel.getTagLine())) {
            // An empty tag line is GONE in LH3 so it takes no space, and INVISIBLE otherwise so
            // the header keeps the same height.
            txtTagLine.setVisibility(listHeaderViewModel.isLh3() ? View.GONE : View.INVISIBLE);
        } else {
            txtTagLine.setText(listHeaderViewModel.getTagLine());
            txtTagLine.setVisibility(View.VISIBLE);
        }
    }

    private void centerAlignContent() {
        //center align LH layout
        lhLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        lhTitleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        lhContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        //center the title and tag line text
        txtTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        txtTagLine.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
    }

    private void setTitleGlobalLayoutListener(){
        txtTitle.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed on first call so it runs once per registration; each populate
                        // that shows a title registers a fresh listener.
                        txtTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        if (txtTitle.getLineCount() > 1) {
                            // For LH3 the container margin depends on the line count, which is 0
                            // before layout, so the gravity chosen in customAlignContent is
                            // recomputed here with the real count.
                            if (listHeaderViewModel.isLh3()) {
                                setTitleLayoutGravity(listHeaderViewModel.getTextVerticalAlignment());
                            }
                            txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, DOUBLE_LINE_TITLE_SIZE);
                        } else {
                            txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, SINGLE_LINE_TITLE_SIZE);
                        }
                    }
                });
    }
    @Override
    public void initialise(ListHeaderViewModel listHeaderViewModel) {
    }


    private void customAlignContent() {
        // LH3 starts top-aligned and drops the minimum height set earlier, so the hero wraps its
        // content unless BOTTOM gravity later fixes its height.
        PageUiUtils.setRelativeLayoutRules(PropertyValue.TOP,lhContainer);
        lhHeroLayout.setMinimumHeight(0);
        PropertyValue textHorizontalAlignment = listHeaderViewModel.getTextHorizontalAlignment();
        PropertyValue textVerticalAlignment = listHeaderViewModel.getTextVerticalAlignment();

        if (textHorizontalAlignment != null) {
            PageUiUtils.setTextAlignment(textHorizontalAlignment, txtTitle);
            PageUiUtils.setTextAlignment(textHorizontalAlignment, txtTagLine);
            PageUiUtils.setRelativeLayoutRules(textHorizontalAlignment, txtTitle);
            PageUiUtils.setLinearLayoutRules(textHorizontalAlignment, txtTagLine);
        }

        if (textVerticalAlignment != null) {
            if (txtTitle.getVisibility() == View.VISIBLE) {
                setTitleLayoutGravity(textVerticalAlignment);
            }
            // A null horizontal alignment is treated as not centred, giving the regular bottom
            // padding.
            setLhHeroParams(textVerticalAlignment, textHorizontalAlignment == PropertyValue.CENTER);
        }

        PageUiUtils.setTextColorProperty(txtTitle, listHeaderViewModel.getTextColorProperty());

        // With right-aligned text, the logo moves from the end edge to the start edge, so text and
        // logo sit on opposite sides.
        if (textHorizontalAlignment == PropertyValue.RIGHT) {
            RelativeLayout.LayoutParams channelLogoParam = (RelativeLayout.LayoutParams) imgChannelLogo.getLayoutParams();
            channelLogoParam.removeRule(RelativeLayout.ALIGN_PARENT_END);
            UiUtils.setRelativeLayoutRule(RelativeLayout.ALIGN_PARENT_START, imgChannelLogo, false);
        }
    }

    private void setLhHeroParams(PropertyValue txtVerAlignment, boolean isCenterHorAlignment) {
        // Only BOTTOM ignores the centring flag. For example, BOTTOM with CENTER text still gets
        // padding_bottom_lh_layout, while TOP with CENTER gets
        // padding_bottom_lh_layout_center_txt.
        switch (txtVerAlignment) {
            case TOP:
                setLhHeroPadding(isCenterHorAlignment);
                break;
            case MIDDLE:
                setLhHeroPadding(isCenterHorAlignment);
                break;
            case BOTTOM:
                setLhHeroPadding(false);
                break;
            default:
                setLhHeroPadding(isCenterHorAlignment);
        }
    }

    private void setTitleLayoutGravity(PropertyValue txtVerAlignment) {
        // True only after layout shows a wrapped title. Before layout the count is 0, so MIDDLE
        // first gets the single-line margin.
        boolean isGlobalLh3 = txtTitle.getLineCount() > 1;
        RelativeLayout.LayoutParams lhContParam = (RelativeLayout.LayoutParams) lhContainer.getLayoutParams();

        switch (txtVerAlignment) {
            case TOP:
                lhContParam.topMargin = UiUtils.getPixelDimensionRes(getContext(), R.dimen.margin_top_top_gravity_lh_title_layout);
                break;
            case MIDDLE:
                lhContParam.topMargin = isGlobalLh3 ?
                        UiUtils.getPixelDimensionRes(getContext(), R.dimen.margin_top_middle_gravity_lh_double_line_title_layout) :
                        UiUtils.getPixelDimensionRes(getContext(), R.dimen.margin_top_middle_gravity_lh_title_layout);
                break;
            case BOTTOM:
                // BOTTOM changes the container's parent rules instead of setting a top margin.
                setTitleBottomLayoutGravity();
                break;
            default:
                lhContParam.topMargin = UiUtils.getPixelDimensionRes(getContext(), R.dimen.margin_top_top_gravity_lh_title_layout);
                break;
        }
    }

    private void setTitleBottomLayoutGravity() {
        LinearLayout.LayoutParams lhHeroParam = (LinearLayout.LayoutParams) lhHeroLayout.getLayoutParams();
        // Fixing the hero height at the minimum and anchoring the container to the parent bottom
        // places the text at the foot of a fixed-height area, which the wrap-content LH3 hero
        // would otherwise lack.
        lhHeroParam.height = UiUtils.getPixelDimensionRes(getContext(), R.dimen.lh_hero_layout_min_height);
        lhHeroLayout.setLayoutParams(lhHeroParam);
        RelativeLayout.LayoutParams lhContParam = (RelativeLayout.LayoutParams) lhContainer.getLayoutParams();
        lhContParam.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
        UiUtils.setRelativeLayoutRule(RelativeLayout.ALIGN_PARENT_BOTTOM, lhContainer, false);
    }

    private void setLhHeroPadding(boolean isCenterHorAlignment) {
        // Left, top and right padding share one dimension; only the bottom varies with centred
        // text.
        lhHeroLayout.setPadding(
                UiUtils.getPixelDimensionRes(getContext(), R.dimen.padding_top_lh_logo),
                UiUtils.getPixelDimensionRes(getContext(), R.dimen.padding_top_lh_logo),
                UiUtils.getPixelDimensionRes(getContext(), R.dimen.padding_top_lh_logo),
                isCenterHorAlignment ?
                        UiUtils.getPixelDimensionRes(getContext(), R.dimen.padding_bottom_lh_layout_center_txt) :
                        UiUtils.getPixelDimensionRes(getContext(), R.dimen.padding_bottom_lh_layout));
    }
}
