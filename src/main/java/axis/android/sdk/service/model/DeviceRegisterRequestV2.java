/*
 * Holds the three string values sent when registering a device, and exposes them through fluent
 * setters, plain setters and getters. Gson maps each field to its JSON key through
 * @SerializedName. The same three values drive equals, hashCode and toString. For Android hand-off
 * the object is written to a Parcel and rebuilt through CREATOR, which calls the package-private
 * Parcel constructor; that constructor must read the fields in exactly the order writeToParcel
 * writes them.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Request payload for registering a device.
 */

public class DeviceRegisterRequestV2 implements Parcelable {
    @SerializedName("physicalId")
    private String physicalId = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("platform")
    private String platform = null;

    public DeviceRegisterRequestV2() {}

    /**
     * Returns this so calls chain, e.g. new
     * DeviceRegisterRequestV2().physicalId(id).description(d).platform(p). Nothing here checks for
     * null, even though the annotations mark each field as required.
     */
    public DeviceRegisterRequestV2 physicalId(String physicalId) {
        this.physicalId = physicalId;
        return this;
    }

    /**
     * Device physical id to register
     *
     * @return physicalId
     **/
    @ApiModelProperty(example = "null", required = true, value = "Device physical id to register")
    public String getPhysicalId() {
        return physicalId;
    }

    public void setPhysicalId(String physicalId) {
        this.physicalId = physicalId;
    }

    public DeviceRegisterRequestV2 description(String description) {
        this.description = description;
        return this;
    }

    /**
     * Device description to register
     *
     * @return description
     **/
    @ApiModelProperty(example = "null", required = true, value = "Device description to register")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public DeviceRegisterRequestV2 platform(String platform) {
        this.platform = platform;
        return this;
    }

    /**
     * Device platform to register
     *
     * @return platform
     **/
    @ApiModelProperty(example = "null", required = true, value = "Device platform to register")
    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing runtime classes instead of using instanceof means an instance of a subclass is
        // never equal to a plain DeviceRegisterRequestV2, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeviceRegisterRequestV2 deviceRegisterRequestV2 = (DeviceRegisterRequestV2) o;
        return Objects.equals(this.physicalId, deviceRegisterRequestV2.physicalId) &&
                Objects.equals(this.description, deviceRegisterRequestV2.description) &&
                Objects.equals(this.platform, deviceRegisterRequestV2.platform);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal requests share a hash. Null
        // fields are allowed and do not throw.
        return Objects.hash(physicalId, description, platform);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DeviceRegisterRequestV2 {\n");
        sb.append("    physicalId: ").append(toIndentedString(physicalId)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    platform: ").append(toIndentedString(platform)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every line break so that multi-line values line up under their
        // field label; a null value prints as the word null.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Parcelable contents
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Write parcel
     */
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each entry with its kind, so a null string survives the round trip. This
        // order is the contract that the Parcel constructor reads back.
        dest.writeValue(physicalId);
        dest.writeValue(description);
        dest.writeValue(platform);
    }

    /**
     * Parcelable read
     */
    DeviceRegisterRequestV2(Parcel in) {
        // Reads in the write order. All three values are strings, so swapping two of these lines
        // would still pass the casts and would silently swap the values.
        physicalId = (String) in.readValue(null);
        description = (String) in.readValue(null);
        platform = (String) in.readValue(null);
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel. newArray only
     * allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<DeviceRegisterRequestV2> CREATOR = new Parcelable.Creator<DeviceRegisterRequestV2>() {
        public DeviceRegisterRequestV2 createFromParcel(Parcel in) {
            return new DeviceRegisterRequestV2(in);
        }

        public DeviceRegisterRequestV2[] newArray(int size) {
            return new DeviceRegisterRequestV2[size];
        }
    };
}
