package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * BellSubscriptionDTOSubscriptionItems
 */

public class BellSubscriptionDTOSubscriptionItems implements Parcelable {
  @SerializedName("productSku")
  private String productSku = null;

  public BellSubscriptionDTOSubscriptionItems productSku(String productSku) {
    this.productSku = productSku;
    return this;
  }

   /**
   * Get productSku
   * @return productSku
  **/
  @lombok.Generated
  @ApiModelProperty(example = "null", value = "")
  public String getProductSku() {
    return productSku;
  }

  @lombok.Generated
  public void setProductSku(String productSku) {
    this.productSku = productSku;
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
    BellSubscriptionDTOSubscriptionItems bellSubscriptionDTOSubscriptionItems = (BellSubscriptionDTOSubscriptionItems) o;
    return Objects.equals(this.productSku, bellSubscriptionDTOSubscriptionItems.productSku);
  }

  @Override
  @lombok.Generated
  public int hashCode() {
    return Objects.hash(productSku);
  }

  @Override
  @lombok.Generated
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class BellSubscriptionDTOSubscriptionItems {\n");
    
    sb.append("    productSku: ").append(toIndentedString(productSku)).append("\n");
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
    dest.writeValue(productSku);
  }

  @lombok.Generated
  BellSubscriptionDTOSubscriptionItems(Parcel in) {
    productSku = (String) in.readValue(null);
  }

  @lombok.Generated
  public BellSubscriptionDTOSubscriptionItems() {
  }

  @lombok.Generated
  public int describeContents() {
    return 0;
  }

  @lombok.Generated
  public static final Parcelable.Creator<BellSubscriptionDTOSubscriptionItems> CREATOR = new Parcelable.Creator<BellSubscriptionDTOSubscriptionItems>() {
    @Override
    public BellSubscriptionDTOSubscriptionItems createFromParcel(Parcel in) {
      return new BellSubscriptionDTOSubscriptionItems(in);
    }
    @Override
    public BellSubscriptionDTOSubscriptionItems[] newArray(int size) {
      return new BellSubscriptionDTOSubscriptionItems[size];
    }
  };
}
