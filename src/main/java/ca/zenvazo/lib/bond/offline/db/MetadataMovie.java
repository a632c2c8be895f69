/*
 * Holds a movie's content id, title and description for offline use, copied from an OfflineMovie
 * or filled through setters on an empty instance.
 */
package ca.zenvazo.lib.bond.offline.db;

import ca.zenvazo.lib.bond.offline.model.OfflineMovie;

import java.util.Objects;

public class MetadataMovie {

    private int contentId;

    private String title;

    private String description;

    public MetadataMovie() {}

    public MetadataMovie(final OfflineMovie movie) {
        this.contentId = movie.getContentId();
        this.title = movie.getTitle();
        this.description = movie.getDescription();
    }

    @Override
    public String toString() {
        return "MetadataMovie{" +
                "contentId=" + contentId +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

    /**
     * Equality uses only contentId, so two records with different titles or descriptions still
     * count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MetadataMovie that = (MetadataMovie) o;
        return contentId == that.contentId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(contentId);
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(final int contentId) {
        this.contentId = contentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }
}
