/*
 * Builds the season pager for an episodes list entry, with one page for each season that has
 * available episodes, in the order those seasons are returned. Each page carries the entry's
 * template, the episodes list id, the page path and this entry's index, and only its title and
 * season id differ between pages.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel;

import android.content.Context;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.model.SeasonPagerItem;

import java.util.ArrayList;
import java.util.List;

public class EpisodesListEntryViewModel extends ItemDetailViewModel {

    public EpisodesListEntryViewModel(Page page, PageEntry pageEntry, ContentActions contentActions) {
        super(page, pageEntry, contentActions);
    }

    public List<SeasonPagerItem> createSeasonPager(Context context, boolean isSeasonSelectorVisible) {
        List<SeasonPagerItem> seasonPagerItemList = new ArrayList<>();

        // With no seasons that have available episodes, the result is an empty list.
        for (ItemSummary season : getSeasonsWithAvailableEpisodes()) {
            // The episodes list id is null when no episode list is loaded, and the same value is
            // shared by every page.
            SeasonPagerItem seasonPagerItem = new SeasonPagerItem(PageEntryTemplate.fromString(getTemplate()),
                    getEpisodes() != null ? getEpisodes().getId() : null, getPage().getPath(), getEntryPosition())
                    .title(createSeasonTitle(season, context))
                    .itemId(season.getId())
                    .isSeasonSelectorVisible(isSeasonSelectorVisible);
            seasonPagerItemList.add(seasonPagerItem);
        }

        return seasonPagerItemList;
    }

    private String createSeasonTitle(ItemSummary season, Context context) {
        // The season number is passed as text into the prefix resource. For example, season 3
        // substitutes "3".
        return context.getString(R.string.txt_season_prefix, String.valueOf(season.getSeasonNumber()));
    }

    private int getEntryPosition() {
        // Gives 0 when the page or its entries are null, and -1 when this entry is not in the
        // list, since indexOf returns -1 then.
        return getPage() != null && getPage().getEntries() != null
                ? getPage().getEntries().indexOf(getPageEntry()) : 0;
    }

}
