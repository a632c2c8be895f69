package axis.androidtv.sdk.um.services.client.model.subscription;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * A subscription the account holds, with the name of the store or partner it was bought from.
 */
public class SubscriptionDto {
    @SerializedName("displayName")
    private String displayName;

    @SerializedName("storeName")
    private String storeName;

    @SerializedName("subscriptionId")
    private String subscriptionId;

    @SerializedName("subscriptionItems")
    private List<SubscriptionItemDto> subscriptionItems;

    public String getDisplayName() {
        return displayName;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public List<SubscriptionItemDto> getSubscriptionItems() {
        return subscriptionItems;
    }
}
