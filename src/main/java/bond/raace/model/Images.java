/*
 * Holds image URL lists for six aspect ratios and can be parceled. Gson fills each field from the
 * JSON key named in its annotation, and ImageUtil uses the first entry of the list chosen by
 * ratio. The six arrays go into the Parcel in one fixed order, and the Parcel constructor reads
 * them back in that same order.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class Images implements Parcelable {

    /**
     * The JSON key "poster" fills the 2:3 list.
     */
    @SerializedName("poster")
    public final String[] ar_2_3;

    /**
     * "pr-tser" fills 11:5 and "pr-tser-sm" below fills 3:4.
     */
    @SerializedName("pr-tser")
    public final String[] ar_11_5;

    @SerializedName("pr-tser-sm")
    public final String[] ar_3_4;

    @SerializedName("square")
    public final String[] ar_1_1;

    /**
     * "thumb-wide" fills the 2:1 list, and "thumbnail" below fills 16:9.
     */
    @SerializedName("thumb-wide")
    public final String[] ar_2_1;

    @SerializedName("thumbnail")
    public final String[] ar_16_9;

    public Images(String[] ar_2_3,
                  String[] ar_11_5,
                  String[] ar_3_4,
                  String[] ar_1_1,
                  String[] ar_2_1,
                  String[] ar_16_9) {
        this.ar_2_3 = ar_2_3;
        this.ar_11_5 = ar_11_5;
        this.ar_3_4 = ar_3_4;
        this.ar_1_1 = ar_1_1;
        this.ar_2_1 = ar_2_1;
        this.ar_16_9 = ar_16_9;
    }

    /**
     * The read order must match writeToParcel field for field. A null array written there comes
     * back as null here, because Parcel stores a negative length for it.
     */
    private Images(Parcel in) {
        ar_2_3 = in.createStringArray();
        ar_11_5 = in.createStringArray();
        ar_3_4 = in.createStringArray();
        ar_1_1 = in.createStringArray();
        ar_2_1 = in.createStringArray();
        ar_16_9 = in.createStringArray();
    }

    public static final Creator<Images> CREATOR = new Creator<Images>() {
        @Override
        public Images createFromParcel(Parcel in) {
            return new Images(in);
        }

        @Override
        public Images[] newArray(int size) {
            return new Images[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Order 2:3, 11:5, 3:4, 1:1, 2:1, 16:9; the Parcel constructor relies on it.
        parcel.writeStringArray(ar_2_3);
        parcel.writeStringArray(ar_11_5);
        parcel.writeStringArray(ar_3_4);
        parcel.writeStringArray(ar_1_1);
        parcel.writeStringArray(ar_2_1);
        parcel.writeStringArray(ar_16_9);
    }

    @Override
    public String toString() {
        return "Images{" +
                "ar_2_3=" + Arrays.toString(ar_2_3) +
                ", ar_11_5=" + Arrays.toString(ar_11_5) +
                ", ar_3_4=" + Arrays.toString(ar_3_4) +
                ", ar_1_1=" + Arrays.toString(ar_1_1) +
                ", ar_2_1=" + Arrays.toString(ar_2_1) +
                ", ar_16_9=" + Arrays.toString(ar_16_9) +
                '}';
    }
}
