/*
 * Holds the request parameters for loading one page of a list: the id, page number and size,
 * rating limit, ordering, an extra param, item types and which list data to include. Only the id
 * is taken by the constructor. Every other field is a plain mutable property set through its
 * setter, starting null unless given a default below.
 */
package axis.android.sdk.client.content.listentry;

import axis.android.sdk.client.base.network.BaseApiParams;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

public class ListParams extends BaseApiParams {

    /**
     * Item kinds used both as the showItemType value and as entries of includeListData.
     */
    public static final String SHOW = "show";
    public static final String EPISODE = "episode";
    public static final String SEASON = "season";

    private String id;
    /**
     * Boxed and null until set; the list loader sets page to its pagination page plus one, so page
     * 0 there is sent as 1.
     */
    private Integer page;
    private Integer pageSize;
    private String maxRating;
    private ListOrderType order;
    private ListOrderByType orderBy;
    private String param;
    private ListItemType itemType;
    /**
     * Episodes unless a caller picks another kind.
     */
    private String showItemType = EPISODE;
    /**
     * Asks for episode, show and season data by default; Arrays.asList gives a fixed-size list, so
     * to add entries, pass a new list through setIncludeListData.
     */
    private List<String> includeListData = Arrays.asList(EPISODE, SHOW, SEASON);
    /**
     * Boxed so it can stay unset, apart from true or false.
     */
    private Boolean completed = null;
    private String collectionId;

    /**
     * Kept only in source, so it marks the setter's argument without any check at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShowItemType {

    }

    public ListParams(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getMaxRating() {
        return maxRating;
    }

    public void setMaxRating(String maxRating) {
        this.maxRating = maxRating;
    }

    public ListOrderType getOrder() {
        return order;
    }

    public void setOrder(ListOrderType order) {
        this.order = order;
    }

    public ListOrderByType getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(ListOrderByType orderBy) {
        this.orderBy = orderBy;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public ListItemType getItemType() {
        return itemType;
    }

    public void setItemType(ListItemType itemType) {
        this.itemType = itemType;
    }

    public String getShowItemType() {
        return showItemType;
    }

    public void setShowItemType(@ShowItemType String showItemType) {
        this.showItemType = showItemType;
    }

    public List<String> getIncludeListData() {
        return includeListData;
    }

    public void setIncludeListData(List<String> includeListData) {
        this.includeListData = includeListData;
    }

    public Boolean getCompleted() {
        return completed;
    }

    public void setCompleted(Boolean completed) {
        this.completed = completed;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }
}
