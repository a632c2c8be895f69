/*
 * These are suspend extension functions on Precious that fetch app and screen content from a
 * GraphQL content service through ShoeQl and map the nullable generated query data into app model
 * objects. Every public fetcher builds a new ShoeQl client from the configured base URI and the
 * auth manager. It then suspends in suspendCancellableCoroutine until one of the two
 * ShoeQlCallback methods resumes it. Success callbacks walk the response data tree and resume with
 * ApiResponse.Success, except for getPaginatedScreenInfo, which can also report EMPTY. Every
 * failure callback resumes with a NETWORK_FAIL error. The private parse helpers each read one
 * branch of the same ApplicationScreensQuery response for getNavigationScreens, and
 * getPromoTeaserRotatorList does the teaser mapping for getPromoTeasers.
 */
package bond.precious.api

import evdanix.cms.graphql.type.PlaybackIndicator
import bond.precious.Precious
import bond.precious.model.ErrorCodes
import bond.precious.model.NavigationScreenData
import bond.precious.model.application.SimpleNavigationScreen
import bond.raace.model.AccountFeature
import bond.raace.model.AceImage
import bond.raace.model.ZenvaZoProductDetails
import bond.raace.model.MobileCorporatePage
import bond.raace.model.OnboardingModel
import bond.raace.model.TopBannerImage
import bond.shoeql.ShoeQl
import bond.shoeql.ShoeQlCallback

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.orDef
import evdanix.cms.graphql.ApplicationScreensQuery
import evdanix.cms.graphql.PaginatedScreenQuery
import evdanix.cms.graphql.PosterTvRotatorQuery
import evdanix.cms.graphql.PromoTeaserRotatorQuery
import evdanix.cms.graphql.TvCollectionPosterRotatorQuery
import evdanix.cms.graphql.type.IAPElementPlatform
import evdanix.cms.graphql.type.ImageFormat

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Fetches the application screen configuration for appId and combines five independently parsed
 * parts into one NavigationScreenData. The coroutine stays suspended until ShoeQl calls
 * onResponseSuccess or onResponseFailure. Whichever is called first resumes it with exactly one
 * ApiResponse.
 */
@Suppress("LongMethod")
suspend fun Precious.getNavigationScreens(appId: String) =
        suspendCancellableCoroutine<ApiResponse<NavigationScreenData>> { continuation ->
            val url = bondProvider.networkConfigProvider.shoeqlNetworkConfig.baseUri.toString()
            // A fresh ShoeQl client is created per call and given the auth manager, so no client
            // state is shared between requests made by these functions.
            ShoeQl(url, bondProvider.apiAuthManager).getApplicationLinks(appId,
                    object : ShoeQlCallback<ApplicationScreensQuery.Data>() {
                        override fun onResponseSuccess(response: ApolloResponse<ApplicationScreensQuery.Data>) {
                            // The five parse calls each read the same response separately and do
                            // not depend on one another's results, so their order does not matter.
                            // A missing branch yields either a fallback list or a null part, not a
                            // failure.
                            val navigationScreens = parseNavigationScreens(response)
                            val corporatePages = parseCorporatePages(response)
                            val onboardingScreen = parseOnboardingScreen(response)
                            val iapElements = parseIAPElements(response)
                            val productDetails = parseZenvaZoAccountTypeProductDetails(response)
                            // Once the success callback runs, the result is always Success,
                            // however much of the data tree is actually present.
                            continuation.resume(
                                ApiResponse.Success(
                                    NavigationScreenData(
                                        navigationScreens,
                                        corporatePages,
                                        onboardingScreen,
                                        iapElements,
                                        productDetails
                                    )
                                )
                            )
                        }

                        override fun onResponseFailure(e: ApolloException?, message: String?) {
                            // The message is chosen in order of precedence: the exception's stack
                            // trace behind a "Network Error" heading, then the callback's message,
                            // then a fixed text. For example, with e null and message "timeout",
                            // the error text is just "timeout".
                            val errorMessage = e?.stackTraceToString()?.let { "Network Error:\n\n$it" }
                                    ?: message
                                    ?: "Response Failure: null error message"
                            // Every transport or GraphQL failure is reported as NETWORK_FAIL.
                            // Callers cannot tell the kinds of failure apart by code, only by the
                            // message text.
                            continuation.resume(ApiResponse.Error(ErrorCodes.NETWORK_FAIL, errorMessage))
                        }
                    })
        }

