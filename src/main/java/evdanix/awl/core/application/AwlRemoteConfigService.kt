/*
 * Declares a Retrofit endpoint that fetches remote configuration JSON for a brand and environment.
 */
package evdanix.awl.core.application

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface AwlRemoteConfigService {
    /**
     * Brand "x" and environment "prod" request x/prod/v1.3.json, resolved against the Retrofit
     * base URL.
     */
    @GET("{brand}/{environment}/v1.3.json")
    fun getRemoteConfig(@Path("brand") brand: String, @Path("environment") environment: String) : Call<AwlRemoteConfig>
}
