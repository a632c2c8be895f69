/*
 * Converts the PlayableContent GraphQL fragment on AxisContent between Apollo's response reader
 * and writer and an immutable tree of Kotlin data classes. Parsing starts at the companion's
 * invoke or Mapper. These read each field through the positional RESPONSE_FIELDS table and pass
 * each nested selection to the invoke of the matching nested class. Writing runs the other way:
 * marshaller walks the same table in the same order and calls each nested object's own marshaller.
 * FRAGMENT_DEFINITION is the query text that requests these fields, so the text, the field tables,
 * the constructors, invoke and marshaller have to change together. NormalizedRatingCode and
 * AuthConstraint carry other named fragments through their Fragments holders, which read from and
 * write to the same object level.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

import evdanix.awl.network.graphql.type.AxisContentType
import evdanix.awl.network.graphql.type.CustomType
import evdanix.awl.network.graphql.type.PlaybackIndicator
import evdanix.awl.network.graphql.type.RatingCode

/**
 * Fields marked non-nullable (false) in RESPONSE_FIELDS are non-null properties here, and every
 * other property is nullable, including the elements of each list. __typename defaults to the
 * schema type name for objects built by hand, and invoke overwrites it with the parsed value.
 */
data class PlayableContent(
	val __typename: String = "AxisContent",
	val id: String,
	val axisId: Int,
	val title: String,
	val contentType: AxisContentType,
	val mediaVideoId: MediaVideoId?,
	val media: Media?,
	val axisMediaTitle: String?,
	val playbackMetadata: List<PlaybackMetadatum?>?,
	val availablePlaybackLanguages: List<AvailablePlaybackLanguage?>?,
	val adUnit: AdUnit?,
	val genres: List<Genre?>?,
	val originalSpokenLanguage: String?,
	val resourceCodes: List<String?>?,
	val durationSecs: Int?,
	val agvotCode: String?,
	val qfrCode: String?,
	val ratingCodes: List<RatingCode?>?,
	val normalizedRatingCodes: List<NormalizedRatingCode?>?,
	val authConstraints: List<AuthConstraint?>?
) : GraphqlFragment {
	/**
	 * Writes fields in table order, and each RESPONSE_FIELDS index has to pair with the property
	 * written at it. When a nullable nested object is absent, null is passed instead of a
	 * marshaller, so the writer gets null for that response key.
	 */
	override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
		writer.writeString(RESPONSE_FIELDS[0], this@PlayableContent.__typename)
		// The cast to CustomTypeField makes the writer handle id as the CustomType.ID scalar
		// rather than as a plain string.
		writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@PlayableContent.id)
		writer.writeInt(RESPONSE_FIELDS[2], this@PlayableContent.axisId)
		writer.writeString(RESPONSE_FIELDS[3], this@PlayableContent.title)
		// The enum goes out as its rawValue string, which is the same string that invoke later
		// feeds back to safeValueOf.
		writer.writeString(RESPONSE_FIELDS[4], this@PlayableContent.contentType.rawValue)
		// mediaVideoId and media are both aliases of axisMedia, so the same schema field is
		// written under two response keys, each with its own sub-selection.
		writer.writeObject(RESPONSE_FIELDS[5], this@PlayableContent.mediaVideoId?.marshaller())
		writer.writeObject(RESPONSE_FIELDS[6], this@PlayableContent.media?.marshaller())
		writer.writeString(RESPONSE_FIELDS[7], this@PlayableContent.axisMediaTitle)
		// Inside each list lambda, the outer value is the whole list and is shadowed by each
		// element in forEach. A null element is written as a null object.
		writer.writeList(RESPONSE_FIELDS[8], this@PlayableContent.playbackMetadata) { value, listItemWriter ->
			value?.forEach { value ->
				listItemWriter.writeObject(value?.marshaller())
			}
		}
		writer.writeList(RESPONSE_FIELDS[9], this@PlayableContent.availablePlaybackLanguages) { value, listItemWriter ->
			value?.forEach { value ->
				listItemWriter.writeObject(value?.marshaller())
			}
		}
		writer.writeObject(RESPONSE_FIELDS[10], this@PlayableContent.adUnit?.marshaller())
		writer.writeList(RESPONSE_FIELDS[11], this@PlayableContent.genres) { value, listItemWriter ->
			value?.forEach { value ->
				listItemWriter.writeObject(value?.marshaller())
			}
		}
		writer.writeString(RESPONSE_FIELDS[12], this@PlayableContent.originalSpokenLanguage)
		writer.writeList(RESPONSE_FIELDS[13], this@PlayableContent.resourceCodes) { value, listItemWriter ->
			value?.forEach { value ->
				listItemWriter.writeString(value)
			}
		}
		writer.writeInt(RESPONSE_FIELDS[14], this@PlayableContent.durationSecs)
		writer.writeString(RESPONSE_FIELDS[15], this@PlayableContent.agvotCode)
		writer.writeString(RESPONSE_FIELDS[16], this@PlayableContent.qfrCode)
		// Rating codes are enum values, so each element is written as its rawValue, and a null
		// element writes a null string.
		writer.writeList(RESPONSE_FIELDS[17], this@PlayableContent.ratingCodes) { value, listItemWriter ->
			value?.forEach { value ->
				listItemWriter.writeString(value?.rawValue)
			}
		}
		writer.writeList(RESPONSE_FIELDS[18], this@PlayableContent.normalizedRatingCodes) { value, listItemWriter ->
			value?.forEach { value ->
				listItemWriter.writeObject(value?.marshaller())
			}
		}
		writer.writeList(RESPONSE_FIELDS[19], this@PlayableContent.authConstraints) { value, listItemWriter ->
			value?.forEach { value ->
				listItemWriter.writeObject(value?.marshaller())
			}
		}
	}

	/**
	 * Holds the field table, the query text and the reading entry points shared by every
	 * PlayableContent.
	 */
	companion object {
		/**
		 * Order matters because marshaller and invoke address entries only by index, so inserting
		 * an entry shifts every later index. The first argument is the response key and the second
		 * is the schema field name. They differ only for aliased fields, such as entries 5 and 6,
		 * which both read axisMedia. The fourth argument marks whether the field may be null.
		 */
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
			ResponseField.forInt("axisId", "axisId", null, false, null),
			ResponseField.forString("title", "title", null, false, null),
			ResponseField.forEnum("contentType", "contentType", null, false, null),
			ResponseField.forObject("mediaVideoId", "axisMedia", null, true, null),
			ResponseField.forObject("media", "axisMedia", null, true, null),
			ResponseField.forString("axisMediaTitle", "axisMediaTitle", null, true, null),
			ResponseField.forList("playbackMetadata", "playbackMetadata", null, true, null),
			ResponseField.forList("availablePlaybackLanguages", "axisPlaybackLanguages", null, true, null),
			ResponseField.forObject("adUnit", "adUnit", null, true, null),
			ResponseField.forList("genres", "genres", null, true, null),
			ResponseField.forString("originalSpokenLanguage", "originalSpokenLanguage", null, true, null),
			ResponseField.forList("resourceCodes", "resourceCodes", null, true, null),
			ResponseField.forInt("durationSecs", "durationSecs", null, true, null),
			ResponseField.forString("agvotCode", "agvotCode", null, true, null),
			ResponseField.forString("qfrCode", "qfrCode", null, true, null),
			ResponseField.forList("ratingCodes", "ratingCodes", null, true, null),
			ResponseField.forList("normalizedRatingCodes", "normalizedRatingCodes", null, true, null),
			ResponseField.forList("authConstraints", "authConstraints", null, true, null)
		)

		/**
		 * This is the query text for the fragment. trimMargin drops each line's leading whitespace
		 * up to and including the bar, so a line written as two tabs, a bar, two spaces and id
		 * becomes two spaces then id. The selection here has to stay in step with RESPONSE_FIELDS
		 * and with every nested class's table.
		 */
		val FRAGMENT_DEFINITION: String = """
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
		""".trimMargin()

		/**
		 * Reads one AxisContent object. Required fields go through !!, so a null or missing value
		 * in any of the first five entries throws a NullPointerException and no partial object is
		 * built. Optional fields pass through as null.
		 */
		operator fun invoke(reader: ResponseReader): PlayableContent {
			val __typename = reader.readString(RESPONSE_FIELDS[0])!!
			// The ID scalar is read as a String through the CustomType.ID entry, and the cast is
			// needed because readCustomType takes a CustomTypeField.
			val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
			val axisId = reader.readInt(RESPONSE_FIELDS[2])!!
			val title = reader.readString(RESPONSE_FIELDS[3])!!
			// contentType is required, so its string is asserted non-null before safeValueOf turns
			// it into an AxisContentType.
			val contentType = AxisContentType.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!)
			// Each nested object is read by its own invoke with a reader scoped to that object, so
			// the nested class's RESPONSE_FIELDS indices count from that object's fields.
			val mediaVideoId = reader.readObject<MediaVideoId>(RESPONSE_FIELDS[5]) { reader ->
				MediaVideoId(reader)
			}
			val media = reader.readObject<Media>(RESPONSE_FIELDS[6]) { reader ->
				Media(reader)
			}
			val axisMediaTitle = reader.readString(RESPONSE_FIELDS[7])
			// For object lists, the outer lambda receives a list item reader, and readObject opens
			// each element with its own reader, which is passed to the element's invoke.
			val playbackMetadata = reader.readList<PlaybackMetadatum>(RESPONSE_FIELDS[8]) {
				it.readObject<PlaybackMetadatum> {
					it.let {
						PlaybackMetadatum(it)
					}
				}
			}
			val availablePlaybackLanguages = reader.readList<AvailablePlaybackLanguage>(RESPONSE_FIELDS[9]) {
				it.readObject<AvailablePlaybackLanguage> {
					it.let { AvailablePlaybackLanguage(it) }
				}
			}
			val adUnit = reader.readObject<AdUnit>(RESPONSE_FIELDS[10]) { reader ->
				AdUnit(reader)
			}
			val genres = reader.readList<Genre>(RESPONSE_FIELDS[11]) {
				it.readObject<Genre> {
					it.let { Genre(it) }
				}
			}
			val originalSpokenLanguage = reader.readString(RESPONSE_FIELDS[12])
			// Each element is asserted non-null with !!, so a null entry inside the list throws,
			// while the list as a whole may still be absent and give null.
			val resourceCodes = reader.readList<String>(RESPONSE_FIELDS[13]) {
				it.readString()!!
			}
			val durationSecs = reader.readInt(RESPONSE_FIELDS[14])
			val agvotCode = reader.readString(RESPONSE_FIELDS[15])
			val qfrCode = reader.readString(RESPONSE_FIELDS[16])
			// The same rule applies here: every element has to be a non-null string before
			// safeValueOf maps it to a RatingCode.
			val ratingCodes = reader.readList<RatingCode>(RESPONSE_FIELDS[17]) {
				RatingCode.safeValueOf(it.readString()!!)
			}
			// Each element goes through NormalizedRatingCode's invoke, which also reads the spread
			// NormalizedRatingCodeInfo fragment from that element's reader.
			val normalizedRatingCodes = reader.readList<NormalizedRatingCode>(RESPONSE_FIELDS[18]) {
				it.readObject<NormalizedRatingCode> {
					it.let { NormalizedRatingCode(it) }
				}
			}
			val authConstraints = reader.readList<AuthConstraint>(RESPONSE_FIELDS[19]) {
				it.readObject<AuthConstraint> {
					it.let { AuthConstraint(it) }
				}
			}
			// Named arguments keep the mapping explicit, and the parsed __typename replaces the
			// constructor default.
			return PlayableContent(
				__typename = __typename,
				id = id,
				axisId = axisId,
				title = title,
				contentType = contentType,
				mediaVideoId = mediaVideoId,
				media = media,
				axisMediaTitle = axisMediaTitle,
				playbackMetadata = playbackMetadata,
				availablePlaybackLanguages = availablePlaybackLanguages,
				adUnit = adUnit,
				genres = genres,
				originalSpokenLanguage = originalSpokenLanguage,
				resourceCodes = resourceCodes,
				durationSecs = durationSecs,
				agvotCode = agvotCode,
				qfrCode = qfrCode,
				ratingCodes = ratingCodes,
				normalizedRatingCodes = normalizedRatingCodes,
				authConstraints = authConstraints
			)
		}

		/**
		 * Wraps invoke so that parsing can be passed wherever a ResponseFieldMapper is expected,
		 * and each call returns a new mapper.
		 */
		fun Mapper(): ResponseFieldMapper<PlayableContent> = ResponseFieldMapper { reader ->
			PlayableContent(reader)
		}
	}

	/**
	 * This is the axisMedia selection under the alias mediaVideoId, and it carries only the
	 * numeric axisId, with both fields required.
	 */
	data class MediaVideoId(
		val __typename: String = "AxisMedia",
		val axisId: Int
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this@MediaVideoId.__typename)
			writer.writeInt(RESPONSE_FIELDS[1], this@MediaVideoId.axisId)
		}

		companion object {
			/**
			 * These indices count from the fields of the axisMedia object, not from the outer
			 * content's fields.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("axisId", "axisId", null, false, null)
			)

			/**
			 * Both reads use !!, so an axisMedia object without axisId throws here.
			 */
			operator fun invoke(reader: ResponseReader): MediaVideoId {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val axisId = reader.readInt(RESPONSE_FIELDS[1])!!
				return MediaVideoId(
					__typename = __typename,
					axisId = axisId
				)
			}

			fun Mapper(): ResponseFieldMapper<MediaVideoId> = ResponseFieldMapper { reader ->
				MediaVideoId(reader)
			}
		}
	}

	/**
	 * This is the second view of axisMedia, under the alias media, and it carries the ID scalar
	 * instead of the numeric axisId.
	 */
	data class Media(
		val __typename: String = "AxisMedia",
		val id: String
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this@Media.__typename)
			writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Media.id)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
			)

			operator fun invoke(reader: ResponseReader): Media {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				// The cast and the ID handling are the same as for the top-level id.
				val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
				return Media(
					__typename = __typename,
					id = id
				)
			}

			fun Mapper(): ResponseFieldMapper<Media> = ResponseFieldMapper { reader ->
				Media(reader)
			}
		}
	}

	/**
	 * Represents one entry of playbackMetadata, made of an optional indicator and an optional list
	 * of languages.
	 */
	data class PlaybackMetadatum(
		val __typename: String = "PlaybackIndicatorsByLanguage",
		val indicator: PlaybackIndicator?,
		val languages: List<Language?>?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this@PlaybackMetadatum.__typename)
			// The indicator is written as its rawValue, or as null when it is absent.
			writer.writeString(RESPONSE_FIELDS[1], this@PlaybackMetadatum.indicator?.rawValue)
			writer.writeList(RESPONSE_FIELDS[2], this@PlaybackMetadatum.languages) { value, listItemWriter ->
				value?.forEach { value ->
					listItemWriter.writeObject(value?.marshaller())
				}
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forEnum("indicator", "indicator", null, true, null),
				ResponseField.forList("languages", "languages", null, true, null)
			)

			operator fun invoke(reader: ResponseReader): PlaybackMetadatum {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				// indicator is optional, so safeValueOf runs only when a string is present, and a
				// missing value stays null without conversion.
				val indicator = reader.readString(RESPONSE_FIELDS[1])?.let {
					PlaybackIndicator.safeValueOf(it)
				}
				// Each language element is opened with its own reader and decoded by Language's
				// invoke.
				val languages = reader.readList<Language>(RESPONSE_FIELDS[2]) {
					it.readObject<Language> {
						it.let { Language(it) }
					}
				}
				return PlaybackMetadatum(
					__typename = __typename,
					indicator = indicator,
					languages = languages
				)
			}

			fun Mapper(): ResponseFieldMapper<PlaybackMetadatum> = ResponseFieldMapper { reader ->
				PlaybackMetadatum(reader)
			}
		}
	}

	/**
	 * Represents a language inside one playback metadatum, and only __typename is required.
	 */
	data class Language(
		val __typename: String = "AxisPlaybackLanguage",
		val languageCode: String?,
		val languageDisplayName: String?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this@Language.__typename)
			writer.writeString(RESPONSE_FIELDS[1], this@Language.languageCode)
			writer.writeString(RESPONSE_FIELDS[2], this@Language.languageDisplayName)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("languageCode", "languageCode", null, true, null),
				ResponseField.forString("languageDisplayName", "languageDisplayName", null, true, null)
			)

			operator fun invoke(reader: ResponseReader): Language {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val languageCode = reader.readString(RESPONSE_FIELDS[1])
				val languageDisplayName = reader.readString(RESPONSE_FIELDS[2])
				return Language(
					__typename = __typename,
					languageCode = languageCode,
					languageDisplayName = languageDisplayName
				)
			}

			fun Mapper(): ResponseFieldMapper<Language> = ResponseFieldMapper { reader ->
				Language(reader)
			}
		}
	}

	/**
	 * Represents one element of the aliased axisPlaybackLanguages list, and contentPackageId is
	 * its only required field besides __typename.
	 */
	data class AvailablePlaybackLanguage(
		val __typename: String = "AxisPlayback",
		val language: String?,
		val destinationCode: String?,
		val contentPackageId: Int
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this@AvailablePlaybackLanguage.__typename)
			writer.writeString(RESPONSE_FIELDS[1], this@AvailablePlaybackLanguage.language)
			writer.writeString(RESPONSE_FIELDS[2], this@AvailablePlaybackLanguage.destinationCode)
			writer.writeInt(RESPONSE_FIELDS[3], this@AvailablePlaybackLanguage.contentPackageId)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("language", "language", null, true, null),
				ResponseField.forString("destinationCode", "destinationCode", null, true, null),
				ResponseField.forInt("contentPackageId", "contentPackageId", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): AvailablePlaybackLanguage {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val language = reader.readString(RESPONSE_FIELDS[1])
				val destinationCode = reader.readString(RESPONSE_FIELDS[2])
				// contentPackageId is non-nullable in the table, so a missing value throws here,
				// even though language and destinationCode may be null.
				val contentPackageId = reader.readInt(RESPONSE_FIELDS[3])!!
				return AvailablePlaybackLanguage(
					__typename = __typename,
					language = language,
					destinationCode = destinationCode,
					contentPackageId = contentPackageId
				)
			}

			fun Mapper(): ResponseFieldMapper<AvailablePlaybackLanguage> = ResponseFieldMapper { reader ->
				AvailablePlaybackLanguage(reader)
			}
		}
	}

	/**
	 * Holds the ad unit settings: three optional strings and an optional nested KeyValue object.
	 */
	data class AdUnit(
		val __typename: String = "AxisAdUnit",
		val product: String?,
		val heroBrand: String?,
		val pageType: String?,
		val keyValue: KeyValue?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this@AdUnit.__typename)
			writer.writeString(RESPONSE_FIELDS[1], this@AdUnit.product)
			writer.writeString(RESPONSE_FIELDS[2], this@AdUnit.heroBrand)
			writer.writeString(RESPONSE_FIELDS[3], this@AdUnit.pageType)
			// keyValue is written through its own marshaller, or as null when it is absent.
			writer.writeObject(RESPONSE_FIELDS[4], this@AdUnit.keyValue?.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("product", "product", null, true, null),
				ResponseField.forString("heroBrand", "heroBrand", null, true, null),
				ResponseField.forString("pageType", "pageType", null, true, null),
				ResponseField.forObject("keyValue", "keyValue", null, true, null)
			)

			operator fun invoke(reader: ResponseReader): AdUnit {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val product = reader.readString(RESPONSE_FIELDS[1])
				val heroBrand = reader.readString(RESPONSE_FIELDS[2])
				val pageType = reader.readString(RESPONSE_FIELDS[3])
				// keyValue is read with its own scoped reader and stays null when the response has
				// no object there.
				val keyValue = reader.readObject<KeyValue>(RESPONSE_FIELDS[4]) { reader ->
					KeyValue(reader)
				}
				return AdUnit(
					__typename = __typename,
					product = product,
					heroBrand = heroBrand,
					pageType = pageType,
					keyValue = keyValue
				)
			}

			fun Mapper(): ResponseFieldMapper<AdUnit> = ResponseFieldMapper { reader ->
				AdUnit(reader)
			}
		}
	}

	/**
	 * Holds the optional adTarget string of the ad unit's keyValue object.
	 */
	data class KeyValue(
		val __typename: String = "AdUnitConfig",
		val adTarget: String?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this@KeyValue.__typename)
			writer.writeString(RESPONSE_FIELDS[1], this@KeyValue.adTarget)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("adTarget", "adTarget", null, true, null)
			)

			operator fun invoke(reader: ResponseReader): KeyValue {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val adTarget = reader.readString(RESPONSE_FIELDS[1])
				return KeyValue(
					__typename = __typename,
					adTarget = adTarget
				)
			}

			fun Mapper(): ResponseFieldMapper<KeyValue> = ResponseFieldMapper { reader ->
				KeyValue(reader)
			}
		}
	}

	/**
	 * Represents one genre entry, whose name may be null.
	 */
	data class Genre(
		val __typename: String = "Genre",
		val name: String?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this@Genre.__typename)
			writer.writeString(RESPONSE_FIELDS[1], this@Genre.name)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("name", "name", null, true, null)
			)

			operator fun invoke(reader: ResponseReader): Genre {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val name = reader.readString(RESPONSE_FIELDS[1])
				return Genre(
					__typename = __typename,
					name = name
				)
			}

			fun Mapper(): ResponseFieldMapper<Genre> = ResponseFieldMapper { reader ->
				Genre(reader)
			}
		}
	}

	/**
	 * Wraps one normalizedRatingCodes element whose fields come from the spread
	 * NormalizedRatingCodeInfo fragment rather than from fields listed in this class.
	 */
	data class NormalizedRatingCode(
		val __typename: String = "NormalizedRatingCode",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this@NormalizedRatingCode.__typename)
			// After __typename, the fragment's own marshaller writes the spread fields into the
			// same writer, so they sit at this object's level rather than under a nested key.
			fragments.marshaller().marshal(writer)
		}

		/**
		 * Holds the fragment read from the same object, and normalizedRatingCodeInfo is never null
		 * once parsing succeeds.
		 */
		data class Fragments(
			val normalizedRatingCodeInfo: NormalizedRatingCodeInfo
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(normalizedRatingCodeInfo.marshaller())
			}

			companion object {
				/**
				 * The forFragment entry on __typename tells the reader to decode the fragment from
				 * the current object.
				 */
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments {
					// readFragment hands the current reader to NormalizedRatingCodeInfo, and the
					// !! makes a null result throw here.
					val normalizedRatingCodeInfo = reader.readFragment<NormalizedRatingCodeInfo>(
						RESPONSE_FIELDS[0]) { reader ->
						NormalizedRatingCodeInfo(reader)
					}!!

					return Fragments(
						normalizedRatingCodeInfo = normalizedRatingCodeInfo
					)
				}

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
					Fragments(reader)
				}
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			/**
			 * Reads __typename first, then builds Fragments from the same reader, so the spread
			 * fields are read at this object's level.
			 */
			operator fun invoke(reader: ResponseReader): NormalizedRatingCode {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val fragments = Fragments(reader)
				return NormalizedRatingCode(
					__typename = __typename,
					fragments = fragments
				)
			}

			fun Mapper(): ResponseFieldMapper<NormalizedRatingCode> = ResponseFieldMapper { reader ->
				NormalizedRatingCode(reader)
			}
		}
	}

	/**
	 * Has the same shape as NormalizedRatingCode, but wraps the AuthConstraintInfo fragment for
	 * each authConstraints element.
	 */
	data class AuthConstraint(
		val __typename: String = "AuthConstraint",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this@AuthConstraint.__typename)
			// Writes __typename, then lets AuthConstraintInfo write its own fields at the same
			// level through writeFragment.
			fragments.marshaller().marshal(writer)
		}

		/**
		 * Holds the AuthConstraintInfo read from the same object as the enclosing AuthConstraint.
		 */
		data class Fragments(
			val authConstraintInfo: AuthConstraintInfo
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(authConstraintInfo.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments {
					// The fragment is decoded from the current reader, and a null result throws
					// through !!.
					val authConstraintInfo = reader.readFragment<AuthConstraintInfo>(RESPONSE_FIELDS[0]) { reader ->
						AuthConstraintInfo(reader)
					}!!

					return Fragments(
						authConstraintInfo = authConstraintInfo
					)
				}

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
					Fragments(reader)
				}
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			/**
			 * Parses __typename, then the AuthConstraintInfo spread, both from the same reader, so
			 * each element yields exactly one AuthConstraint.
			 */
			operator fun invoke(reader: ResponseReader): AuthConstraint {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val fragments = Fragments(reader)
				return AuthConstraint(
					__typename = __typename,
					fragments = fragments
				)
			}

			fun Mapper(): ResponseFieldMapper<AuthConstraint> = ResponseFieldMapper { reader ->
				AuthConstraint(reader)
			}
		}
	}
}
