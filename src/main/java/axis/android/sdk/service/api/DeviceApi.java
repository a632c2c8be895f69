/*
 * Declares Retrofit endpoints that register and validate a device with the account service, and
 * one that fetches device info including the caller's public IP. Each call returns an RxJava
 * Observable around the full Retrofit Response, so callers can read the status code and error
 * body. Register and validate send fixed type and scope headers; device-info sends none.
 */
package axis.android.sdk.service.api;

import axis.android.sdk.service.model.DeviceInfoResponse;
import axis.android.sdk.service.model.DeviceRegisterRequest;
import axis.android.sdk.service.model.DeviceRegisterResponse;
import axis.android.sdk.service.model.DeviceValidateRequest;
import axis.android.sdk.service.model.DeviceValidateResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DeviceApi {

  /**
   * The locale goes out as the lang query parameter, and Retrofit leaves that parameter out when
   * locale is null.
   */
  @POST("account/device/register")
  @Headers({ "type: accountAuth", "scope: Catalog" })
  Observable<Response<DeviceRegisterResponse>> bellDeviceRegister(@Body DeviceRegisterRequest deviceRegisterRequest, @Query("lang") String locale);

  /**
   * Uses the same accountAuth and Catalog headers as register.
   */
  @POST("account/device/validate")
  @Headers({ "type: accountAuth", "scope: Catalog" })
  Observable<Response<DeviceValidateResponse>> bellDeviceValidate(@Body DeviceValidateRequest body, @Query("lang") String locale);

  /**
   * Calling this endpoint will return the device info with the public ip address.
   * 
   * @return Device info response
   */
  @GET("device-info")
  Observable<Response<DeviceInfoResponse>> getPublicIP();
}
