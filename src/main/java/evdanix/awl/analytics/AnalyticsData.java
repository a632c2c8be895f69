/*
 * A Parcelable holder for a play location and an authBDU string, so both values can travel between
 * Android components inside a Parcel.
 */
package evdanix.awl.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import evdanix.awl.core.application.AppConfig;

public class AnalyticsData implements Parcelable {
    private final String playLocation;
    /**
     * Not final and not set by the string constructor, so it stays null there. A null is written
     * and read back as null.
     */
    private String authBDU;

    public AnalyticsData(String playLocation) {
        this.playLocation = playLocation;
    }

    /**
     * Reads in the same order writeToParcel writes, playLocation then authBDU. Reordering either
     * side would swap the two values.
     */
    public AnalyticsData(Parcel parcel){
        playLocation = parcel.readString();
        authBDU = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(playLocation);
        parcel.writeString(authBDU);
    }

    public static final Creator<AnalyticsData> CREATOR = new Creator<AnalyticsData>() {
        @Override
        public AnalyticsData createFromParcel(Parcel parcel) {
            return new AnalyticsData(parcel);
        }

        @Override
        public AnalyticsData[] newArray(int i) {
            return new AnalyticsData[i];
        }
    };

    /**
     * Declares one accessor that returns the AppConfig.
     */
    interface AnalyticsDataEntryPoint {
        AppConfig appConfig();
    }
}
