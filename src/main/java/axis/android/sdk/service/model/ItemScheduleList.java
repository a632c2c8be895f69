/*
 * Groups a channel's ItemSchedule entries with a date string and an hour number, as delivered in
 * the "channelId", "schedules", "date" and "hour" JSON keys. Schedules start as an empty list that
 * addSchedulesItem appends to. The whole object parcels field by field in a fixed order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A model of the main API.
 */
public class ItemScheduleList implements Parcelable {

  @SerializedName("channelId")
  private String channelId = null;

  @SerializedName("schedules")
  private List<ItemSchedule> schedules = new ArrayList<>();

  /**
   * Kept as a raw string. Nothing here parses or validates its format, unlike the DateTime fields
   * in ItemSchedule.
   */
  @SerializedName("date")
  private String date = null;

  /**
   * Boxed so it can be absent. No range is enforced, so any Integer, including null, can be
   * stored.
   */
  @SerializedName("hour")
  private Integer hour = null;

  public String getChannelId() {
    return channelId;
  }

  public void setChannelId(String channelId) {
    this.channelId = channelId;
  }

  public ItemScheduleList channelId(String channelId) {
    this.channelId = channelId;
    return this;
  }

  public List<ItemSchedule> getSchedules() {
    return schedules;
  }

  public void setSchedules(List<ItemSchedule> schedules) {
    this.schedules = schedules;
  }

  public ItemScheduleList schedules(List<ItemSchedule> schedules) {
    this.schedules = schedules;
    return this;
  }

  public ItemScheduleList addSchedulesItem(ItemSchedule item) {
    this.schedules.add(item);
    return this;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public ItemScheduleList date(String date) {
    this.date = date;
    return this;
  }

  public Integer getHour() {
    return hour;
  }

  public void setHour(Integer hour) {
    this.hour = hour;
  }

  public ItemScheduleList hour(Integer hour) {
    this.hour = hour;
    return this;
  }

  public ItemScheduleList() {
  }

  @SuppressWarnings("unchecked")
  ItemScheduleList(Parcel in) {
    this.channelId = (String) in.readValue(ItemScheduleList.class.getClassLoader());
    this.schedules = (List<ItemSchedule>) in.readValue(ItemScheduleList.class.getClassLoader());
    this.date = (String) in.readValue(ItemScheduleList.class.getClassLoader());
    this.hour = (Integer) in.readValue(ItemScheduleList.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(channelId);
    // Each ItemSchedule is Parcelable, so writeValue writes every element through
    // ItemSchedule.writeToParcel. The reader rebuilds each element through ItemSchedule.CREATOR,
    // using the class loader passed to readValue.
    dest.writeValue(schedules);
    dest.writeValue(date);
    dest.writeValue(hour);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ItemScheduleList> CREATOR = new Parcelable.Creator<ItemScheduleList>() {
    @Override
    public ItemScheduleList createFromParcel(Parcel in) {
      return new ItemScheduleList(in);
    }

    @Override
    public ItemScheduleList[] newArray(int size) {
      return new ItemScheduleList[size];
    }
  };
}
