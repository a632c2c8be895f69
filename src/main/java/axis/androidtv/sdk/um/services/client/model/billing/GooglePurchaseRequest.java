/*
 * Mutable Gson body that holds the five values of a Play store purchase. Callers fill it through
 * the setters, and the JSON keys come from the SerializedName annotations, not from the field
 * names.
 */
package axis.androidtv.sdk.um.services.client.model.billing;

import com.google.gson.annotations.SerializedName;

/**
 * A Play store purchase sent to user management to be verified or restored.
 */
public class GooglePurchaseRequest {
    /**
     * Each SerializedName pins the wire key. Renaming the Java field leaves the JSON unchanged,
     * while editing the string changes what the server receives.
     */
    @SerializedName("apiVersion")
    private String apiVersion;

    @SerializedName("packageName")
    private String packageName;

    /**
     * No constructor sets these fields, so each one stays null until its setter runs.
     */
    @SerializedName("token")
    private String token;

    @SerializedName("subscriptionId")
    private String subscriptionId;

    @SerializedName("signature")
    private String signature;

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
