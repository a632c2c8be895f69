/*
 * Mutable holder for one page request. PageActions uses path both as the API path and as the cache
 * key, and forwards the other values to AppApi.getPage unchanged. getDevice and getFeaturedFlags,
 * which PageActions also reads, come from BaseApiParams.
 */
package axis.android.sdk.client.page;

import axis.android.sdk.client.base.network.BaseApiParams;

public class PageParams extends BaseApiParams {
    private String path;
    private Integer listPageSize;
    private Integer listPageSizeLarge;
    private Integer maxListPrefetch;
    private String itemDetailExpand;
    private String itemDetailSelectSeason;
    private String textEntryFormat;
    private String maxRating;

    /**
     * All fields start null. Set path before handing the params to PageActions, since both the
     * cache lookup and the request use it.
     */
    public PageParams() {
    }

    public PageParams(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Integer getListPageSize() {
        return listPageSize;
    }

    /**
     * Leaving this null makes PageActions.loadPage send 100 as the large list size. Setting it
     * sends null for the large size instead.
     */
    public void setListPageSize(Integer listPageSize) {
        this.listPageSize = listPageSize;
    }

    public Integer getListPageSizeLarge() {
        return listPageSizeLarge;
    }

    public void setListPageSizeLarge(Integer listPageSizeLarge) {
        this.listPageSizeLarge = listPageSizeLarge;
    }

    public Integer getMaxListPrefetch() {
        return maxListPrefetch;
    }

    public void setMaxListPrefetch(Integer maxListPrefetch) {
        this.maxListPrefetch = maxListPrefetch;
    }

    public String getItemDetailExpand() {
        return itemDetailExpand;
    }

    public void setItemDetailExpand(String itemDetailExpand) {
        this.itemDetailExpand = itemDetailExpand;
    }

    public String getItemDetailSelectSeason() {
        return itemDetailSelectSeason;
    }

    public void setItemDetailSelectSeason(String itemDetailSelectSeason) {
        this.itemDetailSelectSeason = itemDetailSelectSeason;
    }

    public String getTextEntryFormat() {
        return textEntryFormat;
    }

    public void setTextEntryFormat(String textEntryFormat) {
        this.textEntryFormat = textEntryFormat;
    }

    public String getMaxRating() {
        return maxRating;
    }

    public void setMaxRating(String maxRating) {
        this.maxRating = maxRating;
    }
}
