/*
 * Holds a remaining count and an end date, mapped by Gson from "remaining" and "endDate", and
 * parceled as two values in a fixed order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

/**
 * A model of the main API.
 */
public class DeregistrationWindow implements Parcelable {

  /**
   * Integer, so it is null when absent; unboxing a null value throws NullPointerException.
   */
  @SerializedName("remaining")
  private Integer remaining = null;

  /**
   * A Joda DateTime. Parcel has no method specific to DateTime, so writeValue takes it through its
   * general Serializable path.
   */
  @SerializedName("endDate")
  private DateTime endDate = null;

  public Integer getRemaining() {
    return remaining;
  }

  public void setRemaining(Integer remaining) {
    this.remaining = remaining;
  }

  public DeregistrationWindow remaining(Integer remaining) {
    this.remaining = remaining;
    return this;
  }

  public DateTime getEndDate() {
    return endDate;
  }

  public void setEndDate(DateTime endDate) {
    this.endDate = endDate;
  }

  public DeregistrationWindow endDate(DateTime endDate) {
    this.endDate = endDate;
    return this;
  }

  public DeregistrationWindow() {
  }

  @SuppressWarnings("unchecked")
  DeregistrationWindow(Parcel in) {
    // The read order matches writeToParcel; reading endDate first would get the Integer and fail
    // with ClassCastException.
    this.remaining = (Integer) in.readValue(DeregistrationWindow.class.getClassLoader());
    this.endDate = (DateTime) in.readValue(DeregistrationWindow.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(remaining);
    dest.writeValue(endDate);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<DeregistrationWindow> CREATOR = new Parcelable.Creator<DeregistrationWindow>() {
    @Override
    public DeregistrationWindow createFromParcel(Parcel in) {
      return new DeregistrationWindow(in);
    }

    @Override
    public DeregistrationWindow[] newArray(int size) {
      return new DeregistrationWindow[size];
    }
  };
}
