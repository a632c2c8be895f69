package axis.android.sdk.client.base.network;

import axis.android.sdk.common.util.StringUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the requests that anyone may cache (GET without an Authorization header) to the CDN base
 * URL, and every other request to the base URL the services were built with. Runs after
 * AuthInterceptor, which sets that header.
 */
public class BaseUrlSelectionInterceptor implements Interceptor {

    private final String baseUrl;
    private final String baseUrlCdn;

    public BaseUrlSelectionInterceptor(String baseUrl, String baseUrlCdn) {
        this.baseUrl = baseUrl;
        this.baseUrlCdn = baseUrlCdn;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        if (StringUtils.isNull(baseUrlCdn) || StringUtils.isNull(baseUrl) || !url.startsWith(baseUrl)
                || !"GET".equals(request.method()) || request.header("Authorization") != null) {
            return chain.proceed(request);
        }
        HttpUrl cdnUrl = HttpUrl.parse(baseUrlCdn + url.substring(baseUrl.length()));
        return chain.proceed(cdnUrl == null ? request : request.newBuilder().url(cdnUrl).build());
    }
}
