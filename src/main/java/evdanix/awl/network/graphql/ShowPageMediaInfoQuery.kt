/*
 * Defines the showPageMediaInfo GraphQL query for Apollo. An instance holds six variables, writes
 * them into the request body next to the minified query text, and turns the JSON reply into a tree
 * of nested data classes rooted at Data. On the way in, parse hands the response to
 * SimpleOperationResponseParser, which uses responseFieldMapper to call Data.invoke. Each class's
 * invoke reads its own fields from the shared ResponseReader and passes nested objects down the
 * chain from Data to AxisMedia, MainContents, Page and Item. Each marshaller walks the same tree
 * in reverse, writing parsed values back out in response shape. The RESPONSE_FIELDS arrays, the
 * invoke readers and QUERY_DOCUMENT must agree field by field, so a change to one needs matching
 * changes to the others.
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
import evdanix.awl.network.graphql.fragment.MobileLink
import evdanix.awl.network.graphql.fragment.PlayableContent
import evdanix.awl.network.graphql.fragment.ShowPageMedia
import evdanix.awl.network.graphql.fragment.SocialElementInfo
import evdanix.awl.network.graphql.fragment.SponsorshipInfo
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
 * Each constructor property is one query variable. Because this is a data class, two queries built
 * with equal variables compare equal and share a hash code. Enum-typed variables go on the wire as
 * their rawValue, and id goes through the ID custom scalar adapter.
 */
data class ShowPageMediaInfoQuery(val subscriptions: List<Subscription>, val maturity: Maturity, val language: Language, val authenticationState: AuthenticationState, val playbackLanguage: PlaybackLanguage, val id: String) : Query<ShowPageMediaInfoQuery.Data, ShowPageMediaInfoQuery.Data, Operation.Variables> {

  /**
   * Returns the shared OPERATION_ID rather than computing one, so every instance reports the same
   * value whatever its variables.
   */
  override fun operationId(): String {
      return OPERATION_ID
  }

  /**
   * Every instance shares one document string; variable values travel separately, in the object
   * returned by variables().
   */
  override fun queryDocument(): String {
      return QUERY_DOCUMENT
  }

  override fun name(): OperationName {
      return OPERATION_NAME
  }

  @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
      // Keys match the $-variable names declared in QUERY_DOCUMENT. Values stay as Kotlin objects
      // (the list, the enums, the id string) rather than their wire strings.
      override fun valueMap(): Map<String, Any?> {
          return mapOf<String, Any?>("subscriptions" to subscriptions, "maturity" to maturity, "language" to language, "authenticationState" to authenticationState, "playbackLanguage" to playbackLanguage, "id" to id)
      }

      // Writes the variables into the request JSON in declaration order. The subscriptions list is
      // written item by item as raw strings. For example, two Subscription values become a JSON
      // array of their two rawValue strings, and an empty list becomes an empty array, which still
      // satisfies the non-null [Subscription]! declaration.
      override fun marshaller(): InputFieldMarshaller {
          return InputFieldMarshaller { writer ->
              writer.writeList("subscriptions") { listItemWriter ->
                  this@ShowPageMediaInfoQuery.subscriptions.forEach { value ->
                      listItemWriter.writeString(value.rawValue)
                  }
              }
              // Each enum is sent by its rawValue, the spelling the GraphQL schema uses, and not
              // by its Kotlin constant name.
              writer.writeString("maturity", this@ShowPageMediaInfoQuery.maturity.rawValue)
              writer.writeString("language", this@ShowPageMediaInfoQuery.language.rawValue)
              writer.writeString("authenticationState", this@ShowPageMediaInfoQuery.authenticationState.rawValue)
              writer.writeString("playbackLanguage", this@ShowPageMediaInfoQuery.playbackLanguage.rawValue)
              // Encoded by whatever adapter the ScalarTypeAdapters passed at compose time
              // registers for CustomType.ID, so a custom adapter can change how the id is written.
              writer.writeCustom("id", CustomType.ID, this@ShowPageMediaInfoQuery.id)
          }
      }
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so an ID adapter registered elsewhere is not applied on this
   * path.
   */
  override fun composeRequestBody(): ByteString {
      return composeRequestBody(ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Sends the full query text and asks for no persisted-query handling. This is the default when
   * the caller does not choose otherwise.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
      return OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      );
  }

  /**
   * Lets the caller choose both flags. With autoPersistQueries the composer adds the operationId
   * hash, and with withQueryDocument false it leaves the query text out, which relies on the
   * server already recognising that hash.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
      return OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
      )
  }

  /**
   * The primary parser, where the other three overloads end. SimpleOperationResponseParser reads
   * the JSON, builds Data through responseFieldMapper, and puts the data and any GraphQL errors
   * into the Response. Failures while reading the source surface as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
      // Copies the bytes into a fresh okio Buffer so the ByteString form can reuse the
      // BufferedSource path.
      return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT, the same adapters that composeRequestBody() uses
   * when called with no arguments.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
      return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Chains through the ByteString overload above, which adds the Buffer copy, with the default
   * adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
      return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Returns the single object built at construction, not a new one per call.
   */
  override fun variables(): Operation.Variables {
      return variables
  }

  /**
   * Returns a fresh Mapper on each call. The mapper holds no state and only calls Data.invoke on
   * the reader it receives.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
      return Data.Mapper()
  }

  /**
   * Data is already the shape callers receive, so it is passed through unchanged, including null
   * when the response held no data.
   */
  override fun wrapData(data: Data?): Data? {
      return data;
  }

