/*
 * Tabs of the my-library screen, each with a key value and a title string resource. The enum is
 * Parcelable so an entry can be put in a Bundle or Intent.
 */
package axis.androidtv.sdk.app.template.page.model

import android.os.Parcel
import android.os.Parcelable

import axis.androidtv.sdk.app.R

enum class MyLibraryType(val value: String, val title: Int) : Parcelable {
    MyList("mylist", R.string.txt_tab_my_library_my_list),
    ContinueWatching("continue", R.string.txt_tab_my_library_continue_watching),
    History("history", R.string.txt_tab_my_library_watch_history);

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the constant name is written. createFromParcel reads it back through valueOf, which
     * throws if the name no longer matches a constant, so renaming an entry breaks parcels written
     * under the old name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyLibraryType> = object : Parcelable.Creator<MyLibraryType> {
            override fun createFromParcel(parcel: Parcel): MyLibraryType {
                return MyLibraryType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MyLibraryType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
