/*
 * Immutable record of one bookmark: content and media ids, title, season and episode, offset,
 * timestamp, progression, a completion flag and a content type. It moves between Android
 * components as a Parcel, where the private constructor and writeToParcel must agree field by
 * field, and BookmarkDeserializer can build it from JSON whose numeric ids arrive in mixed forms.
 */
package bond.reco.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Bookmark implements Parcelable {
    public final int contentId;
    public final int mediaId;
    public final String title;
    public final int season;
    public final int episode;
    public final int offset;
    public final long timestamp;
    public final int progression;
    public final boolean completed;
    public final String contentType;

    /**
     * Takes mediaId first and contentId second, the reverse of the field declarations; every other
     * field gets an empty string, zero or false.
     */
    public Bookmark(int mediaId, int contentId) {
        this.mediaId = mediaId;
        this.contentId = contentId;
        title = "";
        season = 0;
        episode = 0;
        offset = 0;
        timestamp = 0;
        progression = 0;
        completed = false;
        contentType = "";

    }

    @Override
    public String toString() {
        return "Bookmark{" +
               "title='" + title + '\'' +
               ", season=" + season +
               ", episode=" + episode +
               ", contentId=" + contentId +
               ", mediaId=" + mediaId +
               ", offset=" + offset +
               ", timestamp=" + timestamp +
               ", progression=" + progression +
               ", contentType='" + contentType +
               '\'' +", completed=" + completed +
               '}';
    }

    /**
     * Reads in exactly the order writeToParcel writes, which differs from the declaration order:
     * progression comes before timestamp, and timestamp is a long while the other numbers are
     * ints.
     */
    private Bookmark(Parcel in) {
        title = in.readString();
        season = in.readInt();
        episode = in.readInt();
        contentId = in.readInt();
        mediaId = in.readInt();
        offset = in.readInt();
        progression = in.readInt();
        timestamp = in.readLong();
        // Only the byte 1 reads as true, matching the 1/0 encoding used when writing.
        completed = in.readByte() == 1;
        contentType = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(season);
        dest.writeInt(episode);
        dest.writeInt(contentId);
        dest.writeInt(mediaId);
        dest.writeInt(offset);
        dest.writeInt(progression);
        dest.writeLong(timestamp);
        dest.writeByte((byte) (completed ? 1 : 0));
        dest.writeString(contentType);
    }

    public static final Creator<Bookmark> CREATOR = new Creator<Bookmark>() {
        @Override
        public Bookmark createFromParcel(Parcel in) {
            return new Bookmark(in);
        }

        @Override
        public Bookmark[] newArray(int size) {
            return new Bookmark[size];
        }
    };
}
