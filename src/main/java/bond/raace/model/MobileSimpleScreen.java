/*
 * Holds a simple screen's title, content type and screen type on top of the MobileBaseScreen
 * fields, and carries them across Parcels. The only constructor is protected, so instances come
 * from a Parcel, either through CREATOR or through a subclass. That constructor reads the three
 * strings after the base part, in the order writeToParcel writes them.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MobileSimpleScreen extends MobileBaseScreen {

    public static final String TYPE = "mobile-simple-screen";

    public final String title;
    public final String screenContentType;
    public final String screenType;

    protected MobileSimpleScreen(Parcel source) {
        super(source);
        title = source.readString();
        screenContentType = source.readString();
        screenType = source.readString();
    }

    @Override
    public String toString() {
        return "MobileSimpleScreen{" +
                "title='" + title + '\'' +
                ", screenContentType='" + screenContentType + '\'' +
                ", screenType='" + screenType + '\'' +
                ", alias=" + alias +
                ", type='" + type + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the base part first keeps the layout in step with super(source) in the
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(screenContentType);
        dest.writeString(screenType);
    }

    public static final Parcelable.Creator<MobileSimpleScreen> CREATOR = new Parcelable.Creator<MobileSimpleScreen>() {
        @Override
        public MobileSimpleScreen createFromParcel(Parcel source) {
            return new MobileSimpleScreen(source);
        }

        @Override
        public MobileSimpleScreen[] newArray(int size) {
            return new MobileSimpleScreen[size];
        }
    };
}
