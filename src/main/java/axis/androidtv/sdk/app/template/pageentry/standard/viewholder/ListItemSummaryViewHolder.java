/*
 * Binds one list row element's item summary to a TV card view. registerViewItems looks up the
 * child views, installs focus styling and sizes the image container. bind then fills in the badge,
 * titles, logos, progress bar, lock icon and image, and wires click and key handling. Holders
 * built with a custom link skip all of that and show a "view all" link card instead, and both
 * onClick and getItemSummary build a LINK summary pointing at that path. Most helpers read the
 * item through getItemSummaryOptional, so a null row element or summary hides views or yields
 * false or null instead of failing. Several steps run only under ConfigUtil build checks, which
 * decide league titles, duration subtitles, brand logos and the extra metadata fields.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder;

import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action3;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.MainApplication;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.extension.ViewExtension;
import axis.androidtv.sdk.app.flavor.Flavor;
import axis.androidtv.sdk.app.player.util.StringUtilKt;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.model.DestinationType;
import axis.androidtv.sdk.app.ui.contextmenu.ContextMenuBuilder;
import axis.androidtv.sdk.app.ui.image.ImagePlaceHolderProviderFabric;
import axis.androidtv.sdk.app.ui.scroll.ScrollUtils;
import axis.androidtv.sdk.app.utils.AppCustomFieldUtilsKt;
import axis.androidtv.sdk.app.utils.DateTimeUtils;
import axis.androidtv.sdk.app.utils.ItemSummaryUtil;

import bell.util.ConfigUtil;

import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;

import java.util.Map;

/**
 * ListItem generic viewholder handling for: PageEntry -> List -> ListItem(s)
 */
public class ListItemSummaryViewHolder extends BaseListItemSummaryViewHolder {
    protected boolean isSquareRow;
    protected ImageView imgLock;
    protected ProgressBar progressBar;
    protected ImageView imgChannelLogo;
    protected ImageView brandChannelLogo;
    protected TextView txtAssetBadge;
    protected TextView txtLeagueTitle;
    protected TextView txtAssetTitle;
    /**
     * Refreshed from the config helper on every bind of a regular item.
     */
    protected ListParams listParams;
    /**
     * Written by setupCustomProperties each time setupTitles runs; a value of NONE makes
     * setupTitles hide the title even when text exists.
     */
    protected PropertyValue assetTitlePosition;
    protected TextView txtSubtitle;
    protected TextView txtDuration;
    protected View viewShadow;
    protected Fragment fragment;
    /**
     * Passed to the click listener as its third argument; it stays 0 unless the constructor that
     * takes a count is used.
     */
    int itemCount = 0;
    /**
     * Captured once in registerViewItems before any item is shown, so loadImage can restore the
     * original filter on a reused holder.
     */
    private ColorFilter defaultFilter;
    /**
     * A collection's item-count subtitle needs at least this many items; for example, size 1 hides
     * the subtitle and size 2 shows it.
     */
    private final int MIN_COLLECTION_ITEMS = 2;
    private TextView txtReleaseYear;
    private TextView txtClassification;
    private TextView txtEpisodeCount;
    /**
     * When non-null, the holder is a link card: bind skips item binding, and getItemSummary and
     * onClick build a LINK summary with this path.
     */
    private String customLink;

    /**
     * Default constructor.
     *
     * @param itemView         parent container
     * @param listItemConfigHelper config helper for viewholder manipulations
     */
    public ListItemSummaryViewHolder(Fragment fragment,
                                     View itemView,
                                     ListItemConfigHelper listItemConfigHelper) {
        // Injection runs after the fragment is stored; this constructor leaves itemCount at 0 and
        // customLink null, so the holder binds regular items.
        super(fragment, itemView, listItemConfigHelper);
        this.fragment = fragment;
        injectListItemSummaryViewModel();
    }

    public ListItemSummaryViewHolder(Fragment fragment,
                                     View itemView,
                                     ListItemConfigHelper listItemConfigHelper,
                                     int itemCount) {
        // Same as the default constructor, but keeps the count that onClick forwards to the
        // listener.
        super(fragment, itemView, listItemConfigHelper);
        injectListItemSummaryViewModel();
        this.fragment = fragment;
        this.itemCount = itemCount;
    }

