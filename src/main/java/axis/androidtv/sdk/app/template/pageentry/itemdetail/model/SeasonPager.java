package axis.androidtv.sdk.app.template.pageentry.itemdetail.model;

import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;

/**
 * Where one page of the season pager comes from: the season list template, the default episode list, the page
 * path and the entry's position on that page.
 */
public class SeasonPager {
    private final PageEntryTemplate entryTemplate;
    private final String defaultEpisodesListId;
    private final String pagePath;
    private final int entryPosition;

    public SeasonPager(PageEntryTemplate entryTemplate, String defaultEpisodesListId, String pagePath, int entryPosition) {
        this.entryTemplate = entryTemplate;
        this.defaultEpisodesListId = defaultEpisodesListId;
        this.pagePath = pagePath;
        this.entryPosition = entryPosition;
    }

    public PageEntryTemplate getEntryTemplate() {
        return entryTemplate;
    }

    public String getDefaultEpisodesListId() {
        return defaultEpisodesListId;
    }

    public String getPagePath() {
        return pagePath;
    }

    public int getEntryPosition() {
        return entryPosition;
    }
}
