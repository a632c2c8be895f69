/*
 * Declares the single GET request: brand and environment fill path segments under the base URL, so
 * brand "x" with environment "prod" requests x/prod/v1.json.
 */
package awl.core.config

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface AwlRemoteConfigService {

    @GET("{brand}/{environment}/v1.json")
    fun getRemoteConfig(@Path("brand") brand: String,
                        @Path("environment") environment: String): Call<AwlRemoteConfig>
}