    public ListItemSummaryViewHolder(Fragment fragment,
                                     View itemView,
                                     ListItemConfigHelper listItemConfigHelper,
                                     String customLink) {

        // A non-null customLink switches bind, onClick and getItemSummary to link-card behaviour.
        super(fragment, itemView, listItemConfigHelper);
        injectListItemSummaryViewModel();
        this.fragment = fragment;
        this.customLink = customLink;
    }

    @Override
    public void bind(ListItemRowElement listItemRowElement) {
        // Link cards ignore the passed element; nulling listItemRowElement leaves
        // getItemSummaryOptional empty for every helper that reads it.
        if (isCustomLink()) {
            setupMoreElementItem();
            this.listItemRowElement = null;
            return;
        }

        // grab the list params while we're here
        isSquareRow = listItemConfigHelper.getImageType().getImageKey().equals("square");

        listParams = listItemConfigHelper.getListParams();

        // Must be stored before the steps below, because they all read this field rather than the
        // parameter.
        this.listItemRowElement = listItemRowElement;

        if (getItemSummaryOptional().isPresent()) {

            ItemSummary itemSummary = listItemRowElement.getItemSummary();

            itemView.setTag(itemSummary.getId());

            setupBadge();

            // setupTitles also runs setupCustomProperties, which sets assetTitlePosition before
            // the title visibility check inside it.
            setupTitles(listItemRowElement);

            populateLogo();

            setupProgressbar();

            setLockIcon();

            if (ConfigUtil.isTsn()) {
                setUpChannelLogo();
            }

            // Runs after the title steps; it resets the image view's visibility, filter and
            // background before loading, since holders are reused across items.
            loadImage();

            if (ConfigUtil.isCrave()) {
                setupCraveMetadata();
            }

            setupClickListener();

            setupKeyListener();
        } else {
            // With no summary, none of the view setup runs and only clearListeners is called.
            clearListeners();
        }

        // On this build talkback is set up at bind with the config helper; on other builds the
        // focus listener does it with a null helper instead.
        if (ConfigUtil.isFireTv()) {
            ListItemSummaryViewHolderExtensionKt.setupTalkback(this, listItemRowElement, this.listItemConfigHelper);
        }

    }

    /**
     * Method sets up and shows/hides the Channel Logo for the TSN+ badge asset
     */
    private void setUpChannelLogo() {
        // The isTsnPlus check, a non-empty logo URL and an existing view must all hold for the
        // brand logo to show; otherwise the view is hidden.
        String logoUrl = getItemSummary().getImages().get("logo");

        if (ItemSummaryUtil.isTsnPlus(getItemSummary()) && logoUrl != null && !logoUrl.isEmpty() && brandChannelLogo != null) {
            ViewExtension.visible(brandChannelLogo);

            // Glide loads the logo asynchronously and scopes the request to the view.
            Glide.with(brandChannelLogo).load(logoUrl).into(brandChannelLogo);
        } else {
            ViewExtension.gone(brandChannelLogo);
        }
    }

    @Override
    protected boolean onClick() {

        // Returns true even when no listener is set, so the click counts as handled either way and
        // only an error is logged.
        Action3<ItemSummary, Integer, Integer> clickListener = listItemConfigHelper.getItemClickListener();
        if (clickListener != null) {
            if (isCustomLink()) {
                // The link summary uses the string-resource id, converted to text, as its id and
                // customLink as its path, the same shape getItemSummary builds.
                clickListener.call(new ItemSummary()
                        .type(ItemSummary.TypeEnum.LINK)
                        .id(String.valueOf(R.string.view_all)).path(customLink), getAbsoluteAdapterPosition(), itemCount);
            } else {
                clickListener.call(listItemRowElement.getItemSummary(), getAbsoluteAdapterPosition(), itemCount);
            }
        } else {
            AxisLogger.instance().e("ClickListener is not implemented");
        }
        return true;
    }

    @Override
    protected boolean onMenuClick() {
        // Only the isFireTv build opens a context menu, and only when a menu listener exists;
        // returning false otherwise leaves the event unhandled.
        if (ConfigUtil.isFireTv()) {
            if (listItemConfigHelper.getItemMenuListener() != null) {
                listItemConfigHelper.getItemMenuListener().call(new ContextMenuBuilder(disposable,
                        getItemSummary()));
                return true;
            }
        }
        return false;
    }

