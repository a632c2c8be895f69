package axis.androidtv.sdk.um.services.client.model.subscription;

import com.google.gson.annotations.SerializedName;

/**
 * One product of a subscription, named by its store SKU.
 */
public class SubscriptionItemDto {
    @SerializedName("productSku")
    private String productSku;

    public String getProductSku() {
        return productSku;
    }
}
