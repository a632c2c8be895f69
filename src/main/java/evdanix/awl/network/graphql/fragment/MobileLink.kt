/*
 * Maps a GraphQL Link object to and from the MobileLink model. The companion's invoke reads each
 * field from an Apollo ResponseReader in the order of RESPONSE_FIELDS. marshaller writes the same
 * fields back through a ResponseFieldMarshaller using the same indices. The nested types Image,
 * HoverImage, BannerImage, QueryParameter and InternalContentApps follow the same pattern with
 * their own private RESPONSE_FIELDS, invoke, Mapper and marshaller, and the parent hands each
 * nested value to them. BannerImage and InternalContentApps each keep a Fragments holder that
 * reads named fragments from the same reader as the object itself, and FRAGMENT_DEFINITION is the
 * query text these field arrays mirror.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import evdanix.awl.network.graphql.type.CustomType
import evdanix.awl.network.graphql.type.LinkButtonStyle
import evdanix.awl.network.graphql.type.LinkRenderStyle
import evdanix.awl.network.graphql.type.LinkType

/**
 * Fields are non-null exactly where invoke uses !!: __typename, id and showLinkLabel; every other
 * field may be null when the response lacks it. The __typename default only matters when the class
 * is built by hand, because invoke always passes the value read from the response.
 */