    protected void setupBadge() {
        // Special-episode rows and items with no badge both hide the badge. Otherwise the text is
        // capitalised word by word, except under isNoovo, where it is shown as received.
        if (txtAssetBadge != null) {
            Optional.ofNullable(listItemRowElement)
                    .filterNot(ListItemRowElement::isSpecialEpisodesListItem)
                    .map(ListItemRowElement::getItemSummary)
                    .map(ItemSummary::getBadge)
                    .executeIfPresent(badge -> {
                        txtAssetBadge.setVisibility(View.VISIBLE);
                        txtAssetBadge.setText(ConfigUtil.isNoovo() ? badge : StringUtilKt.capitalizeWords(badge));
                    })
                    .executeIfAbsent(() -> txtAssetBadge.setVisibility(View.GONE));
        }
    }

    protected void populateLogo() {
        // Acts only when the logo view exists and the summary has a valid destination code; in
        // every other case the view is left as it is.
        Optional.ofNullable(imgChannelLogo)
                .executeIfPresent(imgChannelLogo -> getItemSummaryOptional()
                        .map(ItemSummary::getDestinationCode)
                        .filter(DestinationType::isCodeValid)
                        .map(DestinationType::getByCode)
                        .executeIfPresent(destinationType ->
                                ViewExtension.setDestinationLogo(imgChannelLogo, destinationType)));
    }

    protected void setupTitles(ListItemRowElement listItemRowElement) {
        final ItemSummary itemSummary = listItemRowElement.getItemSummary();

        if (ConfigUtil.isTsn()) {
            setupLeagueTitle(itemSummary);
        }

        setupCustomProperties();

        String titleText = getTitleText(itemSummary);

        // The title shows only if the position is not NONE, titles are enabled, the text is
        // non-empty, and the item is not a LINK unless it is a collection. For example, a LINK
        // collection titled "X" with position BELOW shows "X", while a plain LINK is hidden.
        if (assetTitlePosition != PropertyValue.NONE
                && listItemConfigHelper.isShowTitle()
                && !StringUtils.isNullOrEmpty(titleText)
                && (!isItemType(ItemSummary.TypeEnum.LINK) || isCollectionItem())) {
            txtAssetTitle.setVisibility(View.VISIBLE);
            // Special episodes and trailers use their own title styling; every other item gets the
            // plain title plus the subtitle path.
            if (listItemRowElement.isSpecialEpisodesListItem()) {
                setupEpisodeTitles(itemSummary);
            } else if (listItemRowElement.isTrailerListItem()) {
                setupTrailersTitles(titleText);
            } else {
                txtAssetTitle.setText(titleText);
                setupSubTitle();
            }
        } else {
            txtAssetTitle.setVisibility(View.GONE);
        }
    }

    protected void setupLeagueTitle(ItemSummary itemSummary) {
        ViewExtension.setTextWithVisibility(txtLeagueTitle, itemSummary.getLeagueTitle());
        ViewExtension.gone(txtLeagueTitle);
    }

    protected String getTitleText(ItemSummary itemSummary) {
        // show name if not blank, otherwise title if not blank, otherwise empty
        return Optional.ofNullable(itemSummary)
                .filter(summary -> !StringUtils.isNullOrEmpty(summary.getShowName()))
                .map(ItemSummary::getShowName)
                .orElse(Optional.ofNullable(itemSummary)
                        .filter(summary -> !StringUtils.isNullOrEmpty(summary.getTitle()))
                        .map(ItemSummary::getTitle)
                        .orElse(""));
    }

    private void setupEpisodeTitles(ItemSummary itemSummary) {

        // Under isTsn the row shows the episode title with a duration subtitle. Other builds show
        // the show name on one line and put the episode metadata, built from the title, in the
        // subtitle.
        if (ConfigUtil.isTsn()) {
            txtAssetTitle.setText(itemSummary.getTitle());
            setupDurationForTSN();
        } else {
            txtAssetTitle.setLines(1);
            txtAssetTitle.setText(itemSummary.getShowName());
            txtSubtitle.setVisibility(View.VISIBLE);
            txtSubtitle.setAllCaps(false);
            txtSubtitle.setText(ItemSummaryUtil.getEpisodeMetadata(itemSummary, getContext(), itemSummary.getTitle()));
        }
    }

    protected void setupSubTitle() {
        // Under isTsn the subtitle holds the duration. Otherwise isCrave also fills the separate
        // duration view for trailers, and then the metadata subtitle is applied.
        if (ConfigUtil.isTsn()) {
            setupDurationForTSN();
        } else {
            if (ConfigUtil.isCrave()) {
                setTrailerDurationToView(txtDuration);
            }
            setupMetadata();
        }
    }

