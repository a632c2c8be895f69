/*
 * Parcelable holder of analytics context that is passed between Android components. Only
 * playLocation and authBDU travel through the Parcel. appVersion and vidiBaseURL are reread from
 * AwlApplication's static state in both constructors, so the receiving side reports its own
 * values.
 */
package awl.application.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import awl.application.AwlApplication;

public class AnalyticsData implements Parcelable {
    private String appVersion;
    private String vidiBaseURL;
    private String playLocation;
    private String authBDU;

    public AnalyticsData(Parcel in) {
        appVersion = AwlApplication.VERSION_NAME;
        vidiBaseURL = AwlApplication.appConfig.getVIDI_BASE_URL();
        // Read order must mirror writeToParcel, playLocation first and then authBDU; swapping
        // either side swaps the two values.
        playLocation = in.readString();
        authBDU = in.readString();
    }

    /**
     * authBDU stays null until setAuthBDU is called.
     */
    public AnalyticsData(String playLocation) {
        appVersion = AwlApplication.VERSION_NAME;
        vidiBaseURL = AwlApplication.appConfig.getVIDI_BASE_URL();
        this.playLocation = playLocation;
    }

    public void setPlayLocation(String value) {
        this.playLocation = value;
    }

    public String getPlayLocation() {
        return playLocation;
    }

    public String getAuthBDU() {
        return authBDU;
    }

    public void setAuthBDU(String bdu) {
        this.authBDU = bdu;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getVidiBaseURL() {
        return vidiBaseURL;
    }

    public static final Creator<AnalyticsData> CREATOR = new Creator<AnalyticsData>() {
        @Override
        public AnalyticsData createFromParcel(Parcel in) {
            return new AnalyticsData(in);
        }

        @Override
        public AnalyticsData[] newArray(int size) {
            return new AnalyticsData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(playLocation);
        dest.writeString(authBDU);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}
