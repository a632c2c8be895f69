/*
 * Gson model of a login response that maps snake_case JSON keys onto an account status, an access
 * token, a token type, a refresh token and an expiry.
 */
package bond.usermgmt.model;

import com.google.gson.annotations.SerializedName;

public class UserMgmtLogin
{
    @SerializedName(value = "account")
    public Account account;

    @SerializedName(value = "access_token")
    public final String accessToken = null;

    @SerializedName(value = "token_type")
    public final String tokenType = null;

    @SerializedName(value = "refresh_token")
    public final String refreshToken = null;

    /**
     * Primitive int, so a missing expires_in key leaves the value at 0.
     */
    @SerializedName(value = "expires_in")
    public int expiresIn = 0;

    @Override
    public String toString()
    {
        // The account is not part of the printed form.
        return "UserMgmtLogin{" +
                "accessToken='" + accessToken + '\'' +
                ", tokenType='" + tokenType + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", expiresIn='" + expiresIn + '\'' +
                '}';
    }

    /**
     * Non-static inner class, so each Account holds a reference to an enclosing UserMgmtLogin.
     */
    public class Account
    {
        @SerializedName(value = "status")
        public final String status =  null;
    }
}
