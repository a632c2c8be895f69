/*
 * Describes a page navigation target and carries it through an Android Parcel. writeToParcel and
 * the Parcel constructor use the same field order, so both must change together.
 */
package axis.android.sdk.client.page

import android.os.Parcel
import android.os.Parcelable
import axis.android.sdk.service.model.PageSummary

data class PageRoute(
    val pageSummary: PageSummary,
    val path: String,
    val paramKey: String? = null,
    val paramValue: String? = null,
    val template: String? = null,
    var isRoot: Boolean = false
) : Parcelable {
    /**
     * Throws if the summary or path was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(PageSummary::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(pageSummary, flags)
        parcel.writeString(path)
        parcel.writeString(paramKey)
        parcel.writeString(paramValue)
        parcel.writeString(template)
        parcel.writeByte(if (isRoot) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Swaps "{key}" in the title for paramValue, using an empty string if that is null. For
     * example, title "Results for {q}" with key "q" and value "cats" gives "Results for cats".
     * Without a key match it returns the raw title, or "" if the title is null.
     */
    fun convertTitle() =
        pageSummary.title?.let {
            paramKey?.let { key ->
                if (it.contains(key))
                    it.replace("{$key}", paramValue.orEmpty())
                else null
            } ?: it
        } ?: ""

    companion object CREATOR : Parcelable.Creator<PageRoute> {
        override fun createFromParcel(parcel: Parcel): PageRoute {
            return PageRoute(parcel)
        }

        override fun newArray(size: Int): Array<PageRoute?> {
            return arrayOfNulls(size)
        }
    }
}
