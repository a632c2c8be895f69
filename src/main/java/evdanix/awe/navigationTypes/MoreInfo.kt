/*
 * Carries a title's detail fields between screens in two encodings: Gson JSON that is URL-encoded
 * through UriUtil, and an Android Parcel. The parcel side writes each field by hand in
 * writeToParcel and reads it back in CREATOR, so any added, removed or reordered property must
 * change both places together.
 */
package evdanix.awe.navigationTypes

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import evdanix.awl.extensions.UriUtil

data class MoreInfo(
    val posterImage: String? = null,
    val title: String? = null,
    val description: String? = null,
    val genres: List<String>? = null,
    val maturityRating: List<String>? = null,
    val cast: List<Cast>? = null,
    val agvotCode: String? = null,
    val qfrCode: String? = null
) : Parcelable {

    /**
     * Turns the whole object into JSON with the shared Gson instance, then URL-encodes it.
     * deserialize undoes these two steps in reverse order.
     */
    fun serialize(): String {
        val jsonString = gson.toJson(this)
        return  UriUtil.urlEncode(jsonString)
    }

    companion object {
        private val gson = Gson()

        fun deserialize(value: String): MoreInfo {
            val decodedValue = UriUtil.urlDecode(value)
            return  gson.fromJson(decodedValue, MoreInfo::class.java)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MoreInfo> = object : Parcelable.Creator<MoreInfo> {
            // The reads must follow exactly the order of writeToParcel, or every later read is
            // shifted.
            override fun createFromParcel(parcel: Parcel): MoreInfo {
                return MoreInfo(
                    posterImage = parcel.readString(),
                    title = parcel.readString(),
                    description = parcel.readString(),
                    genres = parcel.createStringArrayList(),
                    maturityRating = parcel.createStringArrayList(),
                    // presence flag, then size, then each entry
                    cast = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // For two cast members the parcel holds 1, then 2, then the two Cast
                        // entries.
                        val size = parcel.readInt()
                        val list = ArrayList<Cast>(size)
                        repeat(size) { list.add(parcelableCreator<Cast>().createFromParcel(parcel)) }
                        list
                    },
                    agvotCode = parcel.readString(),
                    qfrCode = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MoreInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(posterImage)
            writeString(title)
            writeString(description)
            writeStringList(genres)
            writeStringList(maturityRating)
            // The flag keeps null and empty distinct: null writes only 0, while an empty list
            // writes 1 and then 0.
            if (cast == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(cast.size)
                for (item in cast) {
                    item.writeToParcel(this, flags)
                }
            }
            writeString(agvotCode)
            writeString(qfrCode)
        }
    }
}
