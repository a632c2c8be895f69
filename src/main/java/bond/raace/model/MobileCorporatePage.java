/*
 * Holds a title, a URL and a type string for a corporate page, with a direct Parcelable
 * implementation and no base class. The three strings are written and read in the same order:
 * title, url, type.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MobileCorporatePage implements Parcelable {

    /**
     * Type value for corporate pages; the constructor stores whatever type it is given and does
     * not compare it with this constant.
     */
    public static final String CORP_PAGE_TYPE = "internal";

    public static final Parcelable.Creator<MobileCorporatePage> CREATOR = new Parcelable.Creator<MobileCorporatePage>() {
        @Override
        public MobileCorporatePage createFromParcel(Parcel source) {
            return new MobileCorporatePage(source);
        }

        @Override
        public MobileCorporatePage[] newArray(int size) {
            return new MobileCorporatePage[size];
        }
    };

    public final String title;
    public final String url;
    public final String type;

    public MobileCorporatePage(String title, String url, String type) {
        this.title = title;
        this.url = url;
        this.type = type;
    }

    /**
     * Reads title, url and type in the order writeToParcel writes them; each may be null if a null
     * was written.
     */
    private MobileCorporatePage(Parcel in) {
        this.title= in.readString();
        this.url = in.readString();
        this.type = in.readString();
    }

    @Override
    public String toString() {
        return "MobileCorporatePage{"
            + "title='"
            + title
            + '\''
            + ", url='"
            + url
            + '\''
            + ", type='"
            + type
            + '\''
            + '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.type);
    }
}
