/*
 * Shows the header row of a page entry: heading, sub heading, item count, an optional logo image
 * and, on some subcategory pages, a jump-to button. The constructor stores the view model and
 * calls registerViewItems, which adds the row layout, binds the views, sets up the jump-to button
 * and applies alignment and colours once. Each bindPageEntry call runs populate, which title-cases
 * the heading when the button shows and then tries the logo. setupTitle runs only from setupLogo:
 * after the logo load succeeds, after it fails, or when the load is skipped.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import axis.android.sdk.client.ui.pageentry.ColorProperty;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.extension.ViewExtension;
import axis.androidtv.sdk.app.template.page.CategoryFragment;
import axis.androidtv.sdk.app.template.page.PageTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.hero.viewmodel.H10ViewModel;
import axis.androidtv.sdk.app.ui.SelectorDialogFragment;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager;
import axis.androidtv.sdk.app.utils.PageEntryUtil;

import bell.util.ConfigUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.text.MessageFormat;
import java.util.Locale;

public class H10ViewHolder extends BasePageEntryViewHolder implements PageEntrySetup<H10ViewModel> {

    /**
     * Fragment manager tag used when showing the section selector dialog.
     */
    private final static String TAG_JUMP_TO = "jump_to";

    /**
     * Bounds of the first character of each word, which setHeadingConvertToCamelCase upper-cases.
     */
    private static final int HEADING_TEXT_CAMEL_BEGIN_INDEX = 0;
    private static final int HEADING_TEXT_CAMEL_END_INDEX = 1;

    @BindView(R.id.txt_heading)
    TextView txtHeading;

    @BindView(R.id.txt_item_count_title)
    TextView txtItemCount;

    @BindView(R.id.txt_sub_heading)
    TextView txtSubHeading;

    @BindView(R.id.sub_category_nav)
    TextView jumpTo;

    @BindView(R.id.background_view)
    View backgroundView;

    /**
     * Marked optional, so it may be null; setupLogo checks it before starting a load.
     */
    @Nullable
    @BindView(R.id.img_logo)
    AppCompatImageView imgLogo;

    private final int rowResourceId;
    private final H10ViewModel h10ViewModel;

    public H10ViewHolder(View v, H10ViewModel h10ViewModel, int row) {
        super(v);
        rowResourceId = row;
        this.h10ViewModel = h10ViewModel;
        registerViewItems();
    }

    /**
     * Order matters: setupLayout binds the view fields, and setupCustomProperties reads them, so
     * it has to run afterwards.
     */
    @Override
    public void registerViewItems() {
        addView(rowResourceId);
        setupLayout();
        setupCustomProperties();
    }

    @Override
    public void initialise(H10ViewModel t) {
        // the ViewModel gets set up in the ViewHolder constructor.
    }

    @Override
    public void populate() {
        // Rewrites the heading stored in the view model before setupLogo leads to setupTitle, so
        // the title-cased text is what gets displayed.
        if (showJumpToButton()) {
            setHeadingConvertToCamelCase();
        }
        setupLogo();
    }

    private void setupTitle() {
        UiUtils.setTextWithVisibility(txtHeading, h10ViewModel.getHeading());

        // With no sub heading, the heading's bottom margin is set from
        // margin_bottom_hero_text_row_subheading; otherwise the layout's own margin stays.
        if (StringUtils.isNull(h10ViewModel.getSubHeading())) {
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) txtHeading.getLayoutParams();
            layoutParams.bottomMargin =
                    (int) getResources().getDimension(
                            R.dimen.margin_bottom_hero_text_row_subheading);
            txtHeading.setLayoutParams(layoutParams);
        }
        UiUtils.setTextWithVisibility(txtSubHeading, h10ViewModel.getSubHeading());

        // The count shows only if the view model allows it and the first entry, read with get(0),
        // passes isShowItemCount. Noovo uses a plain formatted string; other brands use the plural
        // resource, so a count of 1 picks the "one" quantity form and 5 the "other" form under the
        // locale's rules.
        if (h10ViewModel.showItemCount() &&
                (PageEntryUtil.isShowItemCount(h10ViewModel.getEntries().get(0)))) {
            int intValue = h10ViewModel.getItemCount();
            UiUtils.setTextWithVisibility(txtItemCount, ConfigUtil.isNoovo() ?
                    getResources().getString(R.string.row_all_item_count_title,
                            intValue) :  getResources().getQuantityString(
                    R.plurals.all_item_count_title, intValue, intValue));
        }
    }

    private void setupLogo() {

        String imageLogo = h10ViewModel.getImageLogo();

        // Loads only when the view exists and the URL is non-empty; otherwise the title is set at
        // once and the logo hidden.
        if (imgLogo != null && !TextUtils.isEmpty(imageLogo)) {

            Glide.with(itemView)
                    .load(h10ViewModel.getImageLogo())
                    .addListener(new RequestListener<Drawable>() {
                        // On failure the text title is still set and the logo hidden; returning
                        // false lets Glide continue its normal failure handling.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model,
                                                    Target<Drawable> target,
                                                    boolean isFirstResource) {
                            setupTitle();
                            ViewExtension.gone(imgLogo);
                            return false;
                        }

                        // On success the title is set and the logo shown; returning false lets
                        // Glide place the drawable into imgLogo itself.
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                       Target<Drawable> target,
                                                       DataSource dataSource,
                                                       boolean isFirstResource) {
                            setupTitle();
                            ViewExtension.visible(imgLogo);
                            return false;
                        }
                    })
                    .into(imgLogo);
        } else {
            setupTitle();
            ViewExtension.gone(imgLogo);
        }
    }

    /**
     * The base bind runs first, then populate fills the row, so every rebind repeats the heading
     * rewrite and the logo load.
     */
    @Override
    public void bindPageEntry(Fragment containingFragment) {
        super.bindPageEntry(containingFragment);
        populate();
    }

    protected void setupCustomProperties() {
        final PropertyValue textAlignment =
                h10ViewModel.getRtlSupportTextHorizontalAlignment(getContext());
        final ColorProperty textColorProperty = h10ViewModel.getTextColorProperty();
        PageUiUtils.setTextAlignment(textAlignment, txtHeading);
        PageUiUtils.setTextAlignment(textAlignment, txtSubHeading);
        PageUiUtils.setTextColorProperty(txtHeading, textColorProperty);
        PageUiUtils.setTextColorProperty(txtSubHeading, textColorProperty);

        final ColorProperty backgroundColorProperty = h10ViewModel.getBackgroundColorProperty();
        PageUiUtils.setBackgroundColorProperty(backgroundView, backgroundColorProperty);
    }

    private void setupLayout() {
        ButterKnife.bind(this, itemView);

        // Left and right focus both point back at the button itself, so D-pad left/right presses
        // keep focus on it.
        if (showJumpToButton()) {
            jumpTo.setVisibility(View.VISIBLE);
            jumpTo.setNextFocusLeftId(jumpTo.getId());
            jumpTo.setNextFocusRightId(jumpTo.getId());
            jumpTo.setTag(R.string.sub_category_jump_to_key,
                    R.string.sub_category_jump_to_key);
            setJumpToListeners();
        }
    }

    private void setJumpToListeners() {
        jumpTo.setOnClickListener(view -> {
            // Each click builds a fresh dialog listing the row's page entries.
            SelectorDialogFragment fragment = SelectorDialogFragment.newInstance(
                    DialogManager.createUiModelFromPageEntries(h10ViewModel.getEntries()));

            // The chosen index is passed on plus one, so picking the first section (index 0) calls
            // onJumpClick(1). Nothing happens if the page fragment is not a CategoryFragment.
            fragment.setClickListener(sectionIndex -> {
                if (pageFragment instanceof CategoryFragment) {
                    CategoryFragment categoryFragment = (CategoryFragment) pageFragment;
                    categoryFragment.onJumpClick(sectionIndex + 1);
                }
            });
            fragment.show(pageFragment.getParentFragmentManager(), TAG_JUMP_TO);
        });

        // Only gaining focus notifies the category page; losing focus is ignored.
        jumpTo.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus && pageFragment instanceof CategoryFragment) {
                CategoryFragment categoryFragment = (CategoryFragment) pageFragment;
                categoryFragment.onJumpFocus();
            }
        });
    }

    /**
     * Matches substrings of the key lower-cased with Locale.ROOT, so "Genres_Drama" and "AZ" both
     * qualify, as does any key that merely contains "az"; the page template must also be
     * SUBCATEGORY.
     */
    private boolean showJumpToButton() {
        PageTemplate pageTemplate =
                PageTemplate.fromString(h10ViewModel.getPageTemplate());

        return pageTemplate == PageTemplate.SUBCATEGORY
                && (h10ViewModel.getKey().toLowerCase(Locale.ROOT).contains("genres") ||
                h10ViewModel.getKey().toLowerCase(Locale.ROOT).contains("az"));
    }

    /**
     * Upper-cases the first letter of each space-separated word and leaves the rest as is. For
     * "top  picks", split gives "top", "", "picks"; the empty part adds one space, and trimming
     * the trailing space yields "Top  Picks".
     */
    private void setHeadingConvertToCamelCase() {
        String[] split = h10ViewModel.getHeading().split(" ");
        StringBuilder resultTextHeading = new StringBuilder();
        for (String item : split) {
            if (item.isEmpty()) {
                resultTextHeading.append(' ');
                continue;
            }
            resultTextHeading.append(MessageFormat.format("{0}{1} ",
                    item.substring(HEADING_TEXT_CAMEL_BEGIN_INDEX,
                            HEADING_TEXT_CAMEL_END_INDEX).toUpperCase(),
                    item.substring(HEADING_TEXT_CAMEL_END_INDEX)));
        }
        h10ViewModel.setHeading(resultTextHeading.toString().trim());
    }
}
