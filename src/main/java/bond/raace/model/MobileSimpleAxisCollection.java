/*
 * Describes a collection from an axis source with its id, title, media type, item count and
 * images, and carries it across Parcels. The public constructor fixes the type to TYPE and derives
 * the alias from the SQL id. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. The nested MediaType enum maps a media type string to a constant
 * without regard to case.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import bond.raace.ShoehornUtil;

public class MobileSimpleAxisCollection extends BaseRaaceContent {

    public static final String TYPE = "mobile-simple-axis-collection";

    public final int axisId;
    public final String title;
    public final String mediaType;
    /**
     * Gson fills this field from the JSON key itemCount rather than from the field name.
     */
    @SerializedName("itemCount")
    public final int axisCollectionItemsCount;
    public final Images images;

    public MobileSimpleAxisCollection(String sqlId, int axisId, String title, String mediaType, int axisCollectionItemsCount, Images images) {
        super(ShoehornUtil.sqlIdToAlias(sqlId), TYPE, sqlId);
        this.axisId = axisId;
        this.title = title;
        this.mediaType = mediaType;
        this.axisCollectionItemsCount = axisCollectionItemsCount;
        this.images = images;
    }

    private MobileSimpleAxisCollection(Parcel source) {
        super(source);
        axisId = source.readInt();
        title = source.readString();
        mediaType = source.readString();
        axisCollectionItemsCount = source.readInt();
        images = source.readParcelable(Images.class.getClassLoader());
    }

    @Override
    public String toString() {
        return "MobileSimpleAxisCollection{" +
                "axisId=" + axisId +
                ", title='" + title + '\'' +
                ", mediaType='" + mediaType + '\'' +
                ", axisCollectionItemsCount=" + axisCollectionItemsCount +
                ", images=" + images +
                ", alias=" + alias +
                ", type='" + type + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part goes first; after it come the two ints and two strings, then the images,
        // matching the reads in the Parcel constructor one for one.
        super.writeToParcel(dest, flags);
        dest.writeInt(axisId);
        dest.writeString(title);
        dest.writeString(mediaType);
        dest.writeInt(axisCollectionItemsCount);
        dest.writeParcelable(images, flags);
    }

    public static final Parcelable.Creator<MobileSimpleAxisCollection> CREATOR = new Parcelable.Creator<MobileSimpleAxisCollection>() {
        @Override
        public MobileSimpleAxisCollection createFromParcel(Parcel source) {
            return new MobileSimpleAxisCollection(source);
        }

        @Override
        public MobileSimpleAxisCollection[] newArray(int size) {
            return new MobileSimpleAxisCollection[size];
        }
    };

    public enum MediaType {
        MEDIA("Media"),
        COLLECTION("Collection"),
        CONTENT("Content");

        private final String name;

        MediaType(String name) {
            this.name = name;
        }

        /**
         * Compares the name against each constant's display string, ignoring case, so "media" and
         * "MEDIA" both give MEDIA. A null name, or one that matches no constant, gives null, so
         * callers must check the result.
         */
        public static MediaType getByName(String name) {
            if (name != null) {
                for (MediaType t : MediaType.values()) {
                    if (name.equalsIgnoreCase(t.name)) {
                        return t;
                    }
                }
            }
            return null;
        }
    }
}
