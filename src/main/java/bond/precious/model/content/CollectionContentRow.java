package bond.precious.model.content;

import zenvazo.util.DefensiveUtil;

import bond.raace.model.MobileContentCollectionPage;

import java.util.List;

/**
 * Holds one collection row in final fields: its namespace and alias wrapped as a SimpleAlias, the
 * row items, pagination data, a separately supplied item count and a filterable flag.
 */
public class CollectionContentRow {

    public final SimpleAlias alias;
    public final List<ContentRowItem> content;
    public final MobileContentCollectionPage pagination;
    /**
     * Stored as passed, not derived from content.size(), so the two can differ, for example when
     * only one page of items is held.
     */
    public final int itemCount;
    public final boolean isFilterable;

    public CollectionContentRow(String namespace, String alias, MobileContentCollectionPage pagination, List<ContentRowItem> content
            , int itemCount, boolean isFilterable) {
        this.alias = new SimpleAlias(namespace, alias);
        this.content = DefensiveUtil.copyList(content);
        this.itemCount = itemCount;
        this.pagination = pagination;
        this.isFilterable = isFilterable;
    }

    @Override
    public String toString() {
        // isFilterable is left out of this text.
        return "CollectionContentRow{" +
                "alias=" + alias +
                ", content=" + content +
                ", pagination=" + pagination +
                ", itemCount=" + itemCount +
                '}';
    }

}