/**
 * Returns null when productDetails is absent. Otherwise it returns a ZenvaZoProductDetails whose
 * lists may be empty.
 */
private fun parseZenvaZoAccountTypeProductDetails(it: ApolloResponse<ApplicationScreensQuery.Data>) =
        it.data?.app?.productDetails?.let { details ->
            val topBanners = mutableListOf<TopBannerImage>()
            // Banners and features are collected into fresh mutable lists that are handed directly
            // to ZenvaZoProductDetails.
            val features = mutableListOf<AccountFeature>()
            // accountTypeData is dereferenced without a safe call, so the generated type declares
            // it non-null whenever productDetails exists.
            val data = details.accountTypeData
            // Each entry adds one banner, even a null entry. A null entry produces
            // TopBannerImage(null, AceImage(null, null)), so the banner count always equals the
            // entry count.
            data.topBannerImages?.forEach {
                // The safe calls carry nulls down into the model instead of skipping the entry, so
                // consumers must handle banners with a missing breakpoint or image.
                val topBannerImagesData = it?.topBannerImagesData
                topBanners.add(
                        TopBannerImage(
                                topBannerImagesData?.breakPoint,
                                AceImage(
                                        topBannerImagesData?.image?.imageData?.altText,
                                        topBannerImagesData?.image?.imageData?.url
                                )
                        )
                )
            }
            // Like banners, every feature entry adds one AccountFeature. A null entry becomes a
            // feature with a null tag line and no icons.
            data.features?.forEach {
                // Both icons are read before building the feature so that each one can be wrapped
                // only when present.
                val icon = it?.featureData?.icon
                val secondaryIcon = it?.featureData?.secondaryIcon

                features.add(
                        AccountFeature(
                                it?.featureData?.featureTagLine,
                                icon = icon?.let {
                                    // imageData is read without a safe call, so once an icon
                                    // exists its alt text and URL come straight from the generated
                                    // non-null field.
                                    AceImage(
                                            it.imageData.altText,
                                            it.imageData.url
                                    )
                                },
                                secondaryIcon = secondaryIcon?.let {
                                    // The secondary icon follows the same rule as the primary one:
                                    // null when absent, otherwise an AceImage built from its
                                    // imageData.
                                    AceImage(
                                            it.imageData.altText,
                                            it.imageData.url
                                    )
                                }
                        )
                )
            }

            // offerText is passed through unchanged, and the two lists keep the response order.
            ZenvaZoProductDetails(data.offerText, topBanners, features)
        }

/**
 * Builds one SimpleNavigationScreen per link and keeps the response order. Null links are dropped,
 * and if navigationLinks itself is absent, orDef supplies the fallback list.
 */
private fun parseNavigationScreens(it: ApolloResponse<ApplicationScreensQuery.Data>) =
        it.data?.app?.navigationLinks?.mapNotNull { link ->
            try {
                // Links whose screen cannot be built are skipped
                link?.let { SimpleNavigationScreen(it) }
            } catch (e: Exception) {
                // Returning null inside mapNotNull removes the failed link, so one malformed link
                // cannot fail the whole navigation result.
                null
            }
        }.orDef()

/**
 * A corporate page is produced only when the link, its label and its URL are all non-null. A link
 * with a label but no URL is silently dropped.
 */
private fun parseCorporatePages(it: ApolloResponse<ApplicationScreensQuery.Data>) =
        it.data?.app?.corporateLinks?.mapNotNull { link ->
            val name = link?.linkData?.linkLabel
            // The URL is checked together with the label so that MobileCorporatePage is only built
            // with non-null name and url.
            val url = link?.linkData?.url
            if (link != null && name != null && url != null)
                // The third constructor argument is always null here; this parser never fills it.
                MobileCorporatePage(name, url, null)
            else
                null
        }.orDef()

