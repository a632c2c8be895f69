/*
 * OkHttp interceptor that reads two marker headers, "type" and "scope", from each outgoing request
 * and strips them. When both are present, it attaches a bearer token that SessionManager returns
 * for that token type and scope. Requests missing either marker continue with only the markers
 * removed.
 */
package axis.android.sdk.client.base.network;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AccessTokenType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.common.util.UserAgentUtils;
import axis.android.sdk.service.model.AccessToken;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {
    private static final String TAG = AuthInterceptor.class.getSimpleName();
    /**
     * These names serve only as in-app markers; intercept removes both before the request goes
     * out.
     */
    private static final String HEADER_KEY_TYPE = "type";
    private static final String HEADER_KEY_SCOPE = "scope";

    private final SessionManager sessionManager;

    public AuthInterceptor(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String tokenType = request.header(HEADER_KEY_TYPE);
        String scope = request.header(HEADER_KEY_SCOPE);

        // The markers are removed before branching, so neither path forwards them to the server.
        Request.Builder builder = request.newBuilder()
                .removeHeader(HEADER_KEY_TYPE)
                .removeHeader(HEADER_KEY_SCOPE);

        // If StringUtils.isNull reports either marker as missing, the request proceeds without an
        // Authorization header.
        return (StringUtils.isNull(tokenType) || StringUtils.isNull(scope)) ?
                chain.proceed(builder.build()) :
                handleAuthenticatedRequest(chain, request, builder, tokenType, scope);
    }

    /**
     * "accountAuth" maps to USER_ACCOUNT and "profileAuth" maps to USER_PROFILE. Any other type,
     * or a null token, still sends the request, without Authorization or user-agent, after logging
     * a warning.
     */
    private Response handleAuthenticatedRequest(Chain chain, Request request, Request.Builder builder, String tokenType, String scope) throws IOException {
        AccessToken accessToken = null;
        if (StringUtils.isEqual(tokenType, "accountAuth")) {
            accessToken = sessionManager.getAccessToken(AccessTokenType.USER_ACCOUNT, scope);
        } else if (StringUtils.isEqual(tokenType, "profileAuth")) {
            accessToken = sessionManager.getAccessToken(AccessTokenType.USER_PROFILE, scope);
        }
        if (accessToken != null) {
            // A token value "abc" yields "Authorization: Bearer abc"; user-agent is set only
            // together with the token.
            builder.header("Authorization", "Bearer " + accessToken.getValue())
                    .header("user-agent", UserAgentUtils.getUserAgent());
        } else {
            AxisLogger.instance().w(TAG, "API request failed : access token is null");
        }
        // Re-applies the original method and body to the builder before proceeding.
        builder.method(request.method(), request.body());
        return chain.proceed(builder.build());
    }
}