    private void setupDurationForTSN() {
        // The duration is formatted with getStringForTime and hides the subtitle when missing;
        // with showDuration off, the subtitle is hidden outright.
        if (listItemConfigHelper.isShowDuration()) {
            Optional.ofNullable(txtSubtitle)
                    .executeIfPresent(txtSubtitle -> getItemSummaryOptional().map(ItemSummary::getDuration).executeIfPresent(duration ->
                            ViewExtension.setTextWithVisibility(txtSubtitle, DateTimeUtils.getStringForTime(duration))
                    ).executeIfAbsent(() -> txtSubtitle.setVisibility(View.GONE)));
        } else {
            txtSubtitle.setVisibility(View.GONE);
        }
    }

    private void setTrailerDurationToView(TextView view) {
        // Only trailer rows show a duration here, formatted by getDurationFormatted; for all other
        // rows the view is hidden if it exists.
        if (listItemRowElement.isTrailerListItem()) {
            Optional.ofNullable(view)
                    .executeIfPresent(txtDuration -> getItemSummaryOptional().map(ItemSummary::getDuration)
                            .executeIfPresent(duration -> ViewExtension.setTextWithVisibility(txtDuration, DateTimeUtils.getDurationFormatted(getContext(), duration)))
                            .executeIfAbsent(() -> view.setVisibility(View.GONE)));

        } else {
            Optional.ofNullable(view)
                    .executeIfPresent(v -> v.setVisibility(View.GONE));
        }
    }

    private void setupTrailersTitles(String titleText) {
        // Trailer titles are forced to one line, mixed case and the white colour before the normal
        // subtitle step runs.
        txtAssetTitle.setText(titleText);
        txtAssetTitle.setAllCaps(false);
        txtAssetTitle.setLines(1);
        txtAssetTitle.setTextColor(getResources().getColor(R.color.app_white));
        setupSubTitle();
    }

    protected boolean isCollectionItem() {
        // False when there is no summary.
        return getItemSummaryOptional()
                .map(ItemSummaryUtil::isCollection)
                .orElse(false);
    }

    protected void injectListItemSummaryViewModel() {
        // Fills injected fields from the application component; each constructor calls it right
        // after super.
        MainApplication.getMainComponent().inject(this);
    }

    private void setupMetadata() {
        // Crave collections show a plural item count, for example size 5 gives the
        // all_item_count_title quantity string formatted with 5; a missing size or a size under 2
        // hides the subtitle.
        if (isCollectionItem() && ConfigUtil.isCrave()) {
            Optional.ofNullable(txtSubtitle)
                    .executeIfPresent(txtSubtitle -> getItemSummaryOptional().map(ItemSummary::getSize)
                            .filter(size -> size >= MIN_COLLECTION_ITEMS)
                            .executeIfPresent(size ->
                                    ViewExtension.setTextWithVisibility(txtSubtitle,
                                            getResources().getQuantityString(R.plurals.all_item_count_title,
                                                    size,
                                                    size)))
                            .executeIfAbsent(() -> txtSubtitle.setVisibility(View.GONE)));

        } else {
            // A null result from getMetadata leaves the mapped Optional empty, so the subtitle is
            // hidden rather than set to null text.
            Optional.ofNullable(txtSubtitle)
                    .executeIfPresent(txtSubtitle -> getItemSummaryOptional().map(itemSummary -> getMetadata(itemSummary, false))
                            .executeIfPresent(subTitle -> ViewExtension.setTextWithVisibility(txtSubtitle, subTitle))
                            .executeIfAbsent(() -> txtSubtitle.setVisibility(View.GONE)));

        }
    }

    /**
     * Get asset subtitle metadata
     *
     * @param itemSummary    item to get metadata from
     * @param isForTalkBack if the subtitle will be announced or not
     * @return the metadata string value to use, may be null
     */
    String getMetadata(ItemSummary itemSummary, boolean isForTalkBack) {
        // Episodes and trailers get episode metadata built from the row element's trimmed title.
        // Movies with a release year return it as text, for example 2019 gives "2019", except
        // under isCrave. Everything else returns null.
        if (isItemType(ItemSummary.TypeEnum.EPISODE) || isItemType(ItemSummary.TypeEnum.TRAILER)) {
            return ItemSummaryUtil.getEpisodeMetadata(itemSummary, getContext(), listItemRowElement.getTitle().trim(), isForTalkBack);
        } else if (isItemType(ItemSummary.TypeEnum.MOVIE) && itemSummary.getReleaseYear() != null && !ConfigUtil.isCrave()) {
            return String.valueOf(itemSummary.getReleaseYear());
        }
        return null;
    }

