/*
 * Turns the callback-based ShoeQl show page query into a suspend function that resumes exactly
 * once with an ApiResponse. On success it walks the nested, nullable GraphQL result, collecting
 * images, badges, genres, seasons, playback indicators and media tabs into lists, then packs them
 * with scalar media fields into ShowPageMetaData. On failure it resumes with an ApiResponse.Error
 * carrying NETWORK_FAIL and a text message. The coroutine stays suspended until the client calls
 * one of the two callback methods.
 */
package bond.precious.api

import bond.precious.Precious
import bond.precious.model.ErrorCodes
import bond.shoeql.ShoeQl
import bond.shoeql.ShoeQlCallback

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.orDef
import evdanix.cms.graphql.ShowPageMediaInfoQuery
import evdanix.cms.graphql.type.PlaybackIndicator

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

//////////////////////// INTERNAL EXTENSION FUNCTIONS //////////////////////////////////////////////////////////////

internal suspend fun Precious.getShowPageMetaData(id: String) : ApiResponse<ShowPageMetaData> =
    suspendCancellableCoroutine { continuation ->
        val url = bondProvider.networkConfigProvider.shoeqlNetworkConfig.baseUri.toString()
        // A new client is built on every call from the configured shoeql base URI string and the
        // API auth manager.
        val shoeql = ShoeQl(url, bondProvider.apiAuthManager)

        shoeql.getShowPageMetaData(
            id,
            object : ShoeQlCallback<ShowPageMediaInfoQuery.Data>() {
                override fun onResponseSuccess(response: ApolloResponse<ShowPageMediaInfoQuery.Data>) {
                    // If data or axisMedia is null, the result is still a Success, with every
                    // scalar field null and every list empty.
                    val axisMedia = response.data?.axisMedia

                    val imageUrls = ArrayList<String>().apply {
                        // One entry is added per image element, even when the element or its URL
                        // is null; in that case the entry is whatever orDef() yields. As a result,
                        // list positions match the source positions.
                        axisMedia?.showPageMedia?.media?.images?.forEach { add(it?.onAxisImage?.url.orDef()) }
                    }

                    val badgeTitleList = mutableListOf<String>().apply {
                        // Each badge element adds one title, and null badges or titles become the
                        // orDef() value, as with the images.
                        axisMedia?.showPageMedia?.badges?.forEach { add(it?.badge?.title.orDef()) }
                    }

                    val genreList = mutableListOf<String>().apply {
                        // Genres follow the same rule: one name per element, with null elements
                        // still adding an entry.
                        axisMedia?.showPageMedia?.media?.genres?.forEach { add(it?.name.orDef()) }
                    }

                    val seasonInfoList = mutableListOf<SeasonInfo>().apply {
                        // Every season element adds a SeasonInfo, null ones included. For example,
                        // a null season gives null id, title and number and an empty upgrade list.
                        response.data?.axisMedia?.showPageMedia?.seasons?.forEach {

                            val seasonMetadataUpgrade = mutableListOf<SeasonMetadataUpgrade>().apply {
                                // Each upgrade element adds one SeasonMetadataUpgrade, and any of
                                // its fields are left null where the response lacks them.
                                it?.seasonInfo?.metadataUpgrade?.forEach { metadataUpgrade ->

                                    val packageName = metadataUpgrade?.seasonMetadataUpgrade?.packageName
                                    val userIsSubscribed = metadataUpgrade?.seasonMetadataUpgrade?.userIsSubscribed
                                    val displayPackageName = metadataUpgrade?.seasonMetadataUpgrade?.displayPackageName
                                    this.add(SeasonMetadataUpgrade(packageName, userIsSubscribed, displayPackageName))
                                }
                            }
                            this.add(SeasonInfo(it?.seasonInfo?.id, it?.seasonInfo?.title, it?.seasonInfo?.seasonNumber, seasonMetadataUpgrade))

                        }
                    }

                    // One entry per playback metadata item across all page items; a missing indicator is skipped.
                    val resourceCodeList = mutableListOf<PlaybackIndicator>().apply {
                        response.data?.axisMedia?.mainContents?.page?.items?.forEach { item ->
                            item?.playableContent?.playbackMetadata?.forEach { metadata ->
                                metadata?.indicator?.let { add(it) }
                            }
                        }
                    }

                    val mediaTabsList = mutableListOf<MediaTab>().apply {
                        // Unlike the other lists, null tabs are dropped first, so a MediaTab is
                        // built only from entries that are present.
                        response.data?.axisMedia?.showPageMedia?.media?.mediaTabs?.filterNotNull()?.forEach {
                            add(MediaTab(it.id, it.title))
                        }
                    }

                    // Missing data is not treated as an error. Only the failure callback produces
                    // an ApiResponse.Error.
                    continuation.resume(
                        ApiResponse.Success(
                            ShowPageMetaData(
                                axisMediaId = axisMedia?.showPageMedia?.media?.axisId,
                                images = imageUrls,
                                originatingNetworkLogoId = axisMedia?.showPageMedia?.media?.originatingNetworkLogoId,
                                heroBrandLogoId = axisMedia?.showPageMedia?.media?.heroBrandLogoId,
                                title = axisMedia?.showPageMedia?.media?.title,
                                firstAirYear = axisMedia?.showPageMedia?.media?.firstAirYear,
                                seasons = seasonInfoList,
                                agvotCode = axisMedia?.showPageMedia?.media?.agvotCode,
                                qfrCode = axisMedia?.showPageMedia?.media?.qfrCode,
                                showPageMediaBadges = badgeTitleList,
                                description = axisMedia?.showPageMedia?.media?.description,
                                genres = genreList,
                                playbackIndicators = resourceCodeList,
                                mediaTabs = mediaTabsList
                            )
                        )
                    )
                }

                override fun onResponseFailure(throwable: ApolloException?, message: String?) {
                    // The message is chosen in order: the exception's stack trace if there is one,
                    // then the callback message, then fixed text. For example, a null throwable
                    // with message "timeout" gives "timeout".
                    val errMsg = throwable?.let {
                        "Network Error:\n\n${it.stackTraceToString()}"
                    } ?: message ?: "Response Failure: null error message"

                    // Every failure maps to NETWORK_FAIL, whatever its cause, so callers can tell
                    // causes apart only by the message text.
                    continuation.resume(ApiResponse.Error(ErrorCodes.NETWORK_FAIL, errMsg))
                }
            }
        )
    }
