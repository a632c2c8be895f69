/*
 * Defines an Apollo GraphQL query that fetches media entries for a list of axis ids, with the
 * viewer's subscriptions, maturity, language, authentication state and playback language sent as
 * query variables and forwarded to the server through the @uaContext directive. Variables are
 * written as enum raw values and ints by an InputFieldMarshaller. Responses are parsed by
 * SimpleOperationResponseParser, which uses responseFieldMapper to build the tree Data →
 * AxisMedias → Content → Fragments → SearchMedia through each companion's invoke(reader). Each
 * level's marshaller walks the same tree back into a writer.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import evdanix.awl.network.graphql.fragment.SearchMedia
import evdanix.awl.network.graphql.type.AuthenticationState
import evdanix.awl.network.graphql.type.Language
import evdanix.awl.network.graphql.type.Maturity
import evdanix.awl.network.graphql.type.PlaybackLanguage
import evdanix.awl.network.graphql.type.Subscription

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The constructor parameters are exactly the query variables, so two instances with equal
 * variables compare equal as data classes.
 */
data class MediasQuery(
	val subscriptions: List<Subscription?>,
	val maturity: Maturity,
	val language: Language,
	val authenticationState: AuthenticationState,
	val playbackLanguage: PlaybackLanguage,
	val ids: List<Int?>
) : Query<MediasQuery.Data, MediasQuery.Data, Operation.Variables> {
	/**
	 * Marks the backing field of this anonymous Variables object transient for JVM serialization.
	 */
	@Transient
	private val variables = object : Operation.Variables() {
		// This map holds the enum objects themselves; only marshaller() turns them into raw
		// strings.
		override fun valueMap(): Map<String, Any> = mapOf(
				"subscriptions" to subscriptions,
				"maturity" to maturity,
				"language" to language,
				"authenticationState" to authenticationState,
				"playbackLanguage" to playbackLanguage,
				"ids" to ids
		)

		// Null entries in subscriptions are written as null strings through it?.rawValue, and null
		// ids are passed to writeInt as they are. Write order follows the variable order declared
		// in the query document.
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
			writer.writeList("subscriptions") { listItemWriter ->
				subscriptions.forEach { listItemWriter.writeString(it?.rawValue) }
			}
			writer.writeString("maturity", maturity.rawValue)
			writer.writeString("language", language.rawValue)
			writer.writeString("authenticationState", authenticationState.rawValue)
			writer.writeString("playbackLanguage", playbackLanguage.rawValue)
			writer.writeList("ids") { listItemWriter ->
				ids.forEach { listItemWriter.writeInt(it) }
			}
		}
	}

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun variables(): Operation.Variables = variables

	override fun name(): OperationName = OPERATION_NAME

	/**
	 * Delegates to Data.invoke, the root of the reader chain that builds the whole response tree.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
		Data(
				responseReader
		)
	}

	/**
	 * Reads the JSON response from the source and maps its data through responseFieldMapper.
	 */
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
			SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
	/**
	 * Wraps the bytes in a new okio Buffer so this overload goes through the BufferedSource path.
	 */
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
			parse(Buffer().write(byteString), scalarTypeAdapters)
	/**
	 * Both adapter-less overloads fall back to ScalarTypeAdapters.DEFAULT.
	 */
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
	/**
	 * Always sends the full query text and never uses automatic persisted queries. Only the
	 * three-argument overload lets the caller change this.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
			OperationRequestBodyComposer.compose(
					operation = this,
					autoPersistQueries = false,
					withQueryDocument = true,
					scalarTypeAdapters = scalarTypeAdapters
			)
	override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
					operation = this,
					autoPersistQueries = false,
					withQueryDocument = true,
					scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
			)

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

	override fun operationId(): String = OPERATION_ID

	/**
	 * Data is both the response type and the wrapped type, so the value is returned unchanged.
	 */
	override fun wrapData(data: Data?): Data? = data

	companion object {
		const val OPERATION_ID: String =
				"5d2c92a8121363f241a10a976c34570cd268b850fd1680be8a912999863132d4"

		/**
		 * Computed once when the companion is initialized. Each ${'$'} emits a literal dollar sign
		 * for a GraphQL variable inside the Kotlin raw string. trimIndent runs before
		 * minification.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
				"""
				query medias(${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!, ${'$'}ids: [Int]!) @uaContext(maturity: ${'$'}maturity
				    language: ${'$'}language
				    subscriptions: ${'$'}subscriptions
				    authenticationState: ${'$'}authenticationState
				    playbackLanguage: ${'$'}playbackLanguage
				) {
				  axisMedias(axisIds: ${'$'}ids) {
				    __typename
				    contents {
				      __typename
				      ...SearchMedia
				    }
				  }
				}
				fragment SearchMedia on AxisMedia {
				  __typename
				  id
				  title
				  axisId
				  agvotCode
				  badges {
				    __typename
				    ...Badge
				  }
				  image(format: POSTER) {
				    __typename
				    ...ImageSet
				  }
				  images(formats: [POSTER, SQUARE]) {
				    __typename
				    ...ImageSet
				  }
				  resourceCodes
				}
				fragment Badge on AxisBadge {
				  __typename
				  label
				  title
				}
				fragment ImageSet on AxisImage {
				  __typename
				  format
				  url
				}
				""".trimIndent()
		)

		/**
		 * Matches the operation name "medias" declared in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "medias"
		}
	}

	data class Data(
		val axisMedias: AxisMedias?
	) : Operation.Data {
		/**
		 * If axisMedias is null, a null marshaller is passed, so the field is written as null.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeObject(RESPONSE_FIELDS[0], axisMedias?.marshaller())
		}

		companion object {
			/**
			 * The arguments map binds the axisIds argument to the "ids" variable, so it is
			 * resolved from this query's variables when the field is read. The flag after it makes
			 * the field nullable.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject("axisMedias", "axisMedias", mapOf<String, Any>(
                  "axisIds" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "ids")
                ), true, null)
			)

			operator fun invoke(reader: ResponseReader): Data = Data(
				axisMedias = reader.readObject<AxisMedias>(RESPONSE_FIELDS[0]) { reader ->
					AxisMedias(reader)
				}
			)
		}
	}

	/**
	 * The default __typename only applies to direct construction; invoke always takes the server's
	 * value.
	 */
	data class AxisMedias(
		val __typename: String = "AxisItems_AxisMedia",
		val contents: List<Content?>?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// For a null contents list, value is null and forEach is skipped. A null item writes a
			// null object.
			writer.writeList(RESPONSE_FIELDS[1], contents) { value, listItemWriter ->
				value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forList("contents", "contents", null, true, null)
			)

			/**
			 * The !! throws NullPointerException if the response lacks __typename.
			 */
			operator fun invoke(reader: ResponseReader): AxisMedias = AxisMedias(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				contents = reader.readList<Content>(RESPONSE_FIELDS[1]) { reader ->
					reader.readObject<Content> { reader ->
						Content(reader)
					}
				}
			)
		}
	}

	data class Content(
		val __typename: String = "AxisMedia",
		val fragments: Fragments
	) {
		/**
		 * The fragment writes into the same writer, so the SearchMedia fields sit beside
		 * __typename in one content object rather than nested.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			fragments.marshaller().marshal(writer)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			/**
			 * Fragments reads from the same reader, so the SearchMedia fields come from the
			 * content object's own level.
			 */
			operator fun invoke(reader: ResponseReader): Content = Content(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)
		}

		data class Fragments(
			val searchMedia: SearchMedia
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(searchMedia.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments {
					// The !! throws NullPointerException whenever readFragment yields null, so
					// every content item must carry SearchMedia data.
					val searchMedia = reader.readFragment<SearchMedia>(RESPONSE_FIELDS[0]) { reader ->
						SearchMedia(reader)
					}!!
					return Fragments(searchMedia)
				}
			}
		}
	}
}
