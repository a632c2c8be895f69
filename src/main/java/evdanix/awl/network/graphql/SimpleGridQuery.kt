/*
 * Represents one GraphQL query for the Apollo client: it holds the variables for looking up a grid
 * by id and one page of its collection, turns them into a request body alongside the minified
 * query text, and parses the JSON reply into nested data classes. To send, composeRequestBody
 * reads variables(), whose marshaller writes each input field. To receive, parse passes the source
 * to SimpleOperationResponseParser, which calls responseFieldMapper to build Data; Data then
 * builds Grid, Collection, Page and Fragments from the same ResponseReader. In each nested class
 * the private RESPONSE_FIELDS array must list fields in the same order used by its invoke reader
 * and its marshaller.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import evdanix.awl.network.graphql.fragment.SimpleCollectionPage
import evdanix.awl.network.graphql.type.AuthenticationState
import evdanix.awl.network.graphql.type.CustomType
import evdanix.awl.network.graphql.type.Language
import evdanix.awl.network.graphql.type.Maturity
import evdanix.awl.network.graphql.type.PlaybackLanguage
import evdanix.awl.network.graphql.type.Subscription

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Six of the seven variables are required and always sent; pageNum defaults to Input.absent(),
 * which leaves the pageNum key out of both the value map and the request body.
 */
