/*
 * Resumes a plain Continuation with one of three outcomes: an error for null data, an error for a
 * missing content fragment, or the parsed MediaContent. Parsing first goes through
 * ParsingHelper.getAxisContent, then MediaContent.from.
 */
package evdanix.awl.repositories.implementations

import bond.precious.ParsingHelper
import bond.precious.model.ErrorCodes
import bond.shoeql.ShoeQlCallback

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.orDef
import evdanix.awl.repositories.models.MediaContent
import evdanix.cms.graphql.AxisContentQuery

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Converts [ApolloResponse] into [MediaContent] or returns [ApiResponse.error] on fail
 */
class VideoMetadataCallback(private val continuation: Continuation<ApiResponse<MediaContent>>)
    : ShoeQlCallback<AxisContentQuery.Data>() {

    override fun onResponseSuccess(response: ApolloResponse<AxisContentQuery.Data>) {
        if (response.data == null) {
            continuation.resume(
                ApiResponse.error(
                    ErrorCodes.NETWORK_FAIL,
                    "ERROR: `getVideoMetadata` response data is null"
                )
            )
        } else {
            // If data exists but axisContent or its fragment is null, the elvis branch resumes
            // with an error whose text names axisMedia.
            response.data?.axisContent?.axisContentFragment?.let {
                // getAxisContent is called with null and -1, and its result is asserted non-null,
                // so a null return throws here rather than resuming.
                val content = MediaContent.from(ParsingHelper.getAxisContent(it, null, -1)!!)
                continuation.resume(ApiResponse.Success(content))
            } ?: continuation.resume(
                ApiResponse.error(
                    ErrorCodes.NETWORK_FAIL,
                    "ERROR: `getVideoMetadata` axisMedia is null"
                )
            )
        }
    }

    /**
     * Only the message reaches the caller; the exception e is not passed on.
     */
    override fun onResponseFailure(e: ApolloException?, message: String?) {
        continuation.resume(
            ApiResponse.error(
                ErrorCodes.NETWORK_FAIL,
                message.orDef()
            )
        )
    }
}
