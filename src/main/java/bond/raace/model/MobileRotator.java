/*
 * Models a rotating set of content items with a summary, an image type and a stored item count,
 * carried as a Parcel. It is built only from a Parcel, and the base fields come before this
 * class's four fields on both the write side and the read side.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class MobileRotator extends BaseRaaceContent {

    public static final Parcelable.Creator<MobileRotator> CREATOR = new Parcelable.Creator<MobileRotator>() {
        @Override
        public MobileRotator createFromParcel(Parcel source) {
            return new MobileRotator(source);
        }

        @Override
        public MobileRotator[] newArray(int size) {
            return new MobileRotator[size];
        }
    };

    public final String summary;
    public final String imageType;
    public final BaseRaaceContent[] content;
    /**
     * Stored and parcelled as its own int, independent of content.length, so it can differ from
     * the number of items in content.
     */
    public final int itemCount;

    private MobileRotator(Parcel in) {
        super(in);

        this.summary = in.readString();
        this.imageType = in.readString();
        // BaseRaaceContent.CREATOR rebuilds every element, because writeTypedArray stores no
        // per-element class name.
        this.content = in.createTypedArray(BaseRaaceContent.CREATOR);
        this.itemCount = in.readInt();

    }

    @Override
    public String toString() {
        return "MobileRotator{"
            + "summary='"
            + summary
            + '\''
            + ", imageType='"
            + imageType
            + '\''
            + ", itemCount="
            + itemCount
            + ", content="
            + Arrays.toString(content)
            + ", alias="
            + alias
            + ", type='"
            + type
            + '\''
            + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes base fields first, then summary, imageType, content and itemCount, matching the
        // constructor's read order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.summary);
        dest.writeString(this.imageType);
        dest.writeTypedArray(this.content, flags);
        dest.writeInt(this.itemCount);
    }

}
