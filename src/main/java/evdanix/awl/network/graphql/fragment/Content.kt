/*
 * Turns one GraphQL content object from a response into Kotlin objects and back again. Reading
 * starts at Content.invoke. It pulls each field from a ResponseReader by its position in the
 * companion's RESPONSE_FIELDS array and hands each nested object to the invoke of the matching
 * nested class. Wrapper classes such as Image, AdUnit or OfflineDownload pass that same reader on
 * to their Fragments class, which reads a shared fragment type from the same response object.
 * Writing runs the other way: each marshaller writes its fields at the same array positions and
 * delegates nested objects and fragments to their own marshallers. FRAGMENT_DEFINITION holds the
 * query text whose selections, aliases and arguments RESPONSE_FIELDS mirrors.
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
import evdanix.awl.network.graphql.type.PlaybackIndicator
import evdanix.awl.network.graphql.type.RatingCode

/**
 * Each property lines up with one entry of RESPONSE_FIELDS at the same index. The entries marked
 * non-optional there (__typename, id, axisId, title, contentType, previewMode) are the non-null
 * properties here, and invoke throws a NullPointerException when the response lacks any of them.
 * The __typename default is used only when an instance is built directly in code, because invoke
 * always takes the type name from the response.
 */
data class Content(
    val __typename: String = "AxisContent",
    val id: String,
    val axisId: Int,
    val title: String,
    val contentType: AxisContentType,
    val summary: String?,
    val description: String?,
    val badges: List<Badge?>?,
    val images: List<Image?>?,
    val offlineDownload: List<OfflineDownload?>?,
    val mediaVideoId: MediaVideoId?,
    val mediaId: MediaId?,
    val axisMediaTitle: String?,
    val duration: String?,
    val agvotCode: String?,
    val playbackMetadata: List<PlaybackMetadatum?>?,
    val availablePlaybackLanguages: List<AvailablePlaybackLanguage?>?,
    val adUnit: AdUnit?,
    val genres: List<Genre?>?,
    val qfrCode: String?,
    val ratingCodes: List<RatingCode?>?,
    /**
     * The current preview status
     */
    val previewMode: Boolean,
    val originalSpokenLanguage: String?,
    val normalizedRatingCodes: List<NormalizedRatingCode?>?,
    val resourceCodes: List<String?>?,
    /**
     * The duration of the video in seconds
     */
    val durationSecs: Int?,
    val authConstraints: List<AuthConstraint?>?
) : GraphqlFragment {
    /**
     * Returns a marshaller that writes each property under the RESPONSE_FIELDS entry at the same
     * index that invoke reads from. The array, this method and invoke therefore have to change
     * together. A shifted index would write a value under the wrong field name and with the wrong
     * field kind.
     */
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // id is declared with CustomType.ID, so it goes through writeCustom and a cast to
            // CustomTypeField. This matches the readCustomType call in invoke, and the cast only
            // succeeds because index 1 is built with forCustomType.
            it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            it.writeInt(RESPONSE_FIELDS[2], axisId)
            it.writeString(RESPONSE_FIELDS[3], title)
            // The enum is written as its rawValue string, which is the same string that invoke
            // later passes to AxisContentType.safeValueOf to rebuild the value.
            it.writeString(RESPONSE_FIELDS[4], contentType.rawValue)
            it.writeString(RESPONSE_FIELDS[5], summary)
            it.writeString(RESPONSE_FIELDS[6], description)
            // Each writeList lambda receives the list itself. A null list writes a null field,
            // because the ?. skips the loop. An empty list writes an empty array. A null entry
            // stops the write with a NullPointerException at the !!.
            it.writeList(RESPONSE_FIELDS[7], badges) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it!!.marshaller()) }
            }
            it.writeList(RESPONSE_FIELDS[8], images) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it!!.marshaller()) }
            }
            it.writeList(RESPONSE_FIELDS[9], offlineDownload) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it!!.marshaller()) }
            }
            // mediaVideoId and mediaId are written as two separate objects under their own
            // aliases, even though both come from the single server field axisMedia.
            it.writeObject(RESPONSE_FIELDS[10], mediaVideoId?.marshaller())
            it.writeObject(RESPONSE_FIELDS[11], mediaId?.marshaller())
            it.writeString(RESPONSE_FIELDS[12], axisMediaTitle)
            it.writeString(RESPONSE_FIELDS[13], duration)
            it.writeString(RESPONSE_FIELDS[14], agvotCode)
            it.writeList(RESPONSE_FIELDS[15], playbackMetadata) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it!!.marshaller()) }
            }
            it.writeList(RESPONSE_FIELDS[16], availablePlaybackLanguages) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it!!.marshaller()) }
            }
            // adUnit is a single optional object; when it is null, writeObject receives a null
            // marshaller and the field is written as null.
            it.writeObject(RESPONSE_FIELDS[17], adUnit?.marshaller())
            it.writeList(RESPONSE_FIELDS[18], genres) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it!!.marshaller()) }
            }
            it.writeString(RESPONSE_FIELDS[19], qfrCode)
            // Rating codes are plain enum values rather than objects, so each entry is written as
            // its rawValue string. A null entry throws at the !!.
            it.writeList(RESPONSE_FIELDS[20], ratingCodes) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeString(it!!.rawValue) }
            }
            // previewMode is non-null, so writeBoolean always receives true or false here and
            // never a missing value.
            it.writeBoolean(RESPONSE_FIELDS[21], previewMode)
            it.writeString(RESPONSE_FIELDS[22], originalSpokenLanguage)
            it.writeList(RESPONSE_FIELDS[23], normalizedRatingCodes) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it!!.marshaller()) }
            }
            // Unlike the object lists above, these entries are written without !!, so a null
            // string inside resourceCodes is handed to writeString unchanged.
            it.writeList(RESPONSE_FIELDS[24], resourceCodes) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeString(it) }
            }
            // durationSecs may be null. For example, 90 is written as the number 90 and null as a
            // null field. The value is never derived from the duration string written earlier.
            it.writeInt(RESPONSE_FIELDS[25], durationSecs)
            it.writeList(RESPONSE_FIELDS[26], authConstraints) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it!!.marshaller()) }
            }
        }
    }

    /**
     * Holds a badge's title and label, either of which may be null because both are optional in
     * this class's RESPONSE_FIELDS; only __typename is required.
     */
    data class Badge(
        val __typename: String = "AxisBadge",
        val title: String?,
        val label: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], title)
                it.writeString(RESPONSE_FIELDS[2], label)
            }
        }

        companion object {
            /**
             * This private array belongs to Badge and is separate from the outer RESPONSE_FIELDS.
             * Indices 0 to 2 are shared by marshaller and invoke in the same order.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forString("label", "label", null, true, null)
            )

            /**
             * Builds a Badge from a reader positioned on one badge object. readString yields null
             * for an absent optional field, while the !! on __typename throws if the type name is
             * missing.
             */
            operator fun invoke(reader: ResponseReader): Badge {
                return reader.run {
                    Badge(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        title = readString(RESPONSE_FIELDS[1]),
                        label = readString(RESPONSE_FIELDS[2])
                    )
                }
            }

            /**
             * Wraps invoke in a ResponseFieldMapper so the library can call it. A new mapper
             * instance is created on every call.
             */
            @Suppress("UNCHECKED_CAST")
            fun Mapper(): ResponseFieldMapper<Badge> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * Language is reached only through PlaybackMetadatum.languages, never from a field of Content
     * directly.
     */
    data class Language(
        val __typename: String = "AxisPlaybackLanguage",
        val languageCode: String?,
        /**
         * Human readable language name.
         */
        val languageDisplayName: String?
    ) {
        /**
         * Writes the three strings in array order; null codes or display names are written as null
         * fields.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], languageCode)
                it.writeString(RESPONSE_FIELDS[2], languageDisplayName)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("languageCode", "languageCode", null, true, null),
                ResponseField.forString("languageDisplayName", "languageDisplayName", null, true,
                    null)
            )

            /**
             * Both fields after __typename are optional. A language entry with neither a code nor
             * a display name still yields an object, with both properties null.
             */
            operator fun invoke(reader: ResponseReader): Language {
                return reader.run {
                    Language(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        languageCode = readString(RESPONSE_FIELDS[1]),
                        languageDisplayName = readString(RESPONSE_FIELDS[2])
                    )
                }
            }

            @Suppress("UNCHECKED_CAST")
            fun Mapper(): ResponseFieldMapper<Language> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * OfflineDownload has no data of its own beyond __typename. Its content comes from the
     * OfflineDownloadInfo fragment, which is read from the same response object.
     */
    data class OfflineDownload(
        val __typename: String = "AxisPlayback",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename first and then runs the fragment's marshaller on the same writer. The
         * fragment's fields therefore land in this object rather than in a nested one.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(it)
            }
        }

        /**
         * Groups the fragments spread into this object; here that is only OfflineDownloadInfo.
         */
        data class Fragments(
            val offlineDownloadInfo: OfflineDownloadInfo
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    // writeFragment merges the fragment's own fields into the current object,
                    // matching the ...OfflineDownloadInfo spread in FRAGMENT_DEFINITION.
                    it.writeFragment(offlineDownloadInfo.marshaller())
                }
            }

            companion object {
                /**
                 * The single forFragment entry has null type conditions, so the fragment is read
                 * for every object whatever its __typename.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Reads OfflineDownloadInfo through the reader of the enclosing object. The !!
                 * makes a null result from readFragment throw, so a Fragments instance is never
                 * created without its data.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return reader.run {
                        Fragments(
                            offlineDownloadInfo = readFragment<OfflineDownloadInfo>(RESPONSE_FIELDS[0]) { reader ->
                                OfflineDownloadInfo(reader)
                            }!!
                        )
                    }
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    invoke(it)
                }
            }
        }

        companion object {
            /**
             * Only index 0 is read and written. The fragment's fields are handled by Fragments
             * through its own array.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename and then passes this same reader to Fragments, so both read from
             * one response object. The order keeps __typename ahead of the fragment fields.
             */
            operator fun invoke(reader: ResponseReader): OfflineDownload {
                return reader.run {
                    OfflineDownload(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments(this)
                    )
                }
            }

            @Suppress("UNCHECKED_CAST")
            fun Mapper(): ResponseFieldMapper<OfflineDownload> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * One of two views of axisMedia; this one selects only axisId.
     */
    data class MediaVideoId(
        val __typename: String = "AxisMedia",
        val axisId: Int
    ) {
        /**
         * Writes axisId as a plain int, unlike MediaId, which writes its id through the custom
         * type path.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeInt(RESPONSE_FIELDS[1], axisId)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("axisId", "axisId", null, false, null)
            )

            /**
             * axisId is non-optional, so the !! turns a missing or null value into a
             * NullPointerException. The __typename default is ignored here because the response
             * value is always used.
             */
            operator fun invoke(reader: ResponseReader): MediaVideoId {
                return reader.run {
                    MediaVideoId(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        axisId = readInt(RESPONSE_FIELDS[1])!!
                    )
                }
            }

            @Suppress("UNCHECKED_CAST")
            fun Mapper(): ResponseFieldMapper<MediaVideoId> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * The second view of axisMedia, selecting id rather than axisId. It is kept as its own type
     * because the alias mediaId gives it a separate response name.
     */
    data class MediaId(
        val __typename: String = "AxisMedia",
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                // Uses the same CustomTypeField cast as Content.id. It relies on index 1 being
                // built with forCustomType, which it is.
                it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
            )

            /**
             * readCustomType<String> returns the ID through the custom type mapping for
             * CustomType.ID. It must stay in step with the writeCustom call in marshaller.
             */
            operator fun invoke(reader: ResponseReader): MediaId {
                return reader.run {
                    MediaId(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                    )
                }
            }

            @Suppress("UNCHECKED_CAST")
            fun Mapper(): ResponseFieldMapper<MediaId> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * Pairs one optional playback indicator with a nullable list of languages. Both fields can be
     * absent independently.
     */
    data class PlaybackMetadatum(
        val __typename: String = "PlaybackIndicatorsByLanguage",
        val indicator: PlaybackIndicator?,
        val languages: List<Language?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                // A null indicator writes a null field through the ?. operator. This mirrors
                // invoke, where a null string skips safeValueOf.
                it.writeString(RESPONSE_FIELDS[1], indicator?.rawValue)
                it.writeList(RESPONSE_FIELDS[2], languages) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it!!.marshaller()) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("indicator", "indicator", null, true, null),
                ResponseField.forList("languages", "languages", null, true, null)
            )

            /**
             * Reads the indicator as a string and converts it only when present, so null stays
             * null. The languages list is read entry by entry through Language(reader).
             */
            operator fun invoke(reader: ResponseReader): PlaybackMetadatum {
                return reader.run {
                    PlaybackMetadatum(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        indicator = readString(RESPONSE_FIELDS[1])?.let { PlaybackIndicator.safeValueOf(it) },
                        languages = readList(RESPONSE_FIELDS[2]) {
                            // Each list entry gets its own object reader, which Language.invoke
                            // consumes. A null languages field leaves the property null instead of
                            // producing an empty list.
                            it.readObject<Language> { reader ->
                                Language(reader)
                            }
                        }
                    )
                }
            }

            @Suppress("UNCHECKED_CAST")
            fun Mapper(): ResponseFieldMapper<PlaybackMetadatum> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * Reads the same server list as OfflineDownload, axisPlaybackLanguages, but under the alias
     * availablePlaybackLanguages and with the PlaybackLanguages fragment instead.
     */
    data class AvailablePlaybackLanguage(
        val __typename: String = "AxisPlayback",
        val fragments: Fragments
    ) {
        /**
         * As with the other wrappers, the fragment is marshalled into this same object after
         * __typename.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(it)
            }
        }

        /**
         * Holds the PlaybackLanguages fragment read from the enclosing object.
         */
        data class Fragments(
            val playbackLanguages: PlaybackLanguages
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    // Merges the fragment's fields into the current object, matching the
                    // ...PlaybackLanguages spread in FRAGMENT_DEFINITION.
                    it.writeFragment(playbackLanguages.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Built from the parent's reader, so the fragment sees the same fields as
                 * AvailablePlaybackLanguage. A null fragment throws at the !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return reader.run {
                        Fragments(
                            playbackLanguages = readFragment<PlaybackLanguages>(RESPONSE_FIELDS[0]) { reader ->
                                PlaybackLanguages(reader)
                            }!!
                        )
                    }
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    invoke(it)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * __typename is read before Fragments(this), both from one reader. The unchanged
             * reader is what lets the fragment find its fields.
             */
            operator fun invoke(reader: ResponseReader): AvailablePlaybackLanguage {
                return reader.run {
                    AvailablePlaybackLanguage(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments(this)
                    )
                }
            }

            @Suppress("UNCHECKED_CAST")
            fun Mapper(): ResponseFieldMapper<AvailablePlaybackLanguage> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * AdUnit is a single optional object on Content, not a list. When the response has no adUnit,
     * Content.adUnit is null and this class is never built.
     */
    data class AdUnit(
        val __typename: String = "AxisAdUnit",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename and then the AdUnitInfo fields. Which fields that fragment writes is
         * decided by the AdUnitInfo marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(it)
            }
        }

        data class Fragments(
            val adUnitInfo: AdUnitInfo
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    it.writeFragment(adUnitInfo.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * readFragment returning null throws at the !!, so any adUnit object that is
                 * present always carries AdUnitInfo.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return reader.run {
                        Fragments(
                            adUnitInfo = readFragment<AdUnitInfo>(RESPONSE_FIELDS[0]) { reader ->
                                AdUnitInfo(reader)
                            }!!
                        )
                    }
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    invoke(it)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Builds AdUnit from the reader of the adUnit object that Content.invoke opened.
             */
            operator fun invoke(reader: ResponseReader): AdUnit {
                return reader.run {
                    AdUnit(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments(this)
                    )
                }
            }

            @Suppress("UNCHECKED_CAST")
            fun Mapper(): ResponseFieldMapper<AdUnit> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * Carries only an optional name. A genre whose name is null is still kept as an object in the
     * list.
     */
    data class Genre(
        val __typename: String = "Genre",
        val name: String?
    ) {
        /**
         * Writes the name as a nullable string; null becomes a null field.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], name)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, true, null)
            )

            /**
             * Requires __typename through !!, while name may come back null.
             */
            operator fun invoke(reader: ResponseReader): Genre {
                return reader.run {
                    Genre(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        name = readString(RESPONSE_FIELDS[1])
                    )
                }
            }

            @Suppress("UNCHECKED_CAST")
            fun Mapper(): ResponseFieldMapper<Genre> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * Wraps the NormalizedRatingCodeInfo fragment. It is kept apart from the plain ratingCodes
     * enum list on Content, which holds bare strings.
     */
    data class NormalizedRatingCode(
        val __typename: String = "NormalizedRatingCode",
        val fragments: Fragments
    ) {
        /**
         * Uses the same wrapper pattern: __typename first, then the fragment's fields merged into
         * this object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(it)
            }
        }

        data class Fragments(
            val normalizedRatingCodeInfo: NormalizedRatingCodeInfo
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    it.writeFragment(normalizedRatingCodeInfo.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Reads NormalizedRatingCodeInfo from the enclosing object's reader. A null result
                 * throws at the !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return reader.run {
                        Fragments(
                            normalizedRatingCodeInfo = readFragment<NormalizedRatingCodeInfo>(RESPONSE_FIELDS[0]) { reader ->
                                NormalizedRatingCodeInfo(reader)
                            }!!
                        )
                    }
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    invoke(it)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads one normalized rating code entry from the list reader that Content.invoke
             * passes in.
             */
            operator fun invoke(reader: ResponseReader): NormalizedRatingCode {
                return reader.run {
                    NormalizedRatingCode(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments(this)
                    )
                }
            }

            @Suppress("UNCHECKED_CAST")
            fun Mapper(): ResponseFieldMapper<NormalizedRatingCode> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * Wraps the AuthConstraintInfo fragment in the same way as the other fragment wrappers.
     */
    data class AuthConstraint(
        val __typename: String = "AuthConstraint",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename and then merges in the AuthConstraintInfo fields.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(it)
            }
        }

        data class Fragments(
            val authConstraintInfo: AuthConstraintInfo
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    it.writeFragment(authConstraintInfo.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Reads AuthConstraintInfo from the reader of the enclosing object. The !! makes a
                 * missing fragment throw.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return reader.run {
                        Fragments(
                            authConstraintInfo = readFragment<AuthConstraintInfo>(RESPONSE_FIELDS[0]) { reader ->
                                AuthConstraintInfo(reader)
                            }!!
                        )
                    }
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    invoke(it)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Builds one AuthConstraint from the list entry reader supplied by Content.invoke.
             */
            operator fun invoke(reader: ResponseReader): AuthConstraint {
                return reader.run {
                    AuthConstraint(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments(this)
                    )
                }
            }

            @Suppress("UNCHECKED_CAST")
            fun Mapper(): ResponseFieldMapper<AuthConstraint> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * Wraps the ImageSet fragment. Which images arrive depends on the formats argument recorded on
     * the images field in the outer RESPONSE_FIELDS.
     */
    data class Image(
        val __typename: String = "AxisImage",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename and then merges in the ImageSet fragment's fields.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(it)
            }
        }

        data class Fragments(
            val imageSet: ImageSet
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    it.writeFragment(imageSet.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Reads ImageSet from the reader of the enclosing object. A null fragment throws
                 * at the !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return reader.run {
                        Fragments(
                            imageSet = readFragment<ImageSet>(RESPONSE_FIELDS[0]) { reader ->
                                ImageSet(reader)
                            }!!
                        )
                    }
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    invoke(it)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Builds one Image from the list entry reader opened by Content.invoke.
             */
            operator fun invoke(reader: ResponseReader): Image {
                return reader.run {
                    Image(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments(this)
                    )
                }
            }

            @Suppress("UNCHECKED_CAST")
            fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    companion object {
        /**
         * Entries follow forX(responseName, fieldName, arguments, optional, conditions). Where the
         * two names differ, the first is the alias the value appears under in the response and the
         * second is the server field. For example, index 9 reads axisPlaybackLanguages under
         * offlineDownload, index 16 reads it again under availablePlaybackLanguages, and indices
         * 10 and 11 both read axisMedia. The images entry carries formats = [THUMBNAIL], matching
         * images(formats: [THUMBNAIL]) in FRAGMENT_DEFINITION.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forInt("axisId", "axisId", null, false, null),
            ResponseField.forString("title", "title", null, false, null),
            ResponseField.forEnum("contentType", "contentType", null, false, null),
            ResponseField.forString("summary", "summary", null, true, null),
            ResponseField.forString("description", "description", null, true, null),
            ResponseField.forList("badges", "badges", null, true, null),
            ResponseField.forList("images", "images", mapOf<String, Any>(
                "formats" to listOf("THUMBNAIL")
            ), true, null),
            ResponseField.forList("offlineDownload", "axisPlaybackLanguages", null, true, null),
            ResponseField.forObject("mediaVideoId", "axisMedia", null, true, null),
            ResponseField.forObject("mediaId", "axisMedia", null, true, null),
            ResponseField.forString("axisMediaTitle", "axisMediaTitle", null, true, null),
            ResponseField.forString("duration", "duration", null, true, null),
            ResponseField.forString("agvotCode", "agvotCode", null, true, null),
            ResponseField.forList("playbackMetadata", "playbackMetadata", null, true, null),
            ResponseField.forList("availablePlaybackLanguages", "axisPlaybackLanguages", null,
                true, null),
            ResponseField.forObject("adUnit", "adUnit", null, true, null),
            ResponseField.forList("genres", "genres", null, true, null),
            ResponseField.forString("qfrCode", "qfrCode", null, true, null),
            ResponseField.forList("ratingCodes", "ratingCodes", null, true, null),
            ResponseField.forBoolean("previewMode", "previewMode", null, false, null),
            ResponseField.forString("originalSpokenLanguage", "originalSpokenLanguage", null, true,
                null),
            ResponseField.forList("normalizedRatingCodes", "normalizedRatingCodes", null, true, null),
            ResponseField.forList("resourceCodes", "resourceCodes", null, true, null),
            ResponseField.forInt("durationSecs", "durationSecs", null, true, null),
            ResponseField.forList("authConstraints", "authConstraints", null, true, null)
        )

        /**
         * The fragment text used in queries. trimIndent strips the shared leading indentation.
         * Each selection here corresponds to an entry in RESPONSE_FIELDS or in a nested class's
         * array, so adding or renaming a field means editing both along with invoke and
         * marshaller.
         */
        val FRAGMENT_DEFINITION: String = """
        fragment Content on AxisContent {
          __typename
          id
          axisId
          title
          contentType
          summary
          description
          badges {
            __typename
            title
            label
          }
          images(formats: [THUMBNAIL]) {
            __typename
            ...ImageSet
          }
          offlineDownload: axisPlaybackLanguages {
            __typename
            ...OfflineDownloadInfo
          }
          mediaVideoId: axisMedia {
            __typename
            axisId
          }
          mediaId: axisMedia {
            __typename
            id
          }
          axisMediaTitle
          duration
          agvotCode
          playbackMetadata {
            __typename
            indicator
            languages {
              __typename
              languageCode
              languageDisplayName
            }
          }
          availablePlaybackLanguages: axisPlaybackLanguages {
            __typename
            ...PlaybackLanguages
          }
          adUnit {
            __typename
            ...AdUnitInfo
          }
          genres {
            __typename
            name
          }
          qfrCode
          ratingCodes
          previewMode
          originalSpokenLanguage
          normalizedRatingCodes {
            __typename
            ...NormalizedRatingCodeInfo
          }
          resourceCodes
          durationSecs
          authConstraints {
            __typename
            ...AuthConstraintInfo
          }
        }
        """.trimIndent()

        /**
         * Reads every field by index from the reader of the object the fragment applies to. The
         * non-optional fields use !!, so a null for any of them throws a NullPointerException
         * rather than producing a partly filled Content.
         */
        operator fun invoke(reader: ResponseReader): Content {
            return reader.run {
                Content(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    axisId = readInt(RESPONSE_FIELDS[2])!!,
                    title = readString(RESPONSE_FIELDS[3])!!,
                    contentType = readString(RESPONSE_FIELDS[4]).let {
                        // The !! throws when contentType is null, even though readString itself
                        // returns a nullable value. A non-null string is then mapped through
                        // AxisContentType.safeValueOf.
                        AxisContentType.safeValueOf(it!!)
                    },
                    summary = readString(RESPONSE_FIELDS[5]),
                    description = readString(RESPONSE_FIELDS[6]),
                    badges = readList(RESPONSE_FIELDS[7]) {
                        // readList calls this lambda once per entry with a list item reader. A
                        // null list leaves badges null, and each entry is read as a Badge object.
                        it.readObject<Badge> { reader ->
                            Badge(reader)
                        }
                    },
                    images = readList(RESPONSE_FIELDS[8]) {
                        // Each image entry is read as an object and handed to Image(reader), which
                        // then reads the ImageSet fragment from it.
                        it.readObject<Image> { reader ->
                            Image(reader)
                        }
                    },
                    offlineDownload = readList(RESPONSE_FIELDS[9]) {
                        // This and the availablePlaybackLanguages read below both take entries
                        // from axisPlaybackLanguages, each under its own alias and each with a
                        // different fragment type.
                        it.readObject<OfflineDownload> { reader ->
                            OfflineDownload(reader)
                        }
                    },
                    mediaVideoId = readObject(RESPONSE_FIELDS[10]) { reader ->
                        MediaVideoId(reader)
                    },
                    mediaId = readObject(RESPONSE_FIELDS[11]) { reader ->
                        MediaId(reader)
                    },
                    axisMediaTitle = readString(RESPONSE_FIELDS[12]),
                    duration = readString(RESPONSE_FIELDS[13]),
                    agvotCode = readString(RESPONSE_FIELDS[14]),
                    playbackMetadata = readList(RESPONSE_FIELDS[15]) {
                        // Each entry is read as an object holding an optional indicator and a
                        // language list.
                        it.readObject<PlaybackMetadatum> { reader ->
                            PlaybackMetadatum(reader)
                        }
                    },
                    availablePlaybackLanguages = readList(RESPONSE_FIELDS[16]) {
                        // Reads the second alias of axisPlaybackLanguages into
                        // AvailablePlaybackLanguage objects.
                        it.readObject<AvailablePlaybackLanguage> { reader ->
                            AvailablePlaybackLanguage(reader)
                        }
                    },
                    adUnit = readObject(RESPONSE_FIELDS[17]) { reader ->
                        AdUnit(reader)
                    },
                    genres = readList(RESPONSE_FIELDS[18]) {
                        // Each genre entry is read as an object whose name may be null.
                        it.readObject<Genre> { reader ->
                            Genre(reader)
                        }
                    },
                    qfrCode = readString(RESPONSE_FIELDS[19]),
                    ratingCodes = readList(RESPONSE_FIELDS[20]) {
                        // Each rating code string must be non-null: the !! throws on a null entry,
                        // and the remaining string is mapped through RatingCode.safeValueOf.
                        it.readString()!!.let { RatingCode.safeValueOf(it) }
                    },
                    previewMode = readBoolean(RESPONSE_FIELDS[21])!!,
                    originalSpokenLanguage = readString(RESPONSE_FIELDS[22]),
                    normalizedRatingCodes = readList(RESPONSE_FIELDS[23]) {
                        // Each entry is read as a NormalizedRatingCode object, whose reader is
                        // then passed on to its fragment.
                        it.readObject<NormalizedRatingCode> { reader ->
                            NormalizedRatingCode(reader)
                        }
                    },
                    resourceCodes = readList(RESPONSE_FIELDS[24]) {
                        // Entries here are read with !!, although marshaller writes them without
                        // it. A null entry in a response therefore throws during reading.
                        it.readString()!!
                    },
                    durationSecs = readInt(RESPONSE_FIELDS[25]),
                    authConstraints = readList(RESPONSE_FIELDS[26]) {
                        // Each entry is read as an AuthConstraint object, which reads
                        // AuthConstraintInfo from the same entry.
                        it.readObject<AuthConstraint> { reader ->
                            AuthConstraint(reader)
                        }
                    }
                )
            }
        }

        /**
         * Exposes invoke as a ResponseFieldMapper for Content. The library calls it with a reader
         * for the object that holds the fragment's fields.
         */
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        fun Mapper(): ResponseFieldMapper<Content> = ResponseFieldMapper {
            invoke(it)
        }
    }
}
