/*
 * Builds one GraphQL query that fetches a page of promotional items for a media entry chosen by
 * id, and maps the JSON reply back into nested Kotlin objects. The query object carries the
 * variables, the document text and its identifier. Apollo calls composeRequestBody to send them,
 * and parse or responseFieldMapper to read the reply. Reading starts at Data.invoke and goes down
 * through Data, AxisMedia, PromotionalContents, Page, Item and Fragments; each type reads its own
 * RESPONSE_FIELDS in array order and passes a reader to the next type. Each marshaller walks the
 * same fields in the same order to write an object back out.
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
import evdanix.awl.network.graphql.fragment.Content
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
 * Every constructor value except pageNum is required. pageNum is an Input, so the caller can leave
 * it absent, and then it is left out of the variables rather than sent as null. Only these
 * constructor properties take part in equals and hashCode, so two queries built with the same
 * values compare equal.
 */
data class MediaPromoContentQuery(
	val subscriptions: List<Subscription?>,
	val maturity: Maturity,
	val language: Language,
	val authenticationState: AuthenticationState,
	val playbackLanguage: PlaybackLanguage,
	val id: String,
	val pageNum: Input<Int> = Input.absent()
) : Query<MediaPromoContentQuery.Data, MediaPromoContentQuery.Data, Operation.Variables> {

	/**
	 * Returns the shared minified document, the same text for every instance.
	 */
	override fun queryDocument() = QUERY_DOCUMENT

	/**
	 * The variables object reads the constructor properties each time valueMap or marshaller is
	 * called, so it always reflects this instance.
	 */
	override fun variables() = variables

	override fun name() = OPERATION_NAME

	override fun operationId() = OPERATION_ID

	/**
	 * Delegates to Data.invoke, the root of the read chain.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
		Data.invoke(reader)
	}

	/**
	 * The scalar adapters convert custom scalars such as the ID type. A failed read surfaces as an
	 * IOException.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * The bytes go into a fresh okio Buffer so that the stream-based overload does the parsing.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		parse(Buffer().write(byteString), scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * Passing false and true leaves out the persisted-query extension and includes the full
	 * document, so the server always gets the query text.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	/**
	 * Lets the caller pick the mode, for example autoPersistQueries true with withQueryDocument
	 * false to send the identifier without the text.
	 */
	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString =
		OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	/**
	 * Root of the reply. axisMedia is null when the server returns null for it, which the nullable
	 * field definition allows.
	 */
	data class Data(
		val axisMedia: AxisMedia?
	): Operation.Data {

		// Writes with the same field definition used for reading, so a round trip keeps the
		// "axisMedia" key. A null axisMedia passes a null marshaller.
		override fun marshaller() = ResponseFieldMarshaller {
			it.writeObject(
				RESPONSE_FIELDS[0],
				axisMedia?.marshaller()
			)
		}

		companion object {
			/**
			 * The argument map mirrors axisMedia(id: $id) in the document: kind "Variable" with
			 * variableName "id" makes the argument resolve from the operation variables at run
			 * time.
			 */
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forObject("axisMedia", "axisMedia", mapOf(
					"id" to mapOf(
						"kind" to "Variable",
						"variableName" to "id"
					)
				), true, null)
			)

			/**
			 * readObject runs the block only when the field holds an object; a null value stays
			 * null.
			 */
			operator fun invoke(reader: ResponseReader): Data = reader.run {
				Data(
					axisMedia = readObject( RESPONSE_FIELDS[0]) { AxisMedia.invoke(it) }
				)
			}

			/**
			 * Static factory for Java callers. It gives the same result as invoke.
			 */
			@JvmStatic
			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
		}
	}

	@Transient
	private val variables = object : Operation.Variables() {
		// Enum values stay enum objects here, unlike in the marshaller. Example: with pageNum
		// absent the map has six entries; with Input.optional(2) it has seven, ending in pageNum =
		// 2.
		override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also { map ->
				map["subscriptions"] = subscriptions
				map["maturity"] = maturity
				map["language"] = language
				map["authenticationState"] = authenticationState
				map["playbackLanguage"] = playbackLanguage
				map["id"] = id
				// A defined Input that holds null still adds the key, with a null value.
				if(pageNum.defined) map["pageNum"] = pageNum.value
			}

		// Writes the wire form of the variables: each enum is reduced to its rawValue string.
		override fun marshaller() = InputFieldMarshaller {
			// Elements keep their order. A null element writes a null string.
			it.writeList("subscriptions") { list ->
				subscriptions.forEach { item ->
					list.writeString(item?.rawValue)
				}
			}
			it.writeString("maturity", maturity.rawValue)
			it.writeString("language", language.rawValue)
			it.writeString("authenticationState", authenticationState.rawValue)
			it.writeString("playbackLanguage", playbackLanguage.rawValue)
			// The id goes through the adapter registered for CustomType.ID rather than being
			// written as a plain string.
			it.writeCustom("id", CustomType.ID, id)
			// A defined pageNum that holds null writes a JSON null.
			if(pageNum.defined) it.writeInt("pageNum", pageNum.value)
		}
	}

	/**
	 * Returns the data unchanged, because the data type and the wrapped type are both Data.
	 */
	override fun wrapData(data: Data?) = data

	/**
	 * The __typename default only applies when an instance is built by hand; reading requires the
	 * server to send it.
	 */
	data class AxisMedia(
		val __typename: String = "AxisMedia",
		val promotionalContents: PromotionalContents?
	) {
		fun marshaller() = ResponseFieldMarshaller {
			it.writeString(RESPONSE_FIELDS[0], __typename)
			it.writeObject(
				RESPONSE_FIELDS[1],
				promotionalContents?.marshaller()
			)
		}

		companion object {
			/**
			 * mode is the literal NONE, unlike the variable-bound arguments elsewhere.
			 */
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forObject("promotionalContents", "promotionalContents", mapOf(
					"mode" to "NONE"
				), true, null)
			)

			/**
			 * The !! throws NullPointerException when __typename is missing, because that field is
			 * declared non-nullable.
			 */
			operator fun invoke(reader: ResponseReader): AxisMedia = reader.run {
				AxisMedia(
					__typename = readString(RESPONSE_FIELDS[0])!!,
					promotionalContents = readObject( RESPONSE_FIELDS[1]) { PromotionalContents.invoke(it) }
				)
			}

			@JvmStatic
			fun Mapper(): ResponseFieldMapper<AxisMedia> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * page may be null; __typename may not.
	 */
	data class PromotionalContents(
		val __typename: String = "Collection",
		val page: Page?
	) {
		fun marshaller() = ResponseFieldMarshaller {
			it.writeString(RESPONSE_FIELDS[0], __typename)
			it.writeObject(
				RESPONSE_FIELDS[1],
				page?.marshaller()
			)
		}

		companion object {
			/**
			 * The page argument is bound to pageNum. When pageNum is absent, the variable is not
			 * sent at all.
			 */
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forObject("page", "page", mapOf(
					"page" to mapOf(
						"kind" to "Variable",
						"variableName" to "pageNum"
					)
				), true, null)
			)

			operator fun invoke(reader: ResponseReader): PromotionalContents = reader.run {
				PromotionalContents(
					__typename = readString(RESPONSE_FIELDS[0])!!,
					page = readObject( RESPONSE_FIELDS[1]) { Page.invoke(it) }
				)
			}

			@JvmStatic
			fun Mapper(): ResponseFieldMapper<PromotionalContents> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The three counts are required. items may be null, and so may each element in it.
	 */
	data class Page(
		val __typename: String = "CollectionPage",
		val totalItemCount: Int,
		val totalPageCount: Int,
		val totalPageItemCount: Int,
		val items: List<Item?>?
	) {
		fun marshaller() = ResponseFieldMarshaller {
			it.writeString(RESPONSE_FIELDS[0], __typename)
			it.writeInt(RESPONSE_FIELDS[1], totalItemCount)
			it.writeInt(RESPONSE_FIELDS[2], totalPageCount)
			it.writeInt(RESPONSE_FIELDS[3], totalPageItemCount)
			// Each element is written through its own marshaller. A null element passes a null
			// marshaller.
			it.writeList(RESPONSE_FIELDS[4], items) { list, listItemWriter ->
				list?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("totalItemCount", "totalItemCount", null, false, null),
				ResponseField.forInt("totalPageCount", "totalPageCount", null, false, null),
				ResponseField.forInt("totalPageItemCount", "totalPageItemCount", null, false, null),
				ResponseField.forList("items", "items", null, true, null)
			)

			/**
			 * A missing count fails at its !! with NullPointerException. Each list element is read
			 * as an object through Item.invoke.
			 */
			operator fun invoke(reader: ResponseReader): Page = reader.run {
				Page(
					__typename = readString(RESPONSE_FIELDS[0])!!,
					totalItemCount = readInt(RESPONSE_FIELDS[1])!!,
					totalPageCount = readInt(RESPONSE_FIELDS[2])!!,
					totalPageItemCount = readInt(RESPONSE_FIELDS[3])!!,
					items = readList( RESPONSE_FIELDS[4]) { it.readObject { Item.invoke(it) } }
				)
			}

			@JvmStatic
			fun Mapper(): ResponseFieldMapper<Page> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * fragments is always present, but the content inside it can be null.
	 */
	data class Item(
		val __typename: String = "AceContent",
		val fragments: Fragments
	) {
		fun marshaller() = ResponseFieldMarshaller {
			it.writeString(RESPONSE_FIELDS[0], __typename)
			// The fragment writes into the same writer as __typename, so the content fields land
			// in the item's own object instead of a nested one.
			fragments.marshaller().marshal(it)
		}

		companion object {
			/**
			 * Only the first entry is read by invoke; the fragment is read through Fragments.
			 */
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			/**
			 * Fragments gets the same reader rather than a nested one, because the fragment's
			 * fields sit in the item's own JSON object.
			 */
			operator fun invoke(reader: ResponseReader): Item = reader.run {
				Item(
					__typename = readString(RESPONSE_FIELDS[0])!!,
					fragments = Fragments.invoke(reader)
				)
			}

			@JvmStatic
			fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { invoke(it) }
		}

		data class Fragments(
			val content: Content?
		) {
			fun marshaller() = ResponseFieldMarshaller {
				it.writeFragment(content?.marshaller())
			}

			companion object {
				/**
				 * The type condition means Content.invoke runs only when the item's __typename is
				 * AxisContent. Example: an item typed AxisContent yields a Content; any other type
				 * yields content = null.
				 */
				private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forFragment("__typename", "__typename", listOf(
						ResponseField.Condition.typeCondition(arrayOf(
							"AxisContent"
						))
					))
				)

				operator fun invoke(reader: ResponseReader): Fragments = reader.run {
					Fragments(
						content = readFragment( RESPONSE_FIELDS[0]) { Content.invoke(it) }
					)
				}

				@JvmStatic
				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}
	}

	companion object {
		const val OPERATION_ID = "ab0763327397e4fcc28ef78ff48103ecb1691dc638d33495eb7e6ed0d43a13e7"
		/**
		 * ${'$'} puts a literal dollar sign into the raw string, where a bare $ would start a
		 * Kotlin template. trimMargin strips each line up to its |, and minify then collapses the
		 * whitespace. Every fragment that the query spreads, directly or through Content, is
		 * defined in the same document so that the server can resolve it.
		 */
		val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
			"""
      |query mediaPromoContent(${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!, ${'$'}id: ID!, ${'$'}pageNum: Int) @uaContext (maturity: ${'$'}maturity
      |    language: ${'$'}language
      |    subscriptions: ${'$'}subscriptions
      |    authenticationState: ${'$'}authenticationState
      |    playbackLanguage: ${'$'}playbackLanguage
      |) {
      |  axisMedia(id: ${'$'}id) {
      |    __typename
      |    promotionalContents(mode: NONE) {
      |      __typename
      |      page(page: ${'$'}pageNum) {
      |        __typename
      |        totalItemCount
      |        totalPageCount
      |        totalPageItemCount
      |        items {
      |          __typename
      |          ...Content
      |        }
      |      }
      |    }
      |  }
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
      """.trimMargin()
		)
		/**
		 * The name returned here matches the operation name mediaPromoContent in the document.
		 * GraphQL requires a given operation name to match an operation in the document.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name() = "mediaPromoContent"
		}
	}
}
