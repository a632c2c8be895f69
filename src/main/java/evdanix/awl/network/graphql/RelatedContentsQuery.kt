/*
 * Builds and decodes the relatedContents GraphQL request for the Apollo client. An instance
 * carries six input values, exposes them as operation variables, and supplies the query text, name
 * and operation id that the request-body composer uses. A response is parsed by
 * SimpleOperationResponseParser, which calls the Data mapper; Data reads axisMedia, which reads a
 * list of RelatedCollection, and each of those reads an optional Collection holding a Page and an
 * optional AdUnit, the last two delegating to the SimpleCollectionPage and AdUnitInfo fragments.
 * Every nested type pairs a reader-based invoke with a marshaller that uses the same
 * RESPONSE_FIELDS indices, and required fields are unwrapped with !!, so a null in those positions
 * throws inside invoke.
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

import evdanix.awl.network.graphql.fragment.AdUnitInfo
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
 * Holds the six query inputs, none of them nullable; as a data class, two instances with equal
 * inputs compare equal and hash alike.
 */
data class RelatedContentsQuery(
  val subscriptions: List<Subscription>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
  val id: String
) : Query<RelatedContentsQuery.Data, RelatedContentsQuery.Data, Operation.Variables> {
  /**
   * Returns the companion constant, so every instance reports the same id whatever its variables
   * are.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the text minified once in the companion, which includes every fragment definition the
   * selection spreads.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the raw and the wrapped result type, so there is nothing to convert and
   * the argument is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the single Variables object created with this instance; its methods read the
   * constructor properties when they are called.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Turns a reader positioned on the response data into Data through Data.invoke; this gives the
   * same result as Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    RelatedContentsQuery.Data(it)
  }

  /**
   * All four parse overloads end here: the source and adapters go to SimpleOperationResponseParser
   * together with this query, and the parser builds Data through responseFieldMapper.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so that the BufferedSource overload can read them; for
   * example, parse(byteString) goes from here to parse(Buffer, DEFAULT) and then to the parser
   * call above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Supplies ScalarTypeAdapters.DEFAULT, so custom scalars such as the ID field use the default
   * conversion.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Includes the full query text and turns automatic persisted queries off; the given adapters are
   * used for custom scalars such as the id variable.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same settings as the overload above, but with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller choose both flags; the two overloads above fix them at autoPersistQueries
   * false and withQueryDocument true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Root of the parsed result; axisMedia is null when the response has null for that field.
   */
  data class Data(
    val axisMedia: AxisMedia?
  ) : Operation.Data {
    // Writes axisMedia under RESPONSE_FIELDS[0], passing a null marshaller when axisMedia is null.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], axisMedia?.marshaller())
    }

    override fun toString(): String = "Data(axisMedia=$axisMedia)"

    // The hash depends only on axisMedia, with 0 for null, which keeps it consistent with equals
    // below.
    override fun hashCode(): Int = (axisMedia?.hashCode() ?: 0) 

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return axisMedia == other.axisMedia
    }

    companion object {
      /**
       * Reads the one root field and hands a non-null object to AxisMedia.invoke; the result stays
       * nullable, matching the optional field.
       */
      operator fun invoke(reader: ResponseReader): RelatedContentsQuery.Data =
          reader.run {
        val axisMedia = readObject<AxisMedia>(RESPONSE_FIELDS[0]) { reader ->
          AxisMedia.invoke(reader)
        }
        Data(
          axisMedia = axisMedia
        )
      }

      /**
       * The true argument marks axisMedia as optional; the argument map binds the field's id
       * argument to the operation variable named id, matching axisMedia(id: $id) in
       * QUERY_DOCUMENT.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("axisMedia", "axisMedia", mapOf<String, Any>(
              "id" to mapOf<String, Any>(
                  "kind" to "Variable",
              "variableName" to "id"
                )
            ), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        RelatedContentsQuery.Data(it)
      }
    }
  }

  /**
   * One media entry. __typename has a default value, but invoke passes the value it reads from the
   * response.
   */
  data class AxisMedia(
    /**
     * The name of this GraphQL type
     */
    val __typename: String = "AxisMedia",
    /**
     * Optional id of a personalized collection of similar content.
     */
    val personalizedMoreLikeThisCollectionID: String?,
    /**
     * Whether the personalized "more like this" row is shown.
     */
    val showPersonalizedMoreLikeThis: Boolean,
    /**
     * The collections of related content items.
     */
    val relatedCollections: List<RelatedCollection?>?
  ) {
    /**
     * Writes the four fields at the same indices that invoke reads them from.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], personalizedMoreLikeThisCollectionID)
      writer.writeBoolean(RESPONSE_FIELDS[2], showPersonalizedMoreLikeThis)
      // Each list item is written as an object; a null item passes a null marshaller, so a list
      // [A, null] writes A's fields and then a null entry in the same position.
      writer.writeList(RESPONSE_FIELDS[3], relatedCollections) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      /**
       * Reads the fields in RESPONSE_FIELDS order. The !! on __typename and
       * showPersonalizedMoreLikeThis makes a null in either throw, while the collection id and the
       * list may be null.
       */
      operator fun invoke(reader: ResponseReader): RelatedContentsQuery.AxisMedia = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val personalizedMoreLikeThisCollectionID = readString(RESPONSE_FIELDS[1])
        val showPersonalizedMoreLikeThis = readBoolean(RESPONSE_FIELDS[2])!!
        // Each element is read as an object and may be null, which is why the property type is
        // List<RelatedCollection?>?.
        val relatedCollections = readList<RelatedCollection>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<RelatedCollection> { reader ->
            RelatedCollection.invoke(reader)
          }
        }
        AxisMedia(
          __typename = __typename,
          personalizedMoreLikeThisCollectionID = personalizedMoreLikeThisCollectionID,
          showPersonalizedMoreLikeThis = showPersonalizedMoreLikeThis,
          relatedCollections = relatedCollections
        )
      }

      /**
       * The fourth argument mirrors nullability: it is true for the two nullable properties and
       * false for the two that invoke unwraps with !!.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("personalizedMoreLikeThisCollectionID",
            "personalizedMoreLikeThisCollectionID", null, true, null),
        ResponseField.forBoolean("showPersonalizedMoreLikeThis", "showPersonalizedMoreLikeThis",
            null, false, null),
        ResponseField.forList("relatedCollections", "relatedCollections", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<AxisMedia> = ResponseFieldMapper.invoke {
        RelatedContentsQuery.AxisMedia(it)
      }
    }
  }

  /**
   * One related-collection row: id arrives as the ID custom scalar and is kept as a String, axisId
   * is a required Int, and collection and adUnit are optional.
   */
  data class RelatedCollection(
    /**
     * The name of this GraphQL type
     */
    val __typename: String = "AxisCollection",
    /**
     * The ID used for this collection.
     */
    val id: String,
    /**
     * The number of items in the collection.
     */
    @Deprecated(message = "This field is no longer supported.")
    val axisCollectionItemCount: Int?,
    /**
     * The title value.
     */
    val title: String,
    /**
     * The internal ID Axis uses for a collection.
     */
    val axisId: Int,
    /**
     * The collection holding the page of items.
     */
    val collection: Collection?,
    /**
     * An optional ad unit to render ads
     */
    val adUnit: AdUnit?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast holds because index 1 is built with forCustomType; if another field moved into
      // that slot, this cast and the one in invoke would throw ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      // The deprecated count is still written and read, because QUERY_DOCUMENT selects it; a null
      // value is allowed here.
      writer.writeInt(RESPONSE_FIELDS[2], axisCollectionItemCount)
      writer.writeString(RESPONSE_FIELDS[3], title)
      writer.writeInt(RESPONSE_FIELDS[4], axisId)
      writer.writeObject(RESPONSE_FIELDS[5], collection?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], adUnit?.marshaller())
    }

    companion object {
      operator fun invoke(reader: ResponseReader): RelatedContentsQuery.RelatedCollection =
          reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Reads the ID scalar through the scalar adapters as a String; the !! rejects a null id.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val axisCollectionItemCount = readInt(RESPONSE_FIELDS[2])
        val title = readString(RESPONSE_FIELDS[3])!!
        // readInt returns a nullable Int, so a null axisId throws at this !!.
        val axisId = readInt(RESPONSE_FIELDS[4])!!
        // collection and adUnit each stay null when the response has null; a non-null object goes
        // to its own type's invoke.
        val collection = readObject<Collection>(RESPONSE_FIELDS[5]) { reader ->
          Collection.invoke(reader)
        }
        val adUnit = readObject<AdUnit>(RESPONSE_FIELDS[6]) { reader ->
          AdUnit.invoke(reader)
        }
        RelatedCollection(
          __typename = __typename,
          id = id,
          axisCollectionItemCount = axisCollectionItemCount,
          title = title,
          axisId = axisId,
          collection = collection,
          adUnit = adUnit
        )
      }

      /**
       * Seven entries, at indices 0 to 6, used by both invoke and marshaller; index 1 must stay a
       * custom-type field because of the casts.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forInt("axisCollectionItemCount", "axisCollectionItemCount", null, true,
            null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forInt("axisId", "axisId", null, false, null),
        ResponseField.forObject("collection", "collection", null, true, null),
        ResponseField.forObject("adUnit", "adUnit", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<RelatedCollection> = ResponseFieldMapper.invoke {
        RelatedContentsQuery.RelatedCollection(it)
      }
    }
  }

  /**
   * A wrapper whose only payload is the optional page.
   */
  data class Collection(
    /**
     * The name of this GraphQL type
     */
    val __typename: String = "Collection",
    /**
     * The paged set of items.
     */
    val page: Page?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], page?.marshaller())
    }

    companion object {
      /**
       * __typename is required; page is read through Page.invoke and may be null.
       */
      operator fun invoke(reader: ResponseReader): RelatedContentsQuery.Collection = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val page = readObject<Page>(RESPONSE_FIELDS[1]) { reader ->
          Page.invoke(reader)
        }
        Collection(
          __typename = __typename,
          page = page
        )
      }

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("page", "page", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Collection> = ResponseFieldMapper.invoke {
        RelatedContentsQuery.Collection(it)
      }
    }
  }

  /**
   * Page reads only __typename itself; all other page data comes from the required
   * SimpleCollectionPage fragment in fragments.
   */
  data class Page(
    /**
     * The name of this GraphQL type
     */
    val __typename: String = "CollectionPage",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then has the fragment marshal into the same writer, so the page's own
     * field and the fragment's fields end up in one object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds fragment data read from the same JSON object as the enclosing Page, not from a nested
     * key.
     */
    data class Fragments(
      val simpleCollectionPage: SimpleCollectionPage
    ) {
      /**
       * Hands the fragment's own marshaller to writeFragment on the writer that the Page is using.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer
          ->
        writer.writeFragment(simpleCollectionPage.marshaller())
      }

      companion object {
        operator fun invoke(reader: ResponseReader): RelatedContentsQuery.Page.Fragments =
            reader.run {
          // readFragment uses the forFragment field keyed on __typename; the !! turns a null
          // result into a NullPointerException, so a page that cannot be read as
          // SimpleCollectionPage fails here.
          val simpleCollectionPage =
              readFragment<SimpleCollectionPage>(RESPONSE_FIELDS[0]) { reader ->
            SimpleCollectionPage.invoke(reader)
          }!!
          Fragments(
            simpleCollectionPage = simpleCollectionPage
          )
        }

        /**
         * A single fragment entry keyed on __typename, kept apart from Page's own field list.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          RelatedContentsQuery.Page.Fragments(it)
        }
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): RelatedContentsQuery.Page = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Passes this same reader rather than a nested one, so the fragment reads from the page
        // object after __typename has been read.
        val fragments = RelatedContentsQuery.Page.Fragments.invoke(this)
        Page(
          __typename = __typename,
          fragments = fragments
        )
      }

      /**
       * Both entries are __typename. invoke and marshaller use only index 0, and fragment reading
       * goes through Fragments.RESPONSE_FIELDS.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Page> = ResponseFieldMapper.invoke {
        RelatedContentsQuery.Page(it)
      }
    }
  }

  /**
   * Same shape as Page: apart from __typename, every field comes from the required AdUnitInfo
   * fragment.
   */
  data class AdUnit(
    /**
     * The name of this GraphQL type
     */
    val __typename: String = "AxisAdUnit",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // As in Page, the fragment writes into the writer that already holds __typename.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val adUnitInfo: AdUnitInfo
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer
          ->
        writer.writeFragment(adUnitInfo.marshaller())
      }

      companion object {
        operator fun invoke(reader: ResponseReader): RelatedContentsQuery.AdUnit.Fragments =
            reader.run {
          // A response that cannot be read as AdUnitInfo produces null here, and the !! turns that
          // into a NullPointerException.
          val adUnitInfo =
              readFragment<AdUnitInfo>(RESPONSE_FIELDS[0]) { reader ->
            AdUnitInfo.invoke(reader)
          }!!
          Fragments(
            adUnitInfo = adUnitInfo
          )
        }

        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          RelatedContentsQuery.AdUnit.Fragments(it)
        }
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): RelatedContentsQuery.AdUnit = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Passes the same reader so that AdUnitInfo reads its fields from the ad-unit object
        // itself.
        val fragments = RelatedContentsQuery.AdUnit.Fragments.invoke(this)
        AdUnit(
          __typename = __typename,
          fragments = fragments
        )
      }

      /**
       * Only index 0 is used by invoke and marshaller; the fragment reads through its own
       * single-entry array.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AdUnit> = ResponseFieldMapper.invoke {
        RelatedContentsQuery.AdUnit(it)
      }
    }
  }

  companion object {
    /**
     * A fixed literal that callers read through operationId(); no code here derives it from the
     * query text.
     */
    const val OPERATION_ID: String =
        "153cca5e60061cf4cb2f0f0aa892597ad26b6f045c148b10eac515a674949b8c"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |query relatedContents(${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!, ${'$'}id: ID!) @uaContext(
        |    maturity: ${'$'}maturity,
        |    language: ${'$'}language,
        |    subscriptions: ${'$'}subscriptions,
        |    authenticationState: ${'$'}authenticationState,
        |    playbackLanguage: ${'$'}playbackLanguage
        |) {
        |  axisMedia(id: ${'$'}id) {
        |    __typename
        |    personalizedMoreLikeThisCollectionID
        |    showPersonalizedMoreLikeThis
        |    relatedCollections {
        |      __typename
        |      id
        |      axisCollectionItemCount
        |      title
        |      axisId
        |      collection {
        |        __typename
        |        page {
        |          __typename
        |          ...SimpleCollectionPage
        |        }
        |      }
        |      adUnit {
        |        __typename
        |        ...AdUnitInfo
        |      }
        |    }
        |  }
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
     * The value returned by name(), matching the operation name relatedContents declared in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "relatedContents"
    }
  }

  /**
   * Created when the instance is constructed; its methods read the outer vals each time they run,
   * so every call sees the same inputs.
   */
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new mutable map on each call, keyed by the variable names declared in
    // QUERY_DOCUMENT; the enum values go in as enum objects, whereas the marshaller writes their
    // raw strings.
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

    // Serializes the inputs into the request body: subscriptions becomes a list of raw strings, so
    // two subscriptions give two string items and an empty list gives none; each of the other
    // enums is written as its rawValue.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      val subscriptionsValue = subscriptions;
      writer.writeList("subscriptions") { listItemWriter ->
        subscriptionsValue.forEach { listItemWriter.writeString(it.rawValue) }
      }
      val maturityValue = maturity;
      writer.writeString("maturity", maturityValue.rawValue)
      val languageValue = language;
      writer.writeString("language", languageValue.rawValue)
      val authenticationStateValue = authenticationState;
      writer.writeString("authenticationState", authenticationStateValue.rawValue)
      val playbackLanguageValue = playbackLanguage;
      writer.writeString("playbackLanguage", playbackLanguageValue.rawValue)
      // id is written through CustomType.ID, so the active scalar adapters decide how the String
      // is encoded.
      writer.writeCustom("id", CustomType.ID, id)
    }
  }
}