    protected void setLockIcon() {
        // Trailers pass false to the flavor's displayLockOnLockedEpisodes; the lock also needs
        // shouldDisplayLockIcon for the current list params, otherwise it is hidden.
        getItemSummaryOptional()
                .filter(item -> Flavor.INSTANCE.displayLockOnLockedEpisodes(!isItemType(ItemSummary.TypeEnum.TRAILER))
                        && ItemSummaryUtil.shouldDisplayLockIcon(item, listItemConfigHelper.getListParams()))
                .executeIfPresent(item -> ViewExtension.visible(imgLock))
                .executeIfAbsent(() -> ViewExtension.gone(imgLock));
    }

    private void setupCraveMetadata() {
        Optional<ItemSummary> itemSummaryOptional = getItemSummaryOptional();

        // Each of the three optional views shows its value when present and is hidden when the
        // summary or value is missing; views missing from the layout are skipped.
        Optional.ofNullable(txtReleaseYear)
                .executeIfPresent(view ->
                        itemSummaryOptional.map(ItemSummary::getReleaseYear)
                                .executeIfPresent(releaseYear -> {
                                    txtReleaseYear.setVisibility(View.VISIBLE);
                                    txtReleaseYear.setText(String.valueOf(releaseYear));
                                })
                                .executeIfAbsent(() -> txtReleaseYear.setVisibility(View.GONE)));

        Optional.ofNullable(txtClassification)
                .executeIfPresent(view ->
                        itemSummaryOptional.map(ItemSummary::getClassification)
                                .executeIfPresent(classification ->
                                {
                                    txtClassification.setVisibility(View.VISIBLE);
                                    // Shows the classification's name, not the object itself.
                                    txtClassification.setText(classification.getName());
                                })
                                .executeIfAbsent(() -> txtClassification.setVisibility(View.GONE)));

        Optional.ofNullable(txtEpisodeCount)
                .executeIfPresent(txtEpisodeCount ->
                        itemSummaryOptional.map(ItemSummary::getEpisodeCount)
                                .executeIfPresent(episodeCount -> {
                                    txtEpisodeCount.setVisibility(View.VISIBLE);
                                    txtEpisodeCount.setText(String.valueOf(episodeCount));
                                })
                                .executeIfAbsent(() -> txtEpisodeCount.setVisibility(View.GONE)));

    }

    /**
     * Checks if item summary matches the corresponding type enum passed on
     *
     * @param type type to match item
     * @return true if matches false otherwise
     */
    boolean isItemType(ItemSummary.TypeEnum type) {
        // Compares enum constants by reference; a missing summary counts as no match.
        return getItemSummaryOptional()
                .map(itemSummary -> itemSummary.getType() == type)
                .orElse(false);
    }

    @Override
    protected void setupCustomProperties() {
        // Recomputed on every call. NONE hides all title views, OVERLAY draws the title over the
        // image, and BELOW anchors it under the league title or the image. Any other value leaves
        // the layout untouched.
        assetTitlePosition = getTitlePositionFromProperties();
        switch (assetTitlePosition) {
            case NONE:
                setupAssetTitleNone();
                break;
            case OVERLAY:
                setupAssetTitleOverlay();
                break;
            case BELOW:
                setupDefaultAssetTitleLayout();
                break;
        }
    }

    /**
     * Get title position property customised for list items.
     * <p>Note: Poster asset's title position will be disregarded.</p>
     *
     * @return {@link PropertyValue} corresponding to asset title position
     */
    protected PropertyValue getTitlePositionProperty() {
        // A poster image type forces NONE; any other type uses the same lookup as
        // getTitlePositionFromProperties.
        return isPosterImage() ? PropertyValue.NONE : getTitlePositionFromProperties();
    }

    protected PropertyValue getTitlePositionFromProperties() {
        // Missing row properties and a missing property key both fall back to BELOW.
        return Optional.ofNullable(listItemConfigHelper.getRowProperties())
                .map(properties -> properties.getCustomPropertyValue(PropertyKey.ASSET_TITLE_POSITION,
                        PropertyValue.BELOW))
                .orElse(PropertyValue.BELOW);
    }