data class MobileLink(
    val __typename: String = "Link",
    val id: String,
    val linkLabel: String?,
    val longLinkLabel: String?,
    val showLinkLabel: Boolean,
    val buttonStyle: LinkButtonStyle?,
    val image: Image?,
    val hoverImage: HoverImage?,
    val bannerImages: List<BannerImage>?,
    val url: String?,
    val renderAs: LinkRenderStyle?,
    val linkType: LinkType?,
    val queryParameters: List<QueryParameter>?,
    val internalContentApps: InternalContentApps?
) : GraphqlFragment {
    /**
     * Writes fields in the same index order as RESPONSE_FIELDS, and each index must match the
     * value written. Adding or reordering a field means changing the array, invoke and this block
     * together.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast holds because index 1 is built with forCustomType and CustomType.ID, so id goes
        // out as that custom scalar rather than as a plain string.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], linkLabel)
        writer.writeString(RESPONSE_FIELDS[3], longLinkLabel)
        writer.writeBoolean(RESPONSE_FIELDS[4], showLinkLabel)
        // Enums are written as their rawValue, and a null enum writes null; renderAs and linkType
        // below follow the same rule.
        writer.writeString(RESPONSE_FIELDS[5], buttonStyle?.rawValue)
        // A null nested object hands null to writeObject instead of a marshaller.
        writer.writeObject(RESPONSE_FIELDS[6], image?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[7], hoverImage?.marshaller())
        // A null list reaches the lambda as null, so forEach is skipped; otherwise each element
        // writes itself through its own marshaller.
        writer.writeList(RESPONSE_FIELDS[8], bannerImages) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
        writer.writeString(RESPONSE_FIELDS[9], url)
        writer.writeString(RESPONSE_FIELDS[10], renderAs?.rawValue)
        writer.writeString(RESPONSE_FIELDS[11], linkType?.rawValue)
        writer.writeList(RESPONSE_FIELDS[12], queryParameters) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
        writer.writeObject(RESPONSE_FIELDS[13], internalContentApps?.marshaller())
    }

    /**
     * Image selection of __typename and url. Both are required, so a response without url makes
     * invoke throw.
     */
    data class Image(
        val __typename: String = "AceImage",
        val url: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, false, null)
            )

            /**
             * Reads __typename and then url; the !! turns a null from the reader into a
             * NullPointerException instead of an Image with a missing url.
             */
            operator fun invoke(reader: ResponseReader): Image {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val url = reader.readString(RESPONSE_FIELDS[1])!!
                return Image(
                    __typename = __typename,
                    url = url
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper. It keeps no state, so each call returns a new
             * mapper that parses with the same rules.
             */
            fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Same shape and parsing rules as Image, kept as a separate type for the hoverImage field.
     */
    data class HoverImage(
        val __typename: String = "AceImage",
        val url: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): HoverImage {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val url = reader.readString(RESPONSE_FIELDS[1])!!
                return HoverImage(
                    __typename = __typename,
                    url = url
                )
            }

            fun Mapper(): ResponseFieldMapper<HoverImage> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Each banner item holds only its __typename plus the PromoBannerLink fragment, which is
     * stored in Fragments.
     */
    data class BannerImage(
        val __typename: String = "BannerImage",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Fragment fields go into the same writer as __typename, not into a nested object.
            // This matches invoke, which reads them from the same reader.
            fragments.marshaller().marshal(writer)
        }

        /**
         * Holds the PromoBannerLink fragment, which is non-null because invoke requires it.
         */
        data class Fragments(
            val promoBannerLink: PromoBannerLink
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(promoBannerLink.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // This fragment field has no type condition, and the !! means a null result
                    // from readFragment throws, so every banner item must yield a PromoBannerLink.
                    val promoBannerLink = reader.readFragment(RESPONSE_FIELDS[0]) { PromoBannerLink(it) }!!
                    return Fragments(
                        promoBannerLink = promoBannerLink
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): BannerImage {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments is read from this same reader after __typename, so the object's own
                // fields and its fragment come from one response object.
                val fragments = Fragments(reader)
                return BannerImage(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<BannerImage> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * One query parameter: paramName may be null, and paramValues is a nullable list whose items
     * may also be null.
     */
    data class QueryParameter(
        val __typename: String = "LinkQueryParameter",
        val paramName: String?,
        val paramValues: List<String?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], paramName)
            // Each value is written with writeString, null items included, so a list read by
            // invoke is written back with the same length.
            writer.writeList(RESPONSE_FIELDS[2], paramValues) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeString(it) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("paramName", "paramName", null, true, null),
                ResponseField.forList("paramValues", "paramValues", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): QueryParameter {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val paramName = reader.readString(RESPONSE_FIELDS[1])
                // Unlike the parent's lists, items are not passed through !!, so null entries
                // survive: for ["a", null], paramValues holds two items and the second is null.
                val paramValues = reader.readList<String>(RESPONSE_FIELDS[2]) { it.readString() }
                return QueryParameter(
                    __typename = __typename,
                    paramName = paramName,
                    paramValues = paramValues
                )
            }

            fun Mapper(): ResponseFieldMapper<QueryParameter> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Content behind a link, read as its __typename plus up to four fragments, one for each type
     * condition in Fragments.
     */
    data class InternalContentApps(
        val __typename: String = "AceContent",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        /**
         * All four fragments are nullable, and invoke uses no !!. Content that yields none of them
         * still builds, with every field null.
         */
        data class Fragments(
            val appScreen: AppScreen?,
            val linkMedia: LinkMedia?,
            val playableContent: PlayableContent?,
            val linkCollection: LinkCollection?
        ) {
            /**
             * Writes the fragments in the same order invoke reads them, passing null for any
             * fragment that is absent.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(appScreen?.marshaller())
                writer.writeFragment(linkMedia?.marshaller())
                writer.writeFragment(playableContent?.marshaller())
                writer.writeFragment(linkCollection?.marshaller())
            }

            companion object {
                /**
                 * Each entry is a fragment under one type condition. Index 0 (Screen) is
                 * AppScreen, 1 (AxisMedia) is LinkMedia, 2 (AxisContent) is PlayableContent and 3
                 * (AxisCollection) is LinkCollection. invoke depends on this order.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf(
                                "Screen"
                            )
                        )
                    )),
                    ResponseField.forFragment("__typename", "__typename", listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf(
                                "AxisMedia"
                            )
                        )
                    )),
                    ResponseField.forFragment("__typename", "__typename", listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf(
                                "AxisContent"
                            )
                        )
                    )),
                    ResponseField.forFragment("__typename", "__typename", listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf(
                                "AxisCollection"
                            )
                        )
                    ))
                )

                /**
                 * Reads the four fragments from the parent's reader in array order and keeps each
                 * result as it comes, null or not.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val appScreen = reader.readFragment(RESPONSE_FIELDS[0]) { AppScreen(it) }
                    val linkMedia = reader.readFragment(RESPONSE_FIELDS[1]) { LinkMedia(it) }
                    val playableContent = reader.readFragment(RESPONSE_FIELDS[2]) { PlayableContent(it) }
                    val linkCollection = reader.readFragment(RESPONSE_FIELDS[3]) { LinkCollection(it) }
                    return Fragments(
                        appScreen = appScreen,
                        linkMedia = linkMedia,
                        playableContent = playableContent,
                        linkCollection = linkCollection
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): InternalContentApps {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The fragments are read from this same reader after __typename, as in
                // BannerImage.
                val fragments = Fragments(reader)
                return InternalContentApps(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<InternalContentApps> = ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        /**
         * Index order here is the contract between invoke and marshaller, from __typename at 0 to
         * internalContentApps at 13. The boolean after the arguments marks a field optional, and
         * only __typename, id and showLinkLabel pass false.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forString("linkLabel", "linkLabel", null, true, null),
            ResponseField.forString("longLinkLabel", "longLinkLabel", null, true, null),
            ResponseField.forBoolean("showLinkLabel", "showLinkLabel", null, false, null),
            ResponseField.forEnum("buttonStyle", "buttonStyle", null, true, null),
            ResponseField.forObject("image", "image", null, true, null),
            ResponseField.forObject("hoverImage", "hoverImage", null, true, null),
            ResponseField.forList("bannerImages", "bannerImages", null, true, null),
            ResponseField.forString("url", "url", null, true, null),
            ResponseField.forEnum("renderAs", "renderAs", null, true, null),
            ResponseField.forEnum("linkType", "linkType", null, true, null),
            ResponseField.forList("queryParameters", "queryParameters", null, true, null),
            ResponseField.forObject("internalContentApps", "internalContentApps", null, true, null)
        )

        /**
         * Query text for this fragment. Its selection must list the same fields as RESPONSE_FIELDS
         * and the nested arrays. It spreads PromoBannerLink, AppScreen, LinkMedia, PlayableContent
         * and LinkCollection, whose types the Fragments classes read.
         */
        val FRAGMENT_DEFINITION: String = "fragment MobileLink on Link {\n" +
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
                "}"
        /**
         * Reads fields one at a time in index order and builds a MobileLink. A null for
         * __typename, id or showLinkLabel throws NullPointerException at the !!.
         */
        operator fun invoke(reader: ResponseReader): MobileLink {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            // id is read as a custom scalar typed as String, through the same cast as in
            // marshaller.
            val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
            val linkLabel = reader.readString(RESPONSE_FIELDS[2])
            val longLinkLabel = reader.readString(RESPONSE_FIELDS[3])
            val showLinkLabel = reader.readBoolean(RESPONSE_FIELDS[4])!!
            // The let skips safeValueOf on null, so an absent buttonStyle stays null without any
            // enum lookup; renderAs and linkType work the same way.
            val buttonStyle = reader.readString(RESPONSE_FIELDS[5])?.let { LinkButtonStyle.safeValueOf(it) }
            val image = reader.readObject<Image>(RESPONSE_FIELDS[6]) { Image(it) }
            val hoverImage = reader.readObject<HoverImage>(RESPONSE_FIELDS[7]) { HoverImage(it) }
            // The list itself may be null, but map { it!! } rejects null entries. A response list
            // [item, null] throws, while a missing list gives null.
            val bannerImages = reader.readList<BannerImage>(RESPONSE_FIELDS[8]) {
                it.readObject { item -> BannerImage(item) }
            }?.map { it!! }
            val url = reader.readString(RESPONSE_FIELDS[9])
            val renderAs = reader.readString(RESPONSE_FIELDS[10])?.let { LinkRenderStyle.safeValueOf(it) }
            val linkType = reader.readString(RESPONSE_FIELDS[11])?.let { LinkType.safeValueOf(it) }
            val queryParameters = reader.readList<QueryParameter>(RESPONSE_FIELDS[12]) {
                it.readObject { item -> QueryParameter(item) }
            }?.map { it!! }
            // Nested objects are built by passing the child reader to the nested type's invoke; a
            // null object skips that call and stays null.
            val internalContentApps = reader.readObject<InternalContentApps>(RESPONSE_FIELDS[13]) { InternalContentApps(it) }
            return MobileLink(
                __typename = __typename,
                id = id,
                linkLabel = linkLabel,
                longLinkLabel = longLinkLabel,
                showLinkLabel = showLinkLabel,
                buttonStyle = buttonStyle,
                image = image,
                hoverImage = hoverImage,
                bannerImages = bannerImages,
                url = url,
                renderAs = renderAs,
                linkType = linkType,
                queryParameters = queryParameters,
                internalContentApps = internalContentApps
            )
        }

        /**
         * Entry point for callers that need a ResponseFieldMapper<MobileLink>; it delegates each
         * mapping to invoke.
         */
        fun Mapper(): ResponseFieldMapper<MobileLink> = ResponseFieldMapper { invoke(it) }
    }
}
