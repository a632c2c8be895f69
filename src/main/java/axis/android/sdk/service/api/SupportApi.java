package axis.android.sdk.service.api;

import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.PasswordResetEmailRequest;
import axis.android.sdk.service.model.PasswordResetRequest;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * forgotPassword sends no type or scope headers, while resetPassword and verifyEmail each name
 * their own type. All three return Response<Void>, so the outcome is read from the status code
 * alone.
 */
public interface SupportApi {

  /**
   * This method requests a password reset email for the customer
   * 
   * @param passwordResetEmailRequest Password reset email request
   * @param ff The fields filter &#x60;ff&#x60; query parameter value is formed as follows: &#x60;{LIST_PREFIX}{(}{COMMA}*{FIELD_NAME}{)}&#x60; First level contains only &#x60;items&#x60; property.         Second level contains all fields of an alphabetical &#x60;Item&#x60;. Examples: - all fields -&gt; &#x60;?ff&#x3D;(*)&#x60; - only &#x60;items&#x60;     and &#x60;media_id&#x60; -&gt; &#x60;?ff&#x3D;(items(media_id))&#x60;
   * 
   */
  @POST("request-password-reset")
  Observable<Response<Void>> forgotPassword(@Body PasswordResetEmailRequest passwordResetEmailRequest, @Query("ff") CollectionFormats.CSVParams ff, @Query("lang") String locale);

  /**
   * Resets password of the customer
   * 
   * @param passwordResetRequest Password reset request
   */
  @POST("reset-password")
  @Headers({ "type: resetPasswordAuth", "scope: " })
  Observable<Response<Void>> resetPassword(@Body PasswordResetRequest passwordResetRequest, @Query("ff") CollectionFormats.CSVParams ff, @Query("lang") String locale);

  /**
   * Verify email
   */
  @POST("verify-email")
  @Headers({ "type: verifyEmailAuth", "scope: " })
  Observable<Response<Void>> verifyEmail(@Query("ff") CollectionFormats.CSVParams ff, @Query("lang") String locale);
}