data class SimpleGridQuery(
    val subscriptions: List<Subscription?>,
    val maturity: Maturity,
    val language: Language,
    val authenticationState: AuthenticationState,
    val playbackLanguage: PlaybackLanguage,
    val id: String,
    val pageNum: Input<Int?> = Input.absent()
) : Query<SimpleGridQuery.Data, SimpleGridQuery.Data, Operation.Variables> {
    /**
     * Excluded from Java serialization. The anonymous object reads the outer vals each time it is
     * called, and because they are vals it always sees the values given at construction.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Keys must match the $variable names declared in QUERY_DOCUMENT. With pageNum absent the
        // map has six entries; if pageNum is defined it has seven, even when its value is null.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["subscriptions"] = subscriptions
            result["maturity"] = maturity
            result["language"] = language
            result["authenticationState"] = authenticationState
            result["playbackLanguage"] = playbackLanguage
            result["id"] = id
            // Tests whether pageNum was set, not whether it is non-null, so a defined null is
            // still added as a key.
            if (pageNum.defined) {
                result["pageNum"] = pageNum.value
            }

            return result
        }

        // Writes the same variables as valueMap, but each enum is written as its rawValue string
        // instead of the object itself.
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // The list itself must be non-null to match [Subscription]! in the query. A
                    // null element is written as a null string, which the element type
                    // Subscription without ! allows.
                    writer.writeList("subscriptions") { listItemWriter ->
                        for (subscription in subscriptions) {
                            listItemWriter.writeString(subscription?.rawValue)
                        }
                    }
                    // Enums are sent as their rawValue strings, because the server compares them
                    // by name.
                    writer.writeString("maturity", maturity.rawValue)
                    writer.writeString("language", language.rawValue)
                    writer.writeString("authenticationState", authenticationState.rawValue)
                    writer.writeString("playbackLanguage", playbackLanguage.rawValue)
                    // Goes through CustomType.ID, so whatever adapter the ScalarTypeAdapters in
                    // use registers for ID does the conversion.
                    writer.writeCustom("id", CustomType.ID, id)
                    // Mirrors the check in valueMap, so the request body and the value map always
                    // agree on whether pageNum is present.
                    if (pageNum.defined) {
                        writer.writeInt("pageNum", pageNum.value)
                    }
                }
            }
        }
    }

    /**
     * Returns the shared text that was minified once, so repeated calls do no more string work.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * The entry point the response parser uses to turn the "data" object into a Data tree.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { Data(it) }
    }

    /**
     * The other three parse overloads all end here. It hands the operation itself to the parser so
     * the parser can reach responseFieldMapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        // Uses the library's default scalar adapters, so any ID mapping registered elsewhere is
        // not applied on this path.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * This overload always includes the full query text and turns off automatic persisted queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Lets the caller choose between sending the query text and relying on operationId() to
     * identify the query.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Data is both the raw and the wrapped type, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * grid is null when the server returns null for the grid field, which RESPONSE_FIELDS marks as
     * optional.
     */
    data class Data(
        val grid: Grid?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeObject(RESPONSE_FIELDS[0], grid?.marshaller())
            }
        }

        companion object {
            /**
             * The grid field's "id" argument is bound to the variable named id, so the value from
             * the constructor selects which grid comes back.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "grid",
                    "grid",
                    mapOf(
                        "id" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "id"
                        )
                    ),
                    true,
                    null
                )
            )

            /**
             * If grid is JSON null, readObject skips the lambda and returns null, giving
             * Data(null).
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    reader.readObject(RESPONSE_FIELDS[0]) {
                        Grid(it)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper {
                    Data(it)
                }
            }
        }
    }

    /**
     * The default __typename only applies when a Grid is built by hand; invoke always uses the
     * string read from the response.
     */
    data class Grid(
        val __typename: String = "Grid",
        val id: String,
        val collection: Collection?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast is needed because the array's element type is ResponseField, but
                // writeCustom takes a CustomTypeField; entry 1 was built with forCustomType.
                it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                it.writeObject(RESPONSE_FIELDS[2], collection?.marshaller())
            }
        }

        companion object {
            /**
             * Index order: 0 __typename, 1 id, 2 collection. Reordering these entries without
             * updating invoke and marshaller would mix up the fields.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType(
                    "id",
                    "id",
                    null,
                    false,
                    CustomType.ID,
                    null
                ),
                ResponseField.forObject("collection", "collection", null, true, null)
            )

            /**
             * Each !! throws NullPointerException when the reply has no __typename or id, because
             * both fields are declared non-optional.
             */
            operator fun invoke(reader: ResponseReader): Grid {
                return Grid(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    reader.readObject(RESPONSE_FIELDS[2]) {
                        Collection(it)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Grid> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    /**
     * page is nullable because its response field is marked optional.
     */
    data class Collection(
        val __typename: String = "Collection",
        val page: Page?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeObject(RESPONSE_FIELDS[1], page?.marshaller())
            }
        }

        companion object {
            /**
             * The page field's "page" argument is bound to the pageNum variable, so the chosen
             * page number controls which slice of the collection is returned.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "page",
                    "page",
                    mapOf(
                        "page" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "pageNum"
                        )
                    ),
                    true,
                    null
                )
            )

            /**
             * A missing __typename throws at the !!; a null page gives Collection with page =
             * null.
             */
            operator fun invoke(reader: ResponseReader): Collection {
                return Collection(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject(RESPONSE_FIELDS[1]) {
                        Page(it)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Collection> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * fragments is non-null, so building a Page always needs a readable SimpleCollectionPage
     * fragment.
     */
    data class Page(
        val __typename: String = "CollectionPage",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment's fields are written into the same object as __typename, not into a
                // nested object, which matches the ...SimpleCollectionPage spread in the query.
                fragments.marshaller().marshal(it)
            }
        }

        data class Fragments(
            val simpleCollectionPage: SimpleCollectionPage
        ) {
            /**
             * Delegates all fragment fields to the SimpleCollectionPage marshaller.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    it.writeFragment(simpleCollectionPage.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The !! turns a null fragment result from readFragment into a
                 * NullPointerException, so a page that yields no fragment data cannot be parsed.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        reader.readFragment(RESPONSE_FIELDS[0]) {
                            SimpleCollectionPage(it)
                        }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename first, then passes the same reader to Fragments, so the fragment
             * fields come from the same JSON object as the page itself.
             */
            operator fun invoke(reader: ResponseReader): Page {
                return Page(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    Fragments(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<Page> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    companion object {
        /**
         * Minified once when the class is initialized. Its selection set (grid, then collection,
         * then page with the fragment spread) must match the RESPONSE_FIELDS arrays in Data, Grid,
         * Collection and Page, or reads will fail at the !! checks. $id is required, while
         * $pageNum is a nullable Int, which is why pageNum can be absent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query simpleGrid(\$subscriptions: [Subscription]!, \$maturity: Maturity!, \$language: Language!, \$authenticationState: AuthenticationState!, \$playbackLanguage: PlaybackLanguage!, \$id: ID!, \$pageNum: Int) @uaContext(maturity: \$maturity\n    language: \$language\n    subscriptions: \$subscriptions\n    authenticationState: \$authenticationState\n    playbackLanguage: \$playbackLanguage\n) {\n  grid(id: \$id) {\n    __typename\n    id\n    collection {\n      __typename\n      page(page: \$pageNum) {\n        __typename\n        ...SimpleCollectionPage\n      }\n    }\n  }\n}\nfragment SimpleCollectionPage on CollectionPage {\n  __typename\n  totalItemCount\n  totalPageCount\n  totalPageItemCount\n  items {\n    __typename\n    id\n    ...SearchMedia\n    ...Content\n    ...EpisodeInfo\n    ...MobileLink\n    ...SimpleCollection\n    ...BrandIcons\n  }\n}\nfragment SearchMedia on AxisMedia {\n  __typename\n  id\n  title\n  axisId\n  agvotCode\n  badges {\n    __typename\n    ...Badge\n  }\n  image(format: POSTER) {\n    __typename\n    ...ImageSet\n  }\n  images(formats: [POSTER, SQUARE]) {\n    __typename\n    ...ImageSet\n  }\n  resourceCodes\n}\nfragment Content on AxisContent {\n  __typename\n  id\n  axisId\n  title\n  contentType\n  summary\n  description\n  badges {\n    __typename\n    title\n    label\n  }\n  images(formats: [THUMBNAIL]) {\n    __typename\n    ...ImageSet\n  }\n  offlineDownload: axisPlaybackLanguages {\n    __typename\n    ...OfflineDownloadInfo\n  }\n  mediaVideoId: axisMedia {\n    __typename\n    axisId\n  }\n  mediaId: axisMedia {\n    __typename\n    id\n  }\n  axisMediaTitle\n  duration\n  agvotCode\n  playbackMetadata {\n    __typename\n    indicator\n    languages {\n      __typename\n      languageCode\n      languageDisplayName\n    }\n  }\n  availablePlaybackLanguages: axisPlaybackLanguages {\n    __typename\n    ...PlaybackLanguages\n  }\n  adUnit {\n    __typename\n    ...AdUnitInfo\n  }\n  genres {\n    __typename\n    name\n  }\n  qfrCode\n  ratingCodes\n  previewMode\n  originalSpokenLanguage\n  normalizedRatingCodes {\n    __typename\n    ...NormalizedRatingCodeInfo\n  }\n  resourceCodes\n  durationSecs\n  authConstraints {\n    __typename\n    ...AuthConstraintInfo\n  }\n}\nfragment EpisodeInfo on AxisContent {\n  __typename\n  broadcastDate\n  seasonNumber\n  episodeNumber\n  ...Content\n}\nfragment MobileLink on Link {\n  __typename\n  id\n  linkLabel\n  longLinkLabel\n  showLinkLabel\n  buttonStyle\n  image {\n    __typename\n    url\n  }\n  hoverImage {\n    __typename\n    url\n  }\n  bannerImages {\n    __typename\n    ...PromoBannerLink\n  }\n  url\n  renderAs\n  linkType\n  queryParameters {\n    __typename\n    paramName\n    paramValues\n  }\n  internalContentApps {\n    __typename\n    ...AppScreen\n    ...LinkMedia\n    ...PlayableContent\n    ...LinkCollection\n  }\n}\nfragment SimpleCollection on AxisCollection {\n  __typename\n  id\n  title\n  images(formats: [THUMBNAIL_WIDE]) {\n    __typename\n    ...ImageSet\n  }\n}\nfragment BrandIcons on Brand {\n  __typename\n  image {\n    __typename\n    imageType\n    url\n    description\n    altText\n  }\n}\nfragment Badge on AxisBadge {\n  __typename\n  label\n  title\n}\nfragment ImageSet on AxisImage {\n  __typename\n  format\n  url\n}\nfragment OfflineDownloadInfo on AxisPlayback {\n  __typename\n  offlineDownload {\n    __typename\n    allowed\n    scheduleStartDate\n    scheduleEndDate\n  }\n  contentPackageId\n  language\n  destinationCode\n}\nfragment PlaybackLanguages on AxisPlayback {\n  __typename\n  scheduleStartDate\n  scheduleEndDate\n  language\n  destinationCode\n  contentPackageId\n  partOfMultiLanguagePlayback\n}\nfragment AdUnitInfo on AxisAdUnit {\n  __typename\n  product\n  heroBrand\n  pageType\n  revShare\n  title\n  analyticsTitle\n  adultAudience\n  keyValue {\n    __typename\n    adTarget\n    revShare\n    pageTitle\n    mediaType\n    contentType\n  }\n}\nfragment NormalizedRatingCodeInfo on NormalizedRatingCode {\n  __typename\n  language\n  ratingCodes\n}\nfragment AuthConstraintInfo on AuthConstraint {\n  __typename\n  authRequired\n  packageName\n  subscriptionName\n}\nfragment PromoBannerLink on BannerImage {\n  __typename\n  breakPoint\n  image {\n    __typename\n    url\n    altText\n  }\n}\nfragment AppScreen on Screen {\n  __typename\n  title\n  screenCollectionType\n  containerType\n  id\n  screenType\n}\nfragment LinkMedia on AxisMedia {\n  __typename\n  id\n  title\n  axisId\n}\nfragment PlayableContent on AxisContent {\n  __typename\n  id\n  axisId\n  title\n  contentType\n  mediaVideoId: axisMedia {\n    __typename\n    axisId\n  }\n  media: axisMedia {\n    __typename\n    id\n  }\n  axisMediaTitle\n  playbackMetadata {\n    __typename\n    indicator\n    languages {\n      __typename\n      languageCode\n      languageDisplayName\n    }\n  }\n  availablePlaybackLanguages: axisPlaybackLanguages {\n    __typename\n    language\n    destinationCode\n    contentPackageId\n  }\n  adUnit {\n    __typename\n    product\n    heroBrand\n    pageType\n    keyValue {\n      __typename\n      adTarget\n    }\n  }\n  genres {\n    __typename\n    name\n  }\n  originalSpokenLanguage\n  resourceCodes\n  durationSecs\n  agvotCode\n  qfrCode\n  ratingCodes\n  normalizedRatingCodes {\n    __typename\n    ...NormalizedRatingCodeInfo\n  }\n  authConstraints {\n    __typename\n    ...AuthConstraintInfo\n  }\n}\nfragment LinkCollection on AxisCollection {\n  __typename\n  id\n  title\n  images(formats: [THUMBNAIL_WIDE]) {\n    __typename\n    ...ImageSet\n  }\n}"
        )

        /**
         * A fixed identifier returned by operationId(). It is stored apart from QUERY_DOCUMENT, so
         * editing the query text does not update it.
         */
        const val OPERATION_ID: String =
            "64902b0fe4581d82dec0a37812227ea3b6cbd178cb163463ba419ff77a1121dd"

        /**
         * Returns the same name that appears after "query" at the start of QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "simpleGrid"
            }
        }
    }
}
