/*
 * Holds one collection entry's id, name, type and media name, and can only be restored from an
 * Android Parcel through CREATOR because its constructor is private. The parcel holds the base
 * fields first and then the four entry fields in the order writeToParcel writes them. toString
 * adds the inherited alias and type for logging.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MobileAxisCollectionItem extends BaseRaaceContent {

    public static final Parcelable.Creator<MobileAxisCollectionItem> CREATOR = new Parcelable.Creator<MobileAxisCollectionItem>() {
        public MobileAxisCollectionItem createFromParcel(Parcel source) {
            return new MobileAxisCollectionItem(source);
        }

        public MobileAxisCollectionItem[] newArray(int size) {
            return new MobileAxisCollectionItem[size];
        }
    };

    public final int collectionItemAxisId;
    public final String collectionItemName;
    public final String collectionItemType;
    public final String collectionItemMediaName;

    /**
     * Reads the int id and then the three strings in write order; adding or reordering a field
     * must change both this constructor and writeToParcel, or every later value shifts.
     */
    private MobileAxisCollectionItem(Parcel in) {
        super(in);
        this.collectionItemAxisId = in.readInt();
        this.collectionItemName = in.readString();
        this.collectionItemType = in.readString();
        this.collectionItemMediaName = in.readString();
    }

    @Override
    public String toString() {
        return "MobileAxisCollectionItem{" +
                "collectionItemAxisId=" + collectionItemAxisId +
                ", collectionItemName='" + collectionItemName + '\'' +
                ", collectionItemType='" + collectionItemType + '\'' +
                ", collectionItemMediaName='" + collectionItemMediaName + '\'' +
                ", alias=" + alias +
                ", type='" + type + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.collectionItemAxisId);
        dest.writeString(this.collectionItemName);
        dest.writeString(this.collectionItemType);
        dest.writeString(this.collectionItemMediaName);
    }

}
