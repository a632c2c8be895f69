/*
 * Describes one scheduled airing on a channel: an id, the channel id, start and end times as Joda
 * DateTime values, the ItemSummary being shown, and three nullable flags (repeat, live and
 * blackout). Gson maps the fields by key, and each property has a getter, a void setter and a
 * fluent setter returning this. Parcelling writes the eight fields in declaration order, and the
 * Parcel constructor reads them back in that exact order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

/**
 * A model of the main API.
 */
public class ItemSchedule implements Parcelable {

  @SerializedName("id")
  private String id = null;

  @SerializedName("channelId")
  private String channelId = null;

  /**
   * Neither the setters nor the Parcel constructor check that startDate is before endDate. The
   * class stores whatever it is given.
   */
  @SerializedName("startDate")
  private DateTime startDate = null;

  @SerializedName("endDate")
  private DateTime endDate = null;

  @SerializedName("item")
  private ItemSummary item = null;

  /**
   * Boolean objects allow three states: true, false and absent. Auto-unboxing a null one into a
   * boolean throws NullPointerException.
   */
  @SerializedName("repeat")
  private Boolean repeat = null;

  @SerializedName("live")
  private Boolean live = null;

  @SerializedName("blackout")
  private Boolean blackout = null;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ItemSchedule id(String id) {
    this.id = id;
    return this;
  }

  public String getChannelId() {
    return channelId;
  }

  public void setChannelId(String channelId) {
    this.channelId = channelId;
  }

  public ItemSchedule channelId(String channelId) {
    this.channelId = channelId;
    return this;
  }

  public DateTime getStartDate() {
    return startDate;
  }

  public void setStartDate(DateTime startDate) {
    this.startDate = startDate;
  }

  public ItemSchedule startDate(DateTime startDate) {
    this.startDate = startDate;
    return this;
  }

  public DateTime getEndDate() {
    return endDate;
  }

  public void setEndDate(DateTime endDate) {
    this.endDate = endDate;
  }

  public ItemSchedule endDate(DateTime endDate) {
    this.endDate = endDate;
    return this;
  }

  public ItemSummary getItem() {
    return item;
  }

  public void setItem(ItemSummary item) {
    this.item = item;
  }

  public ItemSchedule item(ItemSummary item) {
    this.item = item;
    return this;
  }

  /**
   * Returns the boxed value as is. When no repeat value was ever set, the result is null, and
   * using it directly in an if condition would throw.
   */
  public Boolean getRepeat() {
    return repeat;
  }

  public void setRepeat(Boolean repeat) {
    this.repeat = repeat;
  }

  public ItemSchedule repeat(Boolean repeat) {
    this.repeat = repeat;
    return this;
  }

  public Boolean getLive() {
    return live;
  }

  public void setLive(Boolean live) {
    this.live = live;
  }

  public ItemSchedule live(Boolean live) {
    this.live = live;
    return this;
  }

  public Boolean getBlackout() {
    return blackout;
  }

  public void setBlackout(Boolean blackout) {
    this.blackout = blackout;
  }

  public ItemSchedule blackout(Boolean blackout) {
    this.blackout = blackout;
    return this;
  }

  public ItemSchedule() {
  }

  @SuppressWarnings("unchecked")
  ItemSchedule(Parcel in) {
    this.id = (String) in.readValue(ItemSchedule.class.getClassLoader());
    this.channelId = (String) in.readValue(ItemSchedule.class.getClassLoader());
    // Joda's DateTime is Serializable but not Parcelable, so writeValue stores it through Java
    // serialization. It is read back in the same position, third and fourth.
    this.startDate = (DateTime) in.readValue(ItemSchedule.class.getClassLoader());
    this.endDate = (DateTime) in.readValue(ItemSchedule.class.getClassLoader());
    // item is read fifth because writeToParcel writes it fifth. Moving either line alone shifts
    // every later field.
    this.item = (ItemSummary) in.readValue(ItemSchedule.class.getClassLoader());
    this.repeat = (Boolean) in.readValue(ItemSchedule.class.getClassLoader());
    this.live = (Boolean) in.readValue(ItemSchedule.class.getClassLoader());
    this.blackout = (Boolean) in.readValue(ItemSchedule.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeValue(channelId);
    dest.writeValue(startDate);
    dest.writeValue(endDate);
    dest.writeValue(item);
    dest.writeValue(repeat);
    dest.writeValue(live);
    dest.writeValue(blackout);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this field to unparcel an ItemSchedule, for example as an element of
   * ItemScheduleList's schedules list; createFromParcel delegates to the Parcel constructor.
   */
  public static final Parcelable.Creator<ItemSchedule> CREATOR = new Parcelable.Creator<ItemSchedule>() {
    @Override
    public ItemSchedule createFromParcel(Parcel in) {
      return new ItemSchedule(in);
    }

    @Override
    public ItemSchedule[] newArray(int size) {
      return new ItemSchedule[size];
    }
  };
}
