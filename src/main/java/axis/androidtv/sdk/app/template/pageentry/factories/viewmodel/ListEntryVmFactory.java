/*
 * Builds the view models and layout settings for the rows of a TV page. Each page entry's template
 * string is parsed into a PageEntryTemplate, and a switch per row family (standard, double,
 * branded, hero carousel, continuous, watched, linear) picks an image type, an item layout and an
 * integer resource for the column count. Those choices go into a ListItemConfigHelper, whose item
 * width is worked out from the screen and the grid resources. That item config is then wrapped in
 * a ListConfigHelper with a span count, and the result is handed to the matching view model
 * together with the shared ContentActions. The analytics and playback helpers are looked up from
 * the application component each time a view model is made.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewmodel;

import android.content.Context;

import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.AppConfigGeneral;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.MainApplication;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.RowType;
import axis.androidtv.sdk.app.template.pageentry.continuous.viewmodel.CsViewModel;
import axis.androidtv.sdk.app.template.pageentry.linear.viewmodel.Ch2EntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.linear.viewmodel.Epg3EntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.WatchedViewModel;
import axis.androidtv.sdk.app.ui.image.AppImageType;
import axis.androidtv.sdk.app.utils.ItemListUtilsKt;
import axis.androidtv.sdk.app.utils.PlaybackDialogChainHelper;

import bell.util.ConfigUtil;

import capi.identity.services.CAPIServices;

import com.annimon.stream.Optional;

import java.text.MessageFormat;
import java.util.List;

/**
 * Holds no per-row state beyond the two injected collaborators, so one instance can build
 * configurations for any number of rows and pages.
 */
public class ListEntryVmFactory {

    private final ContentActions contentActions;
    /**
     * Not final. It stays null when the single-argument constructor is used, and getCapiService
     * then returns null.
     */
    private CAPIServices capiService;

    /**
     * Leaves capiService null. Use the two-argument constructor when callers need getCapiService.
     */
    public ListEntryVmFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    public ListEntryVmFactory(ContentActions contentActions, CAPIServices capiService) {
        this.contentActions = contentActions;
        this.capiService = capiService;
    }

    public CAPIServices getCapiService() {
        return capiService;
    }

    /**
     * The RowType decides which template family is searched. The template itself comes from the
     * entry's template string. If the template is not part of that family, the create method
     * throws IllegalStateException. For example, DOUBLE with T3 goes through
     * createStandardDoubleRowConfig, which gives a tile double-row item with the T1 column count
     * and the double span count. Any RowType not listed here throws; continuous, watched and
     * linear rows have their own getters.
     */
    public ListEntryViewModel getListEntryVm(Context context, Page page, PageEntry pageEntry, RowType rowType) {
        PageEntryTemplate pageEntryTemplate = PageEntryTemplate.fromString(pageEntry.getTemplate());
        ListConfigHelper listConfigHelper;

        switch (rowType) {
            case HERO_CAROUSAL:
                listConfigHelper = getHeroCarousalRowConfig(context, pageEntryTemplate);
                break;
            case STANDARD:
            case CUSTOM:
            case USER:
                listConfigHelper = createStandardRowConfig(context, pageEntryTemplate);
                break;
            case DOUBLE:
                listConfigHelper = createStandardDoubleRowConfig(context, pageEntryTemplate);
                break;
            case BRANDED:
                listConfigHelper = createBrandedRowConfig(context, pageEntryTemplate);
                break;
            default:
                throw new IllegalStateException(MessageFormat.format("{0} Not supported", rowType));
        }
        // The analytics and playback helpers are fetched from the application component for every
        // new view model, not cached in this factory.
        return new ListEntryViewModel(page, pageEntry, listConfigHelper, contentActions, getAnalyticsViewModel(), getPlaybackDialogChainHelper());
    }