    private boolean isPosterImage() {
        // False when the helper or its image type is missing, and for any image key other than
        // "poster".
        return Optional.ofNullable(listItemConfigHelper)
                .map(ListItemConfigHelper::getImageType)
                .map(ImageType::getImageKey)
                .map(imageKey -> imageKey.equals("poster"))
                .orElse(false);
    }

    @Override
    protected ItemSummary getItemSummary() {
        // Regular holders return the bound summary, or null. Link cards get a freshly built LINK
        // summary on every call.
        if (customLink == null) {
            return getItemSummaryValue();
        }
        return new ItemSummary()
                .type(ItemSummary.TypeEnum.LINK)
                .id(String.valueOf(R.string.view_all))
                .path(customLink);
    }

    @Override
    protected void registerViewItems() {
        // findViewById returns null for ids absent from the inflated layout, which is why many
        // setters wrap these views in Optional.
        progressBar = (ProgressBar) itemView.findViewById(ca.ctv.ctvgo.R.id.progress_bar);
        imageContainer = (ImageContainer) itemView.findViewById(R.id.img_container);
        txtLeagueTitle = (TextView) itemView.findViewById(R.id.league_title_view);
        txtAssetTitle = (TextView) itemView.findViewById(R.id.title_view);
        txtSubtitle = (TextView) itemView.findViewById(R.id.subtitle_view);
        txtDuration = (TextView) itemView.findViewById(R.id.duration_view);
        txtAssetBadge = (TextView) itemView.findViewById(R.id.badge_view);
        imgLock = (ImageView) itemView.findViewById(R.id.item_lock);
        imgChannelLogo = (ImageView) itemView.findViewById(R.id.img_channel_logo);
        brandChannelLogo = (ImageView) itemView.findViewById(R.id.tsn_brand_image);
        viewShadow = itemView.findViewById(R.id.view_shadow);
        txtReleaseYear = (TextView) itemView.findViewById(R.id.tv_subtitle_year);
        txtClassification = (TextView) itemView.findViewById(R.id.tv_subtitle_classification);
        txtEpisodeCount = (TextView) itemView.findViewById(R.id.tv_subtitle_episode_count);

        // Focus styling depends on the item. Channel link items swap to the focused or unfocused
        // destination image, and on CTV they also get a rounded selected background. All other
        // items toggle the plain selected border, drawn over the image.
        itemView.setOnFocusChangeListener((v, hasFocus) -> {
            // Channel-link detection reads the summary bound when focus changes, so the styling
            // follows whichever item the reused holder currently shows.
            if (isChannelLinkItem()) {
                ViewExtension.setDestinationImageForLinkItem(imageContainer.getImageView(),
                        DestinationType.getByCode(getDestinationCode()),
                        hasFocus);
                if (hasFocus) {
                    onItemFocused();
                }
                if (ConfigUtil.isCtv()) {
                    if (hasFocus) {
                        Drawable backgroundDrawable = ResourcesCompat.getDrawable(getContext().getResources(),
                                R.drawable.image_card_view_selected_rounded,
                                null);
                        imageContainer.setBackground(backgroundDrawable);
                    } else {
                        imageContainer.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
                    }
                }
            } else if (hasFocus) {
                imageContainer.setForeground(ResourcesCompat.getDrawable
                        (getContext().getResources(), R.drawable.image_card_view_selected, null));
                onItemFocused();
            } else {
                imageContainer.setForeground(null);
            }
            // Outside isFireTv, talkback is refreshed on every focus gain; on isFireTv bind has
            // already done it with the config helper.
            if (hasFocus) {
                if (!ConfigUtil.isFireTv()) {
                    ListItemSummaryViewHolderExtensionKt.setupTalkback(this, listItemRowElement, null);
                }
            }
        });
        // Tags the view with the helper's scroll tag through ScrollUtils.
        ScrollUtils.setTagForView(itemView, listItemConfigHelper.getScrollTag());
        // Read before any item applies a filter, so this is the image view's untouched filter.
        defaultFilter = imageContainer.getImageView().getColorFilter();
        // Sizes the container from the image type and calculated width before any image loads.
        updateImageContainerSize();
    }

    private void onItemFocused() {
        // Fires the focus trigger first, then reports the adapter position to the focus listener
        // if one is set.
        startTriggerFocusEvent();
        if (listItemConfigHelper.getOnFocusListener() != null) {
            listItemConfigHelper.getOnFocusListener().call(getAdapterPosition());
        }
    }

