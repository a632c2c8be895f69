/*
 * Immutable Parcelable record of a playback position for one media and content pair. The public
 * constructor makes a placeholder that sets only the two ids. The private Parcel constructor and
 * writeToParcel keep the parcel layout and must stay in step. CREATOR is how Android rebuilds
 * instances from a Parcel.
 */
package bond.reco.model

import android.os.Parcel
import android.os.Parcelable

class Bookmark : Parcelable {
    @JvmField
    val title: String?
    @JvmField
    val season: Int
    @JvmField
    val episode: Int
    @JvmField
    val contentId: Int
    @JvmField
    val mediaId: Int
    @JvmField
    val offset: Int
    @JvmField
    val timestamp: Long
    @JvmField
    val progression: Int
    @JvmField
    val completed: Boolean
    @JvmField
    val contentType: String?

    constructor(mediaId: Int, contentId: Int) {
        // Placeholder values: the strings are empty rather than null, the numbers are zero and
        // completed is false. Callers can read the fields without null checks, though the Parcel
        // path may still yield null strings.
        title = ""
        season = 0
        episode = 0
        this.contentId = contentId
        this.mediaId = mediaId
        offset = 0
        timestamp = 0
        progression = 0
        contentType = ""
        completed = false
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, with progression before
     * timestamp unlike the declaration order. Reordering either side alone shifts every later
     * value into the wrong field.
     */
    private constructor(`in`: Parcel) {
        title = `in`.readString()
        season = `in`.readInt()
        episode = `in`.readInt()
        contentId = `in`.readInt()
        mediaId = `in`.readInt()
        offset = `in`.readInt()
        progression = `in`.readInt()
        timestamp = `in`.readLong()
        // completed travels as a single byte, and only the value 1 reads back as true.
        completed = `in`.readByte().toInt() == 1
        contentType = `in`.readString()
    }

    override fun toString(): String {
        return "Bookmark{" +
                "title='" + title + '\''.toString() +
                ", season=" + season +
                ", episode=" + episode +
                ", contentId=" + contentId +
                ", mediaId=" + mediaId +
                ", offset=" + offset +
                ", timestamp=" + timestamp +
                ", progression=" + progression +
                ", contentType='" + contentType + '\''.toString() +
                ", completed=" + completed +
                "}"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(season)
        dest.writeInt(episode)
        dest.writeInt(contentId)
        dest.writeInt(mediaId)
        dest.writeInt(offset)
        dest.writeInt(progression)
        dest.writeLong(timestamp)
        dest.writeByte((if (completed) 1 else 0).toByte())
        dest.writeString(contentType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bookmark> = object : Parcelable.Creator<Bookmark> {
            override fun createFromParcel(source: Parcel): Bookmark {
                return Bookmark(source)
            }

            override fun newArray(size: Int): Array<Bookmark?> {
                return arrayOfNulls(size)
            }
        }
    }
}
