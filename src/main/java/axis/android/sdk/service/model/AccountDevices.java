/*
 * Describes the devices registered on an account, together with a registration limit and a
 * deregistration window, as read by Gson and carried through Parcels. The device list starts empty
 * and the other two fields start null. writeToParcel and the Parcel constructor handle devices,
 * maxRegistered and deregistrationWindow in that order.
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
public class AccountDevices implements Parcelable {

  @SerializedName("devices")
  private List<DeviceInfoResponse> devices = new ArrayList<>();

  /**
   * Boxed, so null means no limit was given; unboxing it then throws NullPointerException.
   */
  @SerializedName("maxRegistered")
  private Integer maxRegistered = null;

  @SerializedName("deregistrationWindow")
  private DeregistrationWindow deregistrationWindow = null;

  public List<DeviceInfoResponse> getDevices() {
    return devices;
  }

  public void setDevices(List<DeviceInfoResponse> devices) {
    this.devices = devices;
  }

  public AccountDevices devices(List<DeviceInfoResponse> devices) {
    this.devices = devices;
    return this;
  }

  /**
   * Appends and returns this; throws NullPointerException if devices was set to null.
   */
  public AccountDevices addDevicesItem(DeviceInfoResponse item) {
    this.devices.add(item);
    return this;
  }

  public Integer getMaxRegistered() {
    return maxRegistered;
  }

  public void setMaxRegistered(Integer maxRegistered) {
    this.maxRegistered = maxRegistered;
  }

  public AccountDevices maxRegistered(Integer maxRegistered) {
    this.maxRegistered = maxRegistered;
    return this;
  }

  public DeregistrationWindow getDeregistrationWindow() {
    return deregistrationWindow;
  }

  public void setDeregistrationWindow(DeregistrationWindow deregistrationWindow) {
    this.deregistrationWindow = deregistrationWindow;
  }

  public AccountDevices deregistrationWindow(DeregistrationWindow deregistrationWindow) {
    this.deregistrationWindow = deregistrationWindow;
    return this;
  }

  public AccountDevices() {
  }

  @SuppressWarnings("unchecked")
  AccountDevices(Parcel in) {
    this.devices = (List<DeviceInfoResponse>) in.readValue(AccountDevices.class.getClassLoader());
    this.maxRegistered = (Integer) in.readValue(AccountDevices.class.getClassLoader());
    // Only works if writeValue could flatten this object: Parcel accepts types such as Parcelable
    // or Serializable and throws RuntimeException for others.
    this.deregistrationWindow = (DeregistrationWindow) in.readValue(AccountDevices.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(devices);
    dest.writeValue(maxRegistered);
    dest.writeValue(deregistrationWindow);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Rebuilds each instance through the package-private Parcel constructor.
   */
  public static final Parcelable.Creator<AccountDevices> CREATOR = new Parcelable.Creator<AccountDevices>() {
    @Override
    public AccountDevices createFromParcel(Parcel in) {
      return new AccountDevices(in);
    }

    @Override
    public AccountDevices[] newArray(int size) {
      return new AccountDevices[size];
    }
  };
}
