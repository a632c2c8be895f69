/*
 * Pairs a brand title with a main image string, read from JSON by Gson and carried as a Parcel.
 * The base fields come before title and mainImage on both the write side and the read side.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MobileBrand extends BaseRaaceContent {

    public final String title;

    /**
     * Gson fills this field from the JSON key "topContent", not "mainImage", so renaming the Java
     * field does not change what is read.
     */
    @SerializedName("topContent")
    public final String mainImage;

    /**
     * Java implicitly runs the base class's no-argument constructor here, so alias and type keep
     * whatever that constructor sets.
     */
    public MobileBrand(String title, String mainImage) {
        this.title = title;
        this.mainImage = mainImage;
    }

    /**
     * Reads in the order writeToParcel writes: base fields, then title, then mainImage.
     */
    private MobileBrand(Parcel in) {
        super(in);

        this.title = in.readString();
        this.mainImage = in.readString();
    }

    public static final Parcelable.Creator<MobileBrand> CREATOR =
        new Parcelable.Creator<MobileBrand>() {
            @Override
            public MobileBrand createFromParcel(Parcel source) {
                return new MobileBrand(source);
            }

            @Override
            public MobileBrand[] newArray(int size) {
                return new MobileBrand[size];
            }
        };

    @Override
    public String toString() {
        return "MobileBrand{"
            + "title='"
            + title
            + '\''
            + ", mainImage='"
            + mainImage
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
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.mainImage);
    }
}
