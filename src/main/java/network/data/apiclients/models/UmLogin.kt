/*
 * Models a login token response for Gson, mapping snake_case JSON keys onto properties that
 * default to null or zero.
 */
package network.data.apiclients.models

import com.google.gson.annotations.SerializedName

data class UmLogin(
    @SerializedName("access_token")
    var accessToken: String? = null,

    @SerializedName("token_type")
    val tokenType: String? = null,

    @SerializedName("refresh_token")
    val refreshToken: String? = null,

    @SerializedName("expires_in")
    var expiresIn: Int = 0,

    @SerializedName("account")
    var account: Account? = null
) {
    /**
     * Object under the account key; only its status string is mapped.
     */
    data class Account(

        @SerializedName("status")
        var status: String? = null
    )
}
