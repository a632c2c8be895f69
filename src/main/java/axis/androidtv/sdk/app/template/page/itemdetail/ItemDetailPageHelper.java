/*
 * Wraps an item detail Page to answer what the detail screens need: which hero images and image
 * type to use, which entry is the hero, whether the page is a season or episode page, and whether
 * a hero can be shown. On construction it keeps the page and its entry list, then copies the
 * parent's item detail into every entry of type ITEMDETAILENTRY. The static
 * getItemDetailPageParams adjusts request parameters by page key so that show, season, episode and
 * channel pages ask for fully expanded items.
 */
package axis.androidtv.sdk.app.template.page.itemdetail;

import android.os.Build;

import axis.android.sdk.client.content.itementry.ItemDetailType;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.page.ItemDetailHelper;
import axis.android.sdk.client.page.PageParams;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.page.PageTemplate;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.ui.image.AppImageType;

import com.annimon.stream.Optional;

import java.util.List;
import java.util.Map;

/**
 * Extension of {@link ItemDetailHelper} functionality
 */
public class ItemDetailPageHelper extends ItemDetailHelper {

    private static final int HERO_PAGE_ENTRY_POSITION = 0;

    /**
     * Both fields are set once in the constructor and never reassigned. A null page fails in the
     * constructor at page.getEntries(), so itemDetailPage is non-null on any constructed helper.
     */
    private Page itemDetailPage;
    private List<PageEntry> pageEntries;

    public ItemDetailPageHelper(Page page) {
        super(page);
        itemDetailPage = page;
        pageEntries = page.getEntries();

        feedItemDetailEntries(pageEntries);
    }

    public static PageParams getItemDetailPageParams(PageParams itemDetailPageParams, String pageKey) {
        // A null key yields no type, and the params are then returned untouched.
        ItemDetailType itemDetailType = Optional.ofNullable(pageKey)
                .map(key -> ItemDetailType.fromString(pageKey))
                .orElse(null);
        if (itemDetailType != null) {
            switch (itemDetailType) {
                // A show page key sets expand to ALL and also selects the first season. Season,
                // episode and channel keys only set expand. Any other type leaves the params as
                // they were.
                case SHOW_DETAIL:
                    itemDetailPageParams.setItemDetailExpand(ItemParams.ExpandType.ALL.toString());
                    itemDetailPageParams.setItemDetailSelectSeason(ItemParams.SelectSeason.FIRST.toString());
                    break;
                case SEASON_DETAIL:
                case EPISODE_DETAIL:
                case CHANNEL_DETAIL:
                    itemDetailPageParams.setItemDetailExpand(ItemParams.ExpandType.ALL.toString());
                    break;
            }
        }
        return itemDetailPageParams;
    }

    public Map<String, String> getHeroImages() {
        PageTemplate pageTemplate = PageTemplate.fromString(itemDetailPage.getTemplate());
        // Movie and program pages take their images from the item itself. Every other template
        // reads getShow().getImages(), so those pages rely on a show being present.
        if (pageTemplate == PageTemplate.MOVIE_DETAIL || pageTemplate == PageTemplate.PROGRAM_DETAIL) {
            return getItemDetail().getImages();
        }
        return getShow().getImages();
    }

    public ImageType getHeroImageType() {
        return AppImageType.fromString("wallpaper");
    }

    public PageEntry getHeroPageEntry() {
        if (pageEntries == null || pageEntries.isEmpty()) {
            return null;
        }
        // The hero is always the first entry. A missing or empty entry list returns null instead.
        return pageEntries.get(HERO_PAGE_ENTRY_POSITION);
    }

    public boolean isSeasonDetailPage() {
        return itemDetailPage != null
                && ItemDetailType.SEASON_DETAIL.toString().equals(itemDetailPage.getKey());
    }

    public boolean isFocusDataValid() {
        return isSeasonDetailPage() || isEpisodeDetailPage();
    }

    protected void feedItemDetailEntries(List<PageEntry> pageEntries) {
        if (pageEntries == null) {
            AxisLogger.instance().e("Error: pageEntries list is null");
            return;
        }

        // Java streams need API level 24 (Nougat). Older devices take the plain loop, which
        // filters and assigns in the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pageEntries.stream()
                    .filter(pageEntry -> pageEntry.getType() == PageEntry.TypeEnum.ITEMDETAILENTRY)
                    .forEach(pageEntry -> pageEntry.setItem(getItemDetail()));
        } else {
            for (PageEntry pageEntry : pageEntries) {
                if (pageEntry.getType() == PageEntry.TypeEnum.ITEMDETAILENTRY) {
                    pageEntry.setItem(getItemDetail());
                }
            }
        }
    }

    /**
     * Requires a first entry, an image of the hero image type among the hero images, and a
     * first-entry template of DH1 or DH2. The null check comes first, so a null hero entry never
     * reaches getTemplate.
     */
    protected boolean isHeroImageAvailable() {
        PageEntry heroPageEntry = getHeroPageEntry();
        return heroPageEntry != null && PageUiUtils.isImageAvailable(getHeroImageType(), getHeroImages()) &&
                (PageEntryTemplate.fromString(heroPageEntry.getTemplate()) == PageEntryTemplate.DH1 ||
                        PageEntryTemplate.fromString(heroPageEntry.getTemplate()) == PageEntryTemplate.DH2);
    }

    private boolean isEpisodeDetailPage() {
        return itemDetailPage != null
                && ItemDetailType.EPISODE_DETAIL.toString().equals(itemDetailPage.getKey());
    }
}
