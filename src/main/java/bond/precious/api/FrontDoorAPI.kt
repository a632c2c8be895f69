/*
 * Turns callback-based ShoeQl GraphQL queries into suspend functions that return ApiResponse. The
 * first function reads the application screens to find the PROMO screen id and the Google in-app
 * purchase element id. The second fetches a screen by id and maps its parsed promo element into
 * FrontDoorMetadata, so the promo id found by the first call can be passed to it. Each call builds
 * its own ShoeQl client from the provider's base URI and auth manager. Each callback branch
 * resumes the continuation once.
 */
package bond.precious.api

import bond.FrontDoorMetadata
import bond.precious.ParsingHelper
import bond.precious.Precious
import bond.precious.model.ErrorCodes
import bond.precious.model.PromoScreenCollectionTypeDetails
import bond.shoeql.ShoeQl
import bond.shoeql.ShoeQlCallback
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.orDef
import evdanix.cms.graphql.ApplicationScreensQuery
import evdanix.cms.graphql.ScreenQuery
import evdanix.cms.graphql.type.ScreenCollectionType
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

// Iterate over screens to find PROMO and store the id
suspend fun Precious.getPromoScreenCollectionTypeDetails(cmsAppId: String?): ApiResponse<PromoScreenCollectionTypeDetails> = suspendCancellableCoroutine { continuation ->
    val shoeql = ShoeQl(
        this.bondProvider.networkConfigProvider.shoeqlNetworkConfig.baseUri.toString(),
        this.bondProvider.apiAuthManager
    )
    // A network failure still returns normally, as an ApiResponse.Error with NETWORK_FAIL, instead
    // of throwing from the suspend call.
    shoeql.getApplicationLinks(cmsAppId.orDef(), object : ShoeQlCallback<ApplicationScreensQuery.Data>() {
        override fun onResponseFailure(e: ApolloException?, message: String?) {
            // Uses the exception's full stack trace when there is one, otherwise the server
            // message, and fixed text when that is also null.
            val failureMsg = if (e != null) "Network Error:\n\n${e.stackTraceToString()}"
            else message ?: "Response Failure: null error message"
            continuation.resume(ApiResponse.Error(ErrorCodes.NETWORK_FAIL, failureMsg))
        }

        // Missing data is not treated as an error: a null app or null screens give an empty list,
        // so promoId and iapId stay null and Success is still returned.
        override fun onResponseSuccess(response: ApolloResponse<ApplicationScreensQuery.Data>) {
            // Retrieve `screens`, map to `appScreen` (graphql fragment)
            val screens = buildList { response.data?.app?.screens?.let { addAll(it) } }.map { it?.appScreen }
            // Retrieve PROMO `screenId`
            val promoId = screens.firstOrNull { it?.screenCollectionType == ScreenCollectionType.PROMO }?.id

            // Retrieve `id` of iapElement where `platform` is 'GOOGLE'
            var iapId: String? = null
            // If several elements match, each one overwrites iapId, so the last Google entry wins.
            // A null platform never matches, because a null receiver equals only null.
            for (iapElem in response.data?.app?.iapElements.orEmpty()) {
                // The comparison ignores case, so "google" and "Google" both match.
                if (iapElem.platform?.rawValue.equals("GOOGLE", true)) iapId = iapElem.id
            }

            continuation.resume(
                ApiResponse.Success(
                    PromoScreenCollectionTypeDetails(promoId, iapId)
                )
            )
        }
    })
}

/**
 * Query backend server for Front Door data
 */
suspend fun Precious.getFrontDoorMetaData(promoId: String?): ApiResponse<FrontDoorMetadata> = suspendCancellableCoroutine { continuation ->
    val shoeql = ShoeQl(
        this.bondProvider.networkConfigProvider.shoeqlNetworkConfig.baseUri.toString(),
        this.bondProvider.apiAuthManager
    )
    shoeql.getScreenInfo(promoId.orDef(), object : ShoeQlCallback<ScreenQuery.Data>() {
        override fun onResponseFailure(e: ApolloException?, message: String?) {
            val failureMsg = if (e != null) "Network Error:\n\n${e.stackTraceToString()}"
            else message ?: "Response Failure: null error message"
            continuation.resume(ApiResponse.Error(ErrorCodes.NETWORK_FAIL, failureMsg))
        }

        // ParsingHelper picks the promo element from the response. A null result becomes a GENERIC
        // error rather than a Success with empty fields.
        override fun onResponseSuccess(response: ApolloResponse<ScreenQuery.Data>) {
            // Set front door elements
            val promoElem = ParsingHelper.getFrontDoorScreenData(response)
            if (promoElem == null) continuation.resume(
                ApiResponse.Error(
                    ErrorCodes.GENERIC,
                    "ERROR: `getFrontDoorMetaData` promoElement is null"
                )
            )
            else {
                // Copies the one-liner, the summary and both image URLs from the parsed element
                // into the metadata.
                continuation.resume(
                    ApiResponse.Success(
                        FrontDoorMetadata(
                            promotionalOneLiner = promoElem.promotionalOneLiner,
                            summary = promoElem.summary,
                            mainImageUrl = promoElem.mainImageUrl,
                            mobileImageUrl = promoElem.mobileImageUrl
                        )
                    )
                )
            }
        }
    })
}
