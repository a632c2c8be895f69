/*
 * Abstract base for downloaded video records, holding ids, language choice, download state, key
 * set id, expiry, progress counters, image path and rating data. Subclasses fill it from ids, from
 * a DownloadDto row, or from a Parcel. They extend writeToParcel and the Parcel constructor by
 * calling super first, so base fields always lead the stream. Rating components are kept as a bit
 * mask in one int and converted to and from letter lists by getRatingComponents and
 * setRatingComponents.
 */
package ca.zenvazo.lib.bond.offline.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import ca.zenvazo.lib.bond.offline.OfflineDownloadState;
import ca.zenvazo.lib.bond.offline.db.DownloadDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

abstract public class OfflineVideo implements Parcelable {

    /**
     * Stays null when no URI string was supplied; both the DTO path and the Parcel path skip
     * parsing a null string.
     */
    private Uri uri;
    private int contentId;
    private int mediaId;
    private String contentType;
    private int contentPackageId;
    private boolean isMultiLang;
    private String selectedLang;
    private String destinationCode;
    /**
     * Null until set from a DTO, a Parcel or setState; while it is null, isDownloading,
     * isDownloaded and isDeleting all return false.
     */
    private OfflineDownloadState state;
    private byte[] keySetId;
    private Date expiry;
    private int duration;
    private int downloadedBytes;
    private int playbackPosition;
    private int downloadProgress;
    private String imageUri;
    private String agvot;
    private String broadcastDate;
    private String qfrCode;
    /**
     * Bit mask where 1 is V, 2 is L, 4 is S, 8 is N and 16 is M; 0 means none.
     */
    private int ratingComponents;
    private int seasonNumber;
    private int episodeNumber;
    /**
     * Leaves every field at its Java default: ints 0, strings, state and uri null, isMultiLang
     * false.
     */
    public OfflineVideo() {
    }

