/*
 * Rewrites each outgoing content API request before it is sent. A request takes the Crave path
 * when its path names a Crave channel and its query holds a jwt parameter. On that path,
 * handleCraveEndpointsWithJwt reshapes the URL and addJwtTokenToHeader moves the token into an
 * Authorization header. Any other request that has a jwt value gets that value replaced by the
 * provider's current token. Both paths drop the type header before the chain proceeds.
 */
package capi.identity.common.network

import android.net.Uri

import axis.android.sdk.common.codegen.TokenProvider

import capi.identity.repositories.net.model.LiveDestinationType

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation

import java.io.IOException

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CAPIAuthInterceptor(private val tokenProvider: TokenProvider) : Interceptor {
    companion object {
        /**
         * Removed on both paths of intercept, so it is not forwarded down the chain.
         */
        private const val HEADER_KEY_TYPE = "type"

        // Query and Segments
        private const val QUERY_JWT = "jwt"
        private const val SEGMENT_BOND = "bond"
        private const val SEGMENT_PLAYBACK = "playback"
        private const val SEGMENT_HEART_BEAT = "hb"
        private const val SEGMENT_CONTENT_PACKAGES = "ContentPackages"
        private const val TAG = "CAPIAuthInterceptor"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        var originalUrl = originalRequest.url()
        val requestBuilder: Request.Builder

        // Both conditions must hold; a Crave URL without jwt falls through to the else-if and then
        // the plain path below.
        if (isCraveUrl(originalUrl) && originalUrl.isUrlContainsParameter(QUERY_JWT)) {

            val craveUrl = handleCraveEndpointsWithJwt(originalUrl)

            requestBuilder = originalRequest.newBuilder()
                .url(craveUrl)
                .removeHeader(HEADER_KEY_TYPE)

            return addJwtTokenToHeader(chain, originalRequest, requestBuilder)
        } else if (originalUrl.queryParameter(QUERY_JWT) != null) {
            // If the provider has no token, the URL keeps its existing jwt value instead of losing
            // it.
            val jwt = tokenProvider.getToken()
            jwt?.let {
                originalUrl = originalUrl.newBuilder().setQueryParameter(QUERY_JWT, it).build()
            }
        }
        // Reached by every request that is not on the Crave path; the URL is unchanged unless the
        // jwt value was replaced above.
        requestBuilder = originalRequest.newBuilder()
            .url(originalUrl)
            .removeHeader(HEADER_KEY_TYPE)

        return chain.proceed(requestBuilder.build())
    }

    /**
     * Rewrites Crave endpoints that carry a JWT query parameter.
     *
     * The "bond" path segment is replaced with "playback", heartbeat URLs lose their
     * "ContentPackages/<id>" segments, and the jwt query parameter is removed
     * (the token is sent in the Authorization header instead).
     *
     * Example:
     * Original Artwork URL: https://api.crave.ca/bond/adapters/v2/channels/<channel>/packages/<package>/images/variants/channel-grid-logo?width=220&jwt=<token>
     * Modified Artwork URL: https://api.crave.ca/playback/adapters/v2/channels/<channel>/packages/<package>/images/variants/channel-grid-logo?width=220
     *
     * Original HeartBeat URL: https://api.crave.ca/bond/adapters/v2/users/<userId>/profiles/<profileId>/ContentPackages/<packageId>/Media/<mediaId>/<destination>/hb?jwt=<token>
     * Modified HeartBeat URL: https://api.crave.ca/playback/adapters/v2/users/<userId>/profiles/<profileId>/Media/<mediaId>/<destination>/hb
     */

    private fun handleCraveEndpointsWithJwt(originalUrl: HttpUrl): String {

        var craveUrl = originalUrl

        if (craveUrl.pathSegments().contains(SEGMENT_BOND)) {
            // This runs independently of the heartbeat check below, so a heartbeat URL without
            // bond still loses its ContentPackages pair.
            craveUrl = craveUrl.replaceSegment(SEGMENT_BOND, SEGMENT_PLAYBACK)
        }

        if (craveUrl.isHeartBeatEndpoint()) {
            craveUrl = craveUrl.removeContentPackagesSegment()
        }

        // The jwt is stripped last, and the result is returned as text for Request.Builder.url.
        return craveUrl.removeQueryParameterFromUrl(QUERY_JWT).toString()
    }

    private fun HttpUrl.replaceSegment(segmentToReplace: String, newSegment: String): HttpUrl {
        // indexOf finds only the first match, and the caller checks contains first, so the index
        // is valid here; for example, /bond/adapters/v2 becomes /playback/adapters/v2.
        val segmentIndex = pathSegments().indexOf(segmentToReplace)
        return newBuilder().setPathSegment(segmentIndex, newSegment).build()
    }

    private fun HttpUrl.removeContentPackagesSegment(): HttpUrl {
        var craveHeartBeatUrl = this
        if (craveHeartBeatUrl.pathSegments().contains(SEGMENT_CONTENT_PACKAGES)) {
            val contentPackagesIndex = craveHeartBeatUrl.pathSegments().indexOf(SEGMENT_CONTENT_PACKAGES)
            // Removing twice at the same index drops ContentPackages and then the id that shifts
            // into its place, so [profiles, p1, ContentPackages, 42, Media] becomes [profiles, p1,
            // Media].
            craveHeartBeatUrl = craveHeartBeatUrl.newBuilder()
                .removePathSegment(contentPackagesIndex)
                .removePathSegment(contentPackagesIndex).build()
        }
        return craveHeartBeatUrl
    }

    private fun HttpUrl.isHeartBeatEndpoint(): Boolean {
        return this.pathSegments().contains(SEGMENT_HEART_BEAT)
    }

    /**
     * Checks names through Android's Uri parser, so a jwt name with no value still counts as
     * present.
     */
    @Suppress("NewApi")
    private fun HttpUrl.isUrlContainsParameter(parameterName: String): Boolean =
        Uri.parse(
            this.uri().toString()
        ).queryParameterNames.contains(parameterName)

    @Suppress("NewApi")
    private fun HttpUrl.removeQueryParameterFromUrl(parameterName: String): Uri {
        var uri = Uri.parse(this.uri().toString())
        val queryParameterNames = uri.queryParameterNames
        // The query is rebuilt only when the name is present; otherwise the parsed Uri is returned
        // as it was.
        if (queryParameterNames.contains(parameterName)) {
            val builder = uri.buildUpon()
            builder.clearQuery()
            // Each remaining name is appended once, with the value that getQueryParameter returns
            // for it.
            queryParameterNames.forEach {
                if (!it.equals(parameterName))
                    builder.appendQueryParameter(
                        it,
                        uri.getQueryParameter(it)
                    )
            }
            uri = builder.build()
        }
        return uri
    }

    private fun isCraveUrl(originalUrl: HttpUrl): Boolean {
        // True when any encoded path segment equals a destination name from either Crave channel
        // list.
        val craveChannelsUrls =
            LiveDestinationType.craveChannels.any {
                originalUrl.encodedPathSegments().contains(it.destinationName)
            }
        val craveChannelsUrlsV2 =
            LiveDestinationType.craveSubscriptionV2Channels.any {
                originalUrl.encodedPathSegments().contains(it.destinationName)
            }
        return craveChannelsUrls || craveChannelsUrlsV2
    }

    @Throws(IOException::class)
    private fun addJwtTokenToHeader(
        chain: Interceptor.Chain,
        originalRequest: Request,
        requestBuilder: Request.Builder
    ): Response {
        // Prefers the provider's token and falls back to the jwt value from the original URL,
        // because the rewritten builder no longer carries that value.
        val token = tokenProvider.getToken() ?: originalRequest.url().queryParameter(QUERY_JWT)
        requestBuilder.header("Authorization", "Bearer $token")
        requestBuilder.method(originalRequest.method(), originalRequest.body())
        // Builds the request through New Relic's OkHttp instrumentation helper instead of calling
        // build directly.
        val request: Request = OkHttp3Instrumentation.build(requestBuilder)
        return chain.proceed(request)
    }
}
