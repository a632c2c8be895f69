/*
 * Records viewing progress for one entry: a customId, an Integer position, a fully-watched flag,
 * and the first and last watched times as Joda-Time DateTime values. Gson fills the fields from
 * the JSON keys named in the annotations, and the chained setters return this. writeToParcel and
 * the Parcel constructor move the five fields in declaration order, so any new field must be added
 * to both at the same position.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

/**
 * A model of the main API.
 */
public class Watched implements Parcelable {

  @SerializedName("customId")
  private String customId = null;

  /**
   * Boxed, so it is null when absent; this class gives it no unit or bounds.
   */
  @SerializedName("position")
  private Integer position = null;

  /**
   * Null when the JSON omits it; test it with Boolean.TRUE.equals(...) rather than unboxing.
   */
  @SerializedName("isFullyWatched")
  private Boolean isFullyWatched = null;

  /**
   * DateTime is immutable, so sharing the stored instance through the getter cannot change this
   * object.
   */
  @SerializedName("firstWatchedDate")
  private DateTime firstWatchedDate = null;

  @SerializedName("lastWatchedDate")
  private DateTime lastWatchedDate = null;

  public String getCustomId() {
    return customId;
  }

  public void setCustomId(String customId) {
    this.customId = customId;
  }

  public Watched customId(String customId) {
    this.customId = customId;
    return this;
  }

  public Integer getPosition() {
    return position;
  }

  public void setPosition(Integer position) {
    this.position = position;
  }

  public Watched position(Integer position) {
    this.position = position;
    return this;
  }

  public Boolean getIsFullyWatched() {
    return isFullyWatched;
  }

  public void setIsFullyWatched(Boolean isFullyWatched) {
    this.isFullyWatched = isFullyWatched;
  }

  public Watched isFullyWatched(Boolean isFullyWatched) {
    this.isFullyWatched = isFullyWatched;
    return this;
  }

  public DateTime getFirstWatchedDate() {
    return firstWatchedDate;
  }

  public void setFirstWatchedDate(DateTime firstWatchedDate) {
    this.firstWatchedDate = firstWatchedDate;
  }

  public Watched firstWatchedDate(DateTime firstWatchedDate) {
    this.firstWatchedDate = firstWatchedDate;
    return this;
  }

  public DateTime getLastWatchedDate() {
    return lastWatchedDate;
  }

  public void setLastWatchedDate(DateTime lastWatchedDate) {
    this.lastWatchedDate = lastWatchedDate;
  }

  public Watched lastWatchedDate(DateTime lastWatchedDate) {
    this.lastWatchedDate = lastWatchedDate;
    return this;
  }

  public Watched() {
  }

  /**
   * Reads in write order. The DateTime casts throw ClassCastException if a value of another type
   * lands at their position.
   */
  @SuppressWarnings("unchecked")
  Watched(Parcel in) {
    this.customId = (String) in.readValue(Watched.class.getClassLoader());
    this.position = (Integer) in.readValue(Watched.class.getClassLoader());
    this.isFullyWatched = (Boolean) in.readValue(Watched.class.getClassLoader());
    this.firstWatchedDate = (DateTime) in.readValue(Watched.class.getClassLoader());
    this.lastWatchedDate = (DateTime) in.readValue(Watched.class.getClassLoader());
  }

  /**
   * DateTime is not Parcelable but is Serializable, which writeValue accepts. The two dates are
   * written last.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(customId);
    dest.writeValue(position);
    dest.writeValue(isFullyWatched);
    dest.writeValue(firstWatchedDate);
    dest.writeValue(lastWatchedDate);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this field by name to rebuild instances and arrays from a Parcel.
   */
  public static final Parcelable.Creator<Watched> CREATOR = new Parcelable.Creator<Watched>() {
    @Override
    public Watched createFromParcel(Parcel in) {
      return new Watched(in);
    }

    @Override
    public Watched[] newArray(int size) {
      return new Watched[size];
    }
  };
}
