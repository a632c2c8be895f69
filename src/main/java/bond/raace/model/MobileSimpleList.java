/*
 * Carries a list item's title and summary across Parcels after the base fields. TYPE and the
 * Parcel constructor are package-private, so only code in this package can name the type string or
 * build an item from a Parcel directly; other code goes through CREATOR.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public class MobileSimpleList extends BaseRaaceContent {
    final static String TYPE = "mobile-simple-list";

    public final String title;
    public final String summary;

    MobileSimpleList(Parcel source) {
        super(source);
        title = source.readString();
        summary = source.readString();
    }

    @Override
    public String toString() {
        return "MobileSimpleList{" + "title='" + title + '\'' +
                ", summary='" + summary + '\'' +
                ", alias=" + alias +
                ", type='" + type + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the title, then the summary, the same order in which the constructor reads them.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(summary);
    }

    public static final Parcelable.Creator<MobileSimpleList> CREATOR = new Parcelable.Creator<MobileSimpleList>() {
        @Override
        public MobileSimpleList createFromParcel(Parcel source) {
            return new MobileSimpleList(source);
        }

        @Override
        public MobileSimpleList[] newArray(int size) {
            return new MobileSimpleList[size];
        }
    };
}
