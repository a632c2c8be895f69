/*
 * Holds one offline-download analytics record that can be passed through a Parcel and flattened
 * into a string-keyed map for reporting. The Parcel constructor and writeToParcel must handle the
 * six fields in the same order. asMap always emits the event and both numeric fields. It leaves
 * out a null name or id, and a null or empty start time.
 */
package ca.zenvazo.lib.bond.offline.analytics

import android.os.Parcel
import android.os.Parcelable

data class OfflineDownloadEvent(
    val event: String?,
    val name: String?,
    val downloadStartTime: String?,
    val downloadUniqueId: String?,
    val downloadItemsCount: Int = 0,
    val durationInMsSinceStartTime: Long = 0
): Parcelable {
    /**
     * This companion is the Parcelable CREATOR that Android looks up by reflection, and it also
     * holds EVENT_NAME.
     */
    companion object  CREATOR: Parcelable.Creator<OfflineDownloadEvent> {
        const val EVENT_NAME = "OfflineDownloadEvent"

        override fun createFromParcel(parcel: Parcel): OfflineDownloadEvent {
            return OfflineDownloadEvent(parcel)
        }

        override fun newArray(size: Int): Array<OfflineDownloadEvent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads must follow writeToParcel exactly: four strings, then an Int, then a Long, or every
     * later field is misread.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(event)
            writeString(name)
            writeString(downloadStartTime)
            writeString(downloadUniqueId)
            writeInt(downloadItemsCount)
            writeLong(durationInMsSinceStartTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    val asMap: Map<String, Any> get() {
        val map = HashMap<String, Any>()

        // The map's values are non-null Any, so a null event is stored as "" and the key is always
        // present.
        map["event"] = event ?: ""
        name?.let {
            map["name"] = name
        }
        // The first let turns an empty start time into null, so both "" and null leave out the
        // "downloadStartTime" key.
        downloadStartTime?.let {
            if (it.isNotEmpty()) {
                downloadStartTime
            } else {
                null
            }
        }?.let {
            map["downloadStartTime"] = it
        }
        downloadUniqueId?.let {
            map["downloadUniqueId"] = it
        }
        // The numeric fields are always present and fall back to their 0 defaults.
        map["downloadItemsCount"] = downloadItemsCount
        map["durationInMsSinceStartTime"] = durationInMsSinceStartTime

        return map
    }
}