  /**
   * One entry of mainContents.page.items. __typename is read from the response and is required.
   * fragments holds PlayableContent when the item's type matches the fragment's condition. The
   * default __typename only matters when an instance is built by hand without one, because invoke
   * always passes the value it read.
   */
  data class Item(val __typename: String = "AceContent", val fragments: Fragments) {

    /**
     * Writes __typename first, then lets the fragment write its own fields into the same object.
     * The fragment's fields therefore sit beside __typename rather than under a key of their own.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Nullable because the fragment is read only when the object's __typename satisfies the
     * AxisContent type condition; other item types leave it null.
     */
    data class Fragments(val playableContent: PlayableContent?) {

        /**
         * A null playableContent passes a null marshaller to writeFragment, and nothing is written
         * for it.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeFragment(playableContent?.marshaller())
            }
        }

        companion object {
            /**
             * A single fragment entry whose type condition decides whether PlayableContent is
             * read. It is keyed on __typename because a fragment is selected by the object's type
             * rather than by a field of its own.
             */
            private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AxisContent"))))
            )

            /**
             * Reads from the same reader as the enclosing Item, so the fragment sees the same JSON
             * object. For an item whose __typename is AxisContent it returns Fragments holding a
             * PlayableContent; for any other type, playableContent is null.
             */
            operator fun invoke(reader: ResponseReader): Fragments {
                val playableContent = reader.readFragment<PlayableContent>(RESPONSE_FIELDS[0]) { reader ->
                    PlayableContent(reader)
                }
                return Fragments(playableContent = playableContent)
            }

