/*
 * Shows a page row made of a hero image, an optional header (row title and tag line) and an
 * optional caption; activating the row opens a link or moves focus down. The constructor stores
 * the model, pushes row padding and content margin into it, and inflates and binds the row layout.
 * When custom properties are present, it then applies image alignment, width mode and vertical
 * spacing. bindPageEntry leads to populate, which hides empty texts, loads the image at the
 * model's size and marks link-less short images with a skip tag. Focus changes toggle the image's
 * padding and selected background and the focus indicator. A click opens the link, or sends a
 * D-pad down unless the skip tag is set.
 */
package axis.androidtv.sdk.app.template.pageentry.editorial.viewholder;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.editorial.viewmodel.Ed1ViewModel;
import axis.androidtv.sdk.app.ui.scroll.ScrollUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import io.reactivex.disposables.Disposable;

public class Ed1ViewHolder extends BasePageEntryViewHolder implements PageEntrySetup<Ed1ViewModel> {

    @BindView(R.id.txt_caption)
    TextView txtCaption;

    @BindView(R.id.img_hero)
    ImageView imgHeroView;

    @BindView(R.id.row_layout)
    View rowLayout;

    @BindView(R.id.row_entry_container)
    View rowEntryContainer;

    @BindView(R.id.ed1_focus_indicator)
    View focusIndicator;

    @BindView(R.id.txt_list_title)
    TextView txtRowTitle;

    @BindView(R.id.txt_list_custom_tag_line)
    TextView txtRowTagLine;

    private Ed1ViewModel ed1ViewModel;
    /**
     * The layout resource that registerViewItems adds to this holder.
     */
    private final int rowResourceId;
    /**
     * Disposed and cleared when focus is lost; nothing in this class assigns it.
     */
    private Disposable simulateDisposable;

    public Ed1ViewHolder(View itemView, Ed1ViewModel viewModel, int resourceId) {
        super(itemView);
        rowResourceId = resourceId;
        ed1ViewModel = viewModel;
        // Order matters: initialise stores the dimensions in the model first, and
        // setupCustomProperties touches bound views, so it has to run after registerViewItems has
        // bound them.
        initialise(viewModel);
        registerViewItems();
        if (viewModel.isCustomPropertiesAvailable()) {
            setupCustomProperties();
        }
    }

    @Override
    public void initialise(Ed1ViewModel viewModel) {
        // The dimension is cast to int, which drops any fractional pixel.
        viewModel.setRowPadding((int) UiUtils.getDimensionRes(getContext(),
                R.dimen.padding_default_row_entry));
        viewModel.setContentMargin((int) UiUtils.getDimensionRes(getContext(),
                R.dimen.margin_ed1_content));
    }

    @Override
    public void registerViewItems() {
        addView(rowResourceId);
        setupLayout();
    }

    protected void setupLayout() {
        // Every @BindView field is required, so binding fails if the inflated row layout lacks any
        // of those ids; this is why addView runs first.
        ButterKnife.bind(this, itemView);
        // Tags the container with tag_ignore_horizontal_focus, using the same resource id as key
        // and value.
        rowEntryContainer.setTag(R.string.tag_ignore_horizontal_focus,
                R.string.tag_ignore_horizontal_focus);
    }

