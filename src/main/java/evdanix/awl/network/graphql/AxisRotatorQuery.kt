/*
 * Defines an Apollo GraphQL query that fetches one rotator by id, its collection (requested with
 * mode NONE) and one page of that collection's items, expanded through the SimpleCollectionPage
 * fragment. Outgoing, the constructor values feed the variables object, and every
 * composeRequestBody overload hands the query to OperationRequestBodyComposer. Incoming, every
 * parse overload ends in SimpleOperationResponseParser, which uses responseFieldMapper to build
 * Data, then Rotator, Collection, Page and Fragments, each reading its own object level. Each
 * nested type also has a marshaller that writes the same fields back out in the same order.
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
 * Holds the operation's variables as immutable properties, so two instances with equal variables
 * compare equal. pageNum defaults to Input.absent(), whose defined flag is false, so by default
 * pageNum is left out of both the value map and the marshalled variables. An Input that is defined
 * but holds null is still written, as an explicit null.
 */
data class AxisRotatorQuery(
    val subscriptions: List<Subscription?>,
    val maturity: Maturity,
    val language: Language,
    val authenticationState: AuthenticationState,
    val playbackLanguage: PlaybackLanguage,
    val id: String,
    val pageNum: Input<Int> = Input.absent()
) : Query<AxisRotatorQuery.Data, AxisRotatorQuery.Data, Operation.Variables> {
  
  
  override fun operationId(): String = OPERATION_ID
  
  override fun queryDocument(): String = QUERY_DOCUMENT
  
  override fun name(): OperationName = OPERATION_NAME
  
  /**
   * With these defaults, autoPersistQueries is false and withQueryDocument is true, so the body
   * carries the full minified QUERY_DOCUMENT together with the variables.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)
  
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true,
      scalarTypeAdapters)
  
  /**
   * Both shorter overloads pass through here, so this is the one place where the request body is
   * actually built.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )
  
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  
  /**
   * The ByteString is copied into a fresh okio Buffer so that it can go down the BufferedSource
   * path. The byte and source overloads therefore share one parser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  
  /**
   * Uses ScalarTypeAdapters.DEFAULT, so a custom scalar such as ID is decoded with the default
   * adapters unless the two-argument overload is called.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  
  /**
   * The query's raw data type and its wrapped type are both Data, so the value is returned
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data
  
  /**
   * The parser uses this mapper for the root object. It goes through the Data constructor that
   * takes a ResponseReader, which is the companion invoke operator.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
  
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call. Six keys are always present, and pageNum is added only when
    // defined, so for example an absent pageNum gives a map of exactly six entries.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["subscriptions"] = subscriptions
      this["maturity"] = maturity
      this["language"] = language
      this["authenticationState"] = authenticationState
      this["playbackLanguage"] = playbackLanguage
      this["id"] = id
      if (pageNum.defined) {
        this["pageNum"] = pageNum.value
      }
    }

    // Enum values are sent as their rawValue strings. Each null entry in subscriptions becomes a
    // null element of the list, and the list itself is always written, even when it is empty.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeList("subscriptions") {
        for (_item in subscriptions) {
          it.writeString(_item?.rawValue)
        }
      }
      writer.writeString("maturity", maturity.rawValue)
      writer.writeString("language", language.rawValue)
      writer.writeString("authenticationState", authenticationState.rawValue)
      writer.writeString("playbackLanguage", playbackLanguage.rawValue)
      // id goes through writeCustom with CustomType.ID, so it is encoded by whatever adapter the
      // ScalarTypeAdapters passed to composeRequestBody provides for that type.
      writer.writeCustom("id", CustomType.ID, id)
      if (pageNum.defined) {
        writer.writeInt("pageNum", pageNum.value)
      }
    }
  }
  
  override fun variables(): Operation.Variables = variables
  
  /**
   * Root of the response. rotator is nullable, so a response with no rotator for the given id
   * parses to Data(null) instead of failing.
   */
  data class Data(
    val rotator: Rotator?
  ) : Operation.Data {
    /**
     * A null rotator is written as a null object, so marshalling mirrors the optional field.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], rotator?.marshaller())
    }

    companion object {
      /**
       * The argument map marks id as bound to the operation variable named id rather than to a
       * literal. Apollo can then resolve the field's arguments from the variables at run time.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("rotator", "rotator", mapOf<String, Any>("id" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "id"
            )
          ), true, null)
      )

      /**
       * readObject calls the nested lambda only when the field holds an object, so a null rotator
       * never reaches Rotator's reader.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject<Rotator>(RESPONSE_FIELDS[0]) { reader ->
            Rotator(reader)
          }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }
  
  /**
   * __typename defaults to Rotator only for objects built by hand; when parsing, the value always
   * comes from the response.
   */
  data class Rotator(
    val __typename: String = "Rotator",
    val collection: Collection?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], collection?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("collection", "collection", mapOf<String, Any>("mode" to "NONE"), true,
              null)
      )

      /**
       * The !! turns a missing __typename into a NullPointerException. This matches the field
       * being declared non-optional (false) in RESPONSE_FIELDS.
       */
      operator fun invoke(reader: ResponseReader): Rotator = Rotator(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readObject<Collection>(RESPONSE_FIELDS[1]) { reader ->
            Collection(reader)
          }
      )

      fun Mapper(): ResponseFieldMapper<Rotator> = ResponseFieldMapper { invoke(it) }
    }
  }
  
  /**
   * Same layout as Rotator one level deeper: a required __typename and a nullable page.
   */
  data class Collection(
    val __typename: String = "Collection",
    val page: Page?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], page?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("page", "page", mapOf<String, Any>("page" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "pageNum"
            )
          ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Collection = Collection(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readObject<Page>(RESPONSE_FIELDS[1]) { reader ->
            Page(reader)
          }
      )

      fun Mapper(): ResponseFieldMapper<Collection> = ResponseFieldMapper { invoke(it) }
    }
  }
  
  /**
   * Unlike the levels above it, Page always carries its fragment data, and fragments is non-null.
   */
  data class Page(
    val __typename: String = "CollectionPage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written into the same writer as __typename, not as a nested
      // object, because in the response they share one JSON object.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Wraps the spread fragments on Page; SimpleCollectionPage is the only one, and it is
     * required.
     */
    data class Fragments(
      val simpleCollectionPage: SimpleCollectionPage
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(simpleCollectionPage.marshaller())
      }

      companion object {
        /**
         * The fragment entry is keyed on __typename, which Apollo uses to decide whether the
         * fragment's type condition matches the object being read.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment hands the same reader to SimpleCollectionPage, so the fragment reads
         * totalItemCount, items and its other fields from the page object itself.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes a page whose fragment could not be read fail with a NullPointerException
          // rather than yield a Page without item data.
          val simpleCollectionPage = reader.readFragment<SimpleCollectionPage>(RESPONSE_FIELDS[0]) { reader
              ->
            SimpleCollectionPage(reader)
          }!!
          return Fragments( 
              simpleCollectionPage = simpleCollectionPage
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
       * __typename is read first, then Fragments reads from the same reader, so both come from one
       * page object in the response.
       */
      operator fun invoke(reader: ResponseReader): Page = Page(
          reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<Page> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId(), so it identifies this operation as a whole. Any change to the
     * document or its fragments needs a matching change to this identifier.
     */
    const val OPERATION_ID: String = "6ec7e62e311c20b8280c7d3358a268319cd2f699128db25ed1090d652570fb5d"        

    /**
     * Minified once, when the companion is first used. trimMargin removes the leading bars, and
     * each dollar-sign expression produces a literal dollar sign so that Kotlin does not treat the
     * GraphQL variables as string templates. The document holds the operation and every fragment
     * it reaches, directly or through nesting, because the server needs all of them in one
     * request. The uaContext directive passes maturity, language, subscriptions,
     * authenticationState and playbackLanguage through, which is why those values are sent as
     * variables even though no field reads them. Fields added here are not parsed by the nested
     * types unless matching ResponseField entries and readers are added too.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query axisRotator(${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!, ${'$'}id: ID!, ${'$'}pageNum: Int) @uaContext(maturity: ${'$'}maturity
      |    language: ${'$'}language
      |    subscriptions: ${'$'}subscriptions
      |    authenticationState: ${'$'}authenticationState
      |    playbackLanguage: ${'$'}playbackLanguage
      |) {
      |  rotator(id: ${'$'}id) {
      |    __typename
      |    collection(mode: NONE) {
      |      __typename
      |      page(page: ${'$'}pageNum) {
      |        __typename
      |        ...SimpleCollectionPage
      |      }
      |    }
      |  }
      |}
      |fragment SimpleCollectionPage on CollectionPage {
      |  __typename
      |  totalItemCount
      |  totalPageCount
      |  totalPageItemCount
      |  items {
      |    __typename
      |    id
      |    ...SearchMedia
      |    ...Content
      |    ...EpisodeInfo
      |    ...MobileLink
      |    ...SimpleCollection
      |    ...BrandIcons
      |  }
      |}
      |fragment SearchMedia on AxisMedia {
      |  __typename
      |  id
      |  title
      |  axisId
      |  agvotCode
      |  badges {
      |    __typename
      |    ...Badge
      |  }
      |  image(format: POSTER) {
      |    __typename
      |    ...ImageSet
      |  }
      |  images(formats: [POSTER, SQUARE]) {
      |    __typename
      |    ...ImageSet
      |  }
      |  resourceCodes
      |}
      |fragment Content on AxisContent {
      |  __typename
      |  id
      |  axisId
      |  title
      |  contentType
      |  summary
      |  description
      |  badges {
      |    __typename
      |    title
      |    label
      |  }
      |  images(formats: [THUMBNAIL]) {
      |    __typename
      |    ...ImageSet
      |  }
      |  offlineDownload: axisPlaybackLanguages {
      |    __typename
      |    ...OfflineDownloadInfo
      |  }
      |  mediaVideoId: axisMedia {
      |    __typename
      |    axisId
      |  }
      |  mediaId: axisMedia {
      |    __typename
      |    id
      |  }
      |  axisMediaTitle
      |  duration
      |  agvotCode
      |  playbackMetadata {
      |    __typename
      |    indicator
      |    languages {
      |      __typename
      |      languageCode
      |      languageDisplayName
      |    }
      |  }
      |  availablePlaybackLanguages: axisPlaybackLanguages {
      |    __typename
      |    ...PlaybackLanguages
      |  }
      |  adUnit {
      |    __typename
      |    ...AdUnitInfo
      |  }
      |  genres {
      |    __typename
      |    name
      |  }
      |  qfrCode
      |  ratingCodes
      |  previewMode
      |  originalSpokenLanguage
      |  normalizedRatingCodes {
      |    __typename
      |    ...NormalizedRatingCodeInfo
      |  }
      |  resourceCodes
      |  durationSecs
      |  authConstraints {
      |    __typename
      |    ...AuthConstraintInfo
      |  }
      |}
      |fragment EpisodeInfo on AxisContent {
      |  __typename
      |  broadcastDate
      |  seasonNumber
      |  episodeNumber
      |  ...Content
      |}
      |fragment MobileLink on Link {
      |  __typename
      |  id
      |  linkLabel
      |  longLinkLabel
      |  showLinkLabel
      |  buttonStyle
      |  image {
      |    __typename
      |    url
      |  }
      |  hoverImage {
      |    __typename
      |    url
      |  }
      |  bannerImages {
      |    __typename
      |    ...PromoBannerLink
      |  }
      |  url
      |  renderAs
      |  linkType
      |  queryParameters {
      |    __typename
      |    paramName
      |    paramValues
      |  }
      |  internalContentApps {
      |    __typename
      |    ...AppScreen
      |    ...LinkMedia
      |    ...PlayableContent
      |    ...LinkCollection
      |  }
      |}
      |fragment SimpleCollection on AxisCollection {
      |  __typename
      |  id
      |  title
      |  images(formats: [THUMBNAIL_WIDE]) {
      |    __typename
      |    ...ImageSet
      |  }
      |}
      |fragment BrandIcons on Brand {
      |  __typename
      |  image {
      |    __typename
      |    imageType
      |    url
      |    description
      |    altText
      |  }
      |}
      |fragment Badge on AxisBadge {
      |  __typename
      |  label
      |  title
      |}
      |fragment ImageSet on AxisImage {
      |  __typename
      |  format
      |  url
      |}
      |fragment OfflineDownloadInfo on AxisPlayback {
      |  __typename
      |  offlineDownload {
      |    __typename
      |    allowed
      |    scheduleStartDate
      |    scheduleEndDate
      |  }
      |  contentPackageId
      |  language
      |  destinationCode
      |}
      |fragment PlaybackLanguages on AxisPlayback {
      |  __typename
      |  scheduleStartDate
      |  scheduleEndDate
      |  language
      |  destinationCode
      |  contentPackageId
      |  partOfMultiLanguagePlayback
      |}
      |fragment AdUnitInfo on AxisAdUnit {
      |  __typename
      |  product
      |  heroBrand
      |  pageType
      |  revShare
      |  title
      |  analyticsTitle
      |  adultAudience
      |  keyValue {
      |    __typename
      |    adTarget
      |    revShare
      |    pageTitle
      |    mediaType
      |    contentType
      |  }
      |}
      |fragment NormalizedRatingCodeInfo on NormalizedRatingCode {
      |  __typename
      |  language
      |  ratingCodes
      |}
      |fragment AuthConstraintInfo on AuthConstraint {
      |  __typename
      |  authRequired
      |  packageName
      |  subscriptionName
      |}
      |fragment PromoBannerLink on BannerImage {
      |  __typename
      |  breakPoint
      |  image {
      |    __typename
      |    url
      |    altText
      |  }
      |}
      |fragment AppScreen on Screen {
      |  __typename
      |  title
      |  screenCollectionType
      |  containerType
      |  id
      |  screenType
      |}
      |fragment LinkMedia on AxisMedia {
      |  __typename
      |  id
      |  title
      |  axisId
      |}
      |fragment PlayableContent on AxisContent {
      |  __typename
      |  id
      |  axisId
      |  title
      |  contentType
      |  mediaVideoId: axisMedia {
      |    __typename
      |    axisId
      |  }
      |  media: axisMedia {
      |    __typename
      |    id
      |  }
      |  axisMediaTitle
      |  playbackMetadata {
      |    __typename
      |    indicator
      |    languages {
      |      __typename
      |      languageCode
      |      languageDisplayName
      |    }
      |  }
      |  availablePlaybackLanguages: axisPlaybackLanguages {
      |    __typename
      |    language
      |    destinationCode
      |    contentPackageId
      |  }
      |  adUnit {
      |    __typename
      |    product
      |    heroBrand
      |    pageType
      |    keyValue {
      |      __typename
      |      adTarget
      |    }
      |  }
      |  genres {
      |    __typename
      |    name
      |  }
      |  originalSpokenLanguage
      |  resourceCodes
      |  durationSecs
      |  agvotCode
      |  qfrCode
      |  ratingCodes
      |  normalizedRatingCodes {
      |    __typename
      |    ...NormalizedRatingCodeInfo
      |  }
      |  authConstraints {
      |    __typename
      |    ...AuthConstraintInfo
      |  }
      |}
      |fragment LinkCollection on AxisCollection {
      |  __typename
      |  id
      |  title
      |  images(formats: [THUMBNAIL_WIDE]) {
      |    __typename
      |    ...ImageSet
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Returns axisRotator, the same name as the operation in QUERY_DOCUMENT. Keep the two in step
     * when renaming.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "axisRotator"
    }
  }
}