/**
 * Returns null unless both splashOnboarding and its link exist. With a link present, the call to
 * action text and target URL come from the link's linkData, and the other fields are copied from
 * splashOnboarding, some possibly null.
 */
private fun parseOnboardingScreen(it: ApolloResponse<ApplicationScreensQuery.Data>) =
        it.data?.app?.splashScreen?.splashOnboarding?.let { splashOnboarding ->
            splashOnboarding.link?.let { splashLink ->
                OnboardingModel(
                        ctaText = splashLink.linkData.linkLabel,
                        dismissButtonText = splashOnboarding.dismissButtonText,
                        id = splashOnboarding.id,
                        link = splashLink.linkData.url,
                        summary = splashOnboarding.summary,
                        image = splashOnboarding.image?.let { it.url },
                        title = splashOnboarding.title,
                )
            }
        }

/**
 * Keeps only the ids of elements whose platform is GOOGLE, in response order. For example, a
 * GOOGLE element "a", an element for any other platform "b" and a null element give just ["a"].
 */
private fun parseIAPElements(it: ApolloResponse<ApplicationScreensQuery.Data>) =
        it.data?.app?.iapElements?.mapNotNull { element ->
            if (element?.platform == IAPElementPlatform.GOOGLE)
                // element is non-null here because a null element has a null platform, which
                // cannot equal GOOGLE.
                element.id
            else
                null
        }.orDef()

/**
 * Loads one page of a paginated screen and turns each collection into typed Element entries.
 * offset and rows are passed to the query unchanged.
 */
suspend fun Precious.getPaginatedScreenInfo(navigationLinkId: String, offset: Int, rows: Int) =
        suspendCancellableCoroutine<ApiResponse<List<Element>>> { continuation ->
            val url = bondProvider.networkConfigProvider.shoeqlNetworkConfig.baseUri.toString()
            ShoeQl(url, bondProvider.apiAuthManager).getPaginatedScreenInfo(navigationLinkId, offset, rows,
                    object : ShoeQlCallback<PaginatedScreenQuery.Data>() {
                        override fun onResponseSuccess(response: ApolloResponse<PaginatedScreenQuery.Data>) {
                            // The result collects elements from all collections in response order.
                            // A single collection can contribute more than one element.
                            val result = mutableListOf<Element>()

                            // The three fragment checks are independent, so a collection carrying
                            // several fragments adds one element for each, in the order rotator,
                            // link, watch history. Every element also carries the screen's
                            // totalPages, not a per-collection value.
                            response.data?.screen?.paginatedCollections?.collections?.forEach { collection ->
                                collection?.rotatorInfoFragment?.let {
                                    // A rotator element also copies the fragment's style, axis
                                    // collection id and title so callers need not unpack the
                                    // fragment.
                                    result.add(
                                            Element.RotatorElement(
                                                    response.data?.screen?.paginatedCollections?.totalPages,
                                                    collection.id,
                                                    it,
                                                    it.config?.style,
                                                    it.axisCollectionId,
                                                    it.title
                                            )
                                    )
                                }

                                // A link collection is wrapped with its fragment and collection id
                                // only.
                                collection?.mobileLinkFragment?.let {
                                    result.add(
                                            Element.LinkElement(
                                                    response.data?.screen?.paginatedCollections?.totalPages,
                                                    collection.id,
                                                    it
                                            )
                                    )
                                }
                                // Watch history follows the same shape as the link case.
                                collection?.watchHistoryFragment?.let {
                                    result.add(
                                            Element.WatchHistoryElement(
                                                    response.data?.screen?.paginatedCollections?.totalPages,
                                                    collection.id,
                                                    it
                                            )
                                    )
                                }
                            }
                            // An empty result is reported as EMPTY rather than as a Success with
                            // an empty list. This covers missing data as well as collections that
                            // match none of the three fragments.
                            if (result.isEmpty()) {
                                // Callers can therefore separate "nothing to show" from
                                // NETWORK_FAIL by the error code.
                                continuation.resume(ApiResponse.Error(ErrorCodes.EMPTY, "No screen info found"))
                            } else {
                                // Success is only returned with at least one element.
                                continuation.resume(ApiResponse.Success(result))
                            }
                        }

                        // Failure handling is the same as in getNavigationScreens: stack trace,
                        // then message, then fixed text, always under NETWORK_FAIL.
                        override fun onResponseFailure(e: ApolloException?, message: String?) {
                            val errorMessage = e?.stackTraceToString()?.let { "Network Error:\n\n$it" }
                                    ?: message
                                    ?: "Response Failure: null error message"
                            continuation.resume(ApiResponse.Error(ErrorCodes.NETWORK_FAIL, errorMessage))
                        }
                    })
        }

