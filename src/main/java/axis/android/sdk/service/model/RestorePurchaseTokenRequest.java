/*
 * Carries a purchase token and a product id as a request body, with Gson using the JSON keys
 * purchaseToken and productId. Both values are plain Strings and can be set one at a time or
 * through the chained methods. The object can also cross a Parcel: the constructor reads the two
 * strings in the same order writeToParcel wrote them.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model of the main API.
 */
public class RestorePurchaseTokenRequest implements Parcelable {

  @SerializedName("purchaseToken")
  private String purchaseToken = null;

  @SerializedName("productId")
  private String productId = null;

  public String getPurchaseToken() {
    return purchaseToken;
  }

  public void setPurchaseToken(String purchaseToken) {
    this.purchaseToken = purchaseToken;
  }

  /**
   * Returns this so both fields can be set in one expression, e.g. new
   * RestorePurchaseTokenRequest().purchaseToken(t).productId(p).
   */
  public RestorePurchaseTokenRequest purchaseToken(String purchaseToken) {
    this.purchaseToken = purchaseToken;
    return this;
  }

  public String getProductId() {
    return productId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public RestorePurchaseTokenRequest productId(String productId) {
    this.productId = productId;
    return this;
  }

  public RestorePurchaseTokenRequest() {
  }

  /**
   * Reads purchaseToken first and productId second. Both are Strings, so swapping the order on one
   * side alone raises no error; it silently puts each value into the other field.
   */
  @SuppressWarnings("unchecked")
  RestorePurchaseTokenRequest(Parcel in) {
    this.purchaseToken = (String) in.readValue(RestorePurchaseTokenRequest.class.getClassLoader());
    this.productId = (String) in.readValue(RestorePurchaseTokenRequest.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(purchaseToken);
    dest.writeValue(productId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Required by the Parcelable contract; newArray returns an array of the given size filled with
   * nulls.
   */
  public static final Parcelable.Creator<RestorePurchaseTokenRequest> CREATOR = new Parcelable.Creator<RestorePurchaseTokenRequest>() {
    @Override
    public RestorePurchaseTokenRequest createFromParcel(Parcel in) {
      return new RestorePurchaseTokenRequest(in);
    }

    @Override
    public RestorePurchaseTokenRequest[] newArray(int size) {
      return new RestorePurchaseTokenRequest[size];
    }
  };
}
