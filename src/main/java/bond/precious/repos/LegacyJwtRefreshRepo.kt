/*
 * Sends a synchronous form-encoded refresh-token grant to the login endpoint and returns the raw
 * Retrofit response. It authenticates with a Basic header built from the auth manager's basic
 * token.
 */
package bond.precious.repos

import bond.core.BondApiAuthManager
import bond.usermgmt.model.UserMgmtLogin
import java.io.IOException
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

@Deprecated("This is legacy jwt implementation that has to be changed.")
class LegacyJwtRefreshRepo @Inject constructor(private val retrofit: Retrofit,
                                               private val bondApiAuthManager: BondApiAuthManager){

    /**
     * Built on first use, so the Retrofit proxy is created once per repo instance.
     */
    private val api : Api by lazy { retrofit.create(Api::class.java) }

    @Deprecated("This is legacy jwt implementation that has to be changed.")
    @Throws(IOException::class)
    fun doLegacyJwtRefresh() : Response<UserMgmtLogin> {

        // The refresh token is read fresh from the auth manager on each call, so a token stored
        // there since the last call is the one sent.
        val values = HashMap<String, String?>()
        values["grant_type"] = "refresh_token"
        values["refresh_token"] = bondApiAuthManager.refresh

        val basicToken = "Basic ${bondApiAuthManager.basicToken}"

        // execute() blocks the calling thread; transport failures throw IOException, while HTTP
        // error statuses still return a Response to inspect.
        return api.doJwtRefresh(basicToken,values).execute()
    }





    interface Api {
        /**
         * Does a refresh with the backend access server
         */
        @Deprecated("This is legacy jwt refresh implementation that has to be changed.")
        @FormUrlEncoded
        @POST("login/v2.1")
        fun doJwtRefresh(
            @Header("Authorization") authorization : String,
            @FieldMap values: HashMap<String, String?>
        ): Call<UserMgmtLogin>

    }
}
