/*
 * Defines a typed GraphQL query that asks for "continue watching" content by a list of axis ids.
 * It works under a user context made of subscriptions, maturity, language, authentication state
 * and playback language. The constructor arguments become request variables through an anonymous
 * Variables object. composeRequestBody turns the query document and those variables into a request
 * body, and the parse overloads read a response into Data. Data wraps AxisContents, which holds a
 * list of Content items, and each Content delegates its fields to the EpisodeInfo fragment through
 * Fragments. Each nested type pairs a reader-based invoke with a marshaller that writes the same
 * fields back in the same order.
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
import evdanix.awl.network.graphql.fragment.EpisodeInfo
import evdanix.awl.network.graphql.type.AuthenticationState
import evdanix.awl.network.graphql.type.Language
import evdanix.awl.network.graphql.type.Maturity
import evdanix.awl.network.graphql.type.PlaybackLanguage
import evdanix.awl.network.graphql.type.Subscription
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The constructor parameters are exactly the six variables declared in QUERY_DOCUMENT, so equality
 * of two queries depends only on these values.
 */
data class ContinueWatchingMetadataQuery(val subscriptions: List<Subscription?>, val maturity:
		Maturity,
		val language: Language, val authenticationState: AuthenticationState, val
		playbackLanguage: PlaybackLanguage, val ids: List<Int?>) : Query<ContinueWatchingMetadataQuery.Data,
		ContinueWatchingMetadataQuery.Data, Operation.Variables> {
	@Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
    		// Keys must match the variable names in QUERY_DOCUMENT. Enums are stored as enum
    		// objects here, whereas the marshaller writes their rawValue strings.
    		override fun valueMap(): Map<String, Any?> {
		      	val result = mutableMapOf<String, Any?>()
		      	result["subscriptions"] = subscriptions
		      	result["maturity"] = maturity
		      	result["language"] = language
		      	result["authenticationState"] = authenticationState
		      	result["playbackLanguage"] = playbackLanguage
		      	result["ids"] = ids
		      	return result
    		}

    		// Writes each variable into the request JSON in declaration order, with both lists
    		// written item by item.
    		override fun marshaller(): InputFieldMarshaller {
				return InputFieldMarshaller { writer ->
					writer.writeList("subscriptions") { listItemWriter ->
					subscriptions.forEach { listItemWriter.writeString(it?.rawValue)
					}
				    }
			      	// Non-null enums are sent as their rawValue. A null subscription in the list
			      	// above is written as a null string through it?.rawValue.
			      	writer.writeString("maturity", maturity.rawValue)
			      	writer.writeString("language", language.rawValue)
			      	writer.writeString("authenticationState", authenticationState.rawValue)
			      	writer.writeString("playbackLanguage", playbackLanguage.rawValue)
			      	// Null ids are kept as null entries, so ids = [12, null] is sent as the
			      	// two-item list 12, null.
			      	writer.writeList("ids") { listItemWriter ->
					ids.forEach { listItemWriter.writeInt(it)
					}
				    }
				}
    		}
  	}

  	/**
  	 * Fixed identifier returned for this operation. It is not used in the bodies composed below,
  	 * because they pass autoPersistQueries = false.
  	 */
  	override fun operationId(): String = OPERATION_ID

  	override fun queryDocument(): String = QUERY_DOCUMENT

  	/**
  	 * Data is both the raw and the wrapped type in the Query declaration, so no conversion is
  	 * needed.
  	 */
  	override fun wrapData(data: Data?): Data? = data

  	override fun variables(): Operation.Variables = variables

  	override fun name(): OperationName {
		return OPERATION_NAME
  	}

  	/**
  	 * Entry point the response parser uses to build Data from the top-level reader.
  	 */
  	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  	/**
  	 * The other parse overloads delegate down to this one. A ByteString is first copied into a
  	 * Buffer, and calls without adapters use ScalarTypeAdapters.DEFAULT.
  	 */
  	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this,
		scalarTypeAdapters)

  	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  	/**
  	 * Both fixed overloads send the full query document text and do not use automatic persisted
  	 * queries. Only the three-argument overload lets the caller choose.
  	 */
  	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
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

  	/**
  	 * __typename defaults to the name the server returns for this object. Contents is nullable,
  	 * and so are its items.
  	 */
  	data class AxisContents(val __typename: String = "AxisItems_AxisContent", val contents: List<Content?>?) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				// A null list is written as null. A null item gets a null marshaller, so it is
				// written as a null object.
				writer.writeList(RESPONSE_FIELDS[1], contents) { list, listItemWriter ->
					list?.forEach { listItemWriter.writeObject(it?.marshaller())
					}
				}
			}
		}

    	companion object {
      		/**
      		 * The index order must match both invoke and marshaller: 0 is __typename and 1 is
      		 * contents.
      		 */
      		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        	ResponseField.forString("__typename", "__typename", null, false, null),
        	ResponseField.forList("contents", "contents", null, true, null)
      		)

      		operator fun invoke(reader: ResponseReader): AxisContents = reader.run {
			// The field is declared non-null, so a missing __typename throws here instead of
			// building a partial object.
			val __typename = readString(RESPONSE_FIELDS[0])!!
	    	// Each list entry is read as an object through Content's invoke, so nested fragments
	    	// are parsed as well.
	    	val contents = readList<Content>(RESPONSE_FIELDS[1]) { it.readObject<Content> { Content(it) }
			}
	    	AxisContents(
	      		__typename = __typename,
	      		contents = contents
        	)
      		}

      		fun Mapper(): ResponseFieldMapper<AxisContents> = ResponseFieldMapper { AxisContents(it)
		  }
    	}
  	}

  	/**
  	 * Holds only __typename directly, and every content field comes from the EpisodeInfo fragment.
  	 */
  	data class Content(val __typename: String = "AxisContent", val fragments: Fragments) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				// Writes the fragment fields onto the same writer, so they appear flattened next
				// to __typename and not as a nested object.
				fragments.marshaller().marshal(writer)
			}
		}

    	companion object {
      		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        	ResponseField.forString("__typename", "__typename", null, false, null),
        	ResponseField.forString("__typename", "__typename", null, false, null)
      		)

      		operator fun invoke(reader: ResponseReader): Content = reader.run {
			val __typename = readString(RESPONSE_FIELDS[0])!!
        	// Reads from the same reader as the parent object, because fragment fields are inlined
        	// in the response JSON.
        	val fragments = Fragments(this)
        	Content(
	          	__typename = __typename,
	          	fragments = fragments
        	)
      		}

      		fun Mapper(): ResponseFieldMapper<Content> = ResponseFieldMapper { Content(it)
		  }
    	}

    	data class Fragments(val episodeInfo: EpisodeInfo) {
			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller { writer ->
					writer.writeFragment(episodeInfo.marshaller())
				}
			}

      		companion object {
        		/**
        		 * The fragment is keyed on __typename. The reader uses that field to decide
        		 * whether the object matches the fragment's type condition.
        		 */
        		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          		ResponseField.forFragment("__typename", "__typename", null))

        		operator fun invoke(reader: ResponseReader): Fragments = reader.run {
			// The double bang throws if the fragment is not read. Each content object is therefore
			// expected to be an AxisContent that satisfies EpisodeInfo.
			val episodeInfo = readFragment(RESPONSE_FIELDS[0]) { EpisodeInfo(it) }!!
          	Fragments(
            		episodeInfo = episodeInfo
          	)
        		}

        		fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it)
			}
      		}
    	}
  	}

  	/**
  	 * AxisContents is nullable, matching the nullable flag on its ResponseField, so a null
  	 * axisContents in the response yields Data(null) instead of an error.
  	 */
  	data class Data(val axisContents: AxisContents?) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeObject(RESPONSE_FIELDS[0], axisContents?.marshaller())
			}
		}

    	companion object {
      		/**
      		 * The argument map records that axisIds is bound to the ids variable. The reader
      		 * resolves it from the query's variables when it needs the field's arguments.
      		 */
      		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        	ResponseField.forObject(
          	"axisContents", "axisContents", mapOf<String, Any>(
            	"axisIds" to mapOf<String, Any>(
              	"kind" to "Variable",
              	"variableName" to "ids"
            	)
          	), true, null)
      		)

      		/**
      		 * The only top-level field. Parsing descends from here through AxisContents, Content
      		 * and Fragments to EpisodeInfo.
      		 */
      		operator fun invoke(reader: ResponseReader): Data = reader.run {
			val axisContents = readObject<AxisContents>(RESPONSE_FIELDS[0]) { AxisContents(it) }
	        Data(
		          axisContents = axisContents
	        )
      		}

      		fun  Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it)
			}
    	}
  	}

  	companion object {
		const val OPERATION_ID: String = "4259a0bac785ead40b17f607d169559bf0e9001d07f43089dec8ced40faf2567"

		/**
		 * trimMargin removes everything up to each leading pipe, and minify then compacts the
		 * whitespace. The ${'$'} sequences produce a literal dollar sign, so the GraphQL variable
		 * names are not treated as Kotlin string templates. The fragments below are sent with the
		 * operation because the body is composed with withQueryDocument = true.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
    	"""
    	  |query continueWatchingMetadata(${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!, ${'$'}ids: [Int]!) @uaContext(
		  |    maturity: ${'$'}maturity
			|    language: ${'$'}language
			|    subscriptions: ${'$'}subscriptions
			|    authenticationState: ${'$'}authenticationState
			|    playbackLanguage: ${'$'}playbackLanguage
			|) {
			|  axisContents(axisIds: ${'$'}ids) {
			|    __typename
			|    contents {
			|      __typename
			|      ... EpisodeInfo
			|    }
			|  }
			|}
			|fragment EpisodeInfo on AxisContent {
			|  __typename
			|  broadcastDate
			|  seasonNumber
			|  episodeNumber
			|  ...Content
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
  		 * Returns the same name as the operation keyword in QUERY_DOCUMENT, so the name in the
  		 * request body matches the query text.
  		 */
  		val OPERATION_NAME: OperationName = object : OperationName {
      		override fun name(): String = "continueWatchingMetadata"
    	}
  	}
}
