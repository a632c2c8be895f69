/*
 * Defines an Apollo GraphQL query that fetches one media tab by id, with the result shaped by a
 * user context of subscriptions, maturity, language, authentication state and playback language.
 * Apollo reads the operation id, the minified document and the name from this object, and the
 * variables object turns the six constructor values into both a map and a JSON writer. Responses
 * go through SimpleOperationResponseParser, which calls Data.Mapper; that reads axisMediaTab, and
 * AxisMediaTab reads its typename and its MediaTabInfo fragment from the same reader. The
 * marshallers go the other way, writing a parsed tree back out through the same response fields.
 */
package evdanix.awl.network.graphql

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
import evdanix.awl.network.graphql.fragment.MediaTabInfo
import evdanix.awl.network.graphql.type.AuthenticationState
import evdanix.awl.network.graphql.type.CustomType
import evdanix.awl.network.graphql.type.Language
import evdanix.awl.network.graphql.type.Maturity
import evdanix.awl.network.graphql.type.PlaybackLanguage
import evdanix.awl.network.graphql.type.Subscription
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, two queries are equal when all six inputs match. Data is both the raw and the
 * wrapped result type, so wrapData has nothing to convert.
 */
data class MediaTabInfoQuery(
  val subscriptions: List<Subscription?>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
  val id: String
) : Query<MediaTabInfoQuery.Data, MediaTabInfoQuery.Data, Operation.Variables> {
  /**
   * Fixed hash that names the document in persisted-query requests. It only matches while
   * QUERY_DOCUMENT keeps its exact text.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns a new mapper on each call. The mapper has no state of its own and builds a Data from
   * whatever reader it is given.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return Data.Mapper()
  }

  /**
   * The parser reads the JSON envelope and hands the data object to responseFieldMapper. The
   * scalar adapters decode custom scalars such as ID.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * Copies the bytes into a new okio Buffer so the BufferedSource overload does the parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  /**
   * Same as the adapter overload, using the library's default scalar adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the body holds the full
   * document text and no persisted-query extension.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Lets the caller choose the body shape. For example, (true, false, adapters) asks for a body
   * that sends the hash from operationId without the document.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)
  }

  @Transient
  private val variables = object : Operation.Variables() {
    // Builds a new map on each call. Enum values are stored as objects rather than raw strings,
    // and nulls inside subscriptions stay as they are.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
        this["subscriptions"] = subscriptions
        this["maturity"] = maturity
        this["language"] = language
        this["authenticationState"] = authenticationState
        this["playbackLanguage"] = playbackLanguage
        this["id"] = id
      }

    override fun marshaller(): InputFieldMarshaller {
      // Writes the JSON variables. Each enum is sent as its rawValue, and subscriptions keeps its
      // order and length.
      return InputFieldMarshaller.invoke { writer ->
          writer.writeList("subscriptions") { listItemWriter ->
              this@MediaTabInfoQuery.subscriptions.forEach {
                  // A null list entry is written as a null string, so a list of [X, null] gives
                  // two items, the second null.
                  listItemWriter.writeString(it?.rawValue)
              }
            }
          writer.writeString("maturity", maturity.rawValue)
          writer.writeString("language", language.rawValue)
          writer.writeString("authenticationState", authenticationState.rawValue)
          writer.writeString("playbackLanguage", playbackLanguage.rawValue)
          // id goes through the adapter registered for CustomType.ID, not through a plain string
          // write.
          writer.writeCustom("id", CustomType.ID, id)
        }
    }
  }

  /**
   * Root of the response. axisMediaTab is null when the server returns null for the tab.
   */
  data class Data(
    val axisMediaTab: AxisMediaTab?
  ) : Operation.Data {
    /**
     * When axisMediaTab is null, the object marshaller passed is null too, so the field is written
     * as null.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS.get(0 /* axisMediaTab */), axisMediaTab?.marshaller())
        }
    }

    companion object {
      /**
       * Single response field. Its id argument is bound to the query variable "id", it is marked
       * optional (true), and it has no conditions. Index 0 is the only index used.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("axisMediaTab",
          "axisMediaTab", mapOf<String, Any>("id" to mapOf<String,
          Any>("kind" to "Variable", "variableName" to "id")), true,
          null))

      /**
       * readObject calls the lambda only for a non-null JSON object, and a nested reader scoped to
       * that object is passed in.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(axisMediaTab = reader.readObject<AxisMediaTab>(RESPONSE_FIELDS.get(0 /*
            * axisMediaTab
            */)) { reader -> AxisMediaTab.invoke(reader) })
      }

      /**
       * Adapter that exposes invoke as the ResponseFieldMapper Apollo expects for the root data.
       */
      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { responseReader ->
            Data.invoke(responseReader)
          }
      }
    }
  }

  /**
   * __typename defaults to "MediaTab" when built by hand. All tab content lives in fragments
   * rather than in fields of its own.
   */
  data class AxisMediaTab(
    val __typename: String = "MediaTab",
    val fragments: Fragments
  ) {
    /**
     * The fragment's fields are written into the same writer right after __typename. This keeps
     * the output flat, as in the response, with no nested object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS.get(0 /* __typename */), __typename)
        fragments.marshaller().marshal(writer)
      }

    data class Fragments(
      val mediaTabInfo: MediaTabInfo
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(mediaTabInfo.marshaller())
          }
      }

      companion object {
        /**
         * The fragment field has null conditions, so it is read no matter what __typename holds.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> =
            arrayOf(ResponseField.forFragment("__typename", "__typename",
            null))

        /**
         * readFragment builds MediaTabInfo from the current object's reader. The !! means a null
         * fragment result ends parsing with a NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(mediaTabInfo = reader.readFragment<MediaTabInfo>(RESPONSE_FIELDS.get(0 /* __typename */)) { reader ->
              MediaTabInfo.invoke(reader) }!!)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke { responseReader ->
              Fragments.invoke(responseReader)
            }
        }
      }
    }

    companion object {
      /**
       * Entry 0 is the required (optional=false) __typename string that invoke and marshaller both
       * use.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf(ResponseField.forString("__typename", "__typename", null, false,
          null), ResponseField.forString("__typename", "__typename", null,
          false, null))

      /**
       * Reads __typename first and then the fragments from the same reader. A missing or null
       * __typename throws at the !!.
       */
      operator fun invoke(reader: ResponseReader): AxisMediaTab {
        return AxisMediaTab(__typename = reader.readString(RESPONSE_FIELDS.get(0 /* __typename */))!!, fragments =
             Fragments.invoke(reader))
      }

      /**
       * Mapper for callers that need to map a media tab object on its own.
       */
      fun Mapper(): ResponseFieldMapper<AxisMediaTab> {
        return ResponseFieldMapper.invoke { responseReader ->
            AxisMediaTab.invoke(responseReader)
          }
      }
    }
  }

  companion object {
    /**
     * Opaque identifier kept as a constant next to the document it names. Changing the document
     * without changing this breaks persisted-query matching.
     */
    const val OPERATION_ID: String =
        "0b363ba790a45ea8c1091c3c1a945caa8880939eb4654dd3b7d7251663311f01"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |query mediaTabInfo(${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language:
    |                   Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage:
    |                   PlaybackLanguage!, ${'$'}id: ID!) @uaContext(
    |    maturity: ${'$'}maturity, language: ${'$'}language, subscriptions: ${'$'}subscriptions,
    |        authenticationState: ${'$'}authenticationState, playbackLanguage: ${'$'}playbackLanguage
    |) {
    |  axisMediaTab(id: ${'$'}id) {
    |    __typename
    |    ...MediaTabInfo
    |  }
    |}
    |fragment MediaTabInfo on MediaTab {
    |  __typename
    |  elements {
    |    __typename
    |    ... on MediaTabReference {
    |      ...MediaTabReferenceInfo
    |    }
    |    ... on Rotator {
    |      __typename
    |      title
    |      ...RotatorInfo
    |    }
    |    ... on Link {
    |      __typename
    |      ...MobileLink
    |    }
    |    ... on Sponsorship {
    |      __typename
    |      ...SponsorshipInfo
    |    }
    |    ... on Grid {
    |      __typename
    |      id
    |      title
    |      adUnit {
    |        __typename
    |        ...AceAdUnitInfo
    |      }
    |      config {
    |        __typename
    |        style
    |        hideMediaTitle
    |      }
    |      collection {
    |        __typename
    |        page {
    |          __typename
    |          totalPageCount
    |          totalItemCount
    |          totalPageItemCount
    |        }
    |      }
    |    }
    |    ... on SocialElement {
    |      __typename
    |      ...SocialElementInfo
    |    }
    |  }
    |}
    |fragment MediaTabReferenceInfo on MediaTabReference {
    |  __typename
    |  mediaTabType: type
    |}
    |fragment RotatorInfo on Rotator {
    |  __typename
    |  id
    |  axisCollectionId
    |  config {
    |    __typename
    |    style
    |    ...RotatorConfig
    |  }
    |  videoStreams {
    |    __typename
    |    ...VideoStreamInfo
    |  }
    |  upsell {
    |    __typename
    |    summary
    |  }
    |}
    |fragment RotatorConfig on RotatorConfig {
    |  __typename
    |  displayTotalItemCount
    |  displayTitle
    |  hideMediaTitle
    |  disableBadges
    |  maxItems
    |  customTitleLink {
    |    __typename
    |    ...MobileLink
    |  }
    |  titleLinkMode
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
    |fragment ImageSet on AxisImage {
    |  __typename
    |  format
    |  url
    |}
    |fragment VideoStreamInfo on VideoStream {
    |  __typename
    |  axisId
    |  axisMediaStreamId
    |  axisCollectionId
    |  logo {
    |    __typename
    |    url
    |  }
    |  packageCode
    |  resourceCode
    |  adUnit {
    |    __typename
    |    ...AdUnitInfo
    |  }
    |  name
    |  tag {
    |    __typename
    |    name
    |  }
    |  relatedContent {
    |    __typename
    |    authConstraints {
    |      __typename
    |      ...AuthConstraintInfo
    |    }
    |  }
    |  packageName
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
    |fragment SponsorshipInfo on Sponsorship {
    |  __typename
    |  id
    |  type
    |  label
    |  brandLinks {
    |    __typename
    |    ...MobileLink
    |    url
    |    image {
    |      __typename
    |      url
    |      height
    |      width
    |      altText
    |    }
    |  }
    |}
    |fragment AceAdUnitInfo on AceAdUnit {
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
    |fragment SocialElementInfo on SocialElement {
    |  __typename
    |  id
    |  label
    |  links {
    |    __typename
    |    ...MobileLink
    |    url
    |    image {
    |      __typename
    |      id
    |      url
    |      height
    |      width
    |      altText
    |    }
    |  }
    |}
    """.trimMargin())

    /**
     * Must equal the operation name declared in QUERY_DOCUMENT ("query mediaTabInfo").
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "mediaTabInfo"
    }
  }
}
