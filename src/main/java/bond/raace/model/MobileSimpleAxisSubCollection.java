/*
 * Holds a sub-collection's title, item count and a ScreenMode for how it renders. It is built only
 * from a Parcel, where it reads the base fields and then its own in the order writeToParcel writes
 * them.
 */
package bond.raace.model;

import android.os.Parcel;

public class MobileSimpleAxisSubCollection extends BaseRaaceContent {

    public static final String TYPE = "mobile-simple-axis-sub-collection";

    public final String title;
    public final ScreenMode renderAs;
    public final int itemCount;


    public MobileSimpleAxisSubCollection(Parcel src) {
        super(src);
        this.title = src.readString();
        // The enum travels by Java serialization, and a null renderAs is written and read back as
        // null.
        this.renderAs = (ScreenMode) src.readSerializable();
        this.itemCount = src.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeSerializable(this.renderAs);
        dest.writeInt(this.itemCount);
    }

    public static final Creator<MobileSimpleAxisSubCollection> CREATOR = new Creator<MobileSimpleAxisSubCollection>() {
        @Override
        public MobileSimpleAxisSubCollection createFromParcel(Parcel src) {
            return new MobileSimpleAxisSubCollection(src);
        }

        @Override
        public MobileSimpleAxisSubCollection[] newArray(int size) {
            return new MobileSimpleAxisSubCollection[size];
        }
    };
}