    @Override
    public void populate() {
        ed1ViewModel.initDimensions(getContext());
        // Views are only ever hidden here, never shown again, so anything hidden earlier (for
        // example by vertical spacing) stays hidden.
        if (StringUtils.isNull(ed1ViewModel.getRowTitle())) {
            txtRowTitle.setVisibility(View.GONE);
        }
        if (StringUtils.isNull(ed1ViewModel.getRowCustomTagLine())) {
            txtRowTagLine.setVisibility(View.GONE);
        }
        if (StringUtils.isNull(ed1ViewModel.getCaption())) {
            txtCaption.setVisibility(View.GONE);
        }

        // The header row is hidden only when both the title and the tag line are hidden.
        if (txtRowTitle.getVisibility() == View.GONE && txtRowTagLine.getVisibility() == View.GONE) {
            rowLayout.setVisibility(View.GONE);
        }

        txtRowTitle.setText(ed1ViewModel.getRowTitle());
        txtRowTagLine.setText(ed1ViewModel.getRowCustomTagLine());
        txtCaption.setText(ed1ViewModel.getCaption());

        loadImage();

        // Measures the container at its natural size (UNSPECIFIED, size 0) before the short-image
        // check.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        rowEntryContainer.measure(widthMeasureSpec, heightMeasureSpec);
        // A short image gets a transparent container. If it also has no link, it gets
        // key_skip_tag, which onClick checks to suppress the D-pad down.
        if (ed1ViewModel.isShortImage(getContext())) {
            rowEntryContainer.setBackgroundColor(itemView.getResources().getColor(R.color.transparent));
            if (StringUtils.isNull(ed1ViewModel.getLink())) {
                rowEntryContainer.setTag(R.string.key_skip_tag, R.string.key_skip_tag);
            }
        }
    }

    @Override
    public void unbind() {
        // Drops the hero image when the holder is unbound.
        imgHeroView.setImageDrawable(null);
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        populate();
    }

    @Override
    public void clearVerticalMargin(int marginTop, int marginBottom) {
        super.clearVerticalMargin(marginTop, marginBottom);
        int newMarginTop = marginTop;
        int newMarginBottom = marginBottom;

        if (marginTop == -1) {
            newMarginTop = rowEntryContainer.getPaddingTop();
        }
        if (marginBottom == -1) {
            newMarginBottom = rowEntryContainer.getPaddingBottom();
        }
        rowEntryContainer.setPadding(rowEntryContainer.getPaddingLeft(), newMarginTop,
                rowEntryContainer.getPaddingRight(), newMarginBottom);
    }

    public void setupCustomProperties() {
        // Alignment rules are applied first; the percentage-width handling then reads the same
        // alignment value.
        PageUiUtils.setRelativeLayoutRules(ed1ViewModel.getImgHorizontalAlignment(), imgHeroView);

        // CONTENT_WIDTH and unmatched values leave the image layout unchanged.
        switch (ed1ViewModel.getImageWidth()) {
            case WIDTH_PERCENTAGE:
                handleWidthPercentage();
                break;
            case CONTENT_WIDTH:
                handleContentWidth();
                break;
            case FULL_WIDTH:
                handleFullWidth();
                break;
            default:
                break;
        }

        // Vertical spacing is applied after the width handling, whatever the width mode.
        handleVerticalSpacing();
    }

    public PropertyValue getVerticalSpacing() {
        return ed1ViewModel.getVerticalSpacing();
    }

    @OnClick(R.id.row_entry_container)
    protected void onClick() {
        // With a link, the page opens through the inherited navigationViewModel. Without one, a
        // synthetic D-pad down moves focus on, unless populate tagged the container to skip.
        if (!StringUtils.isNull(ed1ViewModel.getLink())) {
            ed1ViewModel.openPage(navigationViewModel);
        } else {
            if (rowEntryContainer.getTag(R.string.key_skip_tag) == null) {
                ScrollUtils.performKeyEvent(KeyEvent.KEYCODE_DPAD_DOWN, true);
            }
        }
    }

    @OnFocusChange(R.id.row_entry_container)
    protected void onFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            rowEntryContainer.setBackgroundColor(
                    ResourcesCompat.getColor(itemView.getResources(), R.color.transparent, null));

