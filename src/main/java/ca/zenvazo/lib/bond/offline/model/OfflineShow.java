/*
 * Offline video record for a show episode, adding show title, episode name, season, episode and
 * description to the OfflineVideo fields. Instances come from ids alone, from a DownloadDto with
 * its MetadataShow, or from a Parcel. writeToParcel appends these five fields after the base ones,
 * in the same order the Parcel constructor reads them back.
 */
package ca.zenvazo.lib.bond.offline.model;

import android.os.Parcel;
import android.os.Parcelable;

import ca.zenvazo.lib.bond.offline.db.DownloadDto;
import ca.zenvazo.lib.bond.offline.db.MetadataShow;

public class OfflineShow extends OfflineVideo {

    /**
     * Rebuilds shows from a Parcel through the private constructor, as Parcelable requires.
     */
    public static Parcelable.Creator<OfflineShow> CREATOR = new Parcelable.Creator<OfflineShow>() {

        @Override
        public OfflineShow createFromParcel(Parcel source) {
            return new OfflineShow(source);
        }

        @Override
        public OfflineShow[] newArray(int size) {
            return new OfflineShow[size];
        }
    };
    private String title;
    private String episodeName;
    /**
     * season and episode are separate from the base class's seasonNumber and episodeNumber. The id
     * constructor sets only the base pair, while the metadata constructor fills this pair from
     * MetadataShow and the base pair from the DTO.
     */
    private int season;
    private int episode;
    private String description;

    /**
     * Field order must mirror writeToParcel: base fields, then title, episodeName, season,
     * episode, description.
     */
    private OfflineShow(Parcel source) {
        super(source);
        this.title = source.readString();
        this.episodeName = source.readString();
        this.season = source.readInt();
        this.episode = source.readInt();
        this.description = source.readString();
    }

    /**
     * Leaves title, episodeName and description null and season and episode 0 until setters fill
     * them.
     */
    public OfflineShow(final int contentId, final int mediaId, final String contentType, final int contentPackageId, final String destinationCode, final int episodeNumber,
                       final int seasonNumber, final boolean isMultiLang, final String selectedLang) {
        super(contentId, mediaId, contentType, contentPackageId, destinationCode, episodeNumber, seasonNumber, isMultiLang, selectedLang);
    }

    public OfflineShow(DownloadDto downloadDto, MetadataShow metadataShow) {
        super(downloadDto);
        // The show name is stored in title, so getShowName and getTitle return the same value.
        this.title = metadataShow.getShowName();
        this.episodeName = metadataShow.getEpisodeName();
        this.season = metadataShow.getSeason();
        this.episode = metadataShow.getEpisode();
        this.description = metadataShow.getDescription();
    }

    @Override
    public String toString() {
        return "OfflineShow{" +
                "title='" + title + '\'' +
                ", episodeName='" + episodeName + '\'' +
                ", season=" + season +
                ", episode=" + episode +
                ", description=" + description +
                "} " + super.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.episodeName);
        dest.writeInt(season);
        dest.writeInt(episode);
        dest.writeString(this.description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getShowName() {
        return title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSeason() {
        return season;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    public int getEpisode() {
        return episode;
    }

    public void setEpisode(int episode) {
        this.episode = episode;
    }
}
