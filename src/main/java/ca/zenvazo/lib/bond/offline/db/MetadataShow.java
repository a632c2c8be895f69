/*
 * Holds the metadata stored for one show episode: a content id, the show and episode names, a
 * description, and season and episode numbers. It is filled either field by field through its
 * setters or in one step from an OfflineShow. Identity rests on contentId alone, so equals and
 * hashCode ignore the other fields.
 */
package ca.zenvazo.lib.bond.offline.db;

import ca.zenvazo.lib.bond.offline.model.OfflineShow;

import java.util.Objects;

public class MetadataShow {

    /**
     * Used by MetadataShowDao_Impl.get, which then sets each field from a row; until then strings
     * are null and numbers are 0.
     */
    public MetadataShow() {

    }

    /**
     * Copies six values from the OfflineShow; passing null throws NullPointerException.
     */
    public MetadataShow(final OfflineShow offlineShow) {
        this.contentId = offlineShow.getContentId();
        this.showName = offlineShow.getShowName();
        this.season = offlineShow.getSeason();
        this.episodeName = offlineShow.getEpisodeName();
        this.episode = offlineShow.getEpisode();
        this.description = offlineShow.getDescription();
    }

    @Override
    public String toString() {
        return "MetadataShow{" +
                "contentId=" + contentId +
                ", showName='" + showName + '\'' +
                ", episodeName='" + episodeName + '\'' +
                ", season=" + season +
                ", episode=" + episode +
                ", description='" + description + '\'' +
                '}';
    }

    /**
     * Two instances with contentId 42 are equal even when their names or episode numbers differ,
     * so a HashSet keeps only one of them.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Because classes are compared with getClass, a subclass instance never equals a plain
        // MetadataShow.
        if (o == null || getClass() != o.getClass()) return false;
        MetadataShow that = (MetadataShow) o;
        return contentId == that.contentId;
    }

    @Override
    public int hashCode() {
        // Hashes contentId only, keeping hashCode consistent with equals.
        return Objects.hash(contentId);
    }

    private int contentId;

    private String showName;

    private String episodeName;

    private String description;

    private int season;

    private int episode;

    public int getContentId() {
        return contentId;
    }

    public void setContentId(final int contentId) {
        this.contentId = contentId;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(final String showName) {
        this.showName = showName;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public void setEpisodeName(final String episodeName) {
        this.episodeName = episodeName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public int getSeason() {
        return season;
    }

    public void setSeason(final int season) {
        this.season = season;
    }

    public int getEpisode() {
        return episode;
    }

    public void setEpisode(final int episode) {
        this.episode = episode;
    }
}
