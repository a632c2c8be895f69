/*
 * Exposes the access token, refresh token and expiresIn value of a UserMgmtLogin, reading the
 * login's fields on each call without checking them.
 */
package bond.precious.model.jwt;

import bond.usermgmt.model.UserMgmtLogin;

public class SimpleJwt {

    private final UserMgmtLogin userMgmtLogin;

    public SimpleJwt(UserMgmtLogin userMgmtLogin) {
        this.userMgmtLogin = userMgmtLogin;
    }

    public String getJwt() {
        return userMgmtLogin.accessToken;
    }

    public String getRefresh() {
        return userMgmtLogin.refreshToken;
    }

    public int getExpiresIn() {
        return userMgmtLogin.expiresIn;
    }
}
