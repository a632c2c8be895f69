/*
 * Declares Play billing calls; each wraps its reply in Response, so HTTP error statuses arrive as
 * values the caller must inspect.
 */
package axis.androidtv.sdk.um.services.client.api;

import axis.androidtv.sdk.um.services.client.model.billing.GooglePurchaseRequest;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * User management: the account's in-app purchases in the Play store.
 */
public interface GoogleBillingApi {
    @GET("google-billing/v1.1/subscription-state")
    Single<Response<String>> getSubscriptionState();

    @POST("google-billing/v1.1/verify-purchase")
    Single<Response<Void>> verifyPurchase(@Body GooglePurchaseRequest purchaseRequest);

    /**
     * Only this call takes an Authorization header, passed per call exactly as the caller gives
     * it; the other two declare none.
     */
    @POST("google-billing/v1.1/restore-purchase")
    Single<Response<String>> restorePurchase(@Header("Authorization") String authorization,
                                             @Body GooglePurchaseRequest purchaseRequest);
}