    protected void updateImageContainerSize() {
        // Sizing is driven by the configured image type's aspect and the helper's calculated item
        // width.
        imageContainer.requestAspectSizing(listItemConfigHelper.getImageType(),
                listItemConfigHelper.getCalculatedItemWidth());
    }

    protected void loadImage() {
        // The shadow shows only outside isTsn and when showGradient holds, which by default means
        // collection items.
        ViewExtension.visibleIf(viewShadow, !ConfigUtil.isTsn() && showGradient());

        imageContainer.getImageView().setVisibility(View.VISIBLE);
        imageContainer.getImageView().setColorFilter(defaultFilter);
        imageContainer.getImageView().setBackgroundResource(R.color.cta_rectangle_button_normal);
        imageContainer.setOverwriteImageFormat(false);

        // Channel links draw their destination image in the unfocused state; the focus listener
        // swaps it on focus changes.
        if (isChannelLinkItem()) {
            ViewExtension.setDestinationImageForLinkItem(imageContainer.getImageView(),
                    DestinationType.getByCode(getDestinationCode()),
                    false);
        } else {
            Map<String, String> imagesMap = getImagesMap();

            // Loads from the chosen image map at the configured type and width, using the
            // type-specific placeholder provider.
            imageContainer.loadImage(imagesMap,
                    listItemConfigHelper.getImageType(),
                    listItemConfigHelper.getCalculatedItemWidth(),
                    ImagePlaceHolderProviderFabric
                            .getInstance(appResourceProvider.getContext().getResources())
                            .getPlaceholderProvider(listItemConfigHelper.getImageType()));
            // Uses the same show-name-then-title fallback as the visible title.
            imageContainer.setContentDescription(getTitleText(listItemRowElement.getItemSummary()));
        }
    }

    private Map<String, String> getImagesMap() {
        Map<String, String> imagesMap = listItemRowElement.getImages();

        ItemSummary itemSummary = getItemSummary();
        // Live items with a scheduled item prefer the scheduled item's images. If that map lacks
        // the key for the configured image type, the row's own images are used instead; for
        // example, type key K missing from the scheduled map falls back to the row map.
        if (itemSummary.getScheduledItem() != null && ItemSummaryUtil.isLive(itemSummary)) {
            imagesMap = itemSummary.getScheduledItem().getItem().getImages();

            if (!imagesMap.containsKey(listItemConfigHelper.getImageType().toString())) {
                imagesMap = listItemRowElement.getImages();
            }
        }
        return imagesMap;
    }

    private boolean isChannelLinkItem() {
        String destinationCode = getDestinationCode();

        // A code must be non-empty and pass isCodeValid; a null code from a missing summary gives
        // false.
        return !TextUtils.isEmpty(destinationCode) && DestinationType.isCodeValid(destinationCode);
    }

    private String getDestinationCode() {
        // Null when no summary is bound; otherwise the code comes from the summary's custom
        // fields.
        return getItemSummaryOptional().isPresent() ? AppCustomFieldUtilsKt.getDestinationCode(listItemRowElement.getItemSummary()) : null;
    }

    protected boolean showGradient() {
        // Subclasses can override this to change when loadImage shows the shadow view.
        return isCollectionItem();
    }

    void setupAssetTitleNone() {
        // Hides the league title, title and subtitle together for the NONE position.
        ViewExtension.gone(txtLeagueTitle, txtAssetTitle, txtSubtitle);
    }

    private void setupMoreElementItem() {
        // The view is tagged with the view_all resource id instead of an item id, the image is
        // shown and styled by the extension's setupLinkImage, and the listeners route clicks
        // through onClick's link branch.
        if (!StringUtils.isNull(customLink)) {
            itemView.setTag(R.string.view_all);
            imageContainer.getImageView().setVisibility(View.VISIBLE);
            ListItemSummaryViewHolderExtensionKt.setupLinkImage(this, imageContainer);
            setupClickListener();
            setupKeyListener();
        }
    }

    private boolean isCustomLink() {
        // Holders built without a custom link always return false here.
        return !StringUtils.isNull(customLink);
    }

