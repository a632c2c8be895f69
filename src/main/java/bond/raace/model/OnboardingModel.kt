/*
 * Describes one onboarding screen whose seven optional texts Gson fills from the JSON keys named
 * in @SerializedName, and which moves between components as a Parcel. @JvmOverloads gives Java
 * callers constructors that default the omitted fields to null.
 */
package bond.raace.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OnboardingModel @JvmOverloads constructor(
        @SerializedName("ctaText") val ctaText: String? = null,
        @SerializedName("dismissButtonText") val dismissButtonText: String? = null,
        @SerializedName("id") val id: String? = null,
        @SerializedName("link") val link: String? = null,
        @SerializedName("summary") val summary: String? = null,
        @SerializedName("image") val image: String? = null,
        @SerializedName("title") val title: String? = null
) : Parcelable {
    /**
     * Reads the seven strings by position, so their order must match writeToParcel; a null that
     * was written reads back as null.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ctaText)
        dest.writeString(dismissButtonText)
        dest.writeString(id)
        dest.writeString(link)
        dest.writeString(summary)
        dest.writeString(image)
        dest.writeString(title)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OnboardingModel> = object : Parcelable.Creator<OnboardingModel> {
            override fun createFromParcel(source: Parcel): OnboardingModel = OnboardingModel(source)
            override fun newArray(size: Int): Array<OnboardingModel?> = arrayOfNulls(size)
        }
    }
}
