/*
 * Models one AxisMedia object from a GraphQL response as an immutable Kotlin value and converts it
 * in both directions through Apollo's reader and writer interfaces. Parsing runs through the
 * companion `invoke(ResponseReader)`, which reads each field by position from a private
 * RESPONSE_FIELDS array. `marshaller()` writes the same fields back by the same positions, and
 * every nested type repeats this pattern with its own array, `invoke`, `Mapper` and `marshaller`.
 * Nested types that hold a `Fragments` value read their own `__typename` and then let another
 * fragment class read the rest of the same object from the same reader; on writing, they splice
 * that fragment's output into the same writer. FRAGMENT_DEFINITION holds the GraphQL selection
 * text that these arrays mirror.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import evdanix.awl.network.graphql.type.AxisMediaType
import evdanix.awl.network.graphql.type.CustomType
import evdanix.awl.network.graphql.type.PlaybackIndicator
import evdanix.awl.network.graphql.type.RatingCode

/**
 * Constructor parameter n is read from RESPONSE_FIELDS[n] in invoke and written to
 * RESPONSE_FIELDS[n] in marshaller, for n from 0 to 30. Adding, removing or moving a field
 * therefore means changing the constructor, the array, invoke and marshaller in step. Non-null
 * parameter types line up with array entries whose optional flag is false, and nullable types with
 * entries flagged true. The `__typename` default applies only when code builds a Media directly,
 * because invoke always passes the value read from the response.
 */