    /**
     * Sets only identity and language fields; state, expiry, progress, image and rating fields
     * stay at their defaults.
     */
    public OfflineVideo(final int contentId, final int mediaId, final String contentType, final int contentPackageId, final String destinationCode, final int episodeNumber,
                        final int seasonNumber,
                        final boolean isMultiLang, final String selectedLang) {
        this.contentId = contentId;
        this.mediaId = mediaId;
        this.contentType = contentType;
        this.contentPackageId = contentPackageId;
        this.destinationCode = destinationCode;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.isMultiLang = isMultiLang;
        this.selectedLang = selectedLang;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, because position is the only
     * thing tying a value to its field; subclasses read their own fields only after this returns.
     * The URI travels as a nullable string and the boolean as the int 1 or 0.
     */
    protected OfflineVideo(Parcel in) {
        String uriStr = in.readString();
        if (uriStr != null) {
            this.uri = Uri.parse(uriStr);
        }
        contentId = in.readInt();
        mediaId = in.readInt();
        contentType = in.readString();
        contentPackageId = in.readInt();
        isMultiLang = in.readInt() == 1;
        selectedLang = in.readString();
        destinationCode = in.readString();
        // state and expiry go through Java serialization, so they come back as new objects and may
        // be null.
        state = (OfflineDownloadState) in.readSerializable();
        // createByteArray returns null when a null array was written, so a missing key set id
        // round-trips as null.
        keySetId = in.createByteArray();
        expiry = (Date) in.readSerializable();
        duration = in.readInt();
        downloadedBytes = in.readInt();
        playbackPosition = in.readInt();
        downloadProgress = in.readInt();
        imageUri = in.readString();
        agvot = in.readString();
        broadcastDate = in.readString();
        qfrCode = in.readString();
        ratingComponents = in.readInt();
        seasonNumber = in.readInt();
        episodeNumber = in.readInt();

    }


    /**
     * Copies each stored value of the DTO; the DTO keeps isMultiLang as an int, and only 1 counts
     * as true.
     */
    public OfflineVideo(DownloadDto downloadDto) {
        String stringUri = downloadDto.getUri();
        if (stringUri != null) {
            this.uri = Uri.parse(stringUri);
        }
        this.contentId = downloadDto.getContentId();
        this.mediaId = downloadDto.getMediaId();
        this.contentType = downloadDto.getContentType();
        this.contentPackageId = downloadDto.getContentPackageId();
        this.destinationCode = downloadDto.getDestinationCode();
        this.isMultiLang = downloadDto.getIsMultiLang() == 1;
        this.selectedLang = downloadDto.getSelectedLang();
        this.state = downloadDto.getState();
        this.keySetId = downloadDto.getKeysetId();
        // The DTO value goes through the Date(long) constructor as milliseconds since the epoch,
        // so a stored 0 yields the epoch itself and never null.
        this.expiry = new Date(downloadDto.getExpiry());
        this.duration = downloadDto.getDuration();
        this.downloadedBytes = downloadDto.getDownloadedBytes();
        this.playbackPosition = downloadDto.getPlaybackPosition();
        this.downloadProgress = downloadDto.getDownloadProgress();
        this.imageUri = downloadDto.getImageUri();
        this.agvot = downloadDto.getAgvot();
        this.broadcastDate = downloadDto.getBroadcastDate();
        this.qfrCode = downloadDto.getQfrCode();
        this.ratingComponents = downloadDto.getRatingComponents();
        this.seasonNumber = downloadDto.getSeasonNumber();
        this.episodeNumber = downloadDto.getEpisodeNumber();
    }

    @Override
    public String toString() {
        // keySetId is printed element by element through Arrays.toString; a null array prints as
        // "null".
        return "OfflineVideo{" +
                "uri=" + uri +
                ", contentId=" + contentId +
                ", mediaId =" + mediaId +
                ", contentType =" + contentType +
                ", episodeNumber =" + episodeNumber +
                ", seasonNumber =" + seasonNumber +
                ", contentPackageId=" + contentPackageId +
                ", isMultiLang=" + isMultiLang +
                ", destinationCode='" + destinationCode + '\'' +
                ", state=" + state +
                ", keysetId=" + Arrays.toString(keySetId) +
                ", expiry=" + expiry +
                ", duration=" + duration +
                ", downloadedBytes=" + downloadedBytes +
                ", playbackPosition=" + playbackPosition +
                ", downloadProgress=" + downloadProgress +
                ", imageUri='" + imageUri + '\'' +
                ", agvot='" + agvot + '\'' +
                ", qfrCode='" + qfrCode + '\'' +
                ", broadcastDate='" + broadcastDate + '\'' +
                '}';
    }

    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the wire format shared with the Parcel constructor and every subclass; a
     * new field must be added at the same position on both sides.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // A null uri is written as a null string, which the Parcel constructor recognises, leaving
        // uri null.
        dest.writeString(this.uri != null ? this.uri.toString() : null);
        dest.writeInt(this.contentId);
        dest.writeInt(this.mediaId);
        dest.writeString(this.contentType);
        dest.writeInt(this.contentPackageId);
        dest.writeInt(this.isMultiLang ? 1 : 0);
        dest.writeString(this.selectedLang);
        dest.writeString(this.destinationCode);
        dest.writeSerializable(this.state);
        dest.writeByteArray(this.keySetId);
        dest.writeSerializable(this.expiry);
        dest.writeInt(this.duration);
        dest.writeInt(this.downloadedBytes);
        dest.writeInt(this.playbackPosition);
        dest.writeInt(this.downloadProgress);
        dest.writeString(this.imageUri);
        dest.writeString(this.agvot);
        dest.writeString(this.broadcastDate);
        dest.writeString(this.qfrCode);
        dest.writeInt(this.ratingComponents);
        dest.writeInt(this.seasonNumber);
        dest.writeInt(this.episodeNumber);
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public int getContentId() {
        return contentId;
    }

    public int getMediaId() {
        return mediaId;
    }

    public String getContentType() {
        return contentType;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }


    public void setContentId(final int contentId) {
        this.contentId = contentId;
    }

    public void setMediaId(final int mediaId) {
        this.mediaId = mediaId;
    }

    public void setContentType(final String contentType) {
        this.contentType = contentType;
    }

    public void setEpisodeNumber(final int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public void setSeasonNumber(final int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public int getContentPackageId() {
        return contentPackageId;
    }

    public boolean getIsMultiLang() {
        return isMultiLang;
    }

    public void setIsMultiLang(final boolean isMultiLang) {
        this.isMultiLang = isMultiLang;
    }

    public String getSelectedLang() {
        return selectedLang;
    }

    public void setSelectedLang(final String selectedLang) {
        this.selectedLang = selectedLang;
    }

    public String getDestinationCode() {
        return destinationCode;
    }

    public void setDestinationCode(final String destinationCode) {
        this.destinationCode = destinationCode;
    }

    public OfflineDownloadState getState() {
        return state;
    }

    public void setState(final OfflineDownloadState state) {
        this.state = state;
    }

    public byte[] getKeysetId() {
        return keySetId;
    }

    public Date getExpiry() {
        return expiry;
    }

    public void setExpiry(final Date expiry) {
        this.expiry = expiry;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(final int duration) {
        this.duration = duration;
    }

    public int getDownloadedBytes() {
        return downloadedBytes;
    }

    public int getPlaybackPosition() {
        return playbackPosition;
    }

    public void setPlaybackPosition(final int playbackPosition) {
        this.playbackPosition = playbackPosition;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public String getAgvot() {
        return agvot;
    }

    public void setAgvot(final String agvot) {
        this.agvot = agvot;
    }

    /**
     * getQfr and getQfrCode both return qfrCode.
     */
    public String getQfr() {
        return qfrCode;
    }

    public void setQfr(final String qfrCode) {
        this.qfrCode = qfrCode;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public boolean isDownloading() {
        return OfflineDownloadState.DOWNLOADING == this.state;
    }

    /**
     * Each state helper compares with ==, which is exact for enum constants, so only the one
     * matching value returns true.
     */
    public boolean isDownloaded() {
        return OfflineDownloadState.DOWNLOADED == this.state;
    }

    public boolean isDeleting() {
        return OfflineDownloadState.DELETING == this.state;
    }

    public String getBroadcastDate() {
        return broadcastDate;
    }

    public void setBroadcastDate(final String broadcastDate) {
        this.broadcastDate = broadcastDate;
    }

    public String getQfrCode() {
        return qfrCode;
    }

    /**
     * Expands the mask into letters in the fixed order V, L, S, N, M, whatever order they were set
     * in. For example, mask 5 (1|4) gives ["V","S"], mask 0 gives an empty array, and bits above
     * 16 are ignored.
     */
    public String[] getRatingComponents() {
        if (ratingComponents == 0) return new String[0];
        List<String> components = new ArrayList<>();
        if ((ratingComponents & 1) != 0) components.add("V");
        if ((ratingComponents & 2) != 0) components.add("L");
        if ((ratingComponents & 4) != 0) components.add("S");
        if ((ratingComponents & 8) != 0) components.add("N");
        if ((ratingComponents & 16) != 0) components.add("M");
        // The array is sized to the number of letters found, so toArray fills it in place.
        String[] result = new String[components.size()];
        components.toArray(result);
        return result;
    }

    /**
     * Rebuilds the mask from scratch, so earlier bits are dropped. Letters match
     * case-insensitively, unknown ones are skipped and repeats change nothing: ["s","V","x"] gives
     * 4|1 = 5. The list and its items must be non-null, since the loop and toUpperCase dereference
     * them.
     */
    public void setRatingComponents(final List<String> ratingComponents) {
        this.ratingComponents = 0;
        for (String item : ratingComponents) {
            switch (item.toUpperCase()) {
                case "V":
                    this.ratingComponents |= 1;
                    break;
                case "L":
                    this.ratingComponents |= 2;
                    break;
                case "S":
                    this.ratingComponents |= 4;
                    break;
                case "N":
                    this.ratingComponents |= 8;
                    break;
                case "M":
                    this.ratingComponents |= 16;
                    break;
            }
        }
    }
}
