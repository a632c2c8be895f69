/*
 * Describes one GraphQL query that fetches a page of a collection, and turns its typed Kotlin
 * arguments into a request body and a JSON response back into typed objects. On the way out, the
 * Operation.Variables object supplies the variable map and an InputFieldMarshaller, and
 * OperationRequestBodyComposer combines them with QUERY_DOCUMENT and the operation name. On the
 * way in, SimpleOperationResponseParser calls responseFieldMapper, which starts at Data.invoke and
 * goes down through AxisCollection, Collection and Page to the SimpleCollectionPage fragment. The
 * same nested classes also marshal back out, and each level writes its fields in the order given
 * by its own RESPONSE_FIELDS array.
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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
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
 * The seven constructor values become the GraphQL variables of the same names. Only page is
 * optional, and it defaults to Input.absent(), so by default the request carries no page variable
 * at all. Because variables is not a constructor parameter, the data class leaves it out of
 * equals, hashCode and copy, and two queries with equal arguments compare equal.
 */
data class GetCollectionQuery(
    val subscriptions: List<Subscription?>,
    val maturity: Maturity,
    val language: Language,
    val authenticationState: AuthenticationState,
    val playbackLanguage: PlaybackLanguage,
    val id: String,
    val page: Input<Int> = Input.absent()
) : Query<GetCollectionQuery.Data, GetCollectionQuery.Data, Operation.Variables> {
    /**
     * Returns the fixed OPERATION_ID constant from the companion object. It is the same for every
     * instance, whatever the arguments are.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the parsed type and the result type, so the parsed value is returned unchanged,
     * and a null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the single Variables object built for this instance. Its maps and marshallers read
     * the current constructor values each time they are called.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The parser calls this mapper once for the top-level "data" object. From there Data.invoke
     * reads each nested level in turn.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }
    }

    /**
     * All four parse overloads end here. The ByteString overloads wrap their bytes in an okio
     * Buffer, and the overloads without adapters pass ScalarTypeAdapters.DEFAULT, so custom
     * scalars are decoded only by whatever adapters that default holds.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh Buffer so that they can be read as a BufferedSource by the
     * overload above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * This overload and the next one always send the full query text and never ask for
     * persisted-query handling. They differ only in where the scalar adapters come from.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Same as the overload above, but always uses ScalarTypeAdapters.DEFAULT, so it gives the same
     * body as calling that overload with DEFAULT.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    /**
     * This is the only overload that lets the caller choose whether to request persisted-query
     * handling and whether to include the document text.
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

    @Transient
    private val variables = object : Operation.Variables() {
        // Builds a new map on every call, so changes to the returned map do not affect the query.
        // With page absent the map has 6 keys. With page set to Input.fromNullable(2) it has 7
        // keys, and "page" maps to 2.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["subscriptions"] = subscriptions
            result["maturity"] = maturity
            result["language"] = language
            result["authenticationState"] = authenticationState
            result["playbackLanguage"] = playbackLanguage
            result["id"] = id
            // page is checked with defined, not with a null test. A defined Input whose value is
            // null still adds a "page" key with a null value, while an absent Input adds no key.
            if (page.defined) {
                result["page"] = page.value
            }
            return result
        }

        // Writes the same keys as valueMap, but converts the enums to their rawValue strings and
        // sends the ID through the scalar adapters. The two must stay in step with the variable
        // declarations in QUERY_DOCUMENT.
        override fun marshaller() = InputFieldMarshaller { writer ->
            writer.writeList("subscriptions") { listItemWriter ->
                for (subscription in subscriptions) {
                    // A null element in subscriptions is written as a null list item rather than
                    // skipped. A list like [A, null] therefore goes out with two entries, the
                    // second null, which the [Subscription]! declaration allows because its items
                    // may be null.
                    listItemWriter.writeString(subscription?.rawValue)
                }
            }
            writer.writeString("maturity", maturity.rawValue)
            writer.writeString("language", language.rawValue)
            writer.writeString("authenticationState", authenticationState.rawValue)
            writer.writeString("playbackLanguage", playbackLanguage.rawValue)
            // Written as the custom ID scalar rather than as a plain string, so the adapter
            // registered for CustomType.ID in the given ScalarTypeAdapters decides how it is
            // encoded.
            writer.writeCustom("id", CustomType.ID, id)
            // Matches the defined check in valueMap, so an absent page appears in neither the
            // variable map nor the marshalled JSON.
            if (page.defined) {
                writer.writeInt("page", page.value)
            }
        }
    }

    /**
     * This is the root of the response. axisCollection is null when the server returns null for
     * it, and the marshaller then writes a null object.
     */
    data class Data(val axisCollection: AxisCollection?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], axisCollection?.marshaller()) }

        companion object {
            /**
             * Links the id argument of axisCollection to the query variable "id". The true flag
             * marks the field as optional, which is why axisCollection is nullable.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "axisCollection", "axisCollection", mapOf(
                        "id" to mapOf(
                            "kind" to "Variable", "variableName" to "id"
                        )
                    ), true, null
                )
            )

            /**
             * readObject runs the nested lambda only when the field holds an object. A missing or
             * null axisCollection gives a null property, not an exception.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                axisCollection = reader.readObject<AxisCollection>(RESPONSE_FIELDS[0]) { readerM ->
                    AxisCollection.invoke(
                        readerM
                    )
                }
            )

            /**
             * Gives the same result as passing invoke directly. It is a mapper that can be handed
             * to code expecting a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    /**
     * __typename defaults to the schema type name when objects are built by hand. When parsed, it
     * holds whatever the server sent.
     */
    data class AxisCollection(val `__typename`: String = "AxisCollection", val collection: Collection?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], `__typename`)
            writer.writeObject(RESPONSE_FIELDS[1], collection?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("collection", "collection", null, true, null)
            )

            /**
             * __typename is a required field, so the !! throws a NullPointerException if the
             * server leaves it out. collection may be null and then stays null.
             */
            operator fun invoke(reader: ResponseReader): AxisCollection = AxisCollection(__typename =
                reader.readString(RESPONSE_FIELDS[0])!!, collection =
            reader.readObject<Collection>(RESPONSE_FIELDS[1]) { readerM -> Collection.invoke(readerM) }
            )

            fun Mapper(): ResponseFieldMapper<AxisCollection> =
                ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    /**
     * Mirrors AxisCollection one level down. It carries the typename and a nullable page object.
     */
    data class Collection(val `__typename`: String = "Collection", val page: Page?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], `__typename`)
            writer.writeObject(RESPONSE_FIELDS[1], page?.marshaller())
        }

        companion object {
            /**
             * Links the page argument of collection.page to the page variable. When the variable
             * is absent, the server receives the field argument with no value supplied.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "page", "page", mapOf(
                        "page" to mapOf(
                            "kind" to "Variable", "variableName" to "page"
                        )
                    ), true, null
                )
            )

            /**
             * Works like AxisCollection.invoke: a missing __typename throws, while a null page
             * gives null.
             */
            operator fun invoke(reader: ResponseReader): Collection =
                Collection(`__typename` =
                reader.readString(RESPONSE_FIELDS[0])!!, page = reader.readObject<Page>(RESPONSE_FIELDS[1]) { readerM ->
                    Page.invoke(
                        readerM
                    )
                })

            fun Mapper(): ResponseFieldMapper<Collection> =
                ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    /**
     * Unlike the levels above, the fragment data is not a separate JSON object. Fragments reads
     * from the same object as Page, so it is not nullable.
     */
    data class Page(val `__typename`: String = "CollectionPage", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], `__typename`)
                // Writes the fragment fields into the same writer after __typename, which keeps
                // the output flat, the same shape in which the fields are read.
                fragments.marshaller().marshal(writer)
            }

        /**
         * Holds the SimpleCollectionPage fragment parsed from the page object. It is required, and
         * parsing fails if the fragment cannot be read.
         */
        data class Fragments(val simpleCollectionPage: SimpleCollectionPage) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(simpleCollectionPage.marshaller())
            }

            companion object {
                /**
                 * The fragment field has no type conditions, so the fragment is read on every page
                 * object regardless of its concrete type.
                 */
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                /**
                 * The !! throws if readFragment returns null. A page that was parsed successfully
                 * therefore always holds a fragment.
                 */
                operator fun invoke(reader: ResponseReader): Fragments =
                    Fragments(simpleCollectionPage = reader.readFragment<SimpleCollectionPage>(
                        RESPONSE_FIELDS[0]
                    ) { readerM -> SimpleCollectionPage.invoke(readerM) }!!
                    )

                fun Mapper(): ResponseFieldMapper<Fragments> =
                    ResponseFieldMapper { reader -> invoke(reader) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The same reader is passed straight to Fragments.invoke, so the fragment fields are
             * read from the page object itself and not from a nested key.
             */
            operator fun invoke(reader: ResponseReader): Page =
                Page(`__typename` =
                reader.readString(RESPONSE_FIELDS[0])!!, fragments = Fragments.invoke(reader)
                )

            fun Mapper(): ResponseFieldMapper<Page> =
                ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    companion object {
        /**
         * A fixed identifier returned by operationId(). It must be kept as it is, because it is
         * sent as is and not computed from QUERY_DOCUMENT at runtime.
         */
        const val OPERATION_ID: String = "eff443b85cb227b3205b2a9e031df453a0ef95f2c415c3742583f2b7126adb19"
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query getCollection(" +
                    "\$subscriptions: [Subscription]!, " +
                    "\$maturity: Maturity!, " +
                    "\$language: Language!, " +
                    "\$authenticationState: AuthenticationState!, " +
                    "\$playbackLanguage: PlaybackLanguage!, " +
                    "\$id: ID!, " +
                    "\$page:Int) @uaContext(\n    maturity: \$maturity,\n    language: \$language,\n    subscriptions: \$subscriptions,\n    authenticationState: \$authenticationState,\n    playbackLanguage: \$playbackLanguage\n) {\n  axisCollection(id:\$id) {\n    __typename\n    collection {\n      __typename\n      page(page:\$page) {\n        __typename\n        ...SimpleCollectionPage\n      }\n    }\n  }\n}\nfragment SimpleCollectionPage on CollectionPage {\n  __typename\n  totalItemCount\n  totalPageCount\n  totalPageItemCount\n  items {\n    __typename\n    id\n    ...SearchMedia\n    ...Content\n    ...EpisodeInfo\n    ...MobileLink\n    ...SimpleCollection\n    ...BrandIcons\n  }\n}\nfragment SearchMedia on AxisMedia {\n  __typename\n  id\n  title\n  axisId\n  agvotCode\n  badges {\n    __typename\n    ...Badge\n  }\n  image(format: POSTER) {\n    __typename\n    ...ImageSet\n  }\n  images(formats: [POSTER, SQUARE]) {\n    __typename\n    ...ImageSet\n  }\n  resourceCodes\n}\nfragment Content on AxisContent {\n  __typename\n  id\n  axisId\n  title\n  contentType\n  summary\n  description\n  badges {\n    __typename\n    title\n    label\n  }\n  images(formats: [THUMBNAIL]) {\n    __typename\n    ...ImageSet\n  }\n  offlineDownload: axisPlaybackLanguages {\n    __typename\n    ...OfflineDownloadInfo\n  }\n  mediaVideoId: axisMedia {\n    __typename\n    axisId\n  }\n  mediaId: axisMedia {\n    __typename\n    id\n  }\n  axisMediaTitle\n  duration\n  agvotCode\n  playbackMetadata {\n    __typename\n    indicator\n    languages {\n      __typename\n      languageCode\n      languageDisplayName\n    }\n  }\n  availablePlaybackLanguages: axisPlaybackLanguages {\n    __typename\n    ...PlaybackLanguages\n  }\n  adUnit {\n    __typename\n    ...AdUnitInfo\n  }\n  genres {\n    __typename\n    name\n  }\n  qfrCode\n  ratingCodes\n  previewMode\n  originalSpokenLanguage\n  normalizedRatingCodes {\n    __typename\n    ...NormalizedRatingCodeInfo\n  }\n  resourceCodes\n  durationSecs\n  authConstraints {\n    __typename\n    ...AuthConstraintInfo\n  }\n}\nfragment EpisodeInfo on AxisContent {\n  __typename\n  broadcastDate\n  seasonNumber\n  episodeNumber\n  ...Content\n}\nfragment MobileLink on Link {\n  __typename\n  id\n  linkLabel\n  longLinkLabel\n  showLinkLabel\n  buttonStyle\n  image {\n    __typename\n    url\n  }\n  hoverImage {\n    __typename\n    url\n  }\n  bannerImages {\n    __typename\n    ...PromoBannerLink\n  }\n  url\n  renderAs\n  linkType\n  queryParameters {\n    __typename\n    paramName\n    paramValues\n  }\n  internalContentApps {\n    __typename\n    ...AppScreen\n    ...LinkMedia\n    ...PlayableContent\n    ...LinkCollection\n  }\n}\nfragment SimpleCollection on AxisCollection {\n  __typename\n  id\n  title\n  images(formats: [THUMBNAIL_WIDE]) {\n    __typename\n    ...ImageSet\n  }\n}\nfragment BrandIcons on Brand {\n  __typename\n  image {\n    __typename\n    imageType\n    url\n    description\n    altText\n  }\n}\nfragment Badge on AxisBadge {\n  __typename\n  label\n  title\n}\nfragment ImageSet on AxisImage {\n  __typename\n  format\n  url\n}\nfragment OfflineDownloadInfo on AxisPlayback {\n  __typename\n  offlineDownload {\n    __typename\n    allowed\n    scheduleStartDate\n    scheduleEndDate\n  }\n  contentPackageId\n  language\n  destinationCode\n}\nfragment PlaybackLanguages on AxisPlayback {\n  __typename\n  scheduleStartDate\n  scheduleEndDate\n  language\n  destinationCode\n  contentPackageId\n  partOfMultiLanguagePlayback\n}\nfragment AdUnitInfo on AxisAdUnit {\n  __typename\n  product\n  heroBrand\n  pageType\n  revShare\n  title\n  analyticsTitle\n  adultAudience\n  keyValue {\n    __typename\n    adTarget\n    revShare\n    pageTitle\n    mediaType\n    contentType\n  }\n}\nfragment NormalizedRatingCodeInfo on NormalizedRatingCode {\n  __typename\n  language\n  ratingCodes\n}\nfragment AuthConstraintInfo on AuthConstraint {\n  __typename\n  authRequired\n  packageName\n  subscriptionName\n}\nfragment PromoBannerLink on BannerImage {\n  __typename\n  breakPoint\n  image {\n    __typename\n    url\n    altText\n  }\n}\nfragment AppScreen on Screen {\n  __typename\n  title\n  screenCollectionType\n  containerType\n  id\n  screenType\n}\nfragment LinkMedia on AxisMedia {\n  __typename\n  id\n  title\n  axisId\n}\nfragment PlayableContent on AxisContent {\n  __typename\n  id\n  axisId\n  title\n  contentType\n  mediaVideoId: axisMedia {\n    __typename\n    axisId\n  }\n  media: axisMedia {\n    __typename\n    id\n  }\n  axisMediaTitle\n  playbackMetadata {\n    __typename\n    indicator\n    languages {\n      __typename\n      languageCode\n      languageDisplayName\n    }\n  }\n  availablePlaybackLanguages: axisPlaybackLanguages {\n    __typename\n    language\n    destinationCode\n    contentPackageId\n  }\n  adUnit {\n    __typename\n    product\n    heroBrand\n    pageType\n    keyValue {\n      __typename\n      adTarget\n    }\n  }\n  genres {\n    __typename\n    name\n  }\n  originalSpokenLanguage\n  resourceCodes\n  durationSecs\n  agvotCode\n  qfrCode\n  ratingCodes\n  normalizedRatingCodes {\n    __typename\n    ...NormalizedRatingCodeInfo\n  }\n  authConstraints {\n    __typename\n    ...AuthConstraintInfo\n  }\n}\nfragment LinkCollection on AxisCollection {\n  __typename\n  id\n  title\n  images(formats: [THUMBNAIL_WIDE]) {\n    __typename\n    ...ImageSet\n  }\n}"
        )
        /**
         * Returns the name "getCollection", which matches the operation name declared in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "getCollection"
        }
    }
}