data class Media(
    val __typename: String = "AxisMedia",
    val axisId: Int,
    val title: String,
    val mediaType: AxisMediaType,
    val summary: String?,
    val description: String?,
    val cast: List<Cast?>?,
    val path: String?,
    val images: List<Image?>?,
    val mediaTabs: List<MediaTab?>?,
    val firstMediaTab: FirstMediaTab?,
    val badges: List<Badge?>?,
    val firstAirYear: Int?,
    val originNetworkName: String?,
    val originNetworkUrl: String?,
    val agvotCode: String?,
    val genres: List<Genre?>?,
    val ratingCodes: List<RatingCode?>?,
    val showPersonalizedMoreLikeThis: Boolean,
    val firstPlayableContent: FirstPlayableContent?,
    val featuredClip: FeaturedClip?,
    val mediaConstraint: MediaConstraint?,
    val metadataUpgrade: List<MetadataUpgrade?>?,
    val originatingNetworkLogoId: String?,
    val heroBrandLogoId: String?,
    val adUnit: AdUnit?,
    val qfrCode: String?,
    val originalSpokenLanguage: String?,
    val resourceCodes: List<String?>?,
    val normalizedRatingCodes: List<NormalizedRatingCode?>?,
    val axisPlaybackLanguages: List<AxisPlaybackLanguage?>?
) : GraphqlFragment {
    /**
     * Returns a marshaller that, when Apollo runs it, writes all 31 fields in index order 0
     * through 30. Each call reads the property values of this instance, and nested objects are
     * written by asking each child for its own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], axisId)
        writer.writeString(RESPONSE_FIELDS[2], title)
        // RESPONSE_FIELDS[3] is an enum field, so the enum goes out as its rawValue string; invoke
        // turns that string back into an AxisMediaType with safeValueOf.
        writer.writeString(RESPONSE_FIELDS[3], mediaType.rawValue)
        writer.writeString(RESPONSE_FIELDS[4], summary)
        writer.writeString(RESPONSE_FIELDS[5], description)
        // When the list itself is null, `value?.forEach` writes no items. A null element gives
        // `it?.marshaller()` a null value, so writeObject receives null for that slot and the list
        // keeps its length and positions.
        writer.writeList(RESPONSE_FIELDS[6], cast) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
        writer.writeString(RESPONSE_FIELDS[7], path)
        writer.writeList(RESPONSE_FIELDS[8], images) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
        writer.writeList(RESPONSE_FIELDS[9], mediaTabs) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
        // A null firstMediaTab passes a null marshaller, which is how an absent optional object is
        // written.
        writer.writeObject(RESPONSE_FIELDS[10], firstMediaTab?.marshaller())
        writer.writeList(RESPONSE_FIELDS[11], badges) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
        // firstAirYear is a nullable Int, matching the optional flag on RESPONSE_FIELDS[12].
        writer.writeInt(RESPONSE_FIELDS[12], firstAirYear)
        writer.writeString(RESPONSE_FIELDS[13], originNetworkName)
        writer.writeString(RESPONSE_FIELDS[14], originNetworkUrl)
        writer.writeString(RESPONSE_FIELDS[15], agvotCode)
        writer.writeList(RESPONSE_FIELDS[16], genres) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
        // Rating codes are enums, so they are written as plain strings instead of objects. For
        // example, a list of [A, null] writes A.rawValue and then null.
        writer.writeList(RESPONSE_FIELDS[17], ratingCodes) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it?.rawValue) } }
        // This Boolean is non-null and matches the non-optional RESPONSE_FIELDS[18]; invoke
        // applies `!!` to it when reading.
        writer.writeBoolean(RESPONSE_FIELDS[18], showPersonalizedMoreLikeThis)
        writer.writeObject(RESPONSE_FIELDS[19], firstPlayableContent?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[20], featuredClip?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[21], mediaConstraint?.marshaller())
        writer.writeList(RESPONSE_FIELDS[22], metadataUpgrade) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
        writer.writeString(RESPONSE_FIELDS[23], originatingNetworkLogoId)
        writer.writeString(RESPONSE_FIELDS[24], heroBrandLogoId)
        writer.writeObject(RESPONSE_FIELDS[25], adUnit?.marshaller())
        writer.writeString(RESPONSE_FIELDS[26], qfrCode)
        writer.writeString(RESPONSE_FIELDS[27], originalSpokenLanguage)
        // Resource codes are plain strings and are written as they are, nulls included, with no
        // nested marshaller.
        writer.writeList(RESPONSE_FIELDS[28], resourceCodes) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
        writer.writeList(RESPONSE_FIELDS[29], normalizedRatingCodes) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
        writer.writeList(RESPONSE_FIELDS[30], axisPlaybackLanguages) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
    }

    /**
     * One role paired with the people listed under it. The castMembers list itself is non-null,
     * but any of its elements may be null.
     */
    data class Cast(
        val __typename: String = "AxisCast",
        val role: String,
        val castMembers: List<CastMember?>
    ) {
        /**
         * Writes `__typename`, role and the member list in the same order that invoke reads them,
         * using this class's own three-entry RESPONSE_FIELDS.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], role)
            // castMembers has a non-null type, so here the `value?.` guard only handles null
            // elements, through `it?.marshaller()`.
            writer.writeList(RESPONSE_FIELDS[2], castMembers) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
        }

        companion object {
            /**
             * This array is separate from Media's array and resolves RESPONSE_FIELDS inside Cast.
             * Index 2 is a non-optional list, which is why castMembers is read with `!!`.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("role", "role", null, false, null),
                ResponseField.forList("castMembers", "castMembers", null, false, null)
            )

            /**
             * All three reads use `!!`, so a response object missing role or castMembers throws a
             * NullPointerException here. Media.invoke calls this inside its readList lambda
             * without catching anything, so the exception also leaves Media's parse.
             */
            operator fun invoke(reader: ResponseReader): Cast = Cast(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!,
                    reader.readList<CastMember>(RESPONSE_FIELDS[2]) { item -> item.readObject<CastMember> { CastMember(it) } }!!
            )

            /**
             * Wraps invoke in Apollo's mapper interface so the library can build a Cast from any
             * reader it supplies; it adds no other logic.
             */
            fun Mapper(): ResponseFieldMapper<Cast> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * A single named person inside a Cast's castMembers list.
     */
    data class CastMember(
        val __typename: String = "Person",
        val fullName: String
    ) {
        /**
         * `with (it)` makes the writer the receiver, so the unqualified writeString calls below go
         * to the writer.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            with (it) {
                writeString(RESPONSE_FIELDS[0], __typename)
                writeString(RESPONSE_FIELDS[1], fullName)
            }
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("fullName", "fullName", null, false, null)
            )

            /**
             * Both fields are non-optional and are read with `!!`, so a member without fullName
             * makes parsing throw.
             */
            operator fun invoke(reader: ResponseReader): CastMember = CastMember(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!
            )

            fun Mapper(): ResponseFieldMapper<CastMember> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * The definition selects url only inside `... on AxisImage`, yet this class reads url with
     * `!!`. An image of a different concrete type therefore has no url to read and would make this
     * invoke throw.
     */
    data class Image(
        val __typename: String = "AxisImage",
        val url: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            with (it) {
                writeString(RESPONSE_FIELDS[0], __typename)
                writeString(RESPONSE_FIELDS[1], url)
            }
        }
        companion object {
            /**
             * Each image is read from a list that Media's RESPONSE_FIELDS[8] requests with the
             * argument formats = ["THUMBNAIL"].
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Image = Image(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!
            )

            fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * A tab entry identified by a GraphQL ID and a title.
     */
    data class MediaTab(
        val __typename: String = "SimpleMediaTab",
        val id: String,
        val title: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            with (it) {
                writeString(RESPONSE_FIELDS[0], __typename)
                // writeCustom takes the CustomTypeField subtype, and the cast holds only because
                // RESPONSE_FIELDS[1] is built with forCustomType. If the array entry's factory
                // changes, this cast fails at run time.
                writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writeString(RESPONSE_FIELDS[2], title)
            }
        }
        companion object {
            /**
             * The id field uses CustomType.ID so that Apollo's registered custom-type adapter
             * converts it, both on reading and on writing.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("title", "title", null, false, null)
            )

            /**
             * The ID is read through readCustomType with String as its Kotlin type, matching the
             * `id: String` property. All three fields use `!!`.
             */
            operator fun invoke(reader: ResponseReader): MediaTab = MediaTab(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    reader.readString(RESPONSE_FIELDS[2])!!
            )

            fun Mapper(): ResponseFieldMapper<MediaTab> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Holds the `__typename` of the first media tab plus the fields that MediaTabInfo parses from
     * the same object.
     */
    data class FirstMediaTab(
        val __typename: String = "MediaTab",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            with (it) {
                writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment writes into the same writer right after `__typename`, so
                // MediaTabInfo's fields land on this object's level instead of under a nested key.
                fragments.marshaller().marshal(this)
            }
        }
        /**
         * Holds the fragment-typed view of this object; MediaTabInfo is required, and reading it
         * applies `!!`.
         */
        data class Fragments(
            val mediaTabInfo: MediaTabInfo
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                with (it) {
                    writeFragment(mediaTabInfo.marshaller())
                }
            }
            companion object {
                /**
                 * readFragment is keyed on a forFragment field named `__typename`, whose one entry
                 * here has no conditions.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The lambda hands the reader to MediaTabInfo's invoke. A null result from
                 * readFragment makes the `!!` throw.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                        reader.readFragment<MediaTabInfo>(RESPONSE_FIELDS[0]) { MediaTabInfo(it) }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }

        companion object {
            /**
             * Only index 0 is read in invoke below; both entries describe the same `__typename`
             * field.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The order matters: `__typename` is read first, and then Fragments(reader) reuses the
             * same reader, so MediaTabInfo parses its fields from this object.
             */
            operator fun invoke(reader: ResponseReader): FirstMediaTab = FirstMediaTab(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    Fragments(reader)
            )

            fun Mapper(): ResponseFieldMapper<FirstMediaTab> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Wraps the separate Badge fragment class and pairs it with this object's `__typename`.
     */
    data class Badge(
        val __typename: String = "AxisBadge",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        /**
         * Inside Media, the bare name Badge resolves to this nested class, so the fragment class
         * must be spelled with its package to avoid reading a Media.Badge recursively.
         */
        data class Fragments(
            val badge: evdanix.awl.network.graphql.fragment.Badge
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                with (it) {
                    writeFragment(badge.marshaller())
                }
            }
            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The fully qualified name here calls the package-level Badge fragment's invoke,
                 * not Media.Badge's invoke.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                        reader.readFragment<evdanix.awl.network.graphql.fragment.Badge>(RESPONSE_FIELDS[0]) { evdanix.awl.network.graphql.fragment.Badge(it) }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads `__typename` and then parses the Badge fragment from the same reader, as
             * FirstMediaTab does.
             */
            operator fun invoke(reader: ResponseReader): Badge = Badge(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    Fragments(reader)
            )

            fun Mapper(): ResponseFieldMapper<Badge> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * A genre whose name may be absent. The optional flag on RESPONSE_FIELDS[1] is true.
     */
    data class Genre(
        val __typename: String = "Genre",
        val name: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            with (it) {
                writeString(RESPONSE_FIELDS[0], __typename)
                writeString(RESPONSE_FIELDS[1], name)
            }
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, true, null)
            )

            /**
             * Only `__typename` uses `!!`; a missing name becomes null instead of failing the
             * parse.
             */
            operator fun invoke(reader: ResponseReader): Genre = Genre(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<Genre> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * The first playable content item, whose fields the EpisodeInfo fragment parses.
     */
    data class FirstPlayableContent(
        val __typename: String = "AxisContent",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val episodeInfo: EpisodeInfo
        ) {
            /**
             * Splices EpisodeInfo's own output into the writer handed over by the outer
             * marshaller.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                with (it) {
                    writeFragment(episodeInfo.marshaller())
                }
            }
            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                        reader.readFragment<EpisodeInfo>(RESPONSE_FIELDS[0]) { EpisodeInfo(it) }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Same two-step read as the other wrappers: first `__typename`, then EpisodeInfo from
             * the same reader, which must not return null.
             */
            operator fun invoke(reader: ResponseReader): FirstPlayableContent = FirstPlayableContent(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    Fragments(reader)
            )

            fun Mapper(): ResponseFieldMapper<FirstPlayableContent> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * The featured clip, parsed as a Content fragment. Its `__typename` default matches
     * FirstPlayableContent's default, but the two wrap different fragments.
     */
    data class FeaturedClip(
        val __typename: String = "AxisContent",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val content: Content
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                with (it) {
                    writeFragment(content.marshaller())
                }
            }
            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Content's invoke reads the clip's fields. If readFragment returns null, the `!!`
                 * throws.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                        reader.readFragment<Content>(RESPONSE_FIELDS[0]) { Content(it) }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): FeaturedClip = FeaturedClip(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    Fragments(reader)
            )

            fun Mapper(): ResponseFieldMapper<FeaturedClip> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Carries one non-null flag, hasConstraintsNow, with no fragment delegation.
     */
    data class MediaConstraint(
        val __typename: String = "MediaConstraint",
        val hasConstraintsNow: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], hasConstraintsNow)
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("hasConstraintsNow", "hasConstraintsNow", null, false, null)
            )

            /**
             * readBoolean returns a nullable Boolean, and `!!` turns a missing flag into a
             * NullPointerException instead of a default of false.
             */
            operator fun invoke(reader: ResponseReader): MediaConstraint = MediaConstraint(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readBoolean(RESPONSE_FIELDS[1])!!
            )

            fun Mapper(): ResponseFieldMapper<MediaConstraint> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * One entry of the metadataUpgrade list, whose fields the UpgradeMetadata fragment parses.
     */
    data class MetadataUpgrade(
        val __typename: String = "AxisMetadataUpgrade",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val upgradeMetadata: UpgradeMetadata
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                with (it) {
                    writeFragment(upgradeMetadata.marshaller())
                }
            }
            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Delegates to UpgradeMetadata's invoke with the reader for this list element.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                        reader.readFragment<UpgradeMetadata>(RESPONSE_FIELDS[0]) { UpgradeMetadata(it) }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): MetadataUpgrade = MetadataUpgrade(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    Fragments(reader)
            )

            fun Mapper(): ResponseFieldMapper<MetadataUpgrade> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Ad unit data, parsed by the AdUnitInfo fragment from the same object.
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
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                with (it) {
                    writeFragment(adUnitInfo.marshaller())
                }
            }
            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * A null AdUnitInfo result fails the `!!`; the optional flag only lets the whole
                 * adUnit object be null.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                        reader.readFragment<AdUnitInfo>(RESPONSE_FIELDS[0]) { AdUnitInfo(it) }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): AdUnit = AdUnit(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    Fragments(reader)
            )

            fun Mapper(): ResponseFieldMapper<AdUnit> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * One normalized rating code, whose fields the NormalizedRatingCodeInfo fragment parses.
     */
    data class NormalizedRatingCode(
        val __typename: String = "NormalizedRatingCode",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val normalizedRatingCodeInfo: NormalizedRatingCodeInfo
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                with (it) {
                    writeFragment(normalizedRatingCodeInfo.marshaller())
                }
            }
            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The same delegation pattern as the other wrappers, targeting
                 * NormalizedRatingCodeInfo.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                        reader.readFragment<NormalizedRatingCodeInfo>(RESPONSE_FIELDS[0]) { NormalizedRatingCodeInfo(it) }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): NormalizedRatingCode = NormalizedRatingCode(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    Fragments(reader)
            )

            fun Mapper(): ResponseFieldMapper<NormalizedRatingCode> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * A playback language with its indicator list. The list carries a deprecation annotation, yet
     * it is still read and written like any other field.
     */
    data class AxisPlaybackLanguage(
        val __typename: String = "AxisPlayback",
        val language: String?,
        @Deprecated(message = "VCAT V3 - Use AxisContent.playbackMetadata instead") val playbackIndicators: List<PlaybackIndicator?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], language)
            // Indicators are enums written as rawValue strings, and null elements are written as
            // null.
            writer.writeList(RESPONSE_FIELDS[2], playbackIndicators) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it?.rawValue) } }
        }
        companion object {
            /**
             * Both language and playbackIndicators are optional, so only `__typename` is required
             * when parsing.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("language", "language", null, true, null),
                ResponseField.forList("playbackIndicators", "playbackIndicators", null, true, null)
            )

            /**
             * Each indicator string read from the list is turned into a PlaybackIndicator through
             * safeValueOf; a null list gives a null property.
             */
            operator fun invoke(reader: ResponseReader): AxisPlaybackLanguage = AxisPlaybackLanguage(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1]),
                    reader.readList<PlaybackIndicator>(RESPONSE_FIELDS[2]) { PlaybackIndicator.safeValueOf(it.readString()) }
            )

            fun Mapper(): ResponseFieldMapper<AxisPlaybackLanguage> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Holds Media's field table, the fragment text and the entry points that parse Media.
     */
    companion object {
        /**
         * Each entry gives the response name, the field name, the arguments, the optional flag and
         * the conditions. Index 8 sends formats = ["THUMBNAIL"] as an argument, matching
         * `images(formats: [THUMBNAIL])` in the definition. The entry order is what the index
         * arithmetic in invoke and marshaller depends on.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("axisId", "axisId", null, false, null),
            ResponseField.forString("title", "title", null, false, null),
            ResponseField.forEnum("mediaType", "mediaType", null, false, null),
            ResponseField.forString("summary", "summary", null, true, null),
            ResponseField.forString("description", "description", null, true, null),
            ResponseField.forList("cast", "cast", null, true, null),
            ResponseField.forString("path", "path", null, true, null),
            ResponseField.forList("images", "images", mapOf(Pair("formats", listOf("THUMBNAIL"))), true, null),
            ResponseField.forList("mediaTabs", "mediaTabs", null, true, null),
            ResponseField.forObject("firstMediaTab", "firstMediaTab", null, true, null),
            ResponseField.forList("badges", "badges", null, true, null),
            ResponseField.forInt("firstAirYear", "firstAirYear", null, true, null),
            ResponseField.forString("originNetworkName", "originNetworkName", null, true, null),
            ResponseField.forString("originNetworkUrl", "originNetworkUrl", null, true, null),
            ResponseField.forString("agvotCode", "agvotCode", null, true, null),
            ResponseField.forList("genres", "genres", null, true, null),
            ResponseField.forList("ratingCodes", "ratingCodes", null, true, null),
            ResponseField.forBoolean("showPersonalizedMoreLikeThis", "showPersonalizedMoreLikeThis", null, false, null),
            ResponseField.forObject("firstPlayableContent", "firstPlayableContent", null, true, null),
            ResponseField.forObject("featuredClip", "featuredClip", null, true, null),
            ResponseField.forObject("mediaConstraint", "mediaConstraint", null, true, null),
            ResponseField.forList("metadataUpgrade", "metadataUpgrade", null, true, null),
            ResponseField.forString("originatingNetworkLogoId", "originatingNetworkLogoId", null, true, null),
            ResponseField.forString("heroBrandLogoId", "heroBrandLogoId", null, true, null),
            ResponseField.forObject("adUnit", "adUnit", null, true, null),
            ResponseField.forString("qfrCode", "qfrCode", null, true, null),
            ResponseField.forString("originalSpokenLanguage", "originalSpokenLanguage", null, true, null),
            ResponseField.forList("resourceCodes", "resourceCodes", null, true, null),
            ResponseField.forList("normalizedRatingCodes", "normalizedRatingCodes", null, true, null),
            ResponseField.forList("axisPlaybackLanguages", "axisPlaybackLanguages", null, true, null)
        )
        /**
         * trimMargin drops each line's leading whitespace and the `|` margin character. For
         * example, "               |  axisId" becomes "  axisId", while the first line has no
         * margin and stays as it is. The `...Name` spreads correspond to the Fragments holders
         * above. Under GraphQL rules, only selected fields come back, so any field that invoke
         * reads with `!!` must stay in this text.
         */
        val FRAGMENT_DEFINITION: String = """fragment Media on AxisMedia {
              |  __typename
              |  axisId
              |  title
              |  mediaType
              |  summary
              |  description
              |  cast {
              |    __typename
              |    role
              |    castMembers {
              |      __typename
              |      fullName
              |    }
              |  }
              |  path
              |  images(formats: [THUMBNAIL]) {
              |    __typename
              |    ... on AxisImage {
              |      url
              |    }
              |  }
              |  mediaTabs {
              |    __typename
              |    id
              |    title
              |  }
              |  firstMediaTab {
              |    __typename
              |    ...MediaTabInfo
              |  }
              |  badges {
              |    __typename
              |    ...Badge
              |  }
              |  firstAirYear
              |  originNetworkName
              |  originNetworkUrl
              |  agvotCode
              |  genres {
              |    __typename
              |    name
              |  }
              |  ratingCodes
              |  showPersonalizedMoreLikeThis
              |  firstPlayableContent {
              |    __typename
              |    ...EpisodeInfo
              |  }
              |  featuredClip {
              |    __typename
              |    ...Content
              |  }
              |  mediaConstraint {
              |    __typename
              |    hasConstraintsNow
              |  }
              |  metadataUpgrade {
              |    __typename
              |    ...UpgradeMetadata
              |  }
              |  originatingNetworkLogoId
              |  heroBrandLogoId
              |  adUnit {
              |    __typename
              |    ...AdUnitInfo
              |  }
              |  qfrCode
              |  originalSpokenLanguage
              |  resourceCodes
              |  normalizedRatingCodes {
              |    __typename
              |    ...NormalizedRatingCodeInfo
              |  }
              |  axisPlaybackLanguages {
              |    __typename
              |    language
              |    playbackIndicators
              |  }
              |  originalSpokenLanguage
              |  mediaTabs {
              |    __typename
              |    id
              |  }
              |}""".trimMargin()

        /**
         * Reads fields in index order and builds the constructor arguments in the same order.
         * Indexes 0, 1, 2, 3 and 18 use `!!`, so a response missing, say, axisId throws instead of
         * producing a Media. mediaType is read as a string and mapped with
         * AxisMediaType.safeValueOf. Object and list fields pass each nested reader to that type's
         * invoke. Rating codes are mapped with RatingCode.safeValueOf, and resource codes are
         * taken as strings.
         */
        operator fun invoke(reader: ResponseReader): Media = Media(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readInt(RESPONSE_FIELDS[1])!!,
                reader.readString(RESPONSE_FIELDS[2])!!,
                AxisMediaType.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!),
                reader.readString(RESPONSE_FIELDS[4]),
                reader.readString(RESPONSE_FIELDS[5]),
                reader.readList<Cast>(RESPONSE_FIELDS[6]) { item -> item.readObject<Cast> { Cast(it) } },
                reader.readString(RESPONSE_FIELDS[7]),
                reader.readList<Image>(RESPONSE_FIELDS[8]) { item -> item.readObject<Image> { Image(it) } },
                reader.readList<MediaTab>(RESPONSE_FIELDS[9]) { item -> item.readObject<MediaTab> { MediaTab(it) } },
                reader.readObject<FirstMediaTab>(RESPONSE_FIELDS[10]) { FirstMediaTab(it) },
                reader.readList<Badge>(RESPONSE_FIELDS[11]) { item -> item.readObject<Badge> { Badge(it) } },
                reader.readInt(RESPONSE_FIELDS[12]),
                reader.readString(RESPONSE_FIELDS[13]),
                reader.readString(RESPONSE_FIELDS[14]),
                reader.readString(RESPONSE_FIELDS[15]),
                reader.readList<Genre>(RESPONSE_FIELDS[16]) { item -> item.readObject<Genre> { Genre(it) } },
                reader.readList<RatingCode>(RESPONSE_FIELDS[17]) { RatingCode.safeValueOf(it.readString()) },
                reader.readBoolean(RESPONSE_FIELDS[18])!!,
                reader.readObject<FirstPlayableContent>(RESPONSE_FIELDS[19]) { FirstPlayableContent(it) },
                reader.readObject<FeaturedClip>(RESPONSE_FIELDS[20]) { FeaturedClip(it) },
                reader.readObject<MediaConstraint>(RESPONSE_FIELDS[21]) { MediaConstraint(it) },
                reader.readList<MetadataUpgrade>(RESPONSE_FIELDS[22]) { item -> item.readObject<MetadataUpgrade> { MetadataUpgrade(it) } },
                reader.readString(RESPONSE_FIELDS[23]),
                reader.readString(RESPONSE_FIELDS[24]),
                reader.readObject<AdUnit>(RESPONSE_FIELDS[25]) { AdUnit(it) },
                reader.readString(RESPONSE_FIELDS[26]),
                reader.readString(RESPONSE_FIELDS[27]),
                reader.readList<String>(RESPONSE_FIELDS[28]) { it.readString() },
                reader.readList<NormalizedRatingCode>(RESPONSE_FIELDS[29]) { item -> item.readObject<NormalizedRatingCode> { NormalizedRatingCode(it) } },
                reader.readList<AxisPlaybackLanguage>(RESPONSE_FIELDS[30]) { item -> item.readObject<AxisPlaybackLanguage> { AxisPlaybackLanguage(it) } }
        )

        /**
         * Gives Apollo a mapper that calls invoke; this is the entry point for parsing a Media
         * from a response reader.
         */
        fun Mapper(): ResponseFieldMapper<Media> = ResponseFieldMapper { invoke(it) }
    }
}