            /**
             * Wraps invoke for callers that expect a ResponseFieldMapper. The companion Mappers
             * below follow the same pattern.
             */
            fun Mapper(): ResponseFieldMapper<Fragments> {
                return ResponseFieldMapper { reader ->
                    Fragments.invoke(reader)
                }
            }
        }
    }

    companion object {
        /**
         * Index 0 is the required __typename string that invoke reads and marshaller writes.
         */
        private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
        )

        /**
         * Reads __typename, then the fragment from the same reader. No nested object is opened in
         * between, because fragment fields live in the item's own JSON object.
         */
        operator fun invoke(reader: ResponseReader): Item {
            // The !! throws if the response lacks __typename, since the field is declared
            // non-null.
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val fragments = Fragments.invoke(reader)
            return Item(__typename = __typename, fragments = fragments)
        }

        fun Mapper(): ResponseFieldMapper<Item> {
            return ResponseFieldMapper { reader ->
                Item.invoke(reader)
            }
        }
    }
  }

  /**
   * The page object under mainContents. List<Item?>? keeps two cases apart: a missing or null list
   * gives null, while a JSON array such as [null, {...}] gives a two-element list whose first
   * element is null.
   */
  data class Page(val __typename: String = "CollectionPage", val items: List<Item?>?) {

    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Writes each non-null entry as a nested object and each null entry as null. The ?.
            // stops the lambda from iterating when the whole list is null.
            writer.writeList(RESPONSE_FIELDS[1], items) { values, listItemWriter ->
                values?.forEach { listItemWriter.writeObject(it?.marshaller()) }
            }
        }
    }

    companion object {
        /**
         * Index 1 is the items list. Its optional flag (true) matches the nullable List type, so a
         * missing list is not an error.
         */
        private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("items", "items", null, true, null)
        )

        /**
         * Reads __typename, which must be present, then the optional items list.
         */
        operator fun invoke(reader: ResponseReader): Page {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            // Each array element is read as a nested object and handed to Item's invoke. Elements
            // that are JSON null stay null in the result.
            val items = reader.readList<Item>(RESPONSE_FIELDS[1]) {
                it.readObject<Item> { reader -> Item(reader) }
            }
            return Page(__typename = __typename, items = items)
        }

        fun Mapper(): ResponseFieldMapper<Page> {
            return ResponseFieldMapper { reader ->
                Page.invoke(reader)
            }
        }
    }
  }

  /**
   * The mainContents object under axisMedia. Apart from __typename, its only data is the optional
   * page.
   */
  data class MainContents(val __typename: String = "Collection", val page: Page?) {

    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // When page is null, the safe call yields a null marshaller and the page field is
            // written with no nested object.
            writer.writeObject(RESPONSE_FIELDS[1], page?.marshaller())
        }
    }

    companion object {
        /**
         * The page entry is declared optional, matching the nullable page property.
         */
        private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("page", "page", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): MainContents {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            // A null or missing page leaves page null. Otherwise Page's invoke reads the nested
            // object with its own reader.
            val page = reader.readObject<Page>(RESPONSE_FIELDS[1]) { reader ->
                Page(reader)
            }
            return MainContents(__typename = __typename, page = page)
        }

        fun Mapper(): ResponseFieldMapper<MainContents> {
            return ResponseFieldMapper { reader ->
                MainContents.invoke(reader)
            }
        }
    }
  }

  /**
   * One element of axisMedia.mediaPageBaseLayout. Besides the required __typename and id, it
   * carries whichever of three fragments matches its type: Link fills mobileLink, Sponsorship
   * fills sponsorshipInfo, and SocialElement fills socialElementInfo.
   */
  data class MediaPageBaseLayout(val __typename: String = "AceContent", val id: String, val fragments: Fragments) {

    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast relies on index 1 having been built by forCustomType. Moving another entry
            // into that slot would make the cast fail at run time with a ClassCastException.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * All three are nullable. Their type conditions name three different types and __typename
     * holds one string, so at most one is set. For example, an element whose __typename is
     * Sponsorship gets sponsorshipInfo, and the other two are null.
     */
    data class Fragments(val mobileLink: MobileLink?, val sponsorshipInfo: SponsorshipInfo?, val socialElementInfo: SocialElementInfo?) {

        /**
         * Absent fragments pass null marshallers, so only the fragment that matched writes fields
         * into the element.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeFragment(mobileLink?.marshaller())
                writer.writeFragment(sponsorshipInfo?.marshaller())
                writer.writeFragment(socialElementInfo?.marshaller())
            }
        }

        companion object {
            /**
             * Indexes 0, 1 and 2 line up with the three readFragment calls in invoke. Each entry's
             * condition names the one type its fragment applies to.
             */
            private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Link")))),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Sponsorship")))),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("SocialElement"))))
            )

            /**
             * Tries all three fragments against the same reader. Each read returns null unless the
             * element's __typename matches that entry's condition.
             */
            operator fun invoke(reader: ResponseReader): Fragments {
                val mobileLink = reader.readFragment<MobileLink>(RESPONSE_FIELDS[0]) { reader ->
                    MobileLink(reader)
                }
                val sponsorshipInfo = reader.readFragment<SponsorshipInfo>(RESPONSE_FIELDS[1]) { reader ->
                    SponsorshipInfo(reader)
                }
                val socialElementInfo = reader.readFragment<SocialElementInfo>(RESPONSE_FIELDS[2]) { reader ->
                    SocialElementInfo(reader)
                }
                return Fragments(mobileLink = mobileLink, sponsorshipInfo = sponsorshipInfo, socialElementInfo = socialElementInfo)
            }

            fun Mapper(): ResponseFieldMapper<Fragments> {
                return ResponseFieldMapper { reader ->
                    Fragments.invoke(reader)
                }
            }
        }
    }

    companion object {
        /**
         * Index 1 must stay the forCustomType entry, because both marshaller and invoke cast it to
         * CustomTypeField.
         */
        private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
        )

        /**
         * Reads __typename and id, both required, then tries the fragments against the same
         * reader.
         */
        operator fun invoke(reader: ResponseReader): MediaPageBaseLayout {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            // Decodes id through the adapter registered for CustomType.ID. The !! throws if id is
            // absent, since the field is non-null.
            val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
            val fragments = Fragments.invoke(reader)
            return MediaPageBaseLayout(__typename = __typename, id = id, fragments = fragments)
        }

        fun Mapper(): ResponseFieldMapper<MediaPageBaseLayout> {
            return ResponseFieldMapper { reader ->
                MediaPageBaseLayout.invoke(reader)
            }
        }
    }
  }

  /**
   * The mediaPrimarySponsorship object under axisMedia. Unlike the layout elements, its
   * SponsorshipInfo fragment is non-null.
   */
  data class MediaPrimarySponsorship(val __typename: String = "Sponsorship", val fragments: Fragments) {

    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Non-null because the fragment field has no type condition, so it is read for every object
     * that reaches here.
     */
    data class Fragments(val sponsorshipInfo: SponsorshipInfo) {

        /**
         * Writes the sponsorship fields directly into this object, after the __typename written by
         * the outer marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeFragment(sponsorshipInfo.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null)
            )

            operator fun invoke(reader: ResponseReader): Fragments {
                // With no condition, the read is expected to produce a value. The !! turns a null
                // result into a thrown exception instead of building a Fragments without
                // sponsorship data.
                val sponsorshipInfo = reader.readFragment<SponsorshipInfo>(RESPONSE_FIELDS[0]) { reader ->
                    SponsorshipInfo(reader)
                }!!
                return Fragments(sponsorshipInfo = sponsorshipInfo)
            }

            fun Mapper(): ResponseFieldMapper<Fragments> {
                return ResponseFieldMapper { reader ->
                    Fragments.invoke(reader)
                }
            }
        }
    }

    companion object {
        private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
        )

        /**
         * Reads the required __typename, then builds the fragment from the same reader.
         */
        operator fun invoke(reader: ResponseReader): MediaPrimarySponsorship {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val fragments = Fragments.invoke(reader)
            return MediaPrimarySponsorship(__typename = __typename, fragments = fragments)
        }

        fun Mapper(): ResponseFieldMapper<MediaPrimarySponsorship> {
            return ResponseFieldMapper { reader ->
                MediaPrimarySponsorship.invoke(reader)
            }
        }
    }
  }

  /**
   * The axisMedia object selected by the id variable. It holds the layout list, the primary
   * sponsorship and the main contents, each nullable, plus the required ShowPageMedia fragment,
   * which carries the media's own details.
   */
  data class AxisMedia(val __typename: String = "AxisMedia", val mediaPageBaseLayout: List<MediaPageBaseLayout?>?, val mediaPrimarySponsorship: MediaPrimarySponsorship?, val mainContents: MainContents?, val fragments: Fragments) {

    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Same pattern as Page.items: both the list and its elements may be null, and non-null
            // elements write themselves as nested objects.
            writer.writeList(RESPONSE_FIELDS[1], mediaPageBaseLayout) { values, listItemWriter ->
                values?.forEach { listItemWriter.writeObject(it?.marshaller()) }
            }
            writer.writeObject(RESPONSE_FIELDS[2], mediaPrimarySponsorship?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[3], mainContents?.marshaller())
            // The ShowPageMedia fields are written last, directly into the axisMedia object beside
            // the fields above.
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * No type condition, so showPageMedia is read for every axisMedia and is non-null.
     */
    data class Fragments(val showPageMedia: ShowPageMedia) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeFragment(showPageMedia.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null)
            )

            operator fun invoke(reader: ResponseReader): Fragments {
                // The !! makes a null fragment result throw rather than yield an AxisMedia without
                // its ShowPageMedia data.
                val showPageMedia = reader.readFragment<ShowPageMedia>(RESPONSE_FIELDS[0]) { reader ->
                    ShowPageMedia(reader)
                }!!
                return Fragments(showPageMedia = showPageMedia)
            }

            fun Mapper(): ResponseFieldMapper<Fragments> {
                return ResponseFieldMapper { reader ->
                    Fragments.invoke(reader)
                }
            }
        }
    }

    companion object {
        /**
         * Indexes 0 to 3 are the fields that invoke reads in this order. The optional flags (true)
         * on indexes 1 to 3 match the nullable properties.
         */
        private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("mediaPageBaseLayout", "mediaPageBaseLayout", null, true, null),
            ResponseField.forObject("mediaPrimarySponsorship", "mediaPrimarySponsorship", null, true, null),
            ResponseField.forObject("mainContents", "mainContents", null, true, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
        )

        /**
         * Reads the four fields, then the fragment from the same reader. For example, an object
         * with mediaPageBaseLayout null, mediaPrimarySponsorship set and mainContents null gives
         * an AxisMedia with a null layout list, one MediaPrimarySponsorship, a null mainContents
         * and its ShowPageMedia fragment.
         */
        operator fun invoke(reader: ResponseReader): AxisMedia {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            // Each element is passed to MediaPageBaseLayout's invoke, which in turn tries the
            // three fragments on it.
            val mediaPageBaseLayout = reader.readList<MediaPageBaseLayout>(RESPONSE_FIELDS[1]) {
                it.readObject<MediaPageBaseLayout> { reader -> MediaPageBaseLayout(reader) }
            }
            // A missing or null sponsorship object leaves the property null without touching the
            // sponsorship fragment reader.
            val mediaPrimarySponsorship = reader.readObject<MediaPrimarySponsorship>(RESPONSE_FIELDS[2]) { reader ->
                MediaPrimarySponsorship(reader)
            }
            val mainContents = reader.readObject<MainContents>(RESPONSE_FIELDS[3]) { reader ->
                MainContents(reader)
            }
            // Read after the nested objects but against axisMedia's own reader, so ShowPageMedia
            // sees the fields of axisMedia itself.
            val fragments = Fragments.invoke(reader)
            return AxisMedia(__typename = __typename, mediaPageBaseLayout = mediaPageBaseLayout, mediaPrimarySponsorship = mediaPrimarySponsorship, mainContents = mainContents, fragments = fragments)
        }

        fun Mapper(): ResponseFieldMapper<AxisMedia> {
            return ResponseFieldMapper { reader ->
                AxisMedia.invoke(reader)
            }
        }
    }
  }

  /**
   * Root of the parsed response, the value SimpleOperationResponseParser places in the Response.
   * axisMedia is null when the response has null for that field.
   */
  data class Data(val axisMedia: AxisMedia?) : Operation.Data {

    /**
     * Writes the whole tree back out by delegating to AxisMedia's marshaller, which calls the
     * nested marshallers in turn.
     */
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], axisMedia?.marshaller())
        }
    }

    companion object {
        /**
         * The argument map records that axisMedia takes id from the variable named id rather than
         * from a literal. The library resolves it against variables() wherever it needs field
         * arguments, such as a cache key, so queries for different ids keep separate axisMedia
         * entries.
         */
        private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
            ResponseField.forObject("axisMedia", "axisMedia",
            mapOf<String, Any?>("id" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "id")), true, null)
        )

        /**
         * Reads axisMedia as a nested object and passes that object's reader to AxisMedia's
         * invoke. This is the top of the reading chain.
         */
        operator fun invoke(reader: ResponseReader): Data {
            val axisMedia = reader.readObject<AxisMedia>(RESPONSE_FIELDS[0]) { reader ->
                AxisMedia(reader)
            }
            return Data(axisMedia = axisMedia)
        }

        /**
         * The mapper that responseFieldMapper returns, so this is where response parsing enters
         * the class tree.
         */
        fun Mapper(): ResponseFieldMapper<Data> {
            return ResponseFieldMapper { reader ->
                Data.invoke(reader)
            }
        }
    }
  }

    /**
     * Constants shared by every instance of the query.
     */
    companion object {
        val QUERY_DOCUMENT : String = QueryDocumentMinifier.minify(
          "query showPageMediaInfo(${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!, ${'$'}id: ID!) @uaContext(\n" +
              "    maturity: ${'$'}maturity\n" +
              "    language: ${'$'}language\n" +
              "    subscriptions: ${'$'}subscriptions\n" +
              "    authenticationState: ${'$'}authenticationState\n" +
              "    playbackLanguage: ${'$'}playbackLanguage\n" +
              ") {\n" +
              "  axisMedia(id: ${'$'}id) {\n" +
              "    __typename\n" +
              "    ...ShowPageMedia\n" +
              "    mediaPageBaseLayout {\n" +
              "      __typename\n" +
              "      id\n" +
              "      ...MobileLink\n" +
              "      ...SponsorshipInfo\n" +
              "      ...SocialElementInfo\n" +
              "    }\n" +
              "    mediaPrimarySponsorship {\n" +
              "      __typename\n" +
              "      ...SponsorshipInfo\n" +
              "    }\n" +
              "    mainContents {\n" +
              "      __typename\n" +
              "      page {\n" +
              "        __typename\n" +
              "        items {\n" +
              "          __typename\n" +
              "          ...PlayableContent\n" +
              "        }\n" +
              "      }\n" +
              "    }\n" +
              "  }\n" +
              "}\n" +
              "fragment ShowPageMedia on AxisMedia {\n" +
              "  __typename\n" +
              "  ...Media\n" +
              "  mediaActions {\n" +
              "    __typename\n" +
              "    title\n" +
              "    actionType\n" +
              "    action {\n" +
              "      __typename\n" +
              "      ... on MediaActionEditorial {\n" +
              "        __typename\n" +
              "        actionUrl\n" +
              "      }\n" +
              "      ... on MediaActionTrailer {\n" +
              "        __typename\n" +
              "        trailer {\n" +
              "          __typename\n" +
              "          ... TrailerInfo\n" +
              "        }\n" +
              "      }\n" +
              "    }\n" +
              "  }\n" +
              "  seasons {\n" +
              "    __typename\n" +
              "    ...SeasonInfo\n" +
              "  }\n" +
              "  badges {\n" +
              "    __typename\n" +
              "    ...Badge\n" +
              "  }\n" +
              "}\n" +
              "fragment Media on AxisMedia {\n" +
              "  __typename\n" +
              "  axisId\n" +
              "  title\n" +
              "  mediaType\n" +
              "  summary\n" +
              "  description\n" +
              "  cast {\n" +
              "    __typename\n" +
              "    role\n" +
              "    castMembers {\n" +
              "      __typename\n" +
              "      fullName\n" +
              "    }\n" +
              "  }\n" +
              "  path\n" +
              "  images(formats: [THUMBNAIL]) {\n" +
              "    __typename\n" +
              "    ... on AxisImage {\n" +
              "      url\n" +
              "    }\n" +
              "  }\n" +
              "  mediaTabs {\n" +
              "    __typename\n" +
              "    id\n" +
              "    title\n" +
              "  }\n" +
              "  firstMediaTab {\n" +
              "    __typename\n" +
              "    ...MediaTabInfo\n" +
              "  }\n" +
              "  badges {\n" +
              "    __typename\n" +
              "    ...Badge\n" +
              "  }\n" +
              "  firstAirYear\n" +
              "  originNetworkName\n" +
              "  originNetworkUrl\n" +
              "  agvotCode\n" +
              "  genres {\n" +
              "    __typename\n" +
              "    name\n" +
              "  }\n" +
              "  ratingCodes\n" +
              "  showPersonalizedMoreLikeThis\n" +
              "  firstPlayableContent {\n" +
              "    __typename\n" +
              "    ...EpisodeInfo\n" +
              "  }\n" +
              "  featuredClip {\n" +
              "    __typename\n" +
              "    ...Content\n" +
              "  }\n" +
              "  mediaConstraint {\n" +
              "    __typename\n" +
              "    hasConstraintsNow\n" +
              "  }\n" +
              "  metadataUpgrade {\n" +
              "    __typename\n" +
              "    ...UpgradeMetadata\n" +
              "  }\n" +
              "  originatingNetworkLogoId\n" +
              "  heroBrandLogoId\n" +
              "  adUnit {\n" +
              "    __typename\n" +
              "    ...AdUnitInfo\n" +
              "  }\n" +
              "  qfrCode\n" +
              "  originalSpokenLanguage\n" +
              "  resourceCodes\n" +
              "  normalizedRatingCodes {\n" +
              "    __typename\n" +
              "    ...NormalizedRatingCodeInfo\n" +
              "  }\n" +
              "  axisPlaybackLanguages {\n" +
              "    __typename\n" +
              "    language\n" +
              "    playbackIndicators\n" +
              "  }\n" +
              "  originalSpokenLanguage\n" +
              "  mediaTabs {\n" +
              "    __typename\n" +
              "    id\n" +
              "  }\n" +
              "}\n" +
              "fragment SeasonInfo on AxisSeason {\n" +
              "  __typename\n" +
              "  id\n" +
              "  title\n" +
              "  seasonNumber\n" +
              "  resourceCodes\n" +
              "  axisPlaybackLanguages {\n" +
              "    __typename\n" +
              "    ...PlaybackLanguages\n" +
              "  }\n" +
              "  metadataUpgrade {\n" +
              "    __typename\n" +
              "    ...SeasonMetadataUpgrade\n" +
              "  }\n" +
              "}\n" +
              "fragment PlaybackLanguages on AxisPlayback {\n" +
              "  __typename\n" +
              "  scheduleStartDate\n" +
              "  scheduleEndDate\n" +
              "  language\n" +
              "  destinationCode\n" +
              "  contentPackageId\n" +
              "  partOfMultiLanguagePlayback\n" +
              "}\n" +
              "fragment SeasonMetadataUpgrade on SeasonMetadataUpgrade {\n" +
              "  __typename\n" +
              "  languages\n" +
              "  packageName\n" +
              "  userIsSubscribed\n" +
              "  displayPackageName\n" +
              "}\n" +
              "fragment Badge on AxisBadge {\n" +
              "  __typename\n" +
              "  label\n" +
              "  title\n" +
              "}\n" +
              "fragment TrailerInfo on AxisContent {\n" +
              "  __typename\n" +
              "  ...TrailerContent\n" +
              "}\n" +
              "fragment TrailerContent on AxisContent {\n" +
              "  __typename\n" +
              "  id\n" +
              "  axisId\n" +
              "  title\n" +
              "  contentType\n" +
              "  description\n" +
              "  flag {\n" +
              "    __typename\n" +
              "    title\n" +
              "  }\n" +
              "  mediaVideoId: axisMedia {\n" +
              "    __typename\n" +
              "    axisId\n" +
              "  }\n" +
              "  mediaId: axisMedia {\n" +
              "    __typename\n" +
              "    id\n" +
              "  }\n" +
              "  axisMediaTitle\n" +
              "  duration\n" +
              "  agvotCode\n" +
              "  availablePlaybackLanguages: axisPlaybackLanguages {\n" +
              "    __typename\n" +
              "    ...PlaybackLanguages\n" +
              "  }\n" +
              "  adUnit {\n" +
              "    __typename\n" +
              "    ...AdUnitInfo\n" +
              "  }\n" +
              "  genres {\n" +
              "    __typename\n" +
              "    name\n" +
              "  }\n" +
              "  qfrCode\n" +
              "  ratingCodes\n" +
              "  previewMode\n" +
              "  originalSpokenLanguage\n" +
              "  normalizedRatingCodes {\n" +
              "    __typename\n" +
              "    ...NormalizedRatingCodeInfo\n" +
              "  }\n" +
              "  resourceCodes\n" +
              "  durationSecs\n" +
              "  authConstraints {\n" +
              "    __typename\n" +
              "    ...AuthConstraintInfo\n" +
              "  }\n" +
              "}\n" +
              "fragment AdUnitInfo on AxisAdUnit {\n" +
              "  __typename\n" +
              "  product\n" +
              "  heroBrand\n" +
              "  pageType\n" +
              "  revShare\n" +
              "  title\n" +
              "  analyticsTitle\n" +
              "  adultAudience\n" +
              "  keyValue {\n" +
              "    __typename\n" +
              "    adTarget\n" +
              "    revShare\n" +
              "    pageTitle\n" +
              "    mediaType\n" +
              "    contentType\n" +
              "  }\n" +
              "}\n" +
              "fragment NormalizedRatingCodeInfo on NormalizedRatingCode {\n" +
              "  __typename\n" +
              "  language\n" +
              "  ratingCodes\n" +
              "}\n" +
              "fragment AuthConstraintInfo on AuthConstraint {\n" +
              "  __typename\n" +
              "  authRequired\n" +
              "  packageName\n" +
              "  subscriptionName\n" +
              "}\n" +
              "fragment MediaTabInfo on MediaTab {\n" +
              "  __typename\n" +
              "  elements {\n" +
              "    __typename\n" +
              "    ... on MediaTabReference {\n" +
              "      ...MediaTabReferenceInfo\n" +
              "    }\n" +
              "    ... on Rotator {\n" +
              "      __typename\n" +
              "      title\n" +
              "      ...RotatorInfo\n" +
              "    }\n" +
              "    ... on Link {\n" +
              "      __typename\n" +
              "      ...MobileLink\n" +
              "    }\n" +
              "    ... on Sponsorship {\n" +
              "      __typename\n" +
              "      ...SponsorshipInfo\n" +
              "    }\n" +
              "    ... on Grid {\n" +
              "      __typename\n" +
              "      id\n" +
              "      title\n" +
              "      adUnit {\n" +
              "        __typename\n" +
              "        ...AceAdUnitInfo\n" +
              "      }\n" +
              "      config {\n" +
              "        __typename\n" +
              "        style\n" +
              "        hideMediaTitle\n" +
              "      }\n" +
              "      collection {\n" +
              "        __typename\n" +
              "        page {\n" +
              "          __typename\n" +
              "          totalPageCount\n" +
              "          totalItemCount\n" +
              "          totalPageItemCount\n" +
              "        }\n" +
              "      }\n" +
              "    }\n" +
              "    ... on SocialElement {\n" +
              "      __typename\n" +
              "      ...SocialElementInfo\n" +
              "    }\n" +
              "  }\n" +
              "}\n" +
              "fragment MediaTabReferenceInfo on MediaTabReference {\n" +
              "  __typename\n" +
              "  mediaTabType: type\n" +
              "}\n" +
              "fragment RotatorInfo on Rotator {\n" +
              "  __typename\n" +
              "  id\n" +
              "  axisCollectionId\n" +
              "  config {\n" +
              "    __typename\n" +
              "    style\n" +
              "    ...RotatorConfig\n" +
              "  }\n" +
              "  videoStreams {\n" +
              "    __typename\n" +
              "    ...VideoStreamInfo\n" +
              "  }\n" +
              "  upsell {\n" +
              "    __typename\n" +
              "    summary\n" +
              "  }\n" +
              "}\n" +
              "fragment RotatorConfig on RotatorConfig {\n" +
              "  __typename\n" +
              "  displayTotalItemCount\n" +
              "  displayTitle\n" +
              "  hideMediaTitle\n" +
              "  disableBadges\n" +
              "  maxItems\n" +
              "  customTitleLink {\n" +
              "    __typename\n" +
              "    ...MobileLink\n" +
              "  }\n" +
              "  titleLinkMode\n" +
              "}\n" +
              "fragment MobileLink on Link {\n" +
              "  __typename\n" +
              "  id\n" +
              "  linkLabel\n" +
              "  longLinkLabel\n" +
              "  showLinkLabel\n" +
              "  buttonStyle\n" +
              "  image {\n" +
              "    __typename\n" +
              "    url\n" +
              "  }\n" +
              "  hoverImage {\n" +
              "    __typename\n" +
              "    url\n" +
              "  }\n" +
              "  bannerImages {\n" +
              "    __typename\n" +
              "    ...PromoBannerLink\n" +
              "  }\n" +
              "  url\n" +
              "  renderAs\n" +
              "  linkType\n" +
              "  queryParameters {\n" +
              "    __typename\n" +
              "    paramName\n" +
              "    paramValues\n" +
              "  }\n" +
              "  internalContentApps {\n" +
              "    __typename\n" +
              "    ...AppScreen\n" +
              "    ...LinkMedia\n" +
              "    ...PlayableContent\n" +
              "    ...LinkCollection\n" +
              "  }\n" +
              "}\n" +
              "fragment PromoBannerLink on BannerImage {\n" +
              "  __typename\n" +
              "  breakPoint\n" +
              "  image {\n" +
              "    __typename\n" +
              "    url\n" +
              "    altText\n" +
              "  }\n" +
              "}\n" +
              "fragment AppScreen on Screen {\n" +
              "  __typename\n" +
              "  title\n" +
              "  screenCollectionType\n" +
              "  containerType\n" +
              "  id\n" +
              "  screenType\n" +
              "}\n" +
              "fragment LinkMedia on AxisMedia {\n" +
              "  __typename\n" +
              "  id\n" +
              "  title\n" +
              "  axisId\n" +
              "}\n" +
              "fragment PlayableContent on AxisContent {\n" +
              "  __typename\n" +
              "  id\n" +
              "  axisId\n" +
              "  title\n" +
              "  contentType\n" +
              "  mediaVideoId: axisMedia {\n" +
              "    __typename\n" +
              "    axisId\n" +
              "  }\n" +
              "  media: axisMedia {\n" +
              "    __typename\n" +
              "    id\n" +
              "  }\n" +
              "  axisMediaTitle\n" +
              "  playbackMetadata {\n" +
              "    __typename\n" +
              "    indicator\n" +
              "    languages {\n" +
              "      __typename\n" +
              "      languageCode\n" +
              "      languageDisplayName\n" +
              "    }\n" +
              "  }\n" +
              "  availablePlaybackLanguages: axisPlaybackLanguages {\n" +
              "    __typename\n" +
              "    language\n" +
              "    destinationCode\n" +
              "    contentPackageId\n" +
              "  }\n" +
              "  adUnit {\n" +
              "    __typename\n" +
              "    product\n" +
              "    heroBrand\n" +
              "    pageType\n" +
              "    keyValue {\n" +
              "      __typename\n" +
              "      adTarget\n" +
              "    }\n" +
              "  }\n" +
              "  genres {\n" +
              "    __typename\n" +
              "    name\n" +
              "  }\n" +
              "  originalSpokenLanguage\n" +
              "  resourceCodes\n" +
              "  durationSecs\n" +
              "  agvotCode\n" +
              "  qfrCode\n" +
              "  ratingCodes\n" +
              "  normalizedRatingCodes {\n" +
              "    __typename\n" +
              "    ...NormalizedRatingCodeInfo\n" +
              "  }\n" +
              "  authConstraints {\n" +
              "    __typename\n" +
              "    ...AuthConstraintInfo\n" +
              "  }\n" +
              "}\n" +
              "fragment LinkCollection on AxisCollection {\n" +
              "  __typename\n" +
              "  id\n" +
              "  title\n" +
              "  images(formats: [THUMBNAIL_WIDE]) {\n" +
              "    __typename\n" +
              "    ...ImageSet\n" +
              "  }\n" +
              "}\n" +
              "fragment ImageSet on AxisImage {\n" +
              "  __typename\n" +
              "  format\n" +
              "  url\n" +
              "}\n" +
              "fragment VideoStreamInfo on VideoStream {\n" +
              "  __typename\n" +
              "  axisId\n" +
              "  axisMediaStreamId\n" +
              "  axisCollectionId\n" +
              "  logo {\n" +
              "    __typename\n" +
              "    url\n" +
              "  }\n" +
              "  packageCode\n" +
              "  resourceCode\n" +
              "  adUnit {\n" +
              "    __typename\n" +
              "    ...AdUnitInfo\n" +
              "  }\n" +
              "  name\n" +
              "  tag {\n" +
              "    __typename\n" +
              "    name\n" +
              "  }\n" +
              "  relatedContent {\n" +
              "    __typename\n" +
              "    authConstraints {\n" +
              "      __typename\n" +
              "      ...AuthConstraintInfo\n" +
              "    }\n" +
              "  }\n" +
              "  packageName\n" +
              "}\n" +
              "fragment SponsorshipInfo on Sponsorship {\n" +
              "  __typename\n" +
              "  id\n" +
              "  type\n" +
              "  label\n" +
              "  brandLinks {\n" +
              "    __typename\n" +
              "    ...MobileLink\n" +
              "    url\n" +
              "    image {\n" +
              "      __typename\n" +
              "      url\n" +
              "      height\n" +
              "      width\n" +
              "      altText\n" +
              "    }\n" +
              "  }\n" +
              "}\n" +
              "fragment AceAdUnitInfo on AceAdUnit {\n" +
              "  __typename\n" +
              "  product\n" +
              "  heroBrand\n" +
              "  pageType\n" +
              "  revShare\n" +
              "  title\n" +
              "  analyticsTitle\n" +
              "  adultAudience\n" +
              "  keyValue {\n" +
              "    __typename\n" +
              "    adTarget\n" +
              "    revShare\n" +
              "    pageTitle\n" +
              "    mediaType\n" +
              "    contentType\n" +
              "  }\n" +
              "}\n" +
              "fragment SocialElementInfo on SocialElement {\n" +
              "  __typename\n" +
              "  id\n" +
              "  label\n" +
              "  links {\n" +
              "    __typename\n" +
              "    ...MobileLink\n" +
              "    url\n" +
              "    image {\n" +
              "      __typename\n" +
              "      id\n" +
              "      url\n" +
              "      height\n" +
              "      width\n" +
              "      altText\n" +
              "    }\n" +
              "  }\n" +
              "}\n" +
              "fragment EpisodeInfo on AxisContent {\n" +
              "  __typename\n" +
              "  broadcastDate\n" +
              "  seasonNumber\n" +
              "  episodeNumber\n" +
              "  ...Content\n" +
              "}\n" +
              "fragment Content on AxisContent {\n" +
              "  __typename\n" +
              "  id\n" +
              "  axisId\n" +
              "  title\n" +
              "  contentType\n" +
              "  summary\n" +
              "  description\n" +
              "  badges {\n" +
              "    __typename\n" +
              "    title\n" +
              "    label\n" +
              "  }\n" +
              "  images(formats: [THUMBNAIL]) {\n" +
              "    __typename\n" +
              "    ...ImageSet\n" +
              "  }\n" +
              "  offlineDownload: axisPlaybackLanguages {\n" +
              "    __typename\n" +
              "    ...OfflineDownloadInfo\n" +
              "  }\n" +
              "  mediaVideoId: axisMedia {\n" +
              "    __typename\n" +
              "    axisId\n" +
              "  }\n" +
              "  mediaId: axisMedia {\n" +
              "    __typename\n" +
              "    id\n" +
              "  }\n" +
              "  axisMediaTitle\n" +
              "  duration\n" +
              "  agvotCode\n" +
              "  playbackMetadata {\n" +
              "    __typename\n" +
              "    indicator\n" +
              "    languages {\n" +
              "      __typename\n" +
              "      languageCode\n" +
              "      languageDisplayName\n" +
              "    }\n" +
              "  }\n" +
              "  availablePlaybackLanguages: axisPlaybackLanguages {\n" +
              "    __typename\n" +
              "    ...PlaybackLanguages\n" +
              "  }\n" +
              "  adUnit {\n" +
              "    __typename\n" +
              "    ...AdUnitInfo\n" +
              "  }\n" +
              "  genres {\n" +
              "    __typename\n" +
              "    name\n" +
              "  }\n" +
              "  qfrCode\n" +
              "  ratingCodes\n" +
              "  previewMode\n" +
              "  originalSpokenLanguage\n" +
              "  normalizedRatingCodes {\n" +
              "    __typename\n" +
              "    ...NormalizedRatingCodeInfo\n" +
              "  }\n" +
              "  resourceCodes\n" +
              "  durationSecs\n" +
              "  authConstraints {\n" +
              "    __typename\n" +
              "    ...AuthConstraintInfo\n" +
              "  }\n" +
              "}\n" +
              "fragment OfflineDownloadInfo on AxisPlayback {\n" +
              "  __typename\n" +
              "  offlineDownload {\n" +
              "    __typename\n" +
              "    allowed\n" +
              "    scheduleStartDate\n" +
              "    scheduleEndDate\n" +
              "  }\n" +
              "  contentPackageId\n" +
              "  language\n" +
              "  destinationCode\n" +
              "}\n" +
              "fragment UpgradeMetadata on AxisMetadataUpgrade {\n" +
              "  __typename\n" +
              "  languages\n" +
              "  userIsSubscribed\n" +
              "  packageName\n" +
              "  subText\n" +
              "  displayPackageName\n" +
              "  upgradeIconType\n" +
              "  upgradeVisibility {\n" +
              "    __typename\n" +
              "    displayLabel\n" +
              "    upgradeVisible\n" +
              "    descriptiveReason\n" +
              "  }\n" +
              "}")

        /**
         * Returned by name(); it matches the operation name declared at the start of
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "showPageMediaInfo"
            }
        }

        /**
         * Returned by operationId() and sent as the persisted-query hash when a request is
         * composed with autoPersistQueries. It has to stay paired with QUERY_DOCUMENT, so editing
         * the document without replacing this value leaves the two out of step.
         */
        const val OPERATION_ID : String =
            "38ea44bd4ef641e12f362bac28436960be2687f62ce3fdfe81673105c7927e9d"
    }
}
