/*
 * Carries a content item with a title, parcelled as the base fields followed by the title string;
 * because the only constructor is private, instances come only from a Parcel through CREATOR.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MobileSimpleApps extends BaseRaaceContent {
    public final String title;

    private MobileSimpleApps(Parcel source) {
        super(source);
        title = source.readString();
    }

    @Override
    public String toString() {
        return "MobileSimpleApps{" + "title='" + title + '\'' +
                ", alias=" + alias +
                ", type='" + type + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first so that the Parcel constructor, which calls super(source)
        // first, reads the fields back in the same order.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
    }


    public static final Parcelable.Creator<MobileSimpleApps> CREATOR = new Parcelable.Creator<MobileSimpleApps>() {
        @Override
        public MobileSimpleApps createFromParcel(Parcel source) {
            return new MobileSimpleApps(source);
        }

        @Override
        public MobileSimpleApps[] newArray(int size) {
            return new MobileSimpleApps[size];
        }
    };

}
