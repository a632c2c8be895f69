package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.Classification;
import axis.android.sdk.service.model.ClassificationSummary;
import axis.android.sdk.service.model.ItemCustomMetadata;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.ItemDetailViewModel;
import axis.androidtv.sdk.app.ui.image.AppImageType;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class D10ViewHolder extends BasePageEntryViewHolder implements PageEntrySetup<ItemDetailViewModel> {

    /**
     * Cap on map entries placed in the table; with two entries per row, at most eight rows are
     * added.
     */
    private static final int MAX_INFO = 16;

    private final ItemDetailViewModel itemDetailViewModel;
    private RelativeLayout d10Layout;

    @BindView(R.id.img_thumbnail)
    ImageView imgThumbnail;

    @BindView(R.id.img_classification)
    ImageView imgClassification;

    @BindView(R.id.txt_row_title)
    TextView txtRowTitle;

    @BindView(R.id.txt_classification)
    TextView txtClassification;

    @BindView(R.id.txt_copyright)
    TextView txtCopyright;

    private ImageLoader imageLoader;

    private int rowResourceId;

    /**
     * Set after the first table fill so that later populate calls, one per bindPageEntry, do not
     * append the same rows again, since rows are only ever added and never cleared.
     */
    private boolean isCustomMetaDataAdded;

    /**
     * registerViewItems runs last because it inflates rowResourceId, which must already be
     * assigned.
     */
    public D10ViewHolder(View itemView, ItemDetailViewModel itemDetailViewModel, int rowResId) {
        super(itemView);
        this.itemDetailViewModel = itemDetailViewModel;
        this.rowResourceId = rowResId;
        registerViewItems();
    }

    @Override
    public void initialise(ItemDetailViewModel itemDetailViewModel) {

    }

    @Override
    public void registerViewItems() {
        // Inflated without a parent and then added by hand, so the row layout becomes a child of
        // itemView; the layout root must be a RelativeLayout and itemView a ViewGroup, or the
        // casts fail.
        d10Layout = (RelativeLayout) getLayoutInflater().inflate(rowResourceId, null, false);
        ((ViewGroup) itemView).addView(d10Layout);
        setupLayout();
    }

    @Override
    public void populate() {
        txtRowTitle.setText(itemDetailViewModel.getRowTitle());
        UiUtils.setContentDescription(getContext(),
                true,
                txtRowTitle,
                R.string.txt_d10_cd_title,
                itemDetailViewModel.getRowCustomTagLine());

        // The loader is made from pageFragment, so populate expects bindPageEntry to have handed
        // the fragment to the base class first; a new loader is made on every populate.
        imageLoader = new ImageLoader(pageFragment);
        populateThumbnail();
        populateClassification();

        if (!isCustomMetaDataAdded) {
            addGenerousFiled();
        }

        String copyright = itemDetailViewModel.getCopyright();

        // The same view is passed both as the text target and as the view to show or hide.
        validateView(copyright, txtCopyright, txtCopyright);
    }

    @Override
    public void bindPageEntry(Fragment pageFragment) {
        super.bindPageEntry(pageFragment);
        populate();
    }

    private void setupLayout() {

        // Binding comes after addView in registerViewItems because the annotated views live inside
        // the inflated row and are looked up from itemView.
        ButterKnife.bind(this, itemView);

        d10Layout.setTag(R.string.tag_ignore_horizontal_focus, R.string.tag_ignore_horizontal_focus);

        imgThumbnail.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the classification icon only when the item has a classification summary and its code
     * resolves to a full Classification; in the two other cases the icon is hidden and
     * txtClassification keeps whatever visibility it had. With a resolved classification, the
     * advisory text fills the icon's content description and is shown in txtClassification when
     * present, hidden otherwise.
     */
    private void populateClassification() {
        ClassificationSummary itemClassification = itemDetailViewModel.getItemClassification();

        if (itemClassification != null) {
            Classification itemDetailClassification = itemDetailViewModel.getClassification(itemClassification.getCode());

            if (itemDetailClassification != null) {
                imageLoader.loadImage(imgClassification, itemDetailClassification.getImages(), AppImageType.fromString("icon"), null);

                String advisoryText = itemDetailClassification.getAdvisoryText();

                UiUtils.setContentDescription(getContext(),
                        false,
                        imgClassification,
                        R.string.img_d10_cd_targeted_audience,
                        itemDetailClassification.getAdvisoryText());

                if (!StringUtils.isNull(advisoryText)) {
                    txtClassification.setVisibility(View.VISIBLE);
                    txtClassification.setText(advisoryText);
                } else {
                    txtClassification.setVisibility(View.GONE);
                }

                imgClassification.setVisibility(View.VISIBLE);
            } else {
                imgClassification.setVisibility(View.GONE);
            }
        } else {
            imgClassification.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the item's own image type if it is set and available, otherwise poster. The thumbnail
     * is sized for the chosen type first, then loaded only when both that type and poster are
     * available; when the chosen type is available but poster is not, the thumbnail is hidden, and
     * when the chosen type is unavailable it is left untouched. Example: type tile available and
     * poster available gives a 16:9 size and the tile images.
     */
    private void populateThumbnail() {
        ImageType imageType = itemDetailViewModel.getItemImageType();

        if (imageType == null || !itemDetailViewModel.isImageAvailable(imageType)) {
            imageType = AppImageType.fromString("poster");
        }

        setupThumbnailSize(imageType);

        if (itemDetailViewModel.isImageAvailable(imageType)) {
            if (itemDetailViewModel.isImageAvailable(AppImageType.fromString("poster"))) {
                imageLoader.loadImage(imgThumbnail, itemDetailViewModel.getImages(), imageType, null);
            } else {
                imgThumbnail.setVisibility(View.GONE);
            }
        }
    }

    private void setupThumbnailSize(ImageType imageType) {

        ViewGroup.LayoutParams lp = imgThumbnail.getLayoutParams();

        // Types are matched by their string form: block and hero4x3 get the 4:3 size, square and
        // custom 1:1, tile and wallpaper 16:9, and any other name keeps the layout's current width
        // and height.
        switch (imageType.toString()) {
            case "block":
            case "hero4x3":
                lp.width = (int) UiUtils.getDimensionRes(getContext(), R.dimen.width_d10_main_img_4_3);
                lp.height = (int) UiUtils.getDimensionRes(getContext(), R.dimen.height_d10_main_img_4_3);
                break;

            case "square":
            case "custom":
                lp.width = (int) UiUtils.getDimensionRes(getContext(), R.dimen.size_d10_main_img_1_1);
                lp.height = (int) UiUtils.getDimensionRes(getContext(), R.dimen.size_d10_main_img_1_1);
                break;

            case "tile":
            case "wallpaper":
                lp.width = (int) UiUtils.getDimensionRes(getContext(), R.dimen.width_d10_main_img_16_9);
                lp.height = (int) UiUtils.getDimensionRes(getContext(), R.dimen.height_d10_main_img_16_9);
                break;

            default:
                break;
        }

        // Setting the params back is what makes the new size take effect.
        imgThumbnail.setLayoutParams(lp);
    }

    /**
     * Shows viewBase and writes the text into assignTo when StringUtils.isNull rejects the text;
     * otherwise hides viewBase and leaves the old text in place.
     */
    private void validateView(String txtField, TextView assignTo, View viewBase) {
        if (!StringUtils.isNull(txtField)) {
            viewBase.setVisibility(View.VISIBLE);
            assignTo.setText(txtField);
        } else {
            viewBase.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the label-to-value list in display order: the release year for movies with a year
     * above zero, then genres, then the duration in minutes for movies with a positive duration,
     * then the season count for anything that is not a movie, then each custom metadata pair whose
     * name and value both pass StringUtils.isNull. LinkedHashMap keeps insertion order, so a
     * custom name equal to an earlier label replaces that value but keeps the earlier position.
     */
    private LinkedHashMap<String, String> getGenerousMap() {

        LinkedHashMap<String, String> generousMap = new LinkedHashMap<>();

        if (itemDetailViewModel.isMovieDetail()) {
            if (itemDetailViewModel.getReleaseYear() > 0) {
                generousMap.put(getString(R.string.txt_d10_released_year), itemDetailViewModel.getReleaseYear().toString());
            }
        }
        // Genres are always added and joined with a comma and space, so an empty genre list still
        // yields a row with an empty value.
        generousMap.put(getString(R.string.txt_d10_genres), TextUtils.join(", ", itemDetailViewModel.getGenresWithTitleCase()));

        if (itemDetailViewModel.isMovieDetail()) {
            if (itemDetailViewModel.getDuration() > 0) {
                generousMap.put(getString(R.string.txt_d10_duration), getString(R.string.txt_duration_minutes, String.valueOf(itemDetailViewModel.getDuration())));
            }
        }

        if (!itemDetailViewModel.isMovieDetail()) {
            generousMap.put(getString(R.string.txt_d10_seasons), itemDetailViewModel.getSeasonCount().toString());
        }

        if (itemDetailViewModel.getCustomMetadataList() != null && !itemDetailViewModel.getCustomMetadataList().isEmpty()) {

            for (ItemCustomMetadata customMetadata : itemDetailViewModel.getCustomMetadataList()) {
                String metaName = customMetadata.getName();
                String metaValue = customMetadata.getValue();

                if (!StringUtils.isNull(metaName) && !StringUtils.isNull(metaValue)) {
                    generousMap.put(metaName, metaValue);
                }
            }
        }

        return generousMap;
    }


    /**
     * Walks the map and pairs entries into rows: the first of a pair is held in name1 and value1,
     * and the second completes the row. A held entry with no successor is written alone with null
     * right-hand values. The counter stops the walk at the seventeenth entry, so 5 entries give
     * rows (1,2), (3,4), (5), while 20 entries give only (1,2) through (15,16).
     */
    private void addGenerousFiled() {

        TableLayout tableLayout = d10Layout.findViewById(R.id.details);
        LinkedHashMap<String, String> customFiled = getGenerousMap();
        Iterator<Map.Entry<String, String>> iterator = customFiled.entrySet().iterator();

        // Fill data with two columns tables
        String name1 = "", name2 = "", value1 = "", value2 = "";
        int isOddNumber = 0;
        int totalAddedInfo = 0;

        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();

            if (totalAddedInfo != MAX_INFO) {
                totalAddedInfo++;
            } else {
                break;
            }

            if (isOddNumber == 0) {
                name1 = entry.getKey().toString();
                value1 = entry.getValue().toString();
                if (iterator.hasNext()) {
                    isOddNumber++;
                } else {
                    addTableRow(tableLayout, name1, value1, null, null);
                }
            } else if (isOddNumber == 1) {
                name2 = entry.getKey().toString();
                value2 = entry.getValue().toString();
                addTableRow(tableLayout, name1, value1, name2, value2);
                isOddNumber = 0;
            }
        }
        // Set even when the map was empty and no row was added.
        isCustomMetaDataAdded = true;
    }

    /**
     * Inflates one two-column row with a bottom margin and appends it to the table. The left pair
     * is always written; the right labels are made visible and filled only when name2 and value2
     * both pass StringUtils.isNull, so a null pair leaves the right side as the row layout defines
     * it.
     */
    private void addTableRow(TableLayout tableLayout, String name1, String value1, String name2, String value2) {
        LinearLayout row =
                (LinearLayout) getLayoutInflater().inflate(R.layout.d10_custom_row_details, null);

        TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, 0, (int) UiUtils.getDimensionRes(getContext(), R.dimen.margin_bottom_d10_details));
        row.setLayoutParams(layoutParams);

        @SuppressLint("CutPasteId")
        TextView labelName1 = row.findViewById(R.id.txt_field_name_left);
        labelName1.setText(name1);

        @SuppressLint("CutPasteId")
        TextView txtFieldValue1 = row.findViewById(R.id.txt_field_value_left);
        txtFieldValue1.setText(value1);

        if (!StringUtils.isNull(name2) && !StringUtils.isNull(value2)) {

            row.findViewById(R.id.txt_field_name_right).setVisibility(View.VISIBLE);

            @SuppressLint("CutPasteId")
            TextView labelName2 = row.findViewById(R.id.txt_field_name_right);
            labelName2.setText(name2);

            row.findViewById(R.id.txt_field_value_right).setVisibility(View.VISIBLE);

            @SuppressLint("CutPasteId")
            TextView txtFieldValue2 = row.findViewById(R.id.txt_field_value_right);
            txtFieldValue2.setText(value2);
        }

        tableLayout.addView(row);
    }
}
