/*
 * Carries the query settings for item requests as plain mutable fields, with constructors for the
 * common cases; fields a constructor does not set stay null, and useCustomId stays false. The two
 * enums give each option its lowercase wire text through toString().
 */
package axis.android.sdk.client.content.itementry;

import java.util.List;

import axis.android.sdk.client.base.network.BaseApiParams;
import axis.android.sdk.service.CollectionFormats;

/**
 * What to ask the item endpoints for: the item id (or its custom id), how much of its family to
 * expand, which season to select and the rating cap.
 */
public class ItemParams extends BaseApiParams {

    public enum ExpandType {
        ALL("all"),
        ANCESTORS("ancestors"),
        CHILDREN("children"),
        PARENT("parent");

        private final String value;

        ExpandType(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Returns the wire text, e.g. CHILDREN gives "children", so concatenating or
            // formatting an ExpandType yields the API value rather than the constant name.
            return value;
        }
    }

    public enum SelectSeason {
        FIRST("first"),
        LATEST("latest");

        private final String value;

        SelectSeason(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    private String id;
    private String maxRating;
    private ExpandType expandType;
    /**
     * Held as a String, not a SelectSeason, so callers pass the text, e.g.
     * SelectSeason.LATEST.toString() gives "latest".
     */
    private String selectSeason;
    /**
     * Defaults to false; only the two-argument constructor and the setter change it.
     */
    private boolean useCustomId;
    private CollectionFormats.CSVParams delivery;
    private String resolution;

    public ItemParams() {
    }

    public ItemParams(String id) {
        this.id = id;
    }

    public ItemParams(String id, boolean useCustomId) {
        this.id = id;
        this.useCustomId = useCustomId;
    }

    public ItemParams(String id, ExpandType expandType) {
        this.id = id;
        this.expandType = expandType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaxRating() {
        return maxRating;
    }

    public void setMaxRating(String maxRating) {
        this.maxRating = maxRating;
    }

    public ExpandType getExpandType() {
        return expandType;
    }

    public void setExpandType(ExpandType expandType) {
        this.expandType = expandType;
    }

    public String getSelectSeason() {
        return selectSeason;
    }

    public void setSelectSeason(String selectSeason) {
        this.selectSeason = selectSeason;
    }

    public boolean isUseCustomId() {
        return useCustomId;
    }

    public void setUseCustomId(boolean useCustomId) {
        this.useCustomId = useCustomId;
    }

    public CollectionFormats.CSVParams getDelivery() {
        return delivery;
    }

    public void setDelivery(List<String> delivery) {
        // Wraps the list in CSVParams and replaces any earlier delivery value; the getter returns
        // the wrapper, not the list.
        this.delivery = new CollectionFormats.CSVParams(delivery);
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }
}