/**
 * Fetches a poster rotator and maps each item to a TvPoster. A null namespace or alias is replaced
 * through orDef before the query is issued.
 */
suspend fun Precious.getTvPosterRotator(namespace: String?, alias: String?) =
        suspendCancellableCoroutine<ApiResponse<List<TvPoster>>> { continuation ->
            val url = bondProvider.networkConfigProvider.shoeqlNetworkConfig.baseUri.toString()

            // The rotator is addressed by namespace and alias, with no paging argument, so only
            // the page the query returns by default is read.
            ShoeQl(url, bondProvider.apiAuthManager).getTvPosterRotator(namespace.orDef(), alias.orDef(),
                    object : ShoeQlCallback<PosterTvRotatorQuery.Data>() {
                        override fun onResponseSuccess(response: ApolloResponse<PosterTvRotatorQuery.Data>) {
                            // If hasPersonalizedCollection is true or null, the list stays empty
                            // and the call still resumes with Success.
                            val tvPosters = mutableListOf<TvPoster>()
                            // Only rotators without a personalized collection are parsed
                            if (response.data?.rotator?.hasPersonalizedCollection == false) {
                                // Every item is processed, but only items with a
                                // tvMediaPosterFragment end up as posters.
                                response.data?.rotator?.collection?.page?.items?.forEach { rotators ->
                                    val previewFragment = rotators?.tvMediaPosterFragment

                                    val genreList = mutableListOf<String>()
                                    // A genre with a null name still adds an entry through orDef,
                                    // so genreList keeps one entry per genre.
                                    previewFragment?.genres?.forEach { genres -> genreList.add(genres?.name.orDef()) }

                                    val badgeList = mutableListOf<String>()
                                    // Badge titles are taken from the nested badge object, which
                                    // is a different source from the label and title used for
                                    // MediaBadge further down.
                                    previewFragment?.badges?.forEach { badge -> badgeList.add(badge?.badge?.title.orDef()) }

                                    val seasonList = mutableListOf<SeasonInfo>()
                                    // Each season adds a SeasonInfo, even a null season, which
                                    // yields one with null fields and an empty metadata list.
                                    previewFragment?.seasons?.forEach { seasons ->
                                        val seasonMetadata = mutableListOf<SeasonMetadataUpgrade>()
                                        // Upgrade entries are likewise added one per entry, with
                                        // nulls passed through for missing data.
                                        seasons?.seasonInfo?.metadataUpgrade?.forEach { metadataUpgrade ->
                                            seasonMetadata.add(
                                                    SeasonMetadataUpgrade(
                                                            metadataUpgrade?.seasonMetadataUpgrade?.packageName,
                                                            metadataUpgrade?.seasonMetadataUpgrade?.userIsSubscribed,
                                                            metadataUpgrade?.seasonMetadataUpgrade?.displayPackageName,
                                                    )
                                            )
                                        }
                                        // Seasons keep response order, and each carries the
                                        // upgrade list built just above.
                                        seasonList.add(
                                                SeasonInfo(
                                                        seasons?.seasonInfo?.id,
                                                        seasons?.seasonInfo?.title,
                                                        seasons?.seasonInfo?.seasonNumber,
                                                        seasonMetadata
                                                )
                                        )
                                    }

                                    // Only non-null indicators are kept, so this list can be
                                    // shorter than the playback metadata list.
                                    val playBackIndicators = mutableListOf<PlaybackIndicator>()
                                    // rotators can be null here, so the safe call on item makes a
                                    // null item contribute no indicators.
                                    rotators.let { item ->
                                        item?.playablePreviewContent?.playbackMetadata?.forEach { metadata ->
                                            metadata?.indicator?.let { playBackIndicators.add(it) }
                                        }
                                    }
                                    // The preview uses the last image while the thumbnail below
                                    // uses the first. For example, images [a, b, c] give thumbnail
                                    // a and preview [c]. A single image serves as both. With no
                                    // images the preview list holds one orDef fallback entry
                                    // instead of being empty.
                                    val posterData = PosterPreviewMetaData(
                                            previewFragment?.axisId,
                                            listOf(previewFragment?.images?.lastOrNull()?.url.orDef()),
                                            previewFragment?.originatingNetworkLogoId,
                                            previewFragment?.heroBrandLogoId,
                                            previewFragment?.title,
                                            previewFragment?.firstAirYear,
                                            seasonList,
                                            previewFragment?.agvotCode,
                                            previewFragment?.qfrCode,
                                            badgeList,
                                            previewFragment?.summary,
                                            genreList,
                                            playBackIndicators,
                                    )

                                    // posterData is built for every item but only used here, so
                                    // items without a fragment add nothing.
                                    previewFragment?.let {
                                        // The badge shown on the poster is built from the first
                                        // badge's label and title only.
                                        tvPosters.add(
                                                TvPoster(
                                                        id = it.id.orDef(),
                                                        thumbnailUrl = it.images?.firstOrNull()?.url,
                                                        contentId = it.id,
                                                        title = it.title,
                                                        badge = MediaBadge(
                                                                it.badges?.firstOrNull()?.label,
                                                                it.badges?.firstOrNull()?.title
                                                        ),
                                                        axisId = it.axisId,
                                                        rotatorId = response.data?.rotator?.id,
                                                        previewMetaData = posterData

                                                )
                                        )
                                    }
                                }
                            }
                            // The function returns Success even when no items were usable.
                            continuation.resume(ApiResponse.Success(tvPosters))
                        }

                        // This is the same failure mapping as the other fetchers.
                        override fun onResponseFailure(e: ApolloException?, message: String?) {
                            val errorMessage = e?.stackTraceToString()?.let { "Network Error:\n\n$it" }
                                    ?: message
                                    ?: "Response Failure: null error message"
                            continuation.resume(ApiResponse.Error(ErrorCodes.NETWORK_FAIL, errorMessage))
                        }
                    })
        }

