/*
 * Holds a revShareCode string and a nullable exclusive flag. Gson fills it from JSON, and it can
 * be flattened to and rebuilt from a Parcel in a fixed two-field order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class RevShareSummary implements Parcelable {

  @SerializedName("revShareCode")
  private String revShareCode = null;

  /**
   * The Java field is isExclusive but the JSON key is exclusive. Renaming the field leaves the
   * wire format unchanged; editing this annotation changes it.
   */
  @SerializedName("exclusive")
  private Boolean isExclusive = null;

  public String getRevShareCode() {
    return revShareCode;
  }

  public void setRevShareCode(String revShareCode) {
    this.revShareCode = revShareCode;
  }

  public RevShareSummary revShareCode(String revShareCode) {
    this.revShareCode = revShareCode;
    return this;
  }

  /**
   * Returns the boxed Boolean, so null means the value was absent or null. Unboxing it directly,
   * as in if (s.getIsExclusive()), throws NullPointerException in that case.
   */
  public Boolean getIsExclusive() {
    return isExclusive;
  }

  public void setIsExclusive(Boolean isExclusive) {
    this.isExclusive = isExclusive;
  }

  public RevShareSummary isExclusive(Boolean isExclusive) {
    this.isExclusive = isExclusive;
    return this;
  }

  public RevShareSummary() {
  }

  /**
   * Reads the code first, then the flag, matching the order in writeToParcel.
   */
  @SuppressWarnings("unchecked")
  RevShareSummary(Parcel in) {
    this.revShareCode = (String) in.readValue(RevShareSummary.class.getClassLoader());
    this.isExclusive = (Boolean) in.readValue(RevShareSummary.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(revShareCode);
    dest.writeValue(isExclusive);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this field by name to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<RevShareSummary> CREATOR = new Parcelable.Creator<RevShareSummary>() {
    @Override
    public RevShareSummary createFromParcel(Parcel in) {
      return new RevShareSummary(in);
    }

    @Override
    public RevShareSummary[] newArray(int size) {
      return new RevShareSummary[size];
    }
  };
}
