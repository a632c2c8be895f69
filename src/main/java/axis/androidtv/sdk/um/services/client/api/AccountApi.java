package axis.androidtv.sdk.um.services.client.api;

import axis.androidtv.sdk.um.services.client.model.AccountProvider;

import java.util.List;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.HEAD;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * User management: the account's email checks and its TV provider link.
 */
public interface AccountApi {
    /** 200 when an account has this email, 404 when none has. */
    @HEAD("account/v1.1/email-exists")
    Single<Response<Void>> emailExists(@Query("email") String email);

    @POST("account/v1.1/send-recovery-password-email")
    Single<Response<Void>> sendRecoveryPasswordEmail(@Query("email") String email);

    @Headers("Authorization: Bearer")
    @GET("bdu/v1.2/account/provider")
    Single<Response<List<AccountProvider>>> getAccountProvider();

    @Headers("Authorization: Bearer")
    @DELETE("bdu/v1.1/account/provider")
    Single<Response<Void>> deleteAccountProvider();
}
