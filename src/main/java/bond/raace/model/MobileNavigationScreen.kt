/*
 * Navigation-screen content that Gson fills from JSON and that travels between Android components
 * as a Parcel. The parcel layout puts the base fields first, through super.writeToParcel and the
 * super(parcel) constructor, then this class's fields in a fixed order. writeToParcel and the
 * protected constructor must share that order exactly. CREATOR routes parcel decoding into that
 * constructor.
 */
package bond.raace.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class MobileNavigationScreen : MobileBaseScreen {

  @SerializedName("imageLink")
  var imageLink: String? = null

  @SerializedName("buttonStyle")
  var buttonStyle: String? = null

  @SerializedName("videoStreams")
  var videoStreams: List<Any>? = null

  @SerializedName("filterParameter")
  var filterParameter: String? = null

  @SerializedName("renderAs")
  var renderAs: String? = null

  @SerializedName("linkType")
  var linkType: String? = null

  @SerializedName("title")
  var title: String? = null

  @SerializedName("url")
  var url: String? = null

  @SerializedName("internalContent")
  var internalContent: InternalContentApps? = null

  /**
   * Prints this class's own fields plus the inherited alias and type; sqlId is not included.
   */
  override fun toString(): String {
    return "MobileNavigationScreen{" + 
            "imageLink = '" + imageLink + '\''.toString() + 
            ",buttonStyle = '" + buttonStyle + '\''.toString() + 
            ",videoStreams = '" + videoStreams + '\''.toString() + 
            ",filterParameter = '" + filterParameter + '\''.toString() + 
            ",renderAs = '" + renderAs + '\''.toString() + 
            ",linkType = '" + linkType + '\''.toString() + 
            ",title = '" + title + '\''.toString() + 
            ",url = '" + url + '\''.toString() + 
            ",internalContent = '" + internalContent + '\''.toString() + 
            ",alias =" + alias + 
            ",type = '" + type + '\''.toString() +
            "}"
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    super.writeToParcel(dest, flags)
    dest.writeString(imageLink)
    dest.writeString(buttonStyle)
    // writeList tags each element with its type, so the list can hold only values Parcel can
    // write. A null list comes back as an empty list, because the reader always fills a new
    // ArrayList.
    dest.writeList(videoStreams)
    dest.writeString(filterParameter)
    dest.writeString(renderAs)
    dest.writeString(linkType)
    dest.writeString(title)
    dest.writeString(url)
    // Writes the class name before the contents, so the reader needs a class loader that can
    // resolve InternalContentApps.
    dest.writeParcelable(internalContent, flags)
  }

  override fun describeContents() = 0

  /**
   * Reads fields in exactly the order writeToParcel writes them, after super(parcel) has consumed
   * the base fields.
   */
  protected constructor(parcel: Parcel) : super(parcel) {
    imageLink = parcel.readString()
    buttonStyle = parcel.readString()
    val streams = ArrayList<Any>()
    // readList appends into the supplied list, so videoStreams is never null after unparcelling.
    parcel.readList(streams, Any::class.java.classLoader)
    videoStreams = streams
    filterParameter = parcel.readString()
    renderAs = parcel.readString()
    linkType = parcel.readString()
    title = parcel.readString()
    url = parcel.readString()
    // The class-typed readParcelable overload exists only from API 33 on
    @Suppress("DEPRECATION")
    internalContent = if (Build.VERSION.SDK_INT >= 33) {
        parcel.readParcelable(InternalContentApps::class.java.classLoader, InternalContentApps::class.java)
    } else {
        // The safe cast yields null instead of throwing when the parcel holds some other
        // Parcelable type.
        parcel.readParcelable<Parcelable>(InternalContentApps::class.java.classLoader) as? InternalContentApps
    }
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<MobileNavigationScreen> = object : Parcelable.Creator<MobileNavigationScreen> {
      override fun createFromParcel(source: Parcel): MobileNavigationScreen {
        return MobileNavigationScreen(source)
      }

      override fun newArray(size: Int): Array<MobileNavigationScreen?> {
        return arrayOfNulls(size)
      }
    }
  }

}
