/*
 * Carries three nullable integer playback settings mapped by Gson, with plain and fluent setters,
 * and parcels them as three values in a fixed order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class AppConfigPlayback implements Parcelable {

  /**
   * Integer wrappers stay null when unset; unboxing a null one into int throws
   * NullPointerException, so each must be checked before arithmetic.
   */
  @SerializedName("chainPlayCountdown")
  private Integer chainPlayCountdown = null;

  @SerializedName("chainPlayTimeout")
  private Integer chainPlayTimeout = null;

  @SerializedName("heartbeatFrequency")
  private Integer heartbeatFrequency = null;

  public Integer getChainPlayCountdown() {
    return chainPlayCountdown;
  }

  public void setChainPlayCountdown(Integer chainPlayCountdown) {
    this.chainPlayCountdown = chainPlayCountdown;
  }

  public AppConfigPlayback chainPlayCountdown(Integer chainPlayCountdown) {
    this.chainPlayCountdown = chainPlayCountdown;
    return this;
  }

  public Integer getChainPlayTimeout() {
    return chainPlayTimeout;
  }

  public void setChainPlayTimeout(Integer chainPlayTimeout) {
    this.chainPlayTimeout = chainPlayTimeout;
  }

  public AppConfigPlayback chainPlayTimeout(Integer chainPlayTimeout) {
    this.chainPlayTimeout = chainPlayTimeout;
    return this;
  }

  public Integer getHeartbeatFrequency() {
    return heartbeatFrequency;
  }

  public void setHeartbeatFrequency(Integer heartbeatFrequency) {
    this.heartbeatFrequency = heartbeatFrequency;
  }

  public AppConfigPlayback heartbeatFrequency(Integer heartbeatFrequency) {
    this.heartbeatFrequency = heartbeatFrequency;
    return this;
  }

  public AppConfigPlayback() {
  }

  @SuppressWarnings("unchecked")
  AppConfigPlayback(Parcel in) {
    // All three fields are Integers, so reading in a different order than writeToParcel would not
    // fail but would silently move values. For example, writing countdown 5, timeout 30 and
    // heartbeat 60, then reading timeout first, would give chainPlayTimeout 5.
    this.chainPlayCountdown = (Integer) in.readValue(AppConfigPlayback.class.getClassLoader());
    this.chainPlayTimeout = (Integer) in.readValue(AppConfigPlayback.class.getClassLoader());
    this.heartbeatFrequency = (Integer) in.readValue(AppConfigPlayback.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(chainPlayCountdown);
    dest.writeValue(chainPlayTimeout);
    dest.writeValue(heartbeatFrequency);
  }

  /**
   * Returns 0 because no field is a file descriptor or other special object.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AppConfigPlayback> CREATOR = new Parcelable.Creator<AppConfigPlayback>() {
    @Override
    public AppConfigPlayback createFromParcel(Parcel in) {
      return new AppConfigPlayback(in);
    }

    @Override
    public AppConfigPlayback[] newArray(int size) {
      return new AppConfigPlayback[size];
    }
  };
}
