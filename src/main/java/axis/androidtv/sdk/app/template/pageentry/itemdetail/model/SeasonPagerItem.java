/*
 * Carries the season pager data of SeasonPager plus a title, an item id and a flag for whether the
 * season selector is shown. The three extras are set through methods that return the same
 * instance, so calls can be chained.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.model;

import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;

public class SeasonPagerItem extends SeasonPager {
    private String title;
    private String itemId;
    private boolean isSeasonSelectorVisible;

    /**
     * The extra fields start as null, null and false until the chained setters run, for example
     * new SeasonPagerItem(...).title(t).itemId(id).
     */
    public SeasonPagerItem(PageEntryTemplate seasonListTemplate, String defaultListItemId, String headerPath, int position) {
        super(seasonListTemplate, defaultListItemId, headerPath, position);
    }

    public SeasonPagerItem title(String title) {
        this.title = title;
        return this;
    }

    public SeasonPagerItem itemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

    public SeasonPagerItem isSeasonSelectorVisible(boolean isSeasonSelectorVisible) {
        this.isSeasonSelectorVisible = isSeasonSelectorVisible;
        return this;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Unlike title(String), this setter returns nothing and cannot be chained.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getItemId() {
        return itemId;
    }

    public boolean getIsSeasonSelectorVisible() {
        return isSeasonSelectorVisible;
    }
}
