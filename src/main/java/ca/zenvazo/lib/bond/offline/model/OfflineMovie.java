/*
 * Offline video record that adds a movie title and description to the shared OfflineVideo fields.
 * It can be built empty, from ids, or from a DownloadDto plus its MetadataMovie. As a Parcelable
 * it writes the base fields first and then its own two strings.
 */
package ca.zenvazo.lib.bond.offline.model;

import android.os.Parcel;
import android.os.Parcelable;

import ca.zenvazo.lib.bond.offline.db.DownloadDto;
import ca.zenvazo.lib.bond.offline.db.MetadataMovie;

public class OfflineMovie extends OfflineVideo {

    /**
     * Parcelable requires this to rebuild instances; it delegates to the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<OfflineMovie> CREATOR = new Parcelable.Creator<OfflineMovie>() {
        public OfflineMovie createFromParcel(Parcel source) {
            return new OfflineMovie(source);
        }

        public OfflineMovie[] newArray(int size) {
            return new OfflineMovie[size];
        }
    };
    private String title;
    private String description;

    public OfflineMovie() {
        super();
    }

    public OfflineMovie(final int contentId, final int mediaId, final String contentType, final int contentPackageId, final String destinationCode, final int episodeNumber,
                        final int seasonNumber, final boolean isMultiLang, final String selectedLang) {
        super(contentId, mediaId, contentType, contentPackageId, destinationCode, episodeNumber, seasonNumber, isMultiLang, selectedLang);
    }

    /**
     * Base fields come from the DTO; only title and description are taken from the metadata.
     */
    public OfflineMovie(DownloadDto downloadDto, MetadataMovie metadataMovie) {
        super(downloadDto);
        this.title = metadataMovie.getTitle();
        this.description = metadataMovie.getDescription();
    }

    /**
     * Reads in the exact order writeToParcel writes: base fields via super first, then title, then
     * description. Changing one side without the other misaligns every later value.
     */
    private OfflineMovie(Parcel source) {
        super(source);
        this.title = source.readString();
        this.description = source.readString();
    }

    @Override
    public String toString() {
        return "OfflineMovie{" +
                "title='" + title + '\'' +
                ", description='" + description + '\'' +
                "} " + super.toString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.description);
    }
}