/**
 * Maps a page of an axis collection to TvPosters in the same way as getTvPosterRotator. The
 * differences are that the requested page is passed through, there is no personalization check,
 * and each poster also records the collection's total page count.
 */
suspend fun Precious.getTvAxisPosterRotator(namespace: String?, alias: String?, page: Int) =
        suspendCancellableCoroutine<ApiResponse<List<TvPoster>>> { continuation ->
            val url = bondProvider.networkConfigProvider.shoeqlNetworkConfig.baseUri.toString()

            // Null namespace and alias are again replaced through orDef. page is sent as given.
            ShoeQl(url, bondProvider.apiAuthManager).getTvAxisPosterRotator(namespace.orDef(), alias.orDef(), page,
                    object : ShoeQlCallback<TvCollectionPosterRotatorQuery.Data>() {
                        override fun onResponseSuccess(response: ApolloResponse<TvCollectionPosterRotatorQuery.Data>) {
                            // Posters are gathered from the axisCollection branch rather than from
                            // rotator.
                            val tvPosters = mutableListOf<TvPoster>()

                            // Items are processed without any gate, so every item that has a
                            // fragment yields a poster.
                            response.data?.axisCollection?.collection?.page?.items?.forEach { rotators ->
                                val previewFragment = rotators?.tvMediaPosterFragment

                                // Genres, badges and seasons are flattened by the same rules as in
                                // getTvPosterRotator.
                                val genreList = mutableListOf<String>()
                                previewFragment?.genres?.forEach { genres -> genreList.add(genres?.name.orDef()) }

                                val badgeList = mutableListOf<String>()
                                previewFragment?.badges?.forEach { badge -> badgeList.add(badge?.badge?.title.orDef()) }

                                val seasonList = mutableListOf<SeasonInfo>()
                                previewFragment?.seasons?.forEach { seasons ->
                                    val seasonMetadata = mutableListOf<SeasonMetadataUpgrade>()
                                    // Each upgrade entry is kept even when its fields are null.
                                    seasons?.seasonInfo?.metadataUpgrade?.forEach { metadataUpgrade ->
                                        seasonMetadata.add(
                                                SeasonMetadataUpgrade(
                                                        metadataUpgrade?.seasonMetadataUpgrade?.packageName,
                                                        metadataUpgrade?.seasonMetadataUpgrade?.userIsSubscribed,
                                                        metadataUpgrade?.seasonMetadataUpgrade?.displayPackageName,
                                                )
                                        )
                                    }
                                    seasonList.add(
                                            SeasonInfo(
                                                    seasons?.seasonInfo?.id,
                                                    seasons?.seasonInfo?.title,
                                                    seasons?.seasonInfo?.seasonNumber,
                                                    seasonMetadata
                                            )
                                    )
                                }

                                // As before, null items and null indicators contribute nothing to
                                // this list.
                                val playBackIndicators = mutableListOf<PlaybackIndicator>()
                                rotators.let { item ->
                                    item?.playablePreviewContent?.playbackMetadata?.forEach { metadata ->
                                        metadata?.indicator?.let { playBackIndicators.add(it) }
                                    }
                                }

                                // The preview again takes the last image while the thumbnail takes
                                // the first.
                                val posterData = PosterPreviewMetaData(
                                        previewFragment?.axisId,
                                        listOf(previewFragment?.images?.lastOrNull()?.url.orDef()),
                                        previewFragment?.originatingNetworkLogoId,
                                        previewFragment?.heroBrandLogoId,
                                        previewFragment?.title,
                                        previewFragment?.firstAirYear,
                                        seasonList,
                                        previewFragment?.agvotCode,
                                        previewFragment?.qfrCode,
                                        badgeList,
                                        previewFragment?.summary,
                                        genreList,
                                        playBackIndicators,
                                )

                                // Here id falls back through orEmpty rather than orDef, while
                                // contentId keeps the raw nullable id.
                                previewFragment?.let {
                                    // totalPages is set on every poster from the same collection
                                    // page, so callers can read it from any element.
                                    tvPosters.add(
                                            TvPoster(
                                                    id = it.id.orEmpty(),
                                                    thumbnailUrl = it.images?.firstOrNull()?.url,
                                                    contentId = it.id,
                                                    title = it.title,
                                                    badge = MediaBadge(
                                                            it.badges?.firstOrNull()?.label,
                                                            it.badges?.firstOrNull()?.title
                                                    ),
                                                    axisId = it.axisId,
                                                    rotatorId = response.data?.axisCollection?.id,
                                                    previewMetaData = posterData,
                                                    totalPages = response.data?.axisCollection?.collection?.page?.totalPageCount,
                                            )
                                    )
                                }
                            }
                            // The result is Success even when the page had no usable items.
                            continuation.resume(ApiResponse.Success(tvPosters))
                        }

                        // This is the same failure mapping as the other fetchers.
                        override fun onResponseFailure(e: ApolloException?, message: String?) {
                            val errorMessage = e?.stackTraceToString()?.let { "Network Error:\n\n$it" }
                                    ?: message
                                    ?: "Response Failure: null error message"
                            continuation.resume(ApiResponse.Error(ErrorCodes.NETWORK_FAIL, errorMessage))
                        }
                    })
        }

