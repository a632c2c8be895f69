/*
 * Declares one Retrofit GET whose reply is wrapped in Response, so a non-2xx status reaches the
 * subscriber as a value rather than as an error.
 */
package axis.androidtv.sdk.um.services.client.api;

import axis.androidtv.sdk.um.services.client.model.catalog.BundleStorePlanDto;

import java.util.List;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * User management: the plans a store sells for a brand.
 */
public interface BundleStorePlanApi {
    /**
     * Retrofit leaves out any of the three query parameters whose value is null.
     */
    @GET("catalog/v1.1/bundle-store-plan")
    Single<Response<List<BundleStorePlanDto>>> getAllByStoreNameAndBrandName(@Query("language") String language,
                                                                         @Query("brand") String brand,
                                                                         @Query("store") String store);
}
