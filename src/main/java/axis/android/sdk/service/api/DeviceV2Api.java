/*
 * Declares the v2 paths for device register and validate. Register takes DeviceRegisterRequestV2
 * but returns the same DeviceRegisterResponse as DeviceApi. Validate reuses DeviceValidateRequest
 * and DeviceValidateResponse unchanged.
 */
package axis.android.sdk.service.api;

import axis.android.sdk.service.model.DeviceRegisterRequestV2;
import axis.android.sdk.service.model.DeviceRegisterResponse;
import axis.android.sdk.service.model.DeviceValidateRequest;
import axis.android.sdk.service.model.DeviceValidateResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DeviceV2Api {

  /**
   * Sends the same type and scope headers as the v1 register call, with lang taken from locale.
   */
  @POST("account/device/register/v2")
  @Headers({ "type: accountAuth", "scope: Catalog" })
  Observable<Response<DeviceRegisterResponse>> bellDeviceRegisterV2(@Body DeviceRegisterRequestV2 deviceRegisterRequestV2, @Query("lang") String locale);

  /**
   * The body and response types are the same as v1 validate; only the path differs.
   */
  @POST("account/device/validate/v2")
  @Headers({ "type: accountAuth", "scope: Catalog" })
  Observable<Response<DeviceValidateResponse>> bellDeviceValidateV2(@Body DeviceValidateRequest body, @Query("lang") String locale);

}
