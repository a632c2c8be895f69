/*
 * Describes one GraphQL query for the Apollo client: the query text, its six input variables, and
 * the typed response tree it decodes. A caller builds GetFeaturedCollectionQuery from
 * subscription, maturity, language, authentication and playback-language values plus a media id.
 * composeRequestBody serializes these through the variables marshaller together with the minified
 * document. When a response arrives, parse hands the bytes to Apollo's parser, which calls
 * responseFieldMapper and walks Data, then AxisMedia, MainContents and Page, where the page's own
 * fields are decoded by the SimpleCollectionPage fragment. Each nested class keeps a
 * RESPONSE_FIELDS array whose positions its invoke and marshaller index into, so reading and
 * writing mirror each other.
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

import evdanix.awl.network.graphql.fragment.SimpleCollectionPage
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
 * The six constructor values are the only inputs to the request. Because this is a data class, two
 * queries with equal values compare equal and share a hashCode, while the variables object
 * declared in the body takes no part in equals, hashCode, toString or copy.
 */
data class GetFeaturedCollectionQuery(
  val subscriptions: List<Subscription?>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
  val id: String
) : Query<GetFeaturedCollectionQuery.Data, GetFeaturedCollectionQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed identifier from the companion object. composeRequestBody passes this query
   * to OperationRequestBodyComposer, which reads the identifier from here.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Apollo calls this mapper with a reader positioned on the response's data object, so Data(it)
   * is the entry point for the whole decoded tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * Both the operation's data type and its wrapped type are Data, so no conversion is needed and
   * null passes straight through.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * SimpleOperationResponseParser reads the JSON envelope and uses this query's
   * responseFieldMapper and wrapData to build the typed Data, with custom scalars decoded by the
   * given adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the library's default adapters, so custom scalars such as ID get their built-in decoding.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for automatic persisted queries and true for including the document, so the body
   * carries the full query text rather than relying on the identifier alone.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags, for example true and false to send a persisted-query
   * request that leaves out the document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call. The keys must match the $ variable names in QUERY_DOCUMENT.
    // The values are the enum objects and the id string as given, not their wire strings.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["subscriptions"] = subscriptions
      result["maturity"] = maturity
      result["language"] = language
      result["authenticationState"] = authenticationState
      result["playbackLanguage"] = playbackLanguage
      result["id"] = id
      return result
    }

    // Each enum is written by its rawValue, which is the string the server receives. A null entry
    // in subscriptions is written as a null list element, since the document declares
    // [Subscription]! and allows null items inside a non-null list.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeList("subscriptions") { listItemWriter ->
        subscriptions.forEach { subscriptions -> listItemWriter.writeString(subscriptions?.rawValue) }
      }
      writer.writeString("maturity", maturity.rawValue)
      writer.writeString("language", language.rawValue)
      writer.writeString("authenticationState", authenticationState.rawValue)
      writer.writeString("playbackLanguage", playbackLanguage.rawValue)
      // The id goes through the ID custom type, so whichever ScalarTypeAdapters the request uses
      // decides how the string is encoded.
      writer.writeCustom("id", CustomType.ID, id)
    }
  }

  /**
   * The default __typename only applies when an instance is built by hand. Values read from a
   * response keep whatever type name the server sent.
   */
  data class AxisMedia(
    val __typename: String = "AxisMedia",
    val mainContents: MainContents?
  ) {
    /**
     * Writes the object back in response shape. If mainContents is null, writeObject receives a
     * null marshaller and the field is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], mainContents?.marshaller())
    }

    companion object {
      /**
       * The order is fixed: index 0 is the non-optional __typename and index 1 is the optional
       * mainContents. invoke and marshaller refer to these positions, so reordering the array
       * breaks both.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forObject("mainContents", "mainContents", null, true, null))

      operator fun invoke(reader: ResponseReader): AxisMedia = reader.run {
        // The !! throws a NullPointerException if the response lacks __typename, because the field
        // is declared non-optional.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val mainContents = readObject<MainContents>(RESPONSE_FIELDS[1]) { reader ->
          MainContents(reader)
        }
        AxisMedia(__typename, mainContents)
      }

      fun Mapper(): ResponseFieldMapper<AxisMedia> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Root of the response, holding only the axisMedia field that the query selects at the top
   * level.
   */
  data class Data(
    val axisMedia: AxisMedia?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], axisMedia?.marshaller())
    }

    companion object {
      /**
       * The argument map binds axisMedia's id argument to the variable named id rather than to a
       * literal. Its value therefore comes from this query's variables, so two queries with
       * different ids read different axisMedia results.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("axisMedia", "axisMedia",
          mapOf(Pair("id",
          mapOf(Pair("kind", "Variable"), Pair("variableName", "id")))), true, null))

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val axisMedia = readObject<AxisMedia>(RESPONSE_FIELDS[0]) { reader ->
          AxisMedia(reader)
        }
        Data(axisMedia)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same read and write pattern as AxisMedia: a required __typename at index 0 and an optional
   * page at index 1.
   */
  data class MainContents(
    val __typename: String = "Collection",
    val page: Page?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], page?.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forObject("page", "page", null, true, null))

      operator fun invoke(reader: ResponseReader): MainContents = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val page = readObject<Page>(RESPONSE_FIELDS[1]) { reader ->
          Page(reader)
        }
        MainContents(__typename, page)
      }

      fun Mapper(): ResponseFieldMapper<MainContents> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * fragments is non-nullable, so every decoded Page must carry a full SimpleCollectionPage. If
   * that fragment cannot be read, the read fails instead of producing a partial page.
   */
  data class Page(
    val __typename: String = "CollectionPage",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into the same writer, not a nested object, so its fields sit beside
      // __typename in the page object, matching the spread ...SimpleCollectionPage in the
      // document.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val simpleCollectionPage: SimpleCollectionPage
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(simpleCollectionPage.marshaller())
      }

      companion object {
        /**
         * A single fragment field keyed on __typename with no conditions passed. readFragment uses
         * it to decide how the SimpleCollectionPage fields are read from the current object.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename",
            null))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! turns a null fragment result into a NullPointerException, which enforces the
          // non-null simpleCollectionPage property.
          val simpleCollectionPage = readFragment<SimpleCollectionPage>(RESPONSE_FIELDS[0]) { reader ->
            SimpleCollectionPage(reader)
          }!!
          Fragments(simpleCollectionPage)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      /**
       * invoke and marshaller read only index 0 of this array for the page's own __typename. The
       * fragment fields are described by Fragments.RESPONSE_FIELDS.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Fragments is built from the same reader, not through readObject, because a fragment
       * spread's fields belong to the page object itself. __typename is read first, then the
       * fragment fields from that same object.
       */
      operator fun invoke(reader: ResponseReader): Page = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Page(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Page> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId. It has to stay paired with this exact document
     * text.
     */
    const val OPERATION_ID: String =
        "43c7ee2b3f54dad144800c64f5562fd84d0162a3e1eebe8abd08b32bb34e0c4b"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query getFeaturedCollection(${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!, ${'$'}id: ID!) @uaContext(
          |    maturity: ${'$'}maturity,
          |    language: ${'$'}language,
          |    subscriptions: ${'$'}subscriptions,
          |    authenticationState: ${'$'}authenticationState,
          |    playbackLanguage: ${'$'}playbackLanguage
          |) {
          |  axisMedia(id:${'$'}id) {
          |    __typename
          |    mainContents {
          |      __typename
          |      page {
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
     * Returns the same name that the document declares after the query keyword,
     * getFeaturedCollection, so the name sent with a request matches the operation in the text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getFeaturedCollection"
    }
  }
}
