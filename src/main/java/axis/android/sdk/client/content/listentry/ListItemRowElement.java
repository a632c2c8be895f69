/*
 * Wraps an ItemSummary with the values a list row displays. These are set through chained methods
 * that each assign one field and return the same instance, so calls can follow the constructor in
 * a single expression. getWatchPosition combines the watched state with the duration to give the
 * progress position to show.
 */
package axis.android.sdk.client.content.listentry;

import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Watched;

import java.util.Map;

public class ListItemRowElement {
    private String title;
    private Map<String, String> images;
    private ItemSummary itemSummary;
    private boolean isHeaderAvailable;
    private String customId;
    private ItemSummary.TypeEnum type;
    /**
     * Duration starts at 0 rather than null, though duration(null) or setDuration(null) can still
     * store null.
     */
    private Integer duration = 0;
    private boolean isSpecialEpisodesListItem;
    private boolean isTrailerListItem;
    /**
     * The watched state is set only through setWatched; the constructor and the chained methods
     * leave it null.
     */
    private Watched watched;

    public ListItemRowElement(ItemSummary itemSummary) {
        this.itemSummary = itemSummary;
    }

    public ListItemRowElement customId(String customId) {
        this.customId = customId;
        return this;
    }

    public ListItemRowElement title(String title) {
        this.title = title;
        return this;
    }

    public ListItemRowElement images(Map<String, String> images) {
        this.images = images;
        return this;
    }

    public ListItemRowElement isHeaderAvailable(boolean isHeaderAvailable) {
        this.isHeaderAvailable = isHeaderAvailable;
        return this;
    }

    public ListItemRowElement type(ItemSummary.TypeEnum type) {
        this.type = type;
        return this;
    }

    public ListItemRowElement duration(Integer duration) {
        this.duration = duration;
        return this;
    }

    /**
     * The special-episode and trailer flags have only chained setters, so they are fixed when the
     * element is built.
     */
    public ListItemRowElement isSpecialEpisodesListItem(boolean isSpecialEpisodesListItem) {
        this.isSpecialEpisodesListItem = isSpecialEpisodesListItem;
        return this;
    }

    public ListItemRowElement isTrailerListItem(boolean isTrailerListItem) {
        this.isTrailerListItem = isTrailerListItem;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public Map<String, String> getImages() {
        return images;
    }

    public ItemSummary getItemSummary() {
        return itemSummary;
    }

    public boolean isHeaderAvailable() {
        return isHeaderAvailable;
    }

    public void setHeaderAvailable(boolean isHeaderAvailable) {
        this.isHeaderAvailable = isHeaderAvailable;
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public ItemSummary.TypeEnum getType() {
        return type;
    }

    public void setType(ItemSummary.TypeEnum type) {
        this.type = type;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public boolean isSpecialEpisodesListItem() {
        return isSpecialEpisodesListItem;
    }

    public boolean isTrailerListItem() {
        return isTrailerListItem;
    }

    public Watched getWatched() {
        return watched;
    }

    public void setWatched(Watched watched) {
        this.watched = watched;
    }

    /**
     * With no watched state the position is 0. A fully watched item reports its full duration;
     * otherwise the stored position is returned. With a duration of 3600 and a position of 1200,
     * this gives 3600 if the item is fully watched and 1200 if it is not.
     */
    public Integer getWatchPosition() {
        if (watched != null) {
            return watched.getIsFullyWatched() ? getDuration() : watched.getPosition();
        }
        return 0;
    }
}
