package evdanix.awl.core.application

import evdanix.awl.core.models.PrivacyModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface AwlPrivacyConfigService {
    /**
     * The privacy notice of one environment in one language, resolved against the privacy
     * Retrofit's base URL.
     */
    @GET("{environment}/{language}.json")
    fun getPrivacyConfig(@Path("environment") environment: String, @Path("language") language: String): Call<PrivacyModel>
}