    /**
     * Each case picks an image type, an optional item layout and a column-count integer resource.
     * The three-argument getStandardItemConfig falls back to R.layout.list_item. Every standard
     * row, whatever its template, uses standard_span_count.
     */
    public ListConfigHelper createStandardRowConfig(Context context, PageEntryTemplate pageEntryTemplate) {
        ListItemConfigHelper itemConfigHelper;

        switch (pageEntryTemplate) {
            case SEARCH_MOVIES:
            case SEARCH_TV:
            case P1:
            case D6:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("poster"), R.integer.column_count_p1);
                break;
            case P2:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("poster"), R.integer.column_count_p2);
                // Only on the TSN build are durations hidden on P2 poster items. Other builds keep
                // the helper's default.
                if (ConfigUtil.isTsn()) {
                    itemConfigHelper.showDuration(false);
                }
                break;
            case D4:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("tile"), R.layout.list_item_d4, R.integer.column_count_d4);
                break;
            case T1:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("tile"), R.integer.column_count_t1);
                break;
            case D5:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("tile"), R.integer.column_count_d5);
                break;
            case T2:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("tile"), R.integer.column_count_t2);
                break;
            case B1:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("block"), R.integer.column_count_b1);
                break;
            case B2:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("block"), R.integer.column_count_b2);
                break;
            case S1:
            case D7:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("square"), R.integer.column_count_s1);
                break;
            case S2:
                itemConfigHelper = getS2SubTitleConfigHelper(context, AppImageType.fromString("square"), R.integer.column_count_s2);
                break;
            case TL1:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("tall"), R.integer.column_count_tl1);
                break;
            case H7:
                // H7 gets a helper from the no-argument constructor, so no image type, column
                // count or calculated width is set here.
                itemConfigHelper = new ListItemConfigHelper();
                break;
            case TX1:
                itemConfigHelper = new ListItemConfigHelper(R.layout.text_link_item);
                break;
            case AH1:
            case PAPI1:
            case U1:
                // The U, AH and PAPI templates share the u_row_list_item layout. They reuse the
                // column-count resources of the poster, tile, block and square templates, for
                // example column_count_p1 here and column_count_b1 for U3.
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("poster"), R.layout.u_row_list_item, R.integer.column_count_p1);
                break;
            case MY_CRAVINGS_U1:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("poster"), R.layout.u_row_list_item, R.integer.column_my_cravings_u1);
                break;
            case AH2:
            case PAPI2:
            case U2:
            case MY_CRAVINGS_U2:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("tile"), R.layout.u_row_list_item, R.integer.column_count_u2);
                break;
            case PAPI3:
            case U3:
            case MY_CRAVINGS_U3:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("block"), R.layout.u_row_list_item, R.integer.column_count_b1);
                break;
            case PAPI4:
            case U4:
            case MY_CRAVINGS_U4:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("square"), R.layout.u_row_list_item, R.integer.column_count_s1);
                break;
            case CH3:
                itemConfigHelper = getStandardItemConfig(context, AppImageType.fromString("tile"), R.layout.layout_item_ch3, R.integer.column_count_t1);
                break;
            case MY_LIBRARY:
                itemConfigHelper = new ListItemConfigHelper(R.layout.my_library_tab_item);
                break;
            // Any template from another family lands here and throws, so callers must pair
            // template and row type correctly.
            default:
                throw new IllegalStateException(MessageFormat
                        .format("{0} Not identified as a standard list entry template", pageEntryTemplate));
        }

        // standard_span_count is passed as a resource id and resolved to a number inside
        // getStandardRowConfig.
        return getStandardRowConfig(context, itemConfigHelper, R.integer.standard_span_count);
    }

    /**
     * Double rows all use the list_item_double_row layout and standard_double_span_count. Only the
     * image type and column count vary by template.
     */
    public ListConfigHelper createStandardDoubleRowConfig(Context context, PageEntryTemplate pageEntryTemplate) {
        ListItemConfigHelper itemConfigHelper;

        switch (pageEntryTemplate) {
            case T4:
                itemConfigHelper = getStandardDoubleItemConfig(context, AppImageType.fromString("tile"), R.integer.column_count_t2);
                break;
            case T3:
                itemConfigHelper = getStandardDoubleItemConfig(context, AppImageType.fromString("tile"), R.integer.column_count_t1);
                break;
            case B3:
                itemConfigHelper = getStandardDoubleItemConfig(context, AppImageType.fromString("block"), R.integer.column_count_b1);
                break;
            case S3:
                itemConfigHelper = getStandardDoubleItemConfig(context, AppImageType.fromString("square"), R.integer.column_count_s1);
                break;
            default:
                throw new IllegalStateException(MessageFormat
                        .format("{0} Not identified as a standard double list entry template", pageEntryTemplate));
        }

        return getStandardRowConfig(context, itemConfigHelper, R.integer.standard_double_span_count);
    }

    /**
     * Every branch goes through getBrandedRowConfig, so all branded rows come out pre-paginated.
     * PB1 and SB1 add a header item sized from a hero4x3 image. TB4 and SB4 use
     * branded_double_span_count instead of the standard counts.
     */
    public ListConfigHelper createBrandedRowConfig(Context context, PageEntryTemplate pageEntryTemplate) {
        switch (pageEntryTemplate) {
            case PB1:
                return getBrandedRowConfig(context,
                        getRowWithHeaderItemConfig(context, AppImageType.fromString("poster"), R.integer.column_count_p1, AppImageType.fromString("hero4x3")),
                        R.integer.standard_span_count);
            case PB2:
            case PB3:
                return getBrandedRowConfig(context,
                        getStandardItemConfig(context, AppImageType.fromString("poster"), R.layout.branded_list_item, R.integer.column_count_p1),
                        R.integer.standard_span_count);
            case PB4:
                return getBrandedRowConfig(context,
                        getStandardItemConfig(context, AppImageType.fromString("poster"), R.layout.branded_list_item, R.integer.column_count_pb4),
                        R.integer.standard_span_count);
            // T5 uses a tile header with the header item enabled (last argument true). TB1 below
            // uses a hero4x3 header with it disabled.
            case T5:
                return getBrandedRowConfig(context,
                        getRowWithHeaderDoubleItemConfig(context, AppImageType.fromString("tile"),
                                R.integer.column_count_t5, AppImageType.fromString("tile"), R.integer.standard_double_span_count, true),
                        R.integer.standard_double_span_count);
            case TB1:
                return getBrandedRowConfig(context,
                        getRowWithHeaderDoubleItemConfig(context, AppImageType.fromString("tile"),
                                R.integer.column_count_t1, AppImageType.fromString("hero4x3"), R.integer.standard_double_span_count, false),
                        R.integer.standard_double_span_count);
            case TB4:
                return getBrandedRowConfig(context,
                        getStandardItemConfig(context, AppImageType.fromString("wallpaper"), R.layout.branded_list_item, R.integer.column_count_tb4),
                        R.integer.branded_double_span_count);
            case SB1:
                return getBrandedRowConfig(context,
                        getRowWithHeaderItemConfig(context, AppImageType.fromString("square"), R.integer.column_count_sb1, AppImageType.fromString("hero4x3")),
                        R.integer.standard_span_count);
            case SB4:
                return getBrandedRowConfig(context,
                        getStandardItemConfig(context, AppImageType.fromString("square"), R.layout.branded_list_item, R.integer.column_count_sb4),
                        R.integer.branded_double_span_count);
            default:
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a Branded entry template", pageEntryTemplate));
        }
    }

    /**
     * Returns the config for a continuous (grid) row. CS5 is resolved indirectly, by image type,
     * into one of the other CS configs.
     */
    public ListConfigHelper createContinuousRowConfig(Context context, PageEntryTemplate pageEntryTemplate, Page page, PageEntry pageEntry) {
        if (ConfigUtil.isCrave()) {
            // This check runs before the template switch. On the Crave build's "/collections" page
            // every continuous template, CS1 to CS5 alike, becomes the collection-of-collections
            // grid. That includes the nested calls made while resolving CS5.
            if ("/collections".equals(page.getPath())) {
                return createCollectionOfCollectionsRowConfig(context);
            }
        }

        switch (pageEntryTemplate) {
            case CS5:
                // Ends after one nested call. createListConfigHelperFromImageType only calls back
                // here with CS1 to CS4, or builds the collections config directly.
                return getCs5RowConfig(context, page, pageEntry);
            case CS1:
                return getCS1RowConfig(context);
            case CS2:
                return getCS2RowConfig(context);
            case CS3:
                return getContinuousRowConfig(context, AppImageType.fromString("block"), R.integer.cs_3_span_count);
            case CS4:
                return getContinuousRowConfig(context, AppImageType.fromString("square"), R.integer.cs_4_span_count);
            default:
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a continuous list entry template", pageEntryTemplate));
        }
    }

    /**
     * WATCH_HISTORY is the only accepted template. Anything else throws IllegalStateException
     * before any resource is read.
     */
    public ListConfigHelper createWatchedRowConfig(Context context, PageEntryTemplate pageEntryTemplate) {
        if (pageEntryTemplate != PageEntryTemplate.WATCH_HISTORY) {
            throw new IllegalStateException(MessageFormat.format("{0} Not identified as a watched list entry template", pageEntryTemplate));
        }
        return getWatchedRowConfig(context, AppImageType.fromString("wallpaper"));
    }

    /**
     * spanCount is an integer resource id, not a count. It is turned into a number through
     * UiUtils.getIntegerRes.
     */
    public ListConfigHelper getStandardRowConfig(Context context, ListItemConfigHelper itemConfigHelper,
                                                 int spanCount) {
        return new ListConfigHelper(itemConfigHelper, UiUtils.getIntegerRes(context, spanCount));
    }

    /**
     * Builds the same config as a standard row, then marks it pre-paginated. Every branded row in
     * createBrandedRowConfig depends on this flag.
     */
    public ListConfigHelper getBrandedRowConfig(Context context, ListItemConfigHelper itemConfigHelper,
                                                int spanCount) {
        ListConfigHelper listHelper = getStandardRowConfig(context, itemConfigHelper, spanCount);
        listHelper.setPrePaginated(true);
        return listHelper;
    }

    /**
     * The column count is resolved from the resource first. The calculated width is then taken
     * from the screen, using the grid offset margin, num_of_grid_columns and the gutter size,
     * divided over that many item columns. So the width always follows the column count, and
     * changing the resource changes both.
     */
    public ListItemConfigHelper getStandardItemConfig(Context context, ImageType imageType, int listItemLayoutId,
                                                      int columnCountRes) {
        ListItemConfigHelper itemConfigHelper = new ListItemConfigHelper(listItemLayoutId, imageType,
                UiUtils.getIntegerRes(context, columnCountRes));
        itemConfigHelper.setCalculatedItemWidth(PageUiUtils.getCalculatedItemWidthForScreen(context, R.dimen.grid_offset_margin_size,
                R.integer.num_of_grid_columns, R.dimen.grid_gutter_size, itemConfigHelper.getItemColumns()));
        return itemConfigHelper;
    }

    /**
     * The template is parsed from the entry, not passed in. The flags below are set after the
     * config is built, so they override anything the create methods set. The result is a vertical,
     * unsnapped, non-retained grid whose adapter can be updated.
     */
    public CsViewModel getCsListEntryVm(Context context, Page page, PageEntry pageEntry) {
        ListConfigHelper listConfigHelper = createContinuousRowConfig(context, PageEntryTemplate
                .fromString(pageEntry.getTemplate()), page, pageEntry);
        listConfigHelper.setHorizontal(false);
        listConfigHelper.setSnapped(false);
        listConfigHelper.setRetained(false);
        listConfigHelper.setAdapterUpdatable(true);
        return new CsViewModel(page, pageEntry, listConfigHelper, contentActions, getAnalyticsViewModel(), getPlaybackDialogChainHelper());
    }

    /**
     * Follows the same path as getCsListEntryVm. The config must come from createWatchedRowConfig,
     * so only WATCH_HISTORY entries are accepted.
     */
    public WatchedViewModel getWatchedListEntryVm(Context context, Page page, PageEntry pageEntry) {
        ListConfigHelper listConfigHelper = createWatchedRowConfig(context, PageEntryTemplate
                .fromString(pageEntry.getTemplate()));
        listConfigHelper.setHorizontal(false);
        listConfigHelper.setSnapped(false);
        listConfigHelper.setRetained(false);
        listConfigHelper.setAdapterUpdatable(true);
        return new WatchedViewModel(page, pageEntry, listConfigHelper, contentActions, getAnalyticsViewModel(), getPlaybackDialogChainHelper());
    }

    /**
     * The default item layout for standard rows is R.layout.list_item.
     */
    public ListItemConfigHelper getStandardItemConfig(Context context, ImageType imageType, int columnCountRes) {
        return getStandardItemConfig(context, imageType, R.layout.list_item, columnCountRes);
    }

    /**
     * Same width calculation as standard items, with the list_item_double_row layout.
     */
    public ListItemConfigHelper getStandardDoubleItemConfig(Context context, ImageType imageType, int columnCountRes) {
        return getStandardItemConfig(context, imageType, R.layout.list_item_double_row, columnCountRes);
    }

    /**
     * The header width is derived through the item's height. The item's calculated width is turned
     * into a height using imageType's aspect, and that height is turned into a width using
     * headerImageType's aspect, so header and items are equally tall. For example, a 200 px item
     * whose image is twice as tall as wide is 400 high; a header type 4:3 wide to high then gives
     * about 533. The header item is switched off.
     */
    public ListItemConfigHelper getRowWithHeaderItemConfig(Context context, ImageType imageType, int columnCountRes,
                                                           ImageType headerImageType) {
        ListItemConfigHelper itemConfigHelper = getStandardItemConfig(context, imageType, columnCountRes);
        itemConfigHelper.setHeaderImageType(headerImageType);
        itemConfigHelper.setHeaderItemAvailable(false);
        itemConfigHelper.setCalculatedHeaderItemWidth(ImageType.getAspectWidth(headerImageType,
                ImageType.getAspectHeight(imageType, itemConfigHelper.getCalculatedItemWidth())));
        return itemConfigHelper;
    }

    /**
     * Hero carousel items are as wide as the full screen.
     */
    public ListItemConfigHelper getHeroItemConfig(Context context, ImageType imageType) {
        return new ListItemConfigHelper(imageType, UiUtils.getScreenWidth(context));
    }

    public ListItemConfigHelper getH2ItemConfig(Context context, ImageType imageType) {
        // The margin is cast to int before it is doubled, so a 60.7 px margin removes 120 px. On a
        // 1920 px screen that leaves 1800.
        int variedWidth = UiUtils.getScreenWidth(context) - (int) UiUtils.getDimensionRes(context, R.dimen.margin_h2_view) * 2;
        return new ListItemConfigHelper(imageType, variedWidth);
    }

    public ListItemConfigHelper getH3ItemConfig(Context context, ImageType imageType) {
        int variedWidth = UiUtils.getScreenWidth(context) - (int) UiUtils.getDimensionRes(context, R.dimen.margin_h3_view) * 2;
        return new ListItemConfigHelper(imageType, variedWidth);
    }

    public ListItemConfigHelper getH5ItemConfig(Context context, ImageType imageType) {
        // The constructor here takes its arguments in the order layout, width, image type. H5
        // items use R.layout.list_item at full screen width.
        return new ListItemConfigHelper(R.layout.list_item, UiUtils.getScreenWidth(context), imageType);
    }

    public ListItemConfigHelper getH6ItemConfig(Context context, ImageType imageType) {
        int variedWidth = UiUtils.getScreenWidth(context) - (int) UiUtils.getDimensionRes(context, R.dimen.margin_h6_view) * 2;
        return new ListItemConfigHelper(imageType, variedWidth);
    }

    /**
     * Uses the default continuous-list spacing resources, margin_cs_list and margin_cs_list_item.
     */
    public ListItemConfigHelper getContinuousItemConfig(Context context, ImageType imageType, int spanCountRes, int itemResId) {
        return getContinuousItemConfig(context, imageType, spanCountRes, R.dimen.margin_cs_list, R.dimen.margin_cs_list_item, itemResId);
    }

    /**
     * The column count is set to 0 because width comes from the span count instead. Spacing uses
     * the given component and item spacing resources, with false as the final flag to PageUiUtils.
     */
    public ListItemConfigHelper getContinuousItemConfig(Context context, ImageType imageType, int spanCountRes, int componentSpacingRes, int itemSpacingRes, int itemResId) {
        ListItemConfigHelper itemConfigHelper = new ListItemConfigHelper(itemResId, imageType, 0);
        itemConfigHelper.setCalculatedItemWidth(PageUiUtils.getCalculatedItemWidthForScreen(context, componentSpacingRes,
                itemSpacingRes, UiUtils.getIntegerRes(context, spanCountRes), false));
        return itemConfigHelper;
    }

    /**
     * Like getRowWithHeaderItemConfig, except the item height is multiplied by the resolved span
     * count before it becomes the header width. For example, a 150 px item height with a span of 2
     * gives a 300 px high header, which is then converted through the header's aspect. The helper
     * is also flagged as featured double.
     */
    public ListItemConfigHelper getRowWithHeaderDoubleItemConfig(Context context, ImageType imageType, int columnCountRes,
                                                                 ImageType headerImageType, int spanCountRes, boolean headerItemAvailable) {
        ListItemConfigHelper itemConfigHelper = getStandardDoubleItemConfig(context, imageType, columnCountRes);
        itemConfigHelper.setHeaderImageType(headerImageType);
        itemConfigHelper.setHeaderItemAvailable(headerItemAvailable);
        itemConfigHelper.setCalculatedHeaderItemWidth(ImageType.getAspectWidth(headerImageType,
                ImageType.getAspectHeight(imageType, itemConfigHelper.getCalculatedItemWidth())
                        * UiUtils.getIntegerRes(context, spanCountRes)));
        itemConfigHelper.setFeaturedDouble(true);
        return itemConfigHelper;
    }

    /**
     * Exposes the same ContentActions instance that every view model built here receives.
     */
    public ContentActions getContentActions() {
        return contentActions;
    }

    /**
     * The span count resource is used twice: once resolved for the row, and once passed through so
     * the item width divides the screen by the same number.
     */
    private ListConfigHelper getContinuousRowConfig(Context context, ImageType imageType, int spanCountRes) {
        int spanCount = UiUtils.getIntegerRes(context, spanCountRes);
        ListItemConfigHelper itemConfigHelper = getContinuousItemConfig(context, imageType, spanCountRes, R.layout.list_featured_detail_item);
        return new ListConfigHelper(itemConfigHelper, spanCount);
    }

    /**
     * Watched rows use the CS2 span count with the list_item_watched_row layout.
     */
    private ListConfigHelper getWatchedRowConfig(Context context, ImageType imageType) {
        int spanCount = UiUtils.getIntegerRes(context, R.integer.cs_2_span_count);
        ListItemConfigHelper itemConfigHelper = getContinuousItemConfig(context, imageType, R.integer.cs_2_span_count, R.layout.list_item_watched_row);
        return new ListConfigHelper(itemConfigHelper, spanCount);
    }

    /**
     * S2 differs from S1 only in its s2_list_item layout and column count.
     */
    public ListItemConfigHelper getS2SubTitleConfigHelper(Context context, ImageType imageType, int columnCountRes) {
        return getStandardItemConfig(context, imageType, R.layout.s2_list_item, columnCountRes);
    }

    /**
     * The image rule is chosen in priority order. Episodes or trailers give "wallpaper". On the
     * Crave build a list of collections gives "wide2x1". Otherwise the image type configured for
     * the list's first item type is used, which may be null. After the config is built, the
     * episode flag, the page title and the size of the page's own list are stored on the item
     * config, so page.getList() must be non-null.
     */
    private ListConfigHelper getCs5RowConfig(Context context, Page page, PageEntry pageEntry) {
        ItemList listOfItems = pageEntry.getList();
        boolean isCollectionOfEpisodes = ItemListUtilsKt.isListOfEpisodes(listOfItems);

        // create the list config with CS template matching the image type specified in the image rules
        ListConfigHelper listConfigHelper = createListConfigHelperFromImageType(context, page, pageEntry, isCollectionOfEpisodes || ItemListUtilsKt.isListOfTrailers(listOfItems) ?
                "wallpaper" : ((ConfigUtil.isCrave() && ItemListUtilsKt.isListOfCollections(listOfItems)) ?
                "wide2x1" : getCs5ImageType(pageEntry)));
        listConfigHelper.getListItemConfigHelper().setIsCollectionOfEpisodes(isCollectionOfEpisodes);
        listConfigHelper.getListItemConfigHelper().setItemTitle(page.getTitle());
        listConfigHelper.getListItemConfigHelper().setItemListSize(page.getList().getSize());
        return listConfigHelper;
    }

    /**
     * Maps an image rule onto a concrete CS template. For example, "hero4x3" becomes CS3 and
     * "custom" becomes CS4. When StringUtils.isNull rejects the rule, or it matches no case, the
     * row falls back to CS1.
     */
    private ListConfigHelper createListConfigHelperFromImageType(Context context, Page page, PageEntry pageEntry, String imageRule) {
        // create list config helper with template based on the image rule
        if (!StringUtils.isNull(imageRule)) {
            switch (imageRule) {
                case "poster":
                case "tile":
                    return createContinuousRowConfig(context, PageEntryTemplate.CS1, page, pageEntry);
                case "wallpaper":
                    return createContinuousRowConfig(context, PageEntryTemplate.CS2, page, pageEntry);
                case "block":
                case "hero4x3":
                    return createContinuousRowConfig(context, PageEntryTemplate.CS3, page, pageEntry);
                case "square":
                case "custom":
                    return createContinuousRowConfig(context, PageEntryTemplate.CS4, page, pageEntry);
                case "wide2x1":
                    return createCollectionOfCollectionsRowConfig(context);
                default:
                    break;
            }
        }
        return createContinuousRowConfig(context, PageEntryTemplate.CS1, page, pageEntry);
    }

    /**
     * Collection grids use tile images, the list_collection_item layout and their own item
     * spacing. The collection_of_collections_span_count resource sets both the item width and the
     * row span.
     */
    private ListConfigHelper createCollectionOfCollectionsRowConfig(Context context) {

        ListItemConfigHelper itemConfigHelper =
                getContinuousItemConfig(context,
                        AppImageType.fromString("tile"),
                        R.integer.collection_of_collections_span_count,
                            R.dimen.margin_cs_list, R.dimen.margin_cs_collections_list_item,
                        R.layout.list_collection_item);

        return new ListConfigHelper(itemConfigHelper, UiUtils.getIntegerRes(context,
                R.integer.collection_of_collections_span_count));
    }

    /**
     * CS1 poster items are built through the shared continuous path, then their titles are hidden
     * and the CS1 vertical spacing is applied.
     */
    private ListConfigHelper getCS1RowConfig(Context context) {
        ListConfigHelper listConfigHelper = getContinuousRowConfig(context, AppImageType.fromString("poster"), R.integer.cs_1_span_count);
        listConfigHelper.getListItemConfigHelper().setShowTitle(false);
        listConfigHelper.getListItemConfigHelper().setVerticalSpacing(UiUtils.getPixelDimensionRes(context, R.dimen.vertical_margin_cs1_list_item));
        return listConfigHelper;
    }

    /**
     * CS2 is not built through getContinuousRowConfig. It uses tile images with the
     * list_collection_item layout and CS2-specific horizontal and vertical spacing.
     */
    private ListConfigHelper getCS2RowConfig(Context context) {
        ListItemConfigHelper itemConfigHelper = getContinuousItemConfig(context, AppImageType.fromString("tile"), R.integer.cs_2_span_count, R.dimen.margin_cs_list, R.dimen.horizontal_margin_cs2_list_item, R.layout.list_collection_item);
        itemConfigHelper.setVerticalSpacing(UiUtils.getPixelDimensionRes(context, R.dimen.vertical_margin_cs2_list_item));
        return new ListConfigHelper(itemConfigHelper, UiUtils.getIntegerRes(context, R.integer.cs_2_span_count));
    }

    /**
     * Each step can stop the chain: a null entry, list or item types, an empty type list, or a
     * missing config model or image map. Any of these gives null, which sends
     * createListConfigHelperFromImageType to CS1. Only the first item type is checked, and it is
     * looked up by its toString value.
     */
    private String getCs5ImageType(PageEntry pageEntry) {
        return Optional.ofNullable(pageEntry).map(PageEntry::getList)
                .map(ItemList::getItemTypes)
                .filterNot(List::isEmpty)
                .map(itemTypes -> itemTypes.get(0))
                .map(itemType -> Optional.ofNullable(contentActions.getConfigActions().getConfigModel())
                        .map(ConfigModel::getGeneral)
                        .map(AppConfigGeneral::getItemImageTypes)
                        .map(it -> it.get(itemType.toString()))
                        .orElse(null))
                .orElse(null);
    }

    /**
     * Hero carousel configs are built without a span count. Each H template only changes the width
     * rule and the image type.
     */
    private ListConfigHelper getHeroCarousalRowConfig(Context context, PageEntryTemplate pageEntryTemplate) {
        ListItemConfigHelper itemConfigHelper;

        switch (pageEntryTemplate) {
            case H1:
                itemConfigHelper = getHeroItemConfig(context, AppImageType.fromString("custom"));
                break;
            case H2:
                itemConfigHelper = getH2ItemConfig(context, AppImageType.fromString("custom"));
                break;
            case H3:
                itemConfigHelper = getH3ItemConfig(context, AppImageType.fromString("wallpaper"));
                break;
            case H5:
            case H5_TSN_LIVE:
                itemConfigHelper = getH5ItemConfig(context, AppImageType.fromString("wallpaper"));
                break;
            case H6:
                itemConfigHelper = getH6ItemConfig(context, ImageType.fromString("tile"));
                break;
            default:
                throw new IllegalStateException(MessageFormat
                        .format("{0} Not identified as a Hero Carousal entry template", pageEntryTemplate));
        }

        return new ListConfigHelper(itemConfigHelper);
    }

    /**
     * Linear EPG rows get tile items with a progress layout. This view model takes no analytics or
     * playback helper.
     */
    public Epg3EntryViewModel getEpg3EntryVm(Context context, Page page, PageEntry pageEntry) {
        return new Epg3EntryViewModel(page, pageEntry, getLinearRowConfig(context), contentActions);
    }

    /**
     * Channel rows are configured the same way as EPG rows, with their own view model type.
     */
    public Ch2EntryViewModel getCh2EntryVm(Context context, Page page, PageEntry pageEntry) {
        return new Ch2EntryViewModel(page, pageEntry, getCh2RowConfig(context), contentActions);
    }

    /**
     * Uses a tile image, the linear_list_item_with_progress layout and the T1 column count, with
     * no span count.
     */
    private ListConfigHelper getLinearRowConfig(Context context) {
        ListItemConfigHelper itemConfigHelper = getLinearRowItemConfig(context, ImageType.fromString("tile"));
        return new ListConfigHelper(itemConfigHelper);
    }

    private ListItemConfigHelper getLinearRowItemConfig(Context context, ImageType imageType) {
        return getStandardItemConfig(context, imageType, R.layout.linear_list_item_with_progress, R.integer.column_count_t1);
    }

    /**
     * Builds the same item settings as getLinearRowConfig, through a separate pair of methods.
     */
    private ListConfigHelper getCh2RowConfig(Context context) {
        ListItemConfigHelper itemConfigHelper = getCh2RowItemConfig(context, ImageType.fromString("tile"));
        return new ListConfigHelper(itemConfigHelper);
    }

    private ListItemConfigHelper getCh2RowItemConfig(Context context, ImageType imageType) {
        return getStandardItemConfig(context, imageType, R.layout.linear_list_item_with_progress, R.integer.column_count_t1);
    }

    /**
     * Reads from MainApplication's component, so the application must have built it before any
     * view model is created.
     */
    private AnalyticsViewModel getAnalyticsViewModel() {
        return MainApplication.getMainComponent().getAnalyticsViewModel();
    }

    /**
     * Looked up on every call, like the analytics view model, and passed to each list, continuous
     * and watched view model.
     */
    private PlaybackDialogChainHelper getPlaybackDialogChainHelper() {
        return MainApplication.getMainComponent().getPlaybackDialogChainHelper();
    }

}
