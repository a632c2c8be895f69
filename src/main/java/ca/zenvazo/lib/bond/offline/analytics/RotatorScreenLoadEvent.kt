/*
 * Records the timing and rotator counts for one screen load, with a Parcel round trip and an asMap
 * that flattens it for reporting. The Parcel constructor and writeToParcel must handle the seven
 * fields in the same order. Every field is non-null, so asMap emits all of them plus an "event"
 * entry set to EVENT_NAME.
 */
package ca.zenvazo.lib.bond.offline.analytics

import android.os.Parcel
import android.os.Parcelable

data class RotatorScreenLoadEvent(
    private var totalScreenLoadTime: Int,
    private var screenVisibileTime: Int,
    private var screenName: String,
    private var screenId: String,
    private var rotatorCount: Int,
    private var userRotatorCount: Int,
    private var isInitialLoad: Boolean
): Parcelable {
    companion object CREATOR: Parcelable.Creator<RotatorScreenLoadEvent> {
        const val EVENT_NAME = "RotatorScreenLoad"

        override fun createFromParcel(parcel: Parcel): RotatorScreenLoadEvent {
            return RotatorScreenLoadEvent(parcel)
        }

        override fun newArray(size: Int): Array<RotatorScreenLoadEvent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null string read from the parcel becomes "" because the properties are non-null. The
     * boolean travels as a byte, and any nonzero byte reads as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalScreenLoadTime)
        parcel.writeInt(screenVisibileTime)
        parcel.writeString(screenName)
        parcel.writeString(screenId)
        parcel.writeInt(rotatorCount)
        parcel.writeInt(userRotatorCount)
        // This writes 1 for true and 0 for false, which the constructor's != 0 check reads back.
        parcel.writeByte(if (isInitialLoad) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    val asMap: Map<String, Any> get() {
        val map = HashMap<String, Any>()
        // Some map keys differ from the property names: screenVisibileTime goes out as
        // "screenVisibleTime" and userRotatorCount as "userBasedRotatorCount".
        map["totalScreenLoadTime"] = totalScreenLoadTime
        map["screenVisibleTime"] = screenVisibileTime
        map["screenName"] = screenName
        map["screenId"] = screenId
        map["rotatorCount"] = rotatorCount
        map["userBasedRotatorCount"] = userRotatorCount
        map["isInitialLoad"] = isInitialLoad
        // "event" always comes from the constant, because no property holds it.
        map["event"] = EVENT_NAME

        return map
    }
}
