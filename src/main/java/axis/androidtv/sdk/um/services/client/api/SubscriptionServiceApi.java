/*
 * Declares the Retrofit GET of subscription/v2.1, whose JSON array body is read into a list of
 * SubscriptionDto.
 */
package axis.androidtv.sdk.um.services.client.api;

import axis.androidtv.sdk.um.services.client.model.subscription.SubscriptionDto;

import java.util.List;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;

/**
 * User management: the subscriptions the account holds.
 */
public interface SubscriptionServiceApi {
    /**
     * The result is Response, so a non-2xx reply completes the Single with that status and a null
     * body instead of failing it.
     */
    @Headers("Authorization: Bearer")
    @GET("subscription/v2.1")
    Single<Response<List<SubscriptionDto>>> getSubscriptions();
}
