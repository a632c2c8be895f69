/*
 * Describes a collection with its id, title, media type, count, images, summary, keyword and tag
 * lists and its item array, and can only be built from an Android Parcel through CREATOR. The
 * private constructor reads the base fields and then each field in the order writeToParcel writes
 * them. The items travel as a generic Parcelable array that includes class names, and they are
 * copied into a typed array on read. toString also prints the inherited alias and type.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class MobileAxisCollection extends BaseRaaceContent {

    public static final String TYPE = "mobile-axis-collection";

    public static final Parcelable.Creator<MobileAxisCollection> CREATOR = new Parcelable.Creator<MobileAxisCollection>() {
        public MobileAxisCollection createFromParcel(Parcel source) {
            return new MobileAxisCollection(source);
        }

        public MobileAxisCollection[] newArray(int size) {
            return new MobileAxisCollection[size];
        }
    };

    public final int axisId;
    public final String title;
    public final String mediaType;
    /**
     * Stored count as received; it is read and written on its own, and nothing here checks it
     * against the length of axisCollectionItems.
     */
    public final int axisCollectionItemsCount;
    public final Images images;
    public final String summary;
    public final String[] keywords;
    public final String[] tags;
    public final MobileAxisCollectionItem[] axisCollectionItems;

    private MobileAxisCollection(Parcel in) {
        super(in);
        this.axisId = in.readInt();
        this.title = in.readString();
        this.mediaType = in.readString();
        this.axisCollectionItemsCount = in.readInt();
        // Images are written with writeParcelable, so they need their class loader here, and a
        // null written out reads back as null.
        this.images = in.readParcelable(Images.class.getClassLoader());
        this.summary = in.readString();
        this.keywords = in.createStringArray();
        this.tags = in.createStringArray();
        // readParcelableArray pairs with writeParcelableArray at the end of writeToParcel and
        // returns a plain Parcelable[], so it is copied into a MobileAxisCollectionItem[]; a null
        // array comes back null and skips the copy.
        Parcelable[] parcelables = in.readParcelableArray(MobileAxisCollectionItem.class.getClassLoader());
        if (parcelables != null) {
            this.axisCollectionItems = Arrays.copyOf(parcelables, parcelables.length, MobileAxisCollectionItem[].class);
        } else {
            this.axisCollectionItems = null;
        }
    }

    @Override
    public String toString() {
        return "MobileAxisCollection{" +
                "axisId=" + axisId +
                ", title='" + title + '\'' +
                ", mediaType='" + mediaType + '\'' +
                ", axisCollectionItemsCount=" + axisCollectionItemsCount +
                ", images=" + images +
                ", summary='" + summary + '\'' +
                ", keywords=" + Arrays.toString(keywords) +
                ", tags=" + Arrays.toString(tags) +
                ", axisCollectionItems=" + Arrays.toString(axisCollectionItems) +
                ", alias=" + alias +
                ", type='" + type + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.axisId);
        dest.writeString(this.title);
        dest.writeString(this.mediaType);
        dest.writeInt(this.axisCollectionItemsCount);
        dest.writeParcelable(this.images, flags);
        dest.writeString(this.summary);
        dest.writeStringArray(this.keywords);
        dest.writeStringArray(this.tags);
        dest.writeParcelableArray(this.axisCollectionItems, flags);
    }

}
