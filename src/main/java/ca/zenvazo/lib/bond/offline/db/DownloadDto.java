/*
 * Holds one offline download record: catalogue fields copied from an OfflineVideo, transfer and
 * playback progress, a keyset id with an expiry, a download state, and rating letters packed into
 * a bitmask. The OfflineVideo constructor fills the catalogue fields and builds that mask, and
 * setters fill the rest afterwards. Start and completion times are stored as strings in one UTC
 * pattern, written by the ToNowUTC setters and parsed back by getDurationSinceDownloadStart.
 * Equality and hashing use only the uri, and the nested converter maps the state to and from its
 * enum name.
 */
package ca.zenvazo.lib.bond.offline.db;

import ca.zenvazo.lib.bond.offline.OfflineDownloadState;
import ca.zenvazo.lib.bond.offline.model.OfflineVideo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Each RATING_COMPONENT constant is a distinct bit, so any mix of letters fits in
 * ratingComponents, e.g. V and M give 1 | 16 = 17.
 */
public class DownloadDto {
    /**
     * Used as bitmask to track if a download has 'V' rating component.
     */
    public static final int RATING_COMPONENT_V = 1 << 0;

    /**
     * Used as bitmask to track if a download has 'L' rating component.
     */
    public static final int RATING_COMPONENT_L = 1 << 1;

    /**
     * Used as bitmask to track if a download has 'S' rating component.
     */
    public static final int RATING_COMPONENT_S = 1 << 2;

    /**
     * Used as bitmask to track if a download has 'N' rating component.
     */
    public static final int RATING_COMPONENT_N = 1 << 3;

    /**
     * Used as bitmask to track if a download has 'M' rating component.
     */
    public static final int RATING_COMPONENT_M = 1 << 4;

    private int contentId;

    private int mediaId;

    private String contentType = "";

    private int episodeNumber = 0;

    private int seasonNumber = 0;

    private int contentPackageId;

    private String destinationCode;

    /**
     * Stored as an int flag: the OfflineVideo constructor writes 1 for a multi-language item and 0
     * otherwise.
     */
    private int isMultiLang;

    private String selectedLang;

    /**
     * Starts as "" rather than null, and the OfflineVideo constructor also writes "" when the
     * source has no uri, so equals and hashCode usually compare a non-null value.
     */
    private String uri = "";

    /**
     * Defaults to an empty array rather than null, so toString and callers can read it before a
     * keyset is assigned.
     */
    private byte[] keysetId = new byte[0];

    private long expiry;

    private int duration;

    private int downloadedBytes;

    private int playbackPosition;

    private int downloadProgress;

    private String imageUri;

    /**
     * No default, so a new instance has a null state and every isX check returns false until
     * setState is called.
     */
    private OfflineDownloadState state;

    private String agvot;

    private String qfrCode;

    /**
     * The empty default means "not started": getDurationSinceDownloadStart returns -1 for it.
     */
    private String downloadStartTime = "";

    private String downloadCompletedTime = "";

    private String broadcastDate = "";

    private String downloadStatus = "";

    /**
     * Bitwise OR of the RATING_COMPONENT constants; 0 means no known rating letters.
     */
    private int ratingComponents;

    public String getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public DownloadDto() {

    }

