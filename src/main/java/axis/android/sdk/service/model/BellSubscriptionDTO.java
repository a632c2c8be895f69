package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * BellSubscriptionDTO
 */

public class BellSubscriptionDTO implements Parcelable {
    @SerializedName("storeName")
    private String storeName = null;

    @SerializedName("brandName")
    private String brandName = null;

    @SerializedName("subscriptionItems")
    private List<BellSubscriptionDTOSubscriptionItems> subscriptionItems = new ArrayList<>();

    @SerializedName("displayName")
    private String displayName = null;

    public BellSubscriptionDTO storeName(String storeName) {
        this.storeName = storeName;
        return this;
    }

    /**
     * Get storeName
     *
     * @return storeName
     **/
    @lombok.Generated
    @ApiModelProperty(example = "null", required = true, value = "")
    public String getStoreName() {
        return storeName;
    }

    @lombok.Generated
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public BellSubscriptionDTO brandName(String brandName) {
        this.brandName = brandName;
        return this;
    }

    /**
     * Get brandName
     *
     * @return brandName
     **/
    @lombok.Generated
    @ApiModelProperty(example = "null", required = true, value = "")
    public String getBrandName() {
        return brandName;
    }

    @lombok.Generated
    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public BellSubscriptionDTO subscriptionItems(List<BellSubscriptionDTOSubscriptionItems> subscriptionItems) {
        this.subscriptionItems = subscriptionItems;
        return this;
    }

    public BellSubscriptionDTO addSubscriptionItemsItem(BellSubscriptionDTOSubscriptionItems subscriptionItemsItem) {
        this.subscriptionItems.add(subscriptionItemsItem);
        return this;
    }

    /**
     * Get subscriptionItems
     *
     * @return subscriptionItems
     **/
    @lombok.Generated
    @ApiModelProperty(example = "null", required = true, value = "")
    public List<BellSubscriptionDTOSubscriptionItems> getSubscriptionItems() {
        return subscriptionItems;
    }

    @lombok.Generated
    public void setSubscriptionItems(List<BellSubscriptionDTOSubscriptionItems> subscriptionItems) {
        this.subscriptionItems = subscriptionItems;
    }

    public BellSubscriptionDTO displayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    /**
     * Get displayName
     *
     * @return displayName
     **/
    @lombok.Generated
    @ApiModelProperty(example = "null", required = true, value = "")
    public String getDisplayName() {
        return displayName;
    }

    @lombok.Generated
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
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
        BellSubscriptionDTO bellSubscriptionDTO = (BellSubscriptionDTO) o;
        return Objects.equals(this.storeName, bellSubscriptionDTO.storeName) &&
                Objects.equals(this.brandName, bellSubscriptionDTO.brandName) &&
                Objects.equals(this.subscriptionItems, bellSubscriptionDTO.subscriptionItems) &&
                Objects.equals(this.displayName, bellSubscriptionDTO.displayName);
    }

    @Override
    @lombok.Generated
    public int hashCode() {
        return Objects.hash(storeName, brandName, subscriptionItems, displayName);
    }

    @Override
    @lombok.Generated
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class BellSubscriptionDTO {\n");

        sb.append("    storeName: ").append(toIndentedString(storeName)).append("\n");
        sb.append("    brandName: ").append(toIndentedString(brandName)).append("\n");
        sb.append("    subscriptionItems: ").append(toIndentedString(subscriptionItems)).append("\n");
        sb.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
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
        dest.writeValue(storeName);
        dest.writeValue(brandName);
        dest.writeValue(subscriptionItems);
        dest.writeValue(displayName);
    }

    @lombok.Generated
    BellSubscriptionDTO(Parcel in) {
        storeName = (String) in.readValue(null);
        brandName = (String) in.readValue(null);
        subscriptionItems = (List<BellSubscriptionDTOSubscriptionItems>) in.readValue(BellSubscriptionDTOSubscriptionItems.class.getClassLoader());
        displayName = (String) in.readValue(null);
    }

    @lombok.Generated
    public BellSubscriptionDTO() {
    }

    @lombok.Generated
    public int describeContents() {
        return 0;
    }

    @lombok.Generated
    public static final Parcelable.Creator<BellSubscriptionDTO> CREATOR = new Parcelable.Creator<BellSubscriptionDTO>() {
        @Override
        public BellSubscriptionDTO createFromParcel(Parcel in) {
            return new BellSubscriptionDTO(in);
        }

        @Override
        public BellSubscriptionDTO[] newArray(int size) {
            return new BellSubscriptionDTO[size];
        }
    };
}
