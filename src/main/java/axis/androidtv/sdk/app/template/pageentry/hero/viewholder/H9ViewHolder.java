/*
 * Shows one image with a text overlay for an H9 page entry, driven by H9ViewModel. The constructor
 * adds the row layout, binds its views and wires focus and click handling, then applies optional
 * alignment and colour properties. bindPageEntry later sizes the image and loads it. Focus
 * highlights the image and shows a bottom line. A click opens the linked page or, when there is no
 * link, moves focus down as if D-pad down were pressed.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.hero.viewmodel.H9ViewModel;
import axis.androidtv.sdk.app.ui.scroll.ScrollUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * View holder for the H9 page entry, showing an image with a text overlay.
 */
public class H9ViewHolder extends BasePageEntryViewHolder implements PageEntrySetup<H9ViewModel> {

    @BindView(R.id.img_container)
    ImageContainer imageContainer;

    @BindView(R.id.title_view)
    TextView txtImageText;

    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;

    @BindView(R.id.h9_row_layout)
    View rowLayout;

    @BindView(R.id.h9_bottom_line)
    View bottomLine;

    private final int rowResourceId;
    private final H9ViewModel h9ViewModel;

    public H9ViewHolder(final View parent, H9ViewModel h9ViewModel, final int rowResourceId) {
        super(parent);
        this.rowResourceId = rowResourceId;
        this.h9ViewModel = h9ViewModel;
        // The content margin is set before the view model computes the hero width in populate.
        h9ViewModel.setContentMargin((int) UiUtils.getDimensionRes(getContext(), R.dimen.h9_margin_size));
        registerViewItems();
        // Custom properties are applied only after registerViewItems, because they use the bound
        // views.
        if(h9ViewModel.getPageEntryProperties() != null){
            setupCustomProperties();
        }
    }

    @Override
    public void initialise(H9ViewModel refData) {

    }

    @Override
    public void registerViewItems() {
        // The row layout must be added first, since setupLayout binds against itemView.
        addView(rowResourceId);
        setupLayout();
    }

    @Override
    public void populate() {
        txtImageText.setText(h9ViewModel.getImageText());
        // A computed width of 0 hides both the image and the text instead of loading an image.
        h9ViewModel.calculateImgHeroWidth(getContext());
        if (h9ViewModel.getImgHeroWidth() != 0) {
            ViewGroup.LayoutParams imageContainerLayoutParams = imageContainer.getLayoutParams();
            final int imgHeroWidth = h9ViewModel.getImgHeroWidth();
            final int imgHeroHeight = h9ViewModel.getCalculatedImgHeroHeight();
            // The container's existing params are changed in place. The inner image view gets new
            // FrameLayout params of the same size.
            imageContainerLayoutParams.width = imgHeroWidth;
            imageContainerLayoutParams.height = imgHeroHeight;
            imageContainer.getImageView().setLayoutParams(new FrameLayout.LayoutParams(imgHeroWidth, imgHeroHeight));
            imageContainer.loadImage(h9ViewModel.getImages(), h9ViewModel.getImageType(), imgHeroWidth);
        } else {
            imageContainer.setVisibility(View.GONE);
            txtImageText.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindPageEntry(Fragment parent) {
        super.bindPageEntry(parent);
        populate();
    }

    protected void setupLayout() {
        ButterKnife.bind(this, itemView);
        imageContainer.getImageView().setVisibility(View.VISIBLE);
        imageContainer.setFocusable(true);
        imageContainer.setOnFocusChangeListener((v, hasFocus) -> {
            int color = hasFocus ? R.color.white_one_10 : R.color.transparent;
            imageContainer.setBackgroundColor(ContextCompat.getColor(getContext(), color));
            bottomLine.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
        });
        rowLayout.setOnClickListener(v -> {
            // With no link, a synthetic D-pad down key moves focus past this row.
            if (StringUtils.isNull(h9ViewModel.getLink())) {
                ScrollUtils.performKeyEvent(KeyEvent.KEYCODE_DPAD_DOWN, true);
            } else {
                h9ViewModel.openPage(navigationViewModel);
            }
        });
    }

    protected void setupCustomProperties() {
        PropertyValue txtAlignmentHorizontal = h9ViewModel.getTextHorizontalAlignment();
        if (txtAlignmentHorizontal != null) {
            PageUiUtils.setTextAlignment(txtAlignmentHorizontal, txtImageText);
            // The text alignment is always applied, but the title layout's gravity changes only
            // for LEFT, CENTER or RIGHT.
            switch (txtAlignmentHorizontal) {
                case LEFT:
                    titleLayout.setGravity(Gravity.START);
                    break;
                case CENTER:
                    titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                    break;
                case RIGHT:
                    titleLayout.setGravity(Gravity.END);
                    break;
                default:
                    break;
            }
        }
        PropertyValue txtAlignmentVertical = h9ViewModel.getTextVerticalAlignment();
        if (txtAlignmentVertical != null) {
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) txtImageText.getLayoutParams();
            // The default bottom rule is removed first so it doesn't combine with the rule the
            // property sets.
            rl.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            PageUiUtils.setRelativeLayoutRules(txtAlignmentVertical, txtImageText);
        }
        // The image's horizontal alignment is used only for percentage width; any other width
        // centres the image.
        PageUiUtils.setRelativeLayoutRules(h9ViewModel.getImageWidth() == PropertyValue.WIDTH_PERCENTAGE ?
                h9ViewModel.getImgHorizontalAlignment() : PropertyValue.CENTER, imageContainer);

        PageUiUtils.setTextColorProperty(txtImageText, h9ViewModel.getTextColorProperty());
    }
}