/**
 * Loads promotional teasers for a screen whose identifier packs two query arguments into one
 * string separated by slashes.
 */
suspend fun Precious.getPromoTeasers(screenInfoId: String) =
        suspendCancellableCoroutine<ApiResponse<List<PromotionalTeaser>>> { continuation ->
            val url = bondProvider.networkConfigProvider.shoeqlNetworkConfig.baseUri.toString()
            // The id must contain at least one slash. For example, "x/y" sends "x" and "y", and
            // "x/y/z" ignores "z". Without a slash, reading ids[1] throws
            // IndexOutOfBoundsException inside the coroutine block before any request is made.
            val ids = screenInfoId.split('/')
            // The first part is passed as the first query argument and the second part as the
            // second.
            ShoeQl(url, bondProvider.apiAuthManager).getPromoTeaserRotator(ids[0], ids[1],
                    object : ShoeQlCallback<PromoTeaserRotatorQuery.Data>() {
                        override fun onResponseSuccess(response: ApolloResponse<PromoTeaserRotatorQuery.Data>) {
                            // The extension accepts a null list, so missing data still resumes
                            // with Success and an empty teaser list.
                            val results = response.data?.rotator?.collection?.page?.items.getPromoTeaserRotatorList()
                            continuation.resume(ApiResponse.Success(results))
                        }
                        // This is the same failure mapping as the other fetchers.
                        override fun onResponseFailure(e: ApolloException?, message: String?) {
                            val errorMessage = e?.stackTraceToString()?.let { "Network Error:\n\n$it" }
                                    ?: message
                                    ?: "Response Failure: null error message"
                            continuation.resume(ApiResponse.Error(ErrorCodes.NETWORK_FAIL, errorMessage))
                        }
                    })
        }

