package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * DeviceRegisterRequest
 */

public class DeviceRegisterRequest implements Parcelable {
  @SerializedName("physicalId")
  private String physicalId = null;

  @SerializedName("description")
  private String description = null;

  public DeviceRegisterRequest physicalId(String physicalId) {
    this.physicalId = physicalId;
    return this;
  }

   /**
   * Device physical id to register
   * @return physicalId
  **/
  @lombok.Generated
  @ApiModelProperty(example = "null", required = true, value = "Device physical id to register")
  public String getPhysicalId() {
    return physicalId;
  }

  @lombok.Generated
  public void setPhysicalId(String physicalId) {
    this.physicalId = physicalId;
  }

  public DeviceRegisterRequest description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Device description to register
   * @return description
  **/
  @lombok.Generated
  @ApiModelProperty(example = "null", required = true, value = "Device description to register")
  public String getDescription() {
    return description;
  }

  @lombok.Generated
  public void setDescription(String description) {
    this.description = description;
  }


  @Override
  @lombok.Generated
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeviceRegisterRequest deviceRegisterRequest = (DeviceRegisterRequest) o;
    return Objects.equals(this.physicalId, deviceRegisterRequest.physicalId) &&
        Objects.equals(this.description, deviceRegisterRequest.description);
  }

  @Override
  @lombok.Generated
  public int hashCode() {
    return Objects.hash(physicalId, description);
  }

  @Override
  @lombok.Generated
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class DeviceRegisterRequest {\n");
    
    sb.append("    physicalId: ").append(toIndentedString(physicalId)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  @lombok.Generated
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  @lombok.Generated
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(physicalId);
    dest.writeValue(description);
  }

  @lombok.Generated
  DeviceRegisterRequest(Parcel in) {
    physicalId = (String) in.readValue(null);
    description = (String) in.readValue(null);
  }

  @lombok.Generated
  public DeviceRegisterRequest() {
  }

  @lombok.Generated
  public int describeContents() {
    return 0;
  }

  @lombok.Generated
  public static final Parcelable.Creator<DeviceRegisterRequest> CREATOR = new Parcelable.Creator<DeviceRegisterRequest>() {
    @Override
    public DeviceRegisterRequest createFromParcel(Parcel in) {
      return new DeviceRegisterRequest(in);
    }
    @Override
    public DeviceRegisterRequest[] newArray(int size) {
      return new DeviceRegisterRequest[size];
    }
  };
}