            setupImgHeroWithPadding(true);
            focusIndicator.setVisibility(View.VISIBLE);

        } else {
            // Disposes any pending subscription when focus leaves, and nulls the field so it is
            // not disposed twice.
            if (simulateDisposable != null) {
                simulateDisposable.dispose();
                simulateDisposable = null;
            }
            setupImgHeroWithPadding(false);
            focusIndicator.setVisibility(View.GONE);
        }
    }

    protected void handleVerticalSpacing() {
        // IGNORE_BOTH hides the header and caption without touching padding. IGNORE_TOP hides the
        // header and keeps only bottom padding. IGNORE_BOTTOM keeps only top padding and hides the
        // caption. DEFAULT pads both. Each padding case sets left and right to 0.
        switch (ed1ViewModel.getVerticalSpacing()) {
            case IGNORE_BOTH:
                rowLayout.setVisibility(View.GONE);
                txtCaption.setVisibility(View.GONE);
                break;
            case IGNORE_TOP:
                rowLayout.setVisibility(View.GONE);
                rowEntryContainer.setPadding(0, 0, 0, ed1ViewModel.getRowPadding());
                break;
            case IGNORE_BOTTOM:
                rowEntryContainer.setPadding(0, ed1ViewModel.getRowPadding(), 0, 0);
                txtCaption.setVisibility(View.GONE);
                break;
            case DEFAULT:
                rowEntryContainer.setPadding(0, ed1ViewModel.getRowPadding(), 0, ed1ViewModel.getRowPadding());
                break;
            default:
                break;
        }
    }

    protected void handleWidthPercentage() {
        PropertyValue floatPosition = ed1ViewModel.getImgHorizontalAlignment();
        int contentMargin = ed1ViewModel.getContentMargin();

        // The cast requires the image's parent to be a RelativeLayout; any other parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) imgHeroView.getLayoutParams();

        // Full width puts the content margin on both sides. Otherwise LEFT and RIGHT indent only
        // the aligned side, and CENTER gets no margin.
        switch (floatPosition) {
            case LEFT:
                if (ed1ViewModel.isFullWidth()) {
                    ll.setMargins(contentMargin, 0, contentMargin, 0);
                } else {
                    //Left indent
                    ll.setMarginStart(contentMargin);
                }
                break;
            case RIGHT:
                if (ed1ViewModel.isFullWidth()) {
                    ll.setMargins(contentMargin, 0, contentMargin, 0);
                } else {
                    //right indent
                    ll.setMarginEnd(contentMargin);
                }
                break;
            case CENTER:
                if (ed1ViewModel.isFullWidth()) {
                    ll.setMargins(contentMargin, 0, contentMargin, 0);
                }
                break;
            default:
                break;
        }
    }

    protected void handleContentWidth() {
        //Nothing to do here for now.
    }

    protected void handleFullWidth() {
        // The content margin is used for the caption's start, end and bottom padding; the top
        // padding comes from its own dimension.
        int contentWidth = ed1ViewModel.getContentMargin();
        int paddingTop = (int) UiUtils.getDimensionRes(getContext(), R.dimen.padding_top_ed1_txt_caption);

        txtCaption.setPaddingRelative(
                contentWidth,
                paddingTop,
                contentWidth,
                contentWidth);

    }

    private void loadImage() {
        ImageLoader imageLoader = new ImageLoader(pageFragment);

        // A width of 0 is treated as no image: both the image and the caption are hidden.
        // Otherwise the layout params take the model's size before the load.
        if (ed1ViewModel.getImgWidth() != 0) {
            ViewGroup.LayoutParams params = imgHeroView.getLayoutParams();
            params.height = ed1ViewModel.getImgHeight();
            params.width = ed1ViewModel.getImgWidth();

            imageLoader.loadImage(imgHeroView,
                    ed1ViewModel.getImages(),
                    ed1ViewModel.getImageType(),
                    ed1ViewModel.getImgWidth(),
                    ed1ViewModel.getImgHeight(),
                    null);
        } else {
            imgHeroView.setVisibility(View.GONE);
            txtCaption.setVisibility(View.GONE);
        }
    }

    private void setupImgHeroWithPadding(boolean hasPadding) {
        // Focused: padding from padding_ed1_container plus the selected-card drawable. Unfocused:
        // zero padding and a transparent background.
        int padding = hasPadding ? itemView.getResources().getDimensionPixelOffset(R.dimen.padding_ed1_container) : 0;
        imgHeroView.setPadding(padding, padding, padding, padding);
        imgHeroView.setBackground(ResourcesCompat.getDrawable(getResources(),
                hasPadding ? R.drawable.image_card_view_selected : R.color.transparent, null));
    }
}
