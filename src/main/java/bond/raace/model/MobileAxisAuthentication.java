/*
 * Holds a time window, an auth flag and subscription codes, and round-trips them through an
 * Android Parcel. Unlike the other models here it implements Parcelable directly, so its parcel
 * has no base content fields; instances come only from CREATOR because the constructor is private.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MobileAxisAuthentication implements Parcelable {

    static final String TYPE = "mobile-axis-authentication";

    public static final Parcelable.Creator<MobileAxisAuthentication> CREATOR = new Parcelable.Creator<MobileAxisAuthentication>() {
        public MobileAxisAuthentication createFromParcel(Parcel source) {
            return new MobileAxisAuthentication(source);
        }

        public MobileAxisAuthentication[] newArray(int size) {
            return new MobileAxisAuthentication[size];
        }
    };

    public final String startTime;
    public final String endTime;
    public final boolean authRequired;
    public final String[] subscriptionCodes;

    private MobileAxisAuthentication(Parcel in) {
        this.startTime = in.readString();
        this.endTime = in.readString();
        // The flag travels as a single byte: writeToParcel stores 1 or 0, and any non-zero byte
        // reads back as true.
        this.authRequired = in.readByte() != 0;
        this.subscriptionCodes = in.createStringArray();
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeByte(authRequired ? (byte) 1 : (byte) 0);
        dest.writeStringArray(this.subscriptionCodes);
    }

}
