/*
 * Declares the Retrofit call that creates a profile. The ProfileCreationDto is sent as the JSON
 * body of a POST to profile/v1.1, and the reply is read as a ProfileListingDto.
 */
package axis.androidtv.sdk.um.services.client.api;

import axis.androidtv.sdk.um.services.client.model.profile.ProfileCreationDto;
import axis.androidtv.sdk.um.services.client.model.profile.ProfileListingDto;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * User management: the account's profiles.
 */
public interface ProfileApi {
    /**
     * The body is wrapped in Response, so a non-2xx reply still completes the Single with its
     * status code and a null body. Only transport or body-conversion failures reach onError.
     */
    @Headers("Authorization: Bearer")
    @POST("profile/v1.1")
    Single<Response<ProfileListingDto>> create(@Body ProfileCreationDto profile);
}
