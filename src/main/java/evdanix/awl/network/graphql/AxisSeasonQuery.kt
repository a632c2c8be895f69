/*
 * Defines one GraphQL query that fetches a single season by id, including its episodes, while
 * sending five user-context values through the @uaContext directive. A caller builds the query
 * from six values, and the variables object serializes them into the request body that
 * OperationRequestBodyComposer builds together with QUERY_DOCUMENT. Replies go through
 * SimpleOperationResponseParser and responseFieldMapper, then down the chain Data.invoke →
 * AxisSeason.invoke → Fragments.invoke → Season.invoke. The marshaller methods walk the same chain
 * the other way, to write the parsed objects back out. No state is shared beyond the constructor
 * values, which the variables object reads.
 */
package evdanix.awl.network.graphql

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import evdanix.awl.network.graphql.fragment.Season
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
 * As a data class, two queries are equal only when all six values match. The enum values must be
 * non-null, but entries inside subscriptions may be null.
 */
data class AxisSeasonQuery(
    val subscriptions: List<Subscription?>,
    val maturity: Maturity,
    val language: Language,
    val authenticationState: AuthenticationState,
    val playbackLanguage: PlaybackLanguage,
    val id: String
) : Query<AxisSeasonQuery.Data, AxisSeasonQuery.Data, Operation.Variables> {

    companion object {
        /**
         * Returned as-is by operationId(), so the composer can identify the operation by this id
         * instead of by the document text.
         */
        const val OPERATION_ID: String = "e09861e466895083238a934ba0f1bc0df5f02189f3b0762ed90c577ecb9a9ec2"

        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query axisSeason(\$subscriptions: [Subscription]!, \$maturity: Maturity!, \$language: Language!, \$authenticationState: AuthenticationState!, \$playbackLanguage: PlaybackLanguage!, \$id: ID!) @uaContext(\n    maturity: \$maturity,\n    language: \$language,\n    subscriptions: \$subscriptions,\n    authenticationState: \$authenticationState,\n    playbackLanguage: \$playbackLanguage\n) {\n  axisSeason(id: \$id) {\n    __typename\n    ...Season\n  }\n}\nfragment Season on AxisSeason {\n  __typename\n  ...SeasonInfo\n  episodes {\n    __typename\n    ...EpisodeInfo\n  }\n}\nfragment SeasonInfo on AxisSeason {\n  __typename\n  id\n  title\n  seasonNumber\n  resourceCodes\n  axisPlaybackLanguages {\n    __typename\n    ...PlaybackLanguages\n  }\n  metadataUpgrade {\n    __typename\n    ...SeasonMetadataUpgrade\n  }\n}\nfragment EpisodeInfo on AxisContent {\n  __typename\n  broadcastDate\n  seasonNumber\n  episodeNumber\n  ...Content\n}\nfragment Content on AxisContent {\n  __typename\n  id\n  axisId\n  title\n  contentType\n  summary\n  description\n  badges {\n    __typename\n    title\n    label\n  }\n  images(formats: [THUMBNAIL]) {\n    __typename\n    ...ImageSet\n  }\n  offlineDownload: axisPlaybackLanguages {\n    __typename\n    ...OfflineDownloadInfo\n  }\n  mediaVideoId: axisMedia {\n    __typename\n    axisId\n  }\n  mediaId: axisMedia {\n    __typename\n    id\n  }\n  axisMediaTitle\n  duration\n  agvotCode\n  playbackMetadata {\n    __typename\n    indicator\n    languages {\n      __typename\n      languageCode\n      languageDisplayName\n    }\n  }\n  availablePlaybackLanguages: axisPlaybackLanguages {\n    __typename\n    ...PlaybackLanguages\n  }\n  adUnit {\n    __typename\n    ...AdUnitInfo\n  }\n  genres {\n    __typename\n    name\n  }\n  qfrCode\n  ratingCodes\n  previewMode\n  originalSpokenLanguage\n  normalizedRatingCodes {\n    __typename\n    ...NormalizedRatingCodeInfo\n  }\n  resourceCodes\n  durationSecs\n  authConstraints {\n    __typename\n    ...AuthConstraintInfo\n  }\n}\nfragment ImageSet on AxisImage {\n  __typename\n  format\n  url\n}\nfragment OfflineDownloadInfo on AxisPlayback {\n  __typename\n  offlineDownload {\n    __typename\n    allowed\n    scheduleStartDate\n    scheduleEndDate\n  }\n  contentPackageId\n  language\n  destinationCode\n}\nfragment PlaybackLanguages on AxisPlayback {\n  __typename\n  scheduleStartDate\n  scheduleEndDate\n  language\n  destinationCode\n  contentPackageId\n  partOfMultiLanguagePlayback\n}\nfragment AdUnitInfo on AxisAdUnit {\n  __typename\n  product\n  heroBrand\n  pageType\n  revShare\n  title\n  analyticsTitle\n  adultAudience\n  keyValue {\n    __typename\n    adTarget\n    revShare\n    pageTitle\n    mediaType\n    contentType\n  }\n}\nfragment NormalizedRatingCodeInfo on NormalizedRatingCode {\n  __typename\n  language\n  ratingCodes\n}\nfragment AuthConstraintInfo on AuthConstraint {\n  __typename\n  authRequired\n  packageName\n  subscriptionName\n}\nfragment SeasonMetadataUpgrade on SeasonMetadataUpgrade {\n  __typename\n  languages\n  packageName\n  userIsSubscribed\n  displayPackageName\n}"
        )

        /**
         * This must stay equal to the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "axisSeason"
            }
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // A new map is built on every call. Its keys must match the $-variable names declared
            // in QUERY_DOCUMENT.
            val result = mutableMapOf<String, Any?>()
            result["subscriptions"] = subscriptions
            result["maturity"] = maturity
            result["language"] = language
            result["authenticationState"] = authenticationState
            result["playbackLanguage"] = playbackLanguage
            result["id"] = id
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // Writes the entries in list order, and a null entry becomes a null string.
                    // For example, listOf(a, null) is written as [a.rawValue, null].
                    writer.writeList("subscriptions") { listItemWriter ->
                        this@AxisSeasonQuery.subscriptions.forEach { subscription ->
                            listItemWriter.writeString(subscription?.rawValue)
                        }
                    }
                    // Enum variables go on the wire as their rawValue strings, not as Kotlin enum
                    // names.
                    writer.writeString("maturity", maturity.rawValue)
                    writer.writeString("language", language.rawValue)
                    writer.writeString("authenticationState", authenticationState.rawValue)
                    writer.writeString("playbackLanguage", playbackLanguage.rawValue)
                    // id is declared as the ID custom scalar, so how it is encoded depends on the
                    // ScalarTypeAdapters passed to composeRequestBody.
                    writer.writeCustom("id", CustomType.ID, id)
                }
            }
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Gives the same result as Data.Mapper(). The parser uses it to turn the top-level reply
     * object into Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data.invoke(responseReader)
        }
    }

    /**
     * All four parse overloads end up here.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Wraps the bytes in an okio Buffer so that the BufferedSource overload can read them.
        val source = Buffer().write(byteString)
        return parse(source, scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        // Uses the default adapters, so custom scalars use the library's built-in mappings.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Passing false and true means the body always carries the full document and never asks for
     * persisted-query handling.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose both flags, for example true and false to send only the operation id
     * with persisted-query handling.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun operationId(): String {
        return AxisSeasonQuery.OPERATION_ID
    }

    /**
     * Returns the data unchanged, since this query uses Data for both the reply type and the
     * wrapped type.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * A wrapper for the top-level axisSeason object. Its own fields are only __typename, and
     * everything else comes from the Season fragment held in fragments.
     */
    data class AxisSeason(val __typename: String = "AxisSeason", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // Writes __typename first, then the fragment writes its fields to the same writer,
                // so the Season fields end up flat in the same object.
                writer.writeString(AxisSeason.RESPONSE_FIELDS[0], this@AxisSeason.__typename)
                this@AxisSeason.fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The !! makes __typename required: a null read throws NullPointerException instead of
             * building an AxisSeason.
             */
            operator fun invoke(reader: ResponseReader): AxisSeason {
                return AxisSeason(
                        __typename = reader.readString(AxisSeason.RESPONSE_FIELDS[0])!!,
                        fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<AxisSeason> {
                return object : ResponseFieldMapper<AxisSeason> {
                    override fun map(responseReader: ResponseReader): AxisSeason {
                        return AxisSeason.invoke(responseReader)
                    }
                }
            }
        }

        /**
         * Holds the parsed Season fragment that was spread into axisSeason.
         */
        data class Fragments(val season: Season) {
            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeFragment(this@Fragments.season.marshaller())
                }
            }

            companion object {
                /**
                 * A fragment field keyed on __typename. readFragment uses it to decide how to read
                 * the Season fields from the same object.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Season.invoke reads from the same reader as the enclosing object. If
                 * readFragment returns null, the !! throws NullPointerException.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                            season = reader.readFragment(Fragments.RESPONSE_FIELDS[0]) { reader -> Season.invoke(reader) }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return object : ResponseFieldMapper<Fragments> {
                        override fun map(responseReader: ResponseReader): Fragments {
                            return Fragments.invoke(responseReader)
                        }
                    }
                }
            }
        }
    }

    /**
     * axisSeason is nullable because its field is declared optional below. A null reply value
     * gives Data(axisSeason = null).
     */
    data class Data(val axisSeason: AxisSeason?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                val field0 = AxisSeasonQuery.Data.RESPONSE_FIELDS[0]
                // When axisSeason is null, the safe call passes a null marshaller, so the field is
                // written as null.
                writer.writeObject(field0, this@Data.axisSeason?.marshaller())
            }
        }

        companion object {
            /**
             * The arguments map binds the field's id argument to the query variable named id
             * ("kind" is "Variable"). The true flag marks the field as optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("axisSeason", "axisSeason", mapOf(
                    Pair(
                    "id", mapOf(
                    Pair("kind", "Variable"), Pair("variableName", "id")
            )
            )
            ), true, null)
            )

            /**
             * Builds Data from the reply's axisSeason object, nesting into AxisSeason.invoke for
             * its contents.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(axisSeason = reader.readObject(RESPONSE_FIELDS[0]) { reader -> AxisSeason.invoke(reader) })
            }

            /**
             * Gives the same result as the query's responseFieldMapper(), for callers that need a
             * standalone mapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data {
                        return Data.invoke(responseReader)
                    }
                }
            }
        }
    }
}
