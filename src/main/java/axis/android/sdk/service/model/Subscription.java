/*
 * Holds one subscription: code, name, planId, a status from a fixed set of three, and Joda-Time
 * start and end dates. Gson maps the JSON keys named in the annotations, with enum constants
 * matched by their @SerializedName text. For Parcel transport, writeToParcel writes the six values
 * in declaration order and the Parcel constructor reads them back in exactly that order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

/**
 * A model of the main API.
 */
public class Subscription implements Parcelable {

  /**
   * Each constant carries its wire text, so the JSON string "Inactive" becomes INACTIVE and
   * INACTIVE is written back as "Inactive".
   */
  public enum StatusEnum {
    @SerializedName("Active")
    ACTIVE("Active"),

    @SerializedName("Inactive")
    INACTIVE("Inactive"),

    @SerializedName("Cancelled")
    CANCELLED("Cancelled");

    private final String value;

    StatusEnum(String value) {
      this.value = value;
    }

    /**
     * Returns the wire text, e.g. "Cancelled", rather than the constant name CANCELLED.
     */
    @Override
    public String toString() {
      return value;
    }
  }

  @SerializedName("code")
  private String code = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("planId")
  private String planId = null;

  /**
   * Null when no status was set.
   */
  @SerializedName("status")
  private StatusEnum status = null;

  /**
   * Joda-Time DateTime values are immutable, so the getters below can hand out the stored instance
   * without callers being able to change it.
   */
  @SerializedName("startDate")
  private DateTime startDate = null;

  @SerializedName("endDate")
  private DateTime endDate = null;

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public Subscription code(String code) {
    this.code = code;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Subscription name(String name) {
    this.name = name;
    return this;
  }

  public String getPlanId() {
    return planId;
  }

  public void setPlanId(String planId) {
    this.planId = planId;
  }

  public Subscription planId(String planId) {
    this.planId = planId;
    return this;
  }

  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  /**
   * Assigns status and returns this so it can be chained with the other field methods.
   */
  public Subscription status(StatusEnum status) {
    this.status = status;
    return this;
  }

  public DateTime getStartDate() {
    return startDate;
  }

  public void setStartDate(DateTime startDate) {
    this.startDate = startDate;
  }

  public Subscription startDate(DateTime startDate) {
    this.startDate = startDate;
    return this;
  }

  public DateTime getEndDate() {
    return endDate;
  }

  public void setEndDate(DateTime endDate) {
    this.endDate = endDate;
  }

  public Subscription endDate(DateTime endDate) {
    this.endDate = endDate;
    return this;
  }

  public Subscription() {
  }

  /**
   * Reads the six values in the order writeToParcel wrote them. The enum and DateTime casts throw
   * ClassCastException if that order drifts.
   */
  @SuppressWarnings("unchecked")
  Subscription(Parcel in) {
    this.code = (String) in.readValue(Subscription.class.getClassLoader());
    this.name = (String) in.readValue(Subscription.class.getClassLoader());
    this.planId = (String) in.readValue(Subscription.class.getClassLoader());
    this.status = (StatusEnum) in.readValue(Subscription.class.getClassLoader());
    this.startDate = (DateTime) in.readValue(Subscription.class.getClassLoader());
    this.endDate = (DateTime) in.readValue(Subscription.class.getClassLoader());
  }

  /**
   * DateTime and the enum are not Parcelable, but both are Serializable, a type writeValue
   * accepts. Code, name and planId go first as Strings.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(code);
    dest.writeValue(name);
    dest.writeValue(planId);
    dest.writeValue(status);
    dest.writeValue(startDate);
    dest.writeValue(endDate);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this field by name to rebuild instances and arrays from a Parcel.
   */
  public static final Parcelable.Creator<Subscription> CREATOR = new Parcelable.Creator<Subscription>() {
    @Override
    public Subscription createFromParcel(Parcel in) {
      return new Subscription(in);
    }

    @Override
    public Subscription[] newArray(int size) {
      return new Subscription[size];
    }
  };
}
