/*
 * Holds a person's first and last name as "mobile-bio" content. It declares only the Parcel
 * constructor, so instances come from CREATOR or from code in this package that holds a Parcel.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MobileBio extends BaseRaaceContent {

    public static final String TYPE = "mobile-bio";

    public static final Parcelable.Creator<MobileBio> CREATOR = new Parcelable.Creator<MobileBio>() {
        @Override
        public MobileBio createFromParcel(Parcel source) {
            return new MobileBio(source);
        }

        @Override
        public MobileBio[] newArray(int size) {
            return new MobileBio[size];
        }
    };

    public final String firstname;
    public final String lastname;

    /**
     * Reads the base fields, then firstname, then lastname, which is the order writeToParcel
     * writes them.
     */
    MobileBio(Parcel in) {
        super(in);

        this.firstname = in.readString();
        this.lastname = in.readString();
    }

    @Override
    public String toString() {
        return "MobileBio{"
            + "firstname='"
            + firstname
            + '\''
            + ", lastname='"
            + lastname
            + '\''
            + ", alias="
            + alias
            + ", type='"
            + type
            + '\''
            + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields are written first so that super(in) on the reading side gets them before
        // the two names.
        super.writeToParcel(dest, flags);
        dest.writeString(this.firstname);
        dest.writeString(this.lastname);
    }
}
