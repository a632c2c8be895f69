/*
 * Carries episode metadata for the overlay UI between Android components in two forms. As a
 * Parcelable, writeToParcel writes each field and CREATOR rebuilds the object by reading them back
 * in the same order. As JSON, serialize and deserialize share one Gson instance. In the parcel,
 * the three nullable Int titles are stored as a 0/1 presence flag followed by the value, so writer
 * and reader must keep the same field order and flag scheme.
 */
package evdanix.awe.navigationTypes

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * This class holds episode metadata required for the Episode Overlay UI.
 */
data class EpisodeOverlayData(
    val epNumber: String = "",                // Episode number
    val epTitle: String = "",                 // Episode title
    val epDescription: String? = null,        // Episode description
    val dvTitle: Int? = null,
    val dviLanguages: String = "",            // String of Described Voice languages
    val audioTitle: Int? = null,
    val audioLanguages: String = "",          // String of Audio languages
    val ccTitle: Int? = null,
    val ccLanguages: String = ""              // String of Captions languages
) : Parcelable {

    /**
     * Nothing special such as a file descriptor is written, so the content flags are zero.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(epNumber)
        dest.writeString(epTitle)
        dest.writeString(epDescription)
        // Nullable ints are written as a presence flag followed by the value
        if (dvTitle == null) {
            // A null title writes only the 0 flag and no value, so the reader must not read a
            // second int; for example, dvTitle = 5 writes 1 then 5.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(dvTitle)
        }
        dest.writeString(dviLanguages)
        if (audioTitle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(audioTitle)
        }
        dest.writeString(audioLanguages)
        if (ccTitle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ccTitle)
        }
        dest.writeString(ccLanguages)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<EpisodeOverlayData> {
            override fun createFromParcel(parcel: Parcel): EpisodeOverlayData {
                // Reads in exactly the order writeToParcel wrote. Each title reads its flag first
                // and reads the value only when the flag is nonzero. The !! on the non-null
                // strings holds because those properties are non-null when written; a parcel with
                // a null in those slots throws here.
                return EpisodeOverlayData(
                    epNumber = parcel.readString()!!,
                    epTitle = parcel.readString()!!,
                    epDescription = parcel.readString(),
                    dvTitle = if (parcel.readInt() == 0) null else parcel.readInt(),
                    dviLanguages = parcel.readString()!!,
                    audioTitle = if (parcel.readInt() == 0) null else parcel.readInt(),
                    audioLanguages = parcel.readString()!!,
                    ccTitle = if (parcel.readInt() == 0) null else parcel.readInt(),
                    ccLanguages = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<EpisodeOverlayData?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * Serialize and deserialize share this single Gson instance across all instances.
         */
        private val gson = Gson()

        /**
         * Parses JSON produced by serialize back into an instance; Gson matches JSON keys to
         * property names.
         */
        fun deserialize(value: String): EpisodeOverlayData {
            return gson.fromJson(value, EpisodeOverlayData::class.java)
        }
    }
    /**
     * Converts this object into JSON string.
     */
    fun serialize(): String {
        return gson.toJson(this)
    }
}
