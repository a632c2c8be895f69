/*
 * Parcelable caption entry that pairs a display name with group and track indices. Both indices
 * stay 0 when it is built from a name alone.
 */
package axis.androidtv.sdk.app.player.caption

import android.os.Parcel
import android.os.Parcelable

class CaptionBean : Parcelable {
    /**
     * Nullable because the parcel constructor fills it from readString.
     */
    var name: String?
    var groupIndex = 0
        private set
    var trackIndex = 0
        private set

    constructor(name: String) {
        this.name = name
    }

    constructor(name: String, groupIndex: Int, trackIndex: Int) {
        this.name = name
        this.groupIndex = groupIndex
        this.trackIndex = trackIndex
    }

    /**
     * Fields are read in the same order writeToParcel writes them: name, groupIndex, then
     * trackIndex. Changing one order without the other mixes up the values.
     */
    private constructor(parcel: Parcel) {
        name = parcel.readString()
        groupIndex = parcel.readInt()
        trackIndex = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(groupIndex)
        dest.writeInt(trackIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CaptionBean> = object : Parcelable.Creator<CaptionBean> {
            override fun createFromParcel(parcel: Parcel): CaptionBean {
                return CaptionBean(parcel)
            }

            override fun newArray(size: Int): Array<CaptionBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
