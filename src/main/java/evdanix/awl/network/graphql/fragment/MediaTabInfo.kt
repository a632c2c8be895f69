/*
 * Converts a MediaTab GraphQL fragment between Apollo response readers and writers and a tree of
 * immutable Kotlin data classes. Parsing starts at the companion's invoke, which reads the
 * typename and the elements list and builds each entry through Element.invoke. Element then tries
 * six inline fragments by type condition, and whichever As* class matches reads its own fields
 * before its nested Fragments reads a named fragment from the same reader. Writing walks the same
 * tree through marshaller(), with each level emitting its typename first and then its children.
 * Every class indexes a private RESPONSE_FIELDS array by position, so array order, constructor
 * argument order and FRAGMENT_DEFINITION must change together.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

import evdanix.awl.network.graphql.type.CustomType
import evdanix.awl.network.graphql.type.ElementStyle

/**
 * Root of the fragment. The elements property is null when the response field is null, and single
 * entries inside the list may also be null, so callers must handle both levels. The __typename
 * default only applies when the class is built by hand, because invoke always passes the value
 * read from the response.
 */
data class MediaTabInfo(val __typename: String = "MediaTab", val elements: List<Element?>?) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller {
        // Writes the typename before elements, in the same order as RESPONSE_FIELDS and the
        // selections in FRAGMENT_DEFINITION.
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // writeList hands the lambda the list and an item writer. A null list skips the loop
            // through value?. A null entry is passed to writeObject as a null marshaller, so the
            // loop does not skip it.
            writer.writeList(RESPONSE_FIELDS[1], elements) { value, listItemWriter ->
                value?.forEach { item ->
                    listItemWriter.writeObject(item?.marshaller())
                }
            }
        }
    }

    /**
     * One entry of elements, where the six nullable variant properties act as a tagged union keyed
     * by __typename. The six type conditions are distinct names, so a parsed element can match at
     * most one of them. For example, __typename "Grid" sets asGrid and leaves the other five null.
     * A typename outside the six leaves all six null, and only __typename is kept.
     */
    data class Element(
            val __typename: String = "MediaTabElement",
            val asMediaTabReference: AsMediaTabReference?,
            val asRotator: AsRotator?,
            val asLink: AsLink?,
            val asSponsorship: AsSponsorship?,
            val asGrid: AsGrid?,
            val asSocialElement: AsSocialElement?) {
        /**
         * Writes the typename and then tries every variant in turn. For a parsed element at most
         * one variant is non-null, so at most one contributes fields.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The null-safe call means only a present variant produces a marshaller. Variants
                // are written in the same order as RESPONSE_FIELDS entries 1 to 6, although
                // writeFragment itself takes no field.
                val fragment = asMediaTabReference?.marshaller()
                writer.writeFragment(fragment)
                writer.writeFragment(asRotator?.marshaller())
                writer.writeFragment(asLink?.marshaller())
                writer.writeFragment(asSponsorship?.marshaller())
                writer.writeFragment(asGrid?.marshaller())
                writer.writeFragment(asSocialElement?.marshaller())
            }
        }

        companion object {
            /**
             * Index 0 is the required typename. Indexes 1 to 6 are inline-fragment entries whose
             * meaningful part is the type condition, which is why each reuses the __typename name.
             * Reordering them would pair a reader with the wrong condition, for example parsing
             * AsRotator only when the typename is Link.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("MediaTabReference")))),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Rotator")))),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Link")))),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Sponsorship")))),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Grid")))),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("SocialElement")))))

            /**
             * The !! on the typename throws NullPointerException if the response lacks __typename,
             * before any variant is tried. The same reader is then offered to each variant in
             * turn.
             */
            operator fun invoke(reader: ResponseReader): Element {
                // each inline fragment is only read when its type condition matches
                return Element(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readFragment<AsMediaTabReference>(RESPONSE_FIELDS[1]) { reader -> AsMediaTabReference.invoke(reader) },
                reader.readFragment<AsRotator>(RESPONSE_FIELDS[2]) { reader -> AsRotator.invoke(reader) },
                reader.readFragment<AsLink>(RESPONSE_FIELDS[3]) { reader -> AsLink.invoke(reader) },
                reader.readFragment<AsSponsorship>(RESPONSE_FIELDS[4]) { reader -> AsSponsorship.invoke(reader) },
                reader.readFragment<AsGrid>(RESPONSE_FIELDS[5]) { reader -> AsGrid.invoke(reader) },
                reader.readFragment<AsSocialElement>(RESPONSE_FIELDS[6]) { reader -> AsSocialElement.invoke(reader) })
            }

            /**
             * Wraps invoke in a ResponseFieldMapper for code that expects Apollo's mapper
             * interface instead of a function reference.
             */
            fun Mapper(): ResponseFieldMapper<Element> {
                return ResponseFieldMapper { reader -> Element.invoke(reader) }
            }
        }
    }

    /**
     * Variant for MediaTabReference elements. It has no selected fields of its own beyond the
     * typename and keeps its content in the named fragment held by fragments.
     */
    data class AsMediaTabReference(
            val __typename: String = "MediaTabReference",
            val fragments: Fragments) : ElementMediaTabElement {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Calls marshal on the current writer, so the named fragment's fields are written
                // into the same object as the typename rather than under a separate field.
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Holds the MediaTabReferenceInfo named fragment, which is required: parsing either yields
         * a non-null value here or throws.
         */
        data class Fragments(val mediaTabReferenceInfo: MediaTabReferenceInfo) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(mediaTabReferenceInfo.marshaller())
                }
            }

            companion object {
                /**
                 * A single fragment entry with no type condition, so it applies to whichever
                 * object the reader is positioned on.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null))

                /**
                 * The !! turns a null result from readFragment into a NullPointerException. A
                 * response the fragment cannot be read from therefore fails the whole parse
                 * instead of producing an element with no content.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        mediaTabReferenceInfo = reader.readFragment<MediaTabReferenceInfo>(RESPONSE_FIELDS[0]) { reader ->
                            MediaTabReferenceInfo.invoke(reader)
                        }!!
                )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> Fragments.invoke(reader) }
                }
            }
        }

        companion object {
            /**
             * The false argument marks the typename as non-nullable, which matches the !! used
             * when it is read.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null))

            /**
             * Reads the typename and then passes the same reader to Fragments.invoke. The named
             * fragment is therefore parsed from this response object, not from a child field.
             */
            operator fun invoke(reader: ResponseReader): AsMediaTabReference {
                return AsMediaTabReference(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        Fragments.invoke(reader))
            }

            fun Mapper(): ResponseFieldMapper<AsMediaTabReference> {
                return ResponseFieldMapper { reader -> AsMediaTabReference.invoke(reader) }
            }
        }
    }

    /**
     * Variant for Rotator elements. Unlike the other fragment-only variants, it selects a required
     * title itself alongside the RotatorInfo named fragment.
     */
    data class AsRotator(
            val __typename: String = "Rotator",
            val title: String,
            val fragments: Fragments) : ElementMediaTabElement {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The title is written between the typename and the fragment, following the
                // selection order in FRAGMENT_DEFINITION.
                writer.writeString(RESPONSE_FIELDS[1], title)
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Holds the required RotatorInfo named fragment, built the same way as the other Fragments
         * classes.
         */
        data class Fragments(val rotatorInfo: RotatorInfo) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(rotatorInfo.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        rotatorInfo = reader.readFragment<RotatorInfo>(RESPONSE_FIELDS[0]) { reader ->
                            RotatorInfo.invoke(reader)
                        }!!
                )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> Fragments.invoke(reader) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("title", "title", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null))

            /**
             * Arguments are positional and must follow the constructor order: typename, title,
             * then fragments. A missing title throws through !! before the fragment is read.
             */
            operator fun invoke(reader: ResponseReader): AsRotator {
                return AsRotator(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1])!!,
                        Fragments.invoke(reader))
            }

            fun Mapper(): ResponseFieldMapper<AsRotator> {
                return ResponseFieldMapper { reader -> AsRotator.invoke(reader) }
            }
        }
    }

    /**
     * Variant for Link elements. Its only content besides the typename is the MobileLink named
     * fragment.
     */
    data class AsLink(
            val __typename: String = "Link",
            val fragments: Fragments) : ElementMediaTabElement {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(val mobileLink: MobileLink) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(mobileLink.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null))

                /**
                 * As in the other variants, the fragment is mandatory, and the !! fails the parse
                 * if it cannot be read.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        mobileLink = reader.readFragment<MobileLink>(RESPONSE_FIELDS[0]) { reader ->
                            MobileLink.invoke(reader)
                        }!!
                )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> Fragments.invoke(reader) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null))

            operator fun invoke(reader: ResponseReader): AsLink {
                return AsLink(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        Fragments.invoke(reader))
            }

            fun Mapper(): ResponseFieldMapper<AsLink> {
                return ResponseFieldMapper { reader -> AsLink.invoke(reader) }
            }
        }
    }

    /**
     * Variant for Sponsorship elements, built the same way as AsLink around the SponsorshipInfo
     * named fragment.
     */
    data class AsSponsorship(
            val __typename: String = "Sponsorship",
            val fragments: Fragments) : ElementMediaTabElement {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(val sponsorshipInfo: SponsorshipInfo) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(sponsorshipInfo.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        sponsorshipInfo = reader.readFragment<SponsorshipInfo>(RESPONSE_FIELDS[0]) { reader ->
                            SponsorshipInfo.invoke(reader)
                        }!!
                )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> Fragments.invoke(reader) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null))

            operator fun invoke(reader: ResponseReader): AsSponsorship {
                return AsSponsorship(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        Fragments.invoke(reader))
            }

            fun Mapper(): ResponseFieldMapper<AsSponsorship> {
                return ResponseFieldMapper { reader -> AsSponsorship.invoke(reader) }
            }
        }
    }

    /**
     * Variant for Grid elements, and the only variant that selects nested objects directly. The id
     * and title are required, while adUnit, config and collection may each be null on their own.
     */
    data class AsGrid(
            val __typename: String = "Grid",
            val id: String,
            val title: String,
            val adUnit: AdUnit?,
            val config: Config?,
            val collection: Collection?) : ElementMediaTabElement {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast is needed because writeCustom takes a CustomTypeField. It only holds
                // while index 1 stays a forCustomType entry; otherwise it throws
                // ClassCastException.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeString(RESPONSE_FIELDS[2], title)
                // A missing child object is passed on as a null marshaller rather than skipped, so
                // all three optional fields are always written.
                writer.writeObject(RESPONSE_FIELDS[3], adUnit?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[4], config?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[5], collection?.marshaller())
            }
        }

        companion object {
            /**
             * The id field is the only custom scalar in this file and is mapped through
             * CustomType.ID. The boolean argument is false for the required typename, id and
             * title, and true for the three optional objects.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forString("title", "title", null, false, null),
                    ResponseField.forObject("adUnit", "adUnit", null, true, null),
                    ResponseField.forObject("config", "config", null, true, null),
                    ResponseField.forObject("collection", "collection", null, true, null))

            /**
             * The id is read as a String through the custom-type path. Each readObject lambda
             * builds its child from a nested reader, and a property stays null when its object is
             * absent.
             */
            operator fun invoke(reader: ResponseReader): AsGrid {
                return AsGrid(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        reader.readString(RESPONSE_FIELDS[2])!!,
                        reader.readObject<AdUnit>(RESPONSE_FIELDS[3]) { reader ->
                            AdUnit.invoke(reader)
                        },
                        reader.readObject<Config>(RESPONSE_FIELDS[4]) { reader ->
                            Config.invoke(reader)
                        },
                        reader.readObject<Collection>(RESPONSE_FIELDS[5]) { reader ->
                            Collection.invoke(reader)
                        })
            }

            fun Mapper(): ResponseFieldMapper<AsGrid> {
                return ResponseFieldMapper { reader -> AsGrid.invoke(reader) }
            }
        }
    }

    /**
     * Child object of a grid, holding a typename and the AceAdUnitInfo named fragment. It does not
     * implement ElementMediaTabElement because it is reached through AsGrid rather than held
     * directly by Element.
     */
    data class AdUnit(
            val __typename: String = "AceAdUnit",
            val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Requires the AceAdUnitInfo fragment in the same way the variant Fragments classes
         * require theirs.
         */
        data class Fragments(val aceAdUnitInfo: AceAdUnitInfo) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(aceAdUnitInfo.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        aceAdUnitInfo = reader.readFragment<AceAdUnitInfo>(RESPONSE_FIELDS[0]) { reader ->
                            AceAdUnitInfo.invoke(reader)
                        }!!
                )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> Fragments.invoke(reader) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null))

            /**
             * Uses the same flat pattern as the variants: the typename and the named fragment are
             * both read from one reader.
             */
            operator fun invoke(reader: ResponseReader): AdUnit {
                return AdUnit(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        Fragments.invoke(reader))
            }

            fun Mapper(): ResponseFieldMapper<AdUnit> {
                return ResponseFieldMapper { reader -> AdUnit.invoke(reader) }
            }
        }
    }

    /**
     * Grid display settings: style is an optional enum, and hideMediaTitle is a required flag.
     */
    data class Config(
            val __typename: String = "GridConfig",
            val style: ElementStyle?,
            val hideMediaTitle: Boolean) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The enum is written as its rawValue string, and a null style writes null. invoke
                // turns the string back into an enum through ElementStyle.safeValueOf.
                writer.writeString(RESPONSE_FIELDS[1], style?.rawValue)
                writer.writeBoolean(RESPONSE_FIELDS[2], hideMediaTitle)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("style", "style", null, true, null),
                    ResponseField.forBoolean("hideMediaTitle", "hideMediaTitle", null, false, null))

            /**
             * A null style string skips the conversion through ?.let, while a missing
             * hideMediaTitle throws through !!. For example, typename "GridConfig", style null and
             * hideMediaTitle true give Config(style = null, hideMediaTitle = true).
             */
            operator fun invoke(reader: ResponseReader): Config {
                return Config(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readString(RESPONSE_FIELDS[1])?.let { ElementStyle.safeValueOf(it) },
                        reader.readBoolean(RESPONSE_FIELDS[2])!!)
            }

            fun Mapper(): ResponseFieldMapper<Config> {
                return ResponseFieldMapper { reader -> Config.invoke(reader) }
            }
        }
    }

    /**
     * Wraps the optional page of counts. With no page, a collection carries only its typename.
     */
    data class Collection(
            val __typename: String = "Collection",
            val page: Page?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], page?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("page", "page", null, true, null))

            /**
             * The page property is null when the response has no page object. Otherwise
             * Page.invoke builds it from the nested reader.
             */
            operator fun invoke(reader: ResponseReader): Collection {
                return Collection(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readObject<Page>(RESPONSE_FIELDS[1]) { reader ->
                            Page.invoke(reader)
                        })
            }

            fun Mapper(): ResponseFieldMapper<Collection> {
                return ResponseFieldMapper { reader -> Collection.invoke(reader) }
            }
        }
    }

    /**
     * Three required counts stored exactly as read; no code here checks how they relate to each
     * other.
     */
    data class Page(
            val __typename: String = "CollectionPage",
            val totalPageCount: Int,
            val totalItemCount: Int,
            val totalPageItemCount: Int) {
        /**
         * Writes the counts back in declaration order after the typename. For example, 2, 30 and
         * 15 go out as totalPageCount 2, totalItemCount 30 and totalPageItemCount 15.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], totalPageCount)
                writer.writeInt(RESPONSE_FIELDS[2], totalItemCount)
                writer.writeInt(RESPONSE_FIELDS[3], totalPageItemCount)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("totalPageCount", "totalPageCount", null, false, null),
                    ResponseField.forInt("totalItemCount", "totalItemCount", null, false, null),
                    ResponseField.forInt("totalPageItemCount", "totalPageItemCount", null, false, null))

            /**
             * Each count uses !!, so a null in any of them throws NullPointerException. All three
             * are Int, so swapping two arguments here would still compile but would mix up the
             * values silently.
             */
            operator fun invoke(reader: ResponseReader): Page {
                return Page(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readInt(RESPONSE_FIELDS[1])!!,
                        reader.readInt(RESPONSE_FIELDS[2])!!,
                        reader.readInt(RESPONSE_FIELDS[3])!!)
            }

            fun Mapper(): ResponseFieldMapper<Page> {
                return ResponseFieldMapper { reader -> Page.invoke(reader) }
            }
        }
    }

    /**
     * Variant for SocialElement elements, built around the SocialElementInfo named fragment like
     * AsLink and AsSponsorship.
     */
    data class AsSocialElement(
            val __typename: String = "SocialElement",
            val fragments: Fragments) : ElementMediaTabElement {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Holds the required SocialElementInfo fragment; its invoke fails the parse through !! if
         * the fragment cannot be read.
         */
        data class Fragments(val socialElementInfo: SocialElementInfo) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(socialElementInfo.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        socialElementInfo = reader.readFragment<SocialElementInfo>(RESPONSE_FIELDS[0]) { reader ->
                            SocialElementInfo.invoke(reader)
                        }!!
                )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> Fragments.invoke(reader) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null))

            operator fun invoke(reader: ResponseReader): AsSocialElement {
                return AsSocialElement(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        Fragments.invoke(reader))
            }

            fun Mapper(): ResponseFieldMapper<AsSocialElement> {
                return ResponseFieldMapper { reader -> AsSocialElement.invoke(reader) }
            }
        }
    }

    companion object {
        /**
         * The root typename is required, while elements is a nullable list, as the boolean
         * arguments show.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("elements", "elements", null, true, null))

        /**
         * GraphQL text of this fragment, whose selections must line up with the readers above. A
         * field read here but left out of this text would not be in the response, so a !! on it
         * would throw. Spreads such as ...RotatorInfo and ...AceAdUnitInfo need their own fragment
         * definitions in the same GraphQL document, as the language requires.
         */
        val FRAGMENT_DEFINITION: String = "fragment MediaTabInfo on MediaTab {\n" +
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
                "}"

        /**
         * The outer lambda receives one list item reader per entry, and the inner readObject
         * builds an Element from it. For example, an elements array holding a Grid object and then
         * null gives a two-entry list with asGrid set in the first entry and null as the second.
         */
        operator fun invoke(reader: ResponseReader): MediaTabInfo {
            return MediaTabInfo(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readList<Element>(RESPONSE_FIELDS[1]) { reader ->
                        reader.readObject<Element> { reader -> Element.invoke(reader) }
                    }
            )
        }

        /**
         * Entry point for code that parses a MediaTab through Apollo's mapper interface instead of
         * calling invoke directly.
         */
        fun Mapper(): ResponseFieldMapper<MediaTabInfo> {
            return ResponseFieldMapper { reader -> MediaTabInfo.invoke(reader) }
        }
    }

    /**
     * Shared by the six variant classes so each exposes the same marshaller signature. Element
     * still stores them in six separately typed properties rather than through this interface.
     */
    interface ElementMediaTabElement {
        fun marshaller(): ResponseFieldMarshaller
    }
}