    /**
     * Copies catalogue fields one to one, replacing a null uri or broadcast date with "" and
     * turning the boolean multi-language flag into 1 or 0.
     */
    public DownloadDto(OfflineVideo info) {
        this.contentId = info.getContentId();
        this.mediaId = info.getMediaId();
        this.contentType = info.getContentType();
        this.contentPackageId = info.getContentPackageId();
        this.uri = info.getUri() != null ? info.getUri().toString() : "";
        this.duration = info.getDuration();
        this.agvot = info.getAgvot();
        this.broadcastDate = info.getBroadcastDate() != null ? info.getBroadcastDate() : "";
        this.qfrCode = info.getQfr();
        this.episodeNumber = info.getEpisodeNumber();
        this.seasonNumber = info.getSeasonNumber();
        this.isMultiLang = info.getIsMultiLang() ? 1 : 0;
        this.selectedLang = info.getSelectedLang();

        // Each letter is matched case-insensitively and ORed into the mask, so repeats add
        // nothing, unknown letters and null entries are skipped, and a null array leaves the mask
        // at 0.
        String[] ratings = info.getRatingComponents();
        if (ratings != null) {
            for (String rating : ratings) {
                if ("V".equalsIgnoreCase(rating)) {
                    this.ratingComponents |= DownloadDto.RATING_COMPONENT_V;
                }
                if ("L".equalsIgnoreCase(rating)) {
                    this.ratingComponents |= DownloadDto.RATING_COMPONENT_L;
                }
                if ("S".equalsIgnoreCase(rating)) {
                    this.ratingComponents |= DownloadDto.RATING_COMPONENT_S;
                }
                if ("N".equalsIgnoreCase(rating)) {
                    this.ratingComponents |= DownloadDto.RATING_COMPONENT_N;
                }
                if ("M".equalsIgnoreCase(rating)) {
                    this.ratingComponents |= DownloadDto.RATING_COMPONENT_M;
                }
            }

        }
    }

    @Override
    public String toString() {
        // Lists most fields for logging; keysetId goes through Arrays.toString so its bytes print
        // instead of the array reference.
        return "Download{" +
                "contentId=" + contentId +
                ", mediaId=" + mediaId +
                ", contentType=" + contentType +
                ", episodeNumber=" + episodeNumber +
                ", seasonNumber=" + seasonNumber +
                ", contentPackageId=" + contentPackageId +
                ", destinationCode='" + destinationCode + '\'' +
                ", isMultiLang=" + isMultiLang +
                ", selectedLang=" + selectedLang +
                ", uri='" + uri + '\'' +
                ", keysetId=" + Arrays.toString(keysetId) +
                ", expiry=" + expiry +
                ", duration=" + duration +
                ", downloadedBytes=" + downloadedBytes +
                ", playbackPosition=" + playbackPosition +
                ", downloadProgress=" + downloadProgress +
                ", imageUri=" + imageUri +
                ", agvot=" + agvot +
                ", broadcastDate=" + broadcastDate +
                ", qfr=" + qfrCode +
                "}";
    }

    /**
     * Two records are equal when their uri strings match, whatever their other fields, which lets
     * list and set lookups find a record by uri alone.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DownloadDto download = (DownloadDto) o;
        return Objects.equals(uri, download.uri);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uri);
    }


    public String getUri() {
        return uri;
    }

    public void setUri(final String uri) {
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

    public void setContentPackageId(int contentPackageId) {
        this.contentPackageId = contentPackageId;
    }

    public int getIsMultiLang() {
        return isMultiLang;
    }

    public void setIsMultiLang(int isMultiLang) {
        this.isMultiLang = isMultiLang;
    }

    public String getSelectedLang() {
        return selectedLang;
    }

    public void setSelectedLang(String selectedLang) {
        this.selectedLang = selectedLang;
    }

    public String getDestinationCode() {
        return destinationCode;
    }

    public void setDestinationCode(final String destinationCode) {
        this.destinationCode = destinationCode;
    }

    public byte[] getKeysetId() {
        return keysetId;
    }

    /**
     * The array is stored as given, so later changes by the caller show through this record.
     */
    public void setKeysetId(final byte[] keysetId) {
        this.keysetId = keysetId;
    }

    public long getExpiry() {
        return expiry;
    }