/**
 * Maps rotator items to PromotionalTeaser in order, skipping null items and items without
 * promoTeaserInfo. It is callable on a null list, which yields an empty mutable list, and it
 * returns the list it filled.
 */
fun List<PromoTeaserRotatorQuery.Item?>?.getPromoTeaserRotatorList() =
        mutableListOf<PromotionalTeaser>().also { teaserList ->
            this?.filter { it?.promoTeaserInfo != null }
                    ?.forEach {
                        // The image URL is the first axis image with PROMO_TEASER format. If no
                        // image has that format, the aceImageInfo URL is used. For example, images
                        // [THUMBNAIL, PROMO_TEASER url p] give p, and with no PROMO_TEASER image
                        // the fallback URL, possibly null, is used.
                        val image = it?.promoTeaserInfo?.image
                        // A blank link label is turned into null so callers only see a label that
                        // has content. The final argument is true only when the promoted content
                        // has a linkCollection with a non-null collectionType.
                        teaserList.add(
                                PromotionalTeaser(
                                        it?.promoTeaserInfo?.promotedContent?.axisMediaBasicInfo?.id,
                                        it?.promoTeaserInfo?.displayTitle,
                                        it?.promoTeaserInfo?.promotionalOneliner,
                                        image?.let { imageData ->
                                            imageData.promoAxisImage?.images?.firstOrNull { image ->
                                                image?.format == ImageFormat.PROMO_TEASER
                                            }?.url ?: imageData.aceImageInfo?.url
                                        },
                                        it?.promoTeaserInfo?.summary,
                                        it?.promoTeaserInfo?.linkLabel?.takeIf { it.isNotBlank() },
                                        it?.promoTeaserInfo?.promotedContent?.axisMediaBasicInfo?.originatingNetworkLogoId,
                                        it?.promoTeaserInfo?.promotedContent?.axisMediaBasicInfo?.heroBrandLogoId,
                                        it?.promoTeaserInfo?.promotedContent?.axisMediaBasicInfo?.badges?.map {
                                            // Each badge maps to a Badge, null entries included as
                                            // Badge(null, null). Absent badges give an empty list
                                            // through orEmpty.
                                            Badge(it?.label, it?.title)
                                        }.orEmpty(),
                                        it?.promoTeaserInfo?.promotedContent?.linkCollection?.collectionType != null,
                                )
                        )
                    }
        }
