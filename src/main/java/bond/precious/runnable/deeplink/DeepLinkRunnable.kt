/*
 * Turns a deep-link URL into a ResolvedPath that tells the caller which screen or content to open.
 * run() drops a leading language segment from the URL path, sends the rest to a GraphQL
 * path-resolution query through ShoeQl, and maps the first matching content fragment to a
 * ResolvedPath subtype. Each outcome, success or error, is posted through the handler, so the
 * callback runs on the handler's thread. The public helpers convert query types into
 * MobileAxisContent and MediaType values for the resolved result.
 */
package bond.precious.runnable.deeplink

import android.net.Uri
import android.os.Handler
import bond.BondApiClientProvider
import bond.core.BondProvider
import bond.precious.callback.PreciousCallback
import bond.precious.model.ErrorCodes
import bond.precious.model.deeplink.ContainerType
import bond.precious.runnable.PreciousRunnable
import awl.application.util.ContentRowType
import bond.raace.model.MobileAxisContent
import bond.raace.model.MobileSimpleAxisCollection.MediaType
import bond.shoeql.ShoeQl
import bond.shoeql.ShoeQlCallback
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import evdanix.cms.graphql.DeepLinkResolvedPathQuery
import evdanix.cms.graphql.type.AxisCollectionType

class DeepLinkRunnable(
    private val deepLinkUrl: String,
    bondProvider: BondProvider,
    bondApiClientProvider: BondApiClientProvider,
    callback: DeepLinkRunnable.DeepLinkCallback,
    handler: Handler
) : PreciousRunnable<DeepLinkRunnable.DeepLinkCallback>(bondProvider, bondApiClientProvider, callback, handler) {

    /**
     * super.run() is called before any work so the base class's own run() logic executes first.
     */
    override fun run() {
        super.run()
        val url = bondProvider.networkConfigProvider.shoeqlNetworkConfig.baseUri.toString()
        val shoeQl = ShoeQl(
            url,
            bondProvider.apiAuthManager
        )

        val urlPath = getUrlPath(deepLinkUrl)

        // A URL with no path, or only a language segment such as "/fr", gives an empty path; the
        // error is reported with code 0 and the query is skipped.
        if (urlPath.isEmpty()) {
            handler.post {
                callback.onRequestError(
                    0,
                    "Invalid URL path $urlPath ($deepLinkUrl)",
                    null
                )
            }
            return
        }

        shoeQl.resolveDeepLinkPath(
            urlPath,
            object : ShoeQlCallback<DeepLinkResolvedPathQuery.Data>() {
                override fun onResponseSuccess(response: ApolloResponse<DeepLinkResolvedPathQuery.Data>) {
                    // Any GraphQL error aborts resolution before the data is read; the error
                    // messages are joined with ", " into a single message.
                    response.errors?.takeIf { it.isNotEmpty() }?.let { errors ->
                        handler.post {
                            this@DeepLinkRunnable.callback.onRequestError(
                                ErrorCodes.UNABLE_TO_RESOLVE_PATH,
                                errors.joinToString { it.message },
                                null
                            )
                        }
                        return
                    }

                    // The fragments are tried in a fixed priority order: media, collection,
                    // section, content, rotator. Each later branch runs only while resolvedPath is
                    // still null, so the first fragment present wins.
                    var resolvedPath: ResolvedPath? = null
                    // A missing data, resolvedPath, lastSegment or content makes every branch
                    // below skip, which leads to the Error result further down.
                    val content = response.data?.resolvedPath?.lastSegment?.content

                    if (content != null) {

                        content.onAxisMedia?.apply {
                            resolvedPath = ResolvedPath.Media(id)
                        }

                        if (resolvedPath == null) {
                            content.onAxisCollection?.apply {
                                // The collection id is the numeric axisId turned into a string,
                                // and its type is mapped through getCollectionType, so an unknown
                                // type yields null.
                                resolvedPath = ResolvedPath.Collection(
                                    axisId.toString(),
                                    title,
                                    getCollectionType(collectionType)
                                )
                            }
                        }

                        if (resolvedPath == null) {
                            content.onSection?.apply {

                                // A section always produces a result, so the content and rotator
                                // branches never run once onSection is present. Only the five
                                // listed container types open a landing page; any other value
                                // falls back to opening the original deep-link URL in a browser.
                                resolvedPath = when (containerType) {
                                    ContainerType.LANDINGPAGE.rawValue(), ContainerType.KIDSPAGE.rawValue(),
                                    ContainerType.LIVE.rawValue(), ContainerType.MY_CRAVINGS.rawValue(),
                                    ContainerType.GRID.rawValue(), ->
                                        ResolvedPath.LandingPage(
                                            relatedScreen?.onScreen?.id,
                                            relatedScreen?.onScreen?.title,
                                            ContainerType.valueOf(containerType as String),
                                            relatedScreen?.onScreen?.screenType?.name
                                        )
                                    else -> ResolvedPath.Browser(deepLinkUrl)
                                }

                            }
                        }

                        if (resolvedPath == null) {
                            content.onAxisContent?.apply {
                                // Null entries are filtered out of the language, constraint and
                                // resource-code lists. Missing resource codes become an empty
                                // array, while missing constraints stay null.
                                resolvedPath = ResolvedPath.Content(
                                    content.id,
                                    axisId,
                                    getAvailablePlaybackOptions(axisPlaybackLanguages?.filterNotNull()),
                                    getAuthConstraints(authConstraints?.filterNotNull()),
                                    resourceCodes?.filterNotNull()?.toTypedArray() ?: emptyArray(),
                                    agvotCode,
                                    originalSpokenLanguage,
                                    contentType.rawValue as String?
                                )
                            }
                            // The rotator branch is nested, so it is checked only when no
                            // axis-content fragment matched.
                            if (resolvedPath == null) {
                                content.onRotator?.run {
                                    resolvedPath = ResolvedPath.Collection(
                                        id,
                                        title,
                                        getMediaType(config?.style?.name)
                                    )
                                }
                                // Content was found but matched none of the known fragments, so
                                // the caller receives the stripped path as unsupported.
                                if (resolvedPath == null) {
                                    resolvedPath = ResolvedPath.Unsupported(urlPath)
                                }
                            }
                        }
                    }

                    // This case is reached only when content was null. The Error result carries
                    // the GraphQL base URL, not the deep-link URL.
                    val resolution = resolvedPath ?: ResolvedPath.Error(
                        url,
                        "Resolution is null for $urlPath"
                    )

                    handler.post {
                        callback.onRequestSuccess(resolution)
                    }
                }

                // Transport or parsing failures from ShoeQl are reported as GRAPHQL_ERROR, passing
                // along the exception and its message.
                override fun onResponseFailure(e: ApolloException?, message: String?) {
                    handler.post {
                        callback.onRequestError(ErrorCodes.GRAPHQL_ERROR, message, e)
                    }
                }
            }
        )
    }


    /**
     * Gets the [MediaType] corresponding to a [ContentRowType].
     *
     * @param style the [ContentRowType] name.
     *
     * @return the [MediaType] for a [ContentRowType] if matching otherwise [MediaType.MEDIA].
     */
    fun getMediaType(style: String?): MediaType {
        // For example the style "EPISODIC" maps to CONTENT, while a null or unrecognised style
        // falls through to MEDIA.
        return when (ContentRowType.getContentRowType(style)) {
            ContentRowType.POSTER,
            ContentRowType.FEATURED,
            ContentRowType.MOBILE_LINK_COLLECTION -> MediaType.MEDIA
            ContentRowType.EPISODIC,
            ContentRowType.CONTINUE_WATCHING,
            -> MediaType.CONTENT
            ContentRowType.COLLECTIONS -> MediaType.COLLECTION
            else -> MediaType.MEDIA
        }
    }

    // Joins the URL path segments, dropping a leading "en"/"fr" language segment.
    private fun getUrlPath(url: String): String {
        // Only the first segment is checked, and the match ignores case: "/FR/shows" gives
        // "shows", but "/shows/en" keeps "en".
        val uri = Uri.parse(url)
        val pathSegments = uri.pathSegments
        return pathSegments.mapIndexedNotNull { index, s ->
            if (index == 0 && (s.equals("en", true) || s.equals("fr", true))) {
                null
            } else {
                s
            }
        }.joinToString("/")
    }


    fun getAvailablePlaybackOptions(
        languageList: List<DeepLinkResolvedPathQuery.AxisPlaybackLanguage>?,
    ): Array<MobileAxisContent.AvailablePlaybackOption> {
        // A null list gives an empty array. Each entry produces one option holding its language
        // and destination code, with the third argument always null.
        return mutableListOf<MobileAxisContent.AvailablePlaybackOption>().apply {
            languageList?.run {
                this.forEach {

                    it.playbackLanguagesFragment.run {
                        add(
                            MobileAxisContent.AvailablePlaybackOption(
                                language,
                                destinationCode,
                                null
                            )
                        )
                    }
                }
            }
        }.toTypedArray()
    }

    /**
     * Gets the [ResolvedPath.Collection.type] from [AxisCollectionType].
     *
     * @param collectionType the [AxisCollectionType].
     *
     * @return the [ResolvedPath.Collection.type] matching the [AxisCollectionType] or null if none is matched.
     */
    fun getCollectionType(collectionType: AxisCollectionType?): MediaType? {
        // The raw value is compared with the MediaType enum names. A null type, a null raw value
        // or an unmatched name all give null.
        return collectionType?.rawValue?.run {
            when (this) {
                MediaType.COLLECTION.name -> MediaType.COLLECTION
                MediaType.MEDIA.name -> MediaType.MEDIA
                MediaType.CONTENT.name -> MediaType.CONTENT
                else -> null
            }
        }
    }

    /**
     * A null list stays null rather than becoming empty; each constraint keeps only its
     * authRequired flag.
     */
    fun getAuthConstraints(
        constraintList: List<DeepLinkResolvedPathQuery.AuthConstraint>?,
    ): List<MobileAxisContent.AuthConstraint>? {
        return constraintList?.map { it.authConstraintFragment }
            ?.map { MobileAxisContent.AuthConstraint(it.authRequired) }
    }

    /**
     * The callback receives the ResolvedPath on success, or onRequestError on any failure.
     */
    interface DeepLinkCallback : PreciousCallback<ResolvedPath>

    /**
     * contentId is always null for Unsupported, Browser and Error; the other subtypes pass along
     * whatever id the query returned, which may itself be null.
     */
    sealed class ResolvedPath(val contentId: String?) {
        class Collection(contentId: String?, val title: String?, val type: MediaType?) :
            ResolvedPath(contentId)

        class Media(contentId: String?) : ResolvedPath(contentId)
        class Unsupported(val urlPath: String) : ResolvedPath(null)
        class Browser(val url: String) : ResolvedPath(null)
        class Error(val url: String, val message: String) : ResolvedPath(null)
        class Content(
            contentId: String?,
            val axisID: Int,
            val playbackOptions: Array<MobileAxisContent.AvailablePlaybackOption>,
            val authConstraints: List<MobileAxisContent.AuthConstraint>?,
            val resourceCodes: Array<String>,
            val agvot: String?,
            val originalPlaybackLanguage: String?,
            val screenContentType: String?
        ) : ResolvedPath(contentId)

        class LandingPage(
            contentId: String?,
            val title: String?,
            val containerType: ContainerType,
            val screenType: String?
        ) : ResolvedPath(contentId)

        /**
         * The subclasses do not override this method, so every subtype's string is the default
         * object string followed by contentId.
         */
        override fun toString(): String {
            return super.toString() + " contentId=$contentId"
        }
    }
}