    protected void setupProgressbar() {
        // The bar needs a progress-type list, a duration, a watch position and a watched record
        // that is not fully watched. For example, duration 3600 and position 1200 give max 3600
        // and progress 1200; a fully watched item hides the bar.
        Optional.ofNullable(progressBar)
                .executeIfPresent(progressBar -> Optional.ofNullable(listItemRowElement)
                        .filter(element -> isDisplayProgressbar())
                        .filter(listItemRowElement ->
                                listItemRowElement.getDuration() != null &&
                                        listItemRowElement.getWatchPosition() != null &&
                                        listItemRowElement.getWatched() != null &&
                                        !listItemRowElement.getWatched().getIsFullyWatched())
                        .executeIfPresent(listItemRowElement -> {
                            progressBar.setVisibility(View.VISIBLE);
                            progressBar.setMax(listItemRowElement.getDuration());
                            progressBar.setProgress(listItemRowElement.getWatchPosition());
                        })
                        .executeIfAbsent(this::updateProgressBarVisibility));
    }

    protected void updateProgressBarVisibility() {
        // Subclasses can override this to change how the bar is hidden when no progress applies.
        progressBar.setVisibility(View.GONE);
    }

    private boolean isDisplayProgressbar() {
        // True for continue-watching or watched lists, or when the helper marks the list as a
        // collection of episodes.
        return ItemSummaryUtil.isListItemType(listItemConfigHelper.getListParams(),
                ListItemType.CONTINUE_WATCHING) ||

                ItemSummaryUtil.isListItemType(listItemConfigHelper.getListParams(),
                        ListItemType.WATCHED) ||

                listItemConfigHelper.getIsCollectionOfEpisodes();
    }

    private void setupLinkImage() {
        imageContainer.getImageView().setBackground(ContextCompat.getDrawable(getContext(),
                R.drawable.cta_view_all_btn_bg));

        txtAssetTitle.setTextAppearance(getContext(), R.style.ViewAllButtonStyle);

        // Aligning the title's top and bottom to img_layout, with centred gravity, places the
        // label in the middle of the image.
        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) txtAssetTitle.getLayoutParams();
        titleLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.img_layout);
        titleLayoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.img_layout);
        txtAssetTitle.setLayoutParams(titleLayoutParams);
        txtAssetTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        txtAssetTitle.setGravity(Gravity.CENTER);

        txtAssetTitle.setText(getString(R.string.view_all));
        // nav_bar_ordering is formatted with the 1-based adapter position for both arguments; for
        // example, position 0 gives 1 and 1.
        itemView.setContentDescription(getString(R.string.view_all_talkback) + ", " + String.format(getString(R.string.nav_bar_ordering),
                getAbsoluteAdapterPosition() + 1,
                getAbsoluteAdapterPosition() + 1));
        txtAssetTitle.setVisibility(View.VISIBLE);
        txtAssetBadge.setVisibility(View.GONE);
    }

    private void setupAssetTitleOverlay() {
        // The title is pinned to the image bottom at a fixed height, with a gradient background
        // and equal padding, and its text sits at the bottom.
        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) txtAssetTitle.getLayoutParams();
        titleLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.img_layout);

        titleLayoutParams.height = itemView.getResources().getDimensionPixelSize(R.dimen.height_list_item_title);
        txtAssetTitle.setBackgroundResource(R.drawable.overlay_title_bg_gradient);

        int paddingSize = itemView.getResources().getDimensionPixelSize(R.dimen.padding_txt_row_list_item_title);
        txtAssetTitle.setPaddingRelative(paddingSize, paddingSize, paddingSize, paddingSize);

        txtAssetTitle.setGravity(Gravity.BOTTOM);
    }

    private void setupDefaultAssetTitleLayout() {
        // Padding comes from the width_zero_item dimension, and the title goes under the league
        // title when that is visible, otherwise under the image.
        int paddingSize = itemView.getResources().getDimensionPixelSize(R.dimen.width_zero_item);

        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) txtAssetTitle.getLayoutParams();
        titleLayoutParams.addRule(RelativeLayout.BELOW, ViewExtension.isVisible(txtLeagueTitle) ? R.id.league_title_view : R.id.img_layout);
        txtAssetTitle.setPaddingRelative(paddingSize, paddingSize, paddingSize, paddingSize);
    }

    private Optional<ItemSummary> getItemSummaryOptional() {
        // Empty when either the row element or its summary is null.
        return Optional.ofNullable(listItemRowElement)
                .map(ListItemRowElement::getItemSummary);
    }

    protected ItemSummary getItemSummaryValue() {
        final Optional<ItemSummary> itemSummaryOptional = getItemSummaryOptional();
        // Unwraps the optional to null, which getItemSummary returns for regular holders with
        // nothing bound.
        return itemSummaryOptional.isPresent() ? itemSummaryOptional.get() : null;
    }
}
