/*
 * Converts one part of a GraphQL response, the TrailerContent fragment on AxisContent, to and from
 * Kotlin objects through Apollo's ResponseReader and ResponseWriter. Reading starts at the
 * companion invoke, which pulls each field in the order of the companion RESPONSE_FIELDS array and
 * hands nested objects to the invoke of the matching nested class. Writing goes the other way
 * through marshaller, which walks the same array indices. Each nested class keeps its own private
 * RESPONSE_FIELDS, so an index means something only within the class that declares it. Four nested
 * classes hold a Fragments object that gets most of its data from a separately defined fragment
 * type.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import evdanix.awl.network.graphql.type.AxisContentType
import evdanix.awl.network.graphql.type.CustomType
import evdanix.awl.network.graphql.type.RatingCode

/**
 * Immutable result of the fragment. The nullability of each property matches the optional flag of
 * its RESPONSE_FIELDS entry, so a non-null property here is one that invoke forces with !!, and a
 * missing value makes parsing throw a NullPointerException. The default __typename applies only
 * when an instance is built by hand, because invoke always passes the value it read.
 */
data class TrailerContent(
    val __typename: String = "AxisContent",
    val id: String,
    val axisId: Int,
    val title: String,
    val contentType: AxisContentType,
    val description: String?,
    val flag: Flag?,
    val mediaVideoId: MediaVideoId?,
    val mediaId: MediaId?,
    val axisMediaTitle: String?,
    val duration: String?,
    val agvotCode: String?,
    val availablePlaybackLanguages: List<AvailablePlaybackLanguage>?,
    val adUnit: AdUnit?,
    val genres: List<Genre>?,
    val qfrCode: String?,
    val ratingCodes: List<RatingCode>?,
    val previewMode: Boolean,
    val originalSpokenLanguage: String?,
    val normalizedRatingCodes: List<NormalizedRatingCode>?,
    val resourceCodes: List<String>?,
    val durationSecs: Int?,
    val authConstraints: List<AuthConstraint>?
) : GraphqlFragment {
    /**
     * Writes every property back using the same index that invoke used to read it. For example,
     * index 12 is availablePlaybackLanguages in both places, so adding or moving a field means
     * editing the array, invoke and this block together.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // RESPONSE_FIELDS declares id as a CustomType.ID field, so it goes through writeCustom
        // with the cast to CustomTypeField rather than through writeString.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeInt(RESPONSE_FIELDS[2], axisId)
        writer.writeString(RESPONSE_FIELDS[3], title)
        // The enum is stored as its rawValue string, the same form that invoke reads back before
        // converting it with safeValueOf.
        writer.writeString(RESPONSE_FIELDS[4], contentType.rawValue)
        writer.writeString(RESPONSE_FIELDS[5], description)
        // When the nested object is null, the writer receives a null marshaller and records the
        // field as null without calling into a nested class.
        writer.writeObject(RESPONSE_FIELDS[6], flag?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[7], mediaVideoId?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[8], mediaId?.marshaller())
        writer.writeString(RESPONSE_FIELDS[9], axisMediaTitle)
        writer.writeString(RESPONSE_FIELDS[10], duration)
        writer.writeString(RESPONSE_FIELDS[11], agvotCode)
        // The callback receives the list itself as value. When the property is null, the safe call
        // skips the loop; otherwise each element writes its own object through its marshaller, in
        // list order.
        writer.writeList(RESPONSE_FIELDS[12], availablePlaybackLanguages) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
        writer.writeObject(RESPONSE_FIELDS[13], adUnit?.marshaller())
        writer.writeList(RESPONSE_FIELDS[14], genres) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
        writer.writeString(RESPONSE_FIELDS[15], qfrCode)
        // Rating codes are scalar enum values, so each item is written as its raw string rather
        // than as a nested object.
        writer.writeList(RESPONSE_FIELDS[16], ratingCodes) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeString(it.rawValue) }
        }
        // previewMode is a non-null Boolean, so a value is always written here, unlike the
        // nullable fields around it.
        writer.writeBoolean(RESPONSE_FIELDS[17], previewMode)
        writer.writeString(RESPONSE_FIELDS[18], originalSpokenLanguage)
        writer.writeList(RESPONSE_FIELDS[19], normalizedRatingCodes) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
        writer.writeList(RESPONSE_FIELDS[20], resourceCodes) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeString(it) }
        }
        writer.writeInt(RESPONSE_FIELDS[21], durationSecs)
        writer.writeList(RESPONSE_FIELDS[22], authConstraints) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
    }

    /**
     * One element of normalizedRatingCodes. It holds its own __typename, and fragments carries
     * everything that NormalizedRatingCodeInfo selects.
     */
    data class NormalizedRatingCode(
        val __typename: String = "NormalizedRatingCode",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment writes into the same writer right after __typename, so its fields land
            // at this object's level rather than under a nested key.
            fragments.marshaller().marshal(writer)
        }

        /**
         * Holds the single fragment spread selected on this object. It is read from the same
         * reader position as the enclosing NormalizedRatingCode.
         */
        data class Fragments(
            val normalizedRatingCodeInfo: NormalizedRatingCodeInfo
        ) {
            /**
             * writeFragment takes the fragment's own marshaller, so the fragment class decides
             * which fields are written.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(normalizedRatingCodeInfo.marshaller())
            }

            companion object {
                /**
                 * A single forFragment entry with no type conditions; it serves only as the handle
                 * passed to readFragment.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename", "__typename", null
                    )
                )

                /**
                 * The reader builds a NormalizedRatingCodeInfo from the current object. The !!
                 * means that a null result from readFragment stops parsing with a
                 * NullPointerException, instead of producing a Fragments without its data.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val normalizedRatingCodeInfo = reader.readFragment<NormalizedRatingCodeInfo>(RESPONSE_FIELDS[0]) { reader ->
                        NormalizedRatingCodeInfo(reader)
                    }!!
                    return Fragments(
                        normalizedRatingCodeInfo = normalizedRatingCodeInfo
                    )
                }

                /**
                 * Wraps invoke in Apollo's ResponseFieldMapper interface, so code that expects a
                 * mapper can parse this type.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { operator -> Fragments.invoke(operator) }
            }
        }

        companion object {
            /**
             * Index 0 serves the __typename read and write here; the fragment's fields are read
             * through Fragments, which uses its own array.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename first and then the fragment, both from the same JSON object. For
             * example, {"__typename":"NormalizedRatingCode", ...} yields that string plus a
             * NormalizedRatingCodeInfo parsed from the same object.
             */
            operator fun invoke(reader: ResponseReader): NormalizedRatingCode {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments receives this reader and not a nested one, because the fragment's
                // fields sit beside __typename in one response object.
                val fragments = Fragments(reader)
                return NormalizedRatingCode(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<NormalizedRatingCode> = ResponseFieldMapper { operator -> NormalizedRatingCode.invoke(operator) }
        }
    }

    /**
     * The axisMedia field under the alias mediaVideoId, keeping only its numeric axisId. The
     * sibling MediaId reads the same schema field under a different alias.
     */
    data class MediaVideoId(
        val __typename: String = "AxisMedia",
        val axisId: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], axisId)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("axisId", "axisId", null, false, null)
            )

            /**
             * Both fields are required, so a response object missing either __typename or axisId
             * throws at the !! instead of producing a partial MediaVideoId.
             */
            operator fun invoke(reader: ResponseReader): MediaVideoId {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val axisId = reader.readInt(RESPONSE_FIELDS[1])!!
                return MediaVideoId(
                    __typename = __typename,
                    axisId = axisId
                )
            }

            fun Mapper(): ResponseFieldMapper<MediaVideoId> = ResponseFieldMapper { operator -> MediaVideoId.invoke(operator) }
        }
    }

    /**
     * One element of authConstraints. Like NormalizedRatingCode, it is split into __typename and a
     * Fragments object that wraps AuthConstraintInfo.
     */
    data class AuthConstraint(
        val __typename: String = "AuthConstraint",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val authConstraintInfo: AuthConstraintInfo
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(authConstraintInfo.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename", "__typename", null
                    )
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The lambda's reader parameter shadows the outer one, so AuthConstraintInfo
                    // is built from the reader that readFragment supplies.
                    val authConstraintInfo = reader.readFragment<AuthConstraintInfo>(RESPONSE_FIELDS[0]) { reader ->
                        AuthConstraintInfo(reader)
                    }!!
                    return Fragments(
                        authConstraintInfo = authConstraintInfo
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { operator -> Fragments.invoke(operator) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): AuthConstraint {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                return AuthConstraint(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<AuthConstraint> = ResponseFieldMapper { operator -> AuthConstraint.invoke(operator) }
        }
    }

    /**
     * The value of adUnit, a single optional object rather than a list. Its data beyond __typename
     * comes from AdUnitInfo through Fragments.
     */
    data class AdUnit(
        val __typename: String = "AxisAdUnit",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val adUnitInfo: AdUnitInfo
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(adUnitInfo.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename", "__typename", null
                    )
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The same read-and-force pattern written on one line; a null fragment result
                    // throws.
                    val adUnitInfo = reader.readFragment<AdUnitInfo>(RESPONSE_FIELDS[0]) { reader -> AdUnitInfo(reader) }!!
                    return Fragments(
                        adUnitInfo = adUnitInfo
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { operator -> Fragments.invoke(operator) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): AdUnit {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                return AdUnit(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<AdUnit> = ResponseFieldMapper { operator -> AdUnit.invoke(operator) }
        }
    }

    /**
     * One element of genres; it carries only a nullable name.
     */
    data class Genre(
        val __typename: String = "Genre",
        val name: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], name)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Genre {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // RESPONSE_FIELDS marks name as optional, so a missing or null name stays null
                // instead of failing the way __typename does.
                val name = reader.readString(RESPONSE_FIELDS[1])
                return Genre(
                    __typename = __typename,
                    name = name
                )
            }

            fun Mapper(): ResponseFieldMapper<Genre> = ResponseFieldMapper { operator -> Genre.invoke(operator) }
        }
    }

    /**
     * The element type of availablePlaybackLanguages, which the fragment selects from the schema
     * field axisPlaybackLanguages. Its content comes from the PlaybackLanguages fragment.
     */
    data class AvailablePlaybackLanguage(
        val __typename: String = "AxisPlayback",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val playbackLanguages: PlaybackLanguages
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(playbackLanguages.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename", "__typename", null
                    )
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    val playbackLanguages = reader.readFragment<PlaybackLanguages>(RESPONSE_FIELDS[0]) { reader ->
                        PlaybackLanguages(reader)
                    }!!
                    return Fragments(
                        playbackLanguages = playbackLanguages
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { operator -> Fragments.invoke(operator) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): AvailablePlaybackLanguage {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                return AvailablePlaybackLanguage(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<AvailablePlaybackLanguage> = ResponseFieldMapper { operator -> AvailablePlaybackLanguage.invoke(operator) }
        }
    }

    /**
     * The optional flag object with a nullable title. The whole Flag is null when the response has
     * no flag.
     */
    data class Flag(
        val __typename: String = "Flag",
        val title: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], title)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Flag {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val title = reader.readString(RESPONSE_FIELDS[1])
                return Flag(
                    __typename = __typename,
                    title = title
                )
            }

            fun Mapper(): ResponseFieldMapper<Flag> = ResponseFieldMapper { operator -> Flag.invoke(operator) }
        }
    }

    /**
     * The axisMedia field under the alias mediaId, keeping only its ID. It and MediaVideoId both
     * come from that same schema field, so one response can fill both.
     */
    data class MediaId(
        val __typename: String = "AxisMedia",
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
            )

            operator fun invoke(reader: ResponseReader): MediaId {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // ID is a custom scalar read as kotlin.String. The cast is needed because the
                // array is typed as plain ResponseField, while readCustomType takes a
                // CustomTypeField.
                val id = reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                return MediaId(
                    __typename = __typename,
                    id = id
                )
            }

            fun Mapper(): ResponseFieldMapper<MediaId> = ResponseFieldMapper { operator -> MediaId.invoke(operator) }
        }
    }

    companion object {
        /**
         * The fragment text as it is sent to the server. trimMargin strips each line up to and
         * including the leading '|'. The aliases and field order here match RESPONSE_FIELDS. The
         * four spreads name fragments whose definitions must accompany this one for a document
         * that uses it to be valid GraphQL.
         */
        val FRAGMENT_DEFINITION: String = """
        |fragment TrailerContent on AxisContent {
        |  __typename
        |  id
        |  axisId
        |  title
        |  contentType
        |  description
        |  flag {
        |    __typename
        |    title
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
        """.trimMargin()

        /**
         * Twenty-three entries, indices 0 to 22, one per constructor property in declaration
         * order. The first argument is the response key and the second is the schema field; they
         * differ only for aliases. Entries 7 and 8 both target axisMedia but read the keys
         * mediaVideoId and mediaId, and entry 12 reads availablePlaybackLanguages from
         * axisPlaybackLanguages. The fourth argument marks a field optional. Only __typename, id,
         * axisId, title, contentType and previewMode are required.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forInt("axisId", "axisId", null, false, null),
            ResponseField.forString("title", "title", null, false, null),
            ResponseField.forEnum("contentType", "contentType", null, false, null),
            ResponseField.forString("description", "description", null, true, null),
            ResponseField.forObject("flag", "flag", null, true, null),
            ResponseField.forObject(
                "mediaVideoId", "axisMedia", null, true, null
            ),
            ResponseField.forObject(
                "mediaId", "axisMedia", null, true, null
            ),
            ResponseField.forString("axisMediaTitle", "axisMediaTitle", null, true, null),
            ResponseField.forString("duration", "duration", null, true, null),
            ResponseField.forString("agvotCode", "agvotCode", null, true, null),
            ResponseField.forList(
                "availablePlaybackLanguages", "axisPlaybackLanguages", null,
                true, null
            ),
            ResponseField.forObject("adUnit", "adUnit", null, true, null),
            ResponseField.forList("genres", "genres", null, true, null),
            ResponseField.forString("qfrCode", "qfrCode", null, true, null),
            ResponseField.forList("ratingCodes", "ratingCodes", null, true, null),
            ResponseField.forBoolean("previewMode", "previewMode", null, false, null),
            ResponseField.forString("originalSpokenLanguage", "originalSpokenLanguage", null, true, null),
            ResponseField.forList("normalizedRatingCodes", "normalizedRatingCodes", null, true, null),
            ResponseField.forList("resourceCodes", "resourceCodes", null, true, null),
            ResponseField.forInt("durationSecs", "durationSecs", null, true, null),
            ResponseField.forList("authConstraints", "authConstraints", null, true, null)
        )

        /**
         * Reads the fields in array order and builds the fragment. Required fields are forced with
         * !!, so a null or absent required value throws and no TrailerContent is returned.
         * Optional objects and lists stay null when they are absent.
         */
        operator fun invoke(reader: ResponseReader): TrailerContent {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val id = reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
            val axisId = reader.readInt(RESPONSE_FIELDS[2])!!
            val title = reader.readString(RESPONSE_FIELDS[3])!!
            // The enum arrives as a string, which is required, and is converted with the generated
            // safeValueOf.
            val contentType = AxisContentType.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!)
            val description = reader.readString(RESPONSE_FIELDS[5])
            // The lambda receives a reader scoped to the nested object, so Flag's own
            // RESPONSE_FIELDS indices apply inside it.
            val flag = reader.readObject<Flag>(RESPONSE_FIELDS[6]) { reader -> Flag(reader) }
            // mediaVideoId and mediaId are separate reads of the two alias keys, and each is
            // parsed by its own nested class.
            val mediaVideoId = reader.readObject<MediaVideoId>(RESPONSE_FIELDS[7]) { reader -> MediaVideoId(reader) }
            val mediaId = reader.readObject<MediaId>(RESPONSE_FIELDS[8]) { reader -> MediaId(reader) }
            val axisMediaTitle = reader.readString(RESPONSE_FIELDS[9])
            val duration = reader.readString(RESPONSE_FIELDS[10])
            val agvotCode = reader.readString(RESPONSE_FIELDS[11])
            // readList returns a list whose items may be null. The trailing map with !! turns it
            // into a list of non-null elements and throws on the first null element, while a null
            // list passes through the safe call unchanged. For example, a response list of three
            // objects gives three AvailablePlaybackLanguage values in response order.
            val availablePlaybackLanguages = reader.readList<AvailablePlaybackLanguage>(RESPONSE_FIELDS[12]) { reader ->
                reader.readObject<AvailablePlaybackLanguage> { reader ->
                    AvailablePlaybackLanguage(reader)
                }
            }?.map { it!! }
            val adUnit = reader.readObject<AdUnit>(RESPONSE_FIELDS[13]) { reader ->
                AdUnit(reader)
            }
            val genres = reader.readList<Genre>(RESPONSE_FIELDS[14]) { reader ->
                reader.readObject<Genre> { reader ->
                    Genre(reader)
                }
            }?.map { it!! }
            val qfrCode = reader.readString(RESPONSE_FIELDS[15])
            // Each item is read as a required string and converted with RatingCode.safeValueOf. A
            // null item fails at the inner !! before the outer map is reached.
            val ratingCodes = reader.readList<RatingCode>(RESPONSE_FIELDS[16]) { reader ->
                RatingCode.safeValueOf(reader.readString()!!)
            }?.map { it!! }
            // previewMode is a non-nullable Boolean, so an absent value fails here instead of
            // defaulting to false.
            val previewMode = reader.readBoolean(RESPONSE_FIELDS[17])!!
            val originalSpokenLanguage = reader.readString(RESPONSE_FIELDS[18])
            val normalizedRatingCodes = reader.readList<NormalizedRatingCode>(RESPONSE_FIELDS[19]) { reader ->
                reader.readObject<NormalizedRatingCode> { reader ->
                    NormalizedRatingCode(reader)
                }
            }?.map { it!! }
            // The inner !! already rejects null items, so the outer map only narrows the element
            // type.
            val resourceCodes = reader.readList<String>(RESPONSE_FIELDS[20]) { reader -> reader.readString()!! }?.map { it!! }
            // durationSecs is kept as a nullable Int alongside the string duration; no conversion
            // between the two happens here.
            val durationSecs = reader.readInt(RESPONSE_FIELDS[21])
            val authConstraints = reader.readList<AuthConstraint>(RESPONSE_FIELDS[22]) { reader ->
                reader.readObject<AuthConstraint> { reader ->
                    AuthConstraint(reader)
                }
            }?.map { it!! }
            // Named arguments pass each local straight through, so the default __typename is never
            // used on this path.
            return TrailerContent(
                __typename = __typename,
                id = id,
                axisId = axisId,
                title = title,
                contentType = contentType,
                description = description,
                flag = flag,
                mediaVideoId = mediaVideoId,
                mediaId = mediaId,
                axisMediaTitle = axisMediaTitle,
                duration = duration,
                agvotCode = agvotCode,
                availablePlaybackLanguages = availablePlaybackLanguages,
                adUnit = adUnit,
                genres = genres,
                qfrCode = qfrCode,
                ratingCodes = ratingCodes,
                previewMode = previewMode,
                originalSpokenLanguage = originalSpokenLanguage,
                normalizedRatingCodes = normalizedRatingCodes,
                resourceCodes = resourceCodes,
                durationSecs = durationSecs,
                authConstraints = authConstraints
            )
        }

        /**
         * Exposes invoke as a ResponseFieldMapper for callers that take a mapper rather than
         * calling invoke directly.
         */
        fun Mapper(): ResponseFieldMapper<TrailerContent> = ResponseFieldMapper { operator -> TrailerContent.invoke(operator) }
    }
}