    public void setExpiry(final long expiry) {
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

    public void setDownloadedBytes(final int downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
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

    public void setDownloadProgress(final int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(final String imageUri) {
        this.imageUri = imageUri;
    }

    public OfflineDownloadState getState() {
        return state;
    }

    public void setState(final OfflineDownloadState state) {
        this.state = state;
    }

    public String getAgvot() {
        return agvot;
    }

    public void setAgvot(String agvot) {
        this.agvot = agvot;
    }

    public String getQfrCode() {
        return qfrCode;
    }

    public void setQfrCode(String qfr) {
        this.qfrCode = qfr;
    }

    public String getBroadcastDate() { return broadcastDate; }

    public void setBroadcastDate(String date) { this.broadcastDate = date; }

    public String getDownloadStartTime() { return downloadStartTime; }

    public void setDownloadStartTime(String downloadStartTime) { this.downloadStartTime = downloadStartTime; }

    public int getRatingComponents() {
        return ratingComponents;
    }

    public void setRatingComponents(final int ratingComponents) {
        this.ratingComponents = ratingComponents;
    }

    /**
     * Formats the current instant as day-month-year, 24-hour time and zone name with the zone
     * forced to UTC, so the stored text ends with the UTC zone name whatever the device's zone is.
     */
    public void setDownloadStartTimeToNowUTC() {
        Date date = new Date();
        SimpleDateFormat dateformat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss zzz");
        TimeZone utc = TimeZone.getTimeZone("UTC");
        dateformat.setTimeZone(utc);
        this.downloadStartTime = dateformat.format(date);
    }

    public String getDownloadCompletedTime() { return downloadCompletedTime; }

    public void setDownloadCompletedTime(String downloadCompletedTime) { this.downloadCompletedTime = downloadCompletedTime; }

    /**
     * Uses the same pattern and zone as setDownloadStartTimeToNowUTC, so both stored times can be
     * parsed the same way.
     */
    public void setDownloadCompletedTimeToNowUTC() {
        Date date = new Date();
        SimpleDateFormat dateformat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss zzz");
        TimeZone utc = TimeZone.getTimeZone("UTC");
        dateformat.setTimeZone(utc);
        this.downloadCompletedTime = dateformat.format(date);
    }

    /**
     * Returns milliseconds from the stored start time to now. The time is parsed with the same
     * pattern it was written with, and the zone name at the end of the text sets the zone, so the
     * result does not depend on the device's zone. For a start one minute ago it returns about
     * 60000.
     */
    public long getDurationSinceDownloadStart() {

        // A missing start time gives -1 here instead of a parse attempt.
        if (downloadStartTime == null || downloadStartTime.equals("")) {
            return -1;
        }

        long timeSinceDownloadStart;

        SimpleDateFormat dateformat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss zzz");
        try {
            long downloadStartTimeAsEpoch = (dateformat.parse(this.downloadStartTime)).getTime();
            Calendar cal = Calendar.getInstance();
            long currentTimeAsEpoch = cal.getTimeInMillis();
            timeSinceDownloadStart = currentTimeAsEpoch - downloadStartTimeAsEpoch;
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
        return timeSinceDownloadStart;

    }

    public boolean isProcessing() {
        return OfflineDownloadState.PROCESSING == this.state;
    }

    public boolean isQueued() {
        return OfflineDownloadState.QUEUED == this.state;
    }

    public boolean isDownloading() {
        return OfflineDownloadState.DOWNLOADING == this.state;
    }

    public boolean isPaused() {
        return OfflineDownloadState.PAUSED == this.state;
    }

    public boolean isDownloaded() {
        return OfflineDownloadState.DOWNLOADED == this.state;
    }

    public boolean isUnavailable() {
        return OfflineDownloadState.UNAVAILABLE == this.state;
    }

    public boolean isDeleting() {
        return OfflineDownloadState.DELETING == this.state;
    }

    /**
     * UNAVAILABLE counts as an error too, so isUnavailable() being true implies hasError() is
     * true.
     */
    public boolean hasError() {
        return OfflineDownloadState.ERROR == this.state || OfflineDownloadState.UNAVAILABLE == this.state;
    }

    /**
     * Turns the state into its enum name and back, keeping null as null in both directions.
     */
    public static class OfflineDownloadStateConverter {

        public static OfflineDownloadState toOfflineDownloadState(final String state) {
            // valueOf throws IllegalArgumentException for any text that is not an exact constant
            // name.
            return state == null ? null : OfflineDownloadState.valueOf(state);
        }

        public static String toString(final OfflineDownloadState state) {
            return state == null ? null : state.name();
        }
    }
}
