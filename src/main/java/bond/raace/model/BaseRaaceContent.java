/*
 * Base model for content items: an alias, a type string and an SQL id. Instances can be parceled,
 * but only alias and type go into the Parcel.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base class for all RACE content
 */
public class BaseRaaceContent implements Parcelable {
    public Alias alias;
    public String type;
    public String sqlId;

    /**
     * Reads alias, then type, matching writeToParcel; sqlId is not in the Parcel, so it always
     * comes back null.
     */
    BaseRaaceContent(Parcel in) {
        alias = in.readParcelable(Alias.class.getClassLoader());
        type = in.readString();
        sqlId = null;
    }

    public BaseRaaceContent() {
        alias = null;
        type = null;
        sqlId = null;
    }

    /**
     * Sets all three fields directly; none of them is checked for null.
     */
    public BaseRaaceContent(Alias alias, String type, String sqlId) {
        this.alias = alias;
        this.type = type;
        this.sqlId = sqlId;
    }

    @Override
    public String toString() {
        return "BaseRaaceContent{" +
                "alias=" + alias +
                ", type='" + type + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is passed on so the nested Alias is written with the same flags.
        parcel.writeParcelable(alias, i);
        parcel.writeString(type);
    }

    public static final Creator<BaseRaaceContent> CREATOR = new Creator<BaseRaaceContent>() {
        @Override
        public BaseRaaceContent createFromParcel(Parcel parcel) {
            return new BaseRaaceContent(parcel);
        }

        @Override
        public BaseRaaceContent[] newArray(int i) {
            return new BaseRaaceContent[i];
        }
    };
}
