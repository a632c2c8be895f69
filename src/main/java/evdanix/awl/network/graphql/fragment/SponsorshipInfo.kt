/*
 * Converts the GraphQL SponsorshipInfo fragment between Apollo response readers and writers and
 * immutable Kotlin data classes. Parsing starts at the outer companion invoke. It reads the scalar
 * fields, then hands each brand link to BrandLink.invoke, which reads its Image and its MobileLink
 * fragment from the same reader. Serialising runs the other way: each marshaller writes its own
 * fields and calls the marshallers of its children. Every class keeps a private RESPONSE_FIELDS
 * array, and invoke and marshaller must index the same entry for a field so that a read followed
 * by a write produces the same shape.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import evdanix.awl.network.graphql.type.CustomType
import evdanix.awl.network.graphql.type.SponsorshipType

data class SponsorshipInfo(
    val __typename: String = "Sponsorship",
    val id: String,
    val type: SponsorshipType?,
    val label: String?,
    val brandLinks: List<BrandLink?>?
) : GraphqlFragment {

    data class BrandLink(
        val __typename: String = "Link",
        val url: String?,
        val image: Image?,
        val fragments: Fragments
    ) {

        data class Fragments(
            val mobileLink: MobileLink
        ) {

            /**
             * MobileLink's fields are written straight into the link's writer, so they sit beside
             * url and image rather than in a nested object.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(mobileLink.marshaller())
                }
            }

            companion object {
                /**
                 * The only entry is a fragment field keyed on __typename, and invoke reads the
                 * MobileLink fragment through it.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The !! turns a null fragment read into a NullPointerException, so a BrandLink
                 * cannot be built without a MobileLink.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return reader.readFragment<MobileLink>(RESPONSE_FIELDS[0]) { reader ->
                        MobileLink.invoke(reader)
                    }!!.let { Fragments(it) }
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader ->
                        Fragments(reader)
                    }
                }
            }
        }

        /**
         * The order is __typename, url, then image, then the fragment's fields. A null image is
         * passed to writeObject as a null marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], url)
                writer.writeObject(RESPONSE_FIELDS[2], image?.marshaller())
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null),
                ResponseField.forObject("image", "image", null, true, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * A missing __typename throws because of the !!, while url and image may be null.
             * Fragments.invoke reads from this same reader, so the MobileLink fields come from the
             * current link object.
             */
            operator fun invoke(reader: ResponseReader): BrandLink {
                return BrandLink(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    url = reader.readString(RESPONSE_FIELDS[1]),
                    image = reader.readObject<Image>(RESPONSE_FIELDS[2]) { reader ->
                        Image.invoke(reader)
                    },
                    fragments = Fragments.invoke(reader)
                )
            }

            /**
             * Wraps invoke so that Apollo can call it through the ResponseFieldMapper interface;
             * the other Mapper functions work the same way.
             */
            fun Mapper(): ResponseFieldMapper<BrandLink> {
                return ResponseFieldMapper { reader ->
                    BrandLink(reader)
                }
            }
        }
    }

    data class Image(
        val __typename: String = "AceImage",
        val url: String,
        val height: Int?,
        val width: Int?,
        val altText: String?
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], url)
                writer.writeInt(RESPONSE_FIELDS[2], height)
                writer.writeInt(RESPONSE_FIELDS[3], width)
                writer.writeString(RESPONSE_FIELDS[4], altText)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, false, null),
                ResponseField.forInt("height", "height", null, true, null),
                ResponseField.forInt("width", "width", null, true, null),
                ResponseField.forString("altText", "altText", null, true, null)
            )

            /**
             * __typename and url are declared non-nullable in RESPONSE_FIELDS and are forced with
             * !!. The height, width and altText fields stay null when they are absent.
             */
            operator fun invoke(reader: ResponseReader): Image {
                return Image(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    url = reader.readString(RESPONSE_FIELDS[1])!!,
                    height = reader.readInt(RESPONSE_FIELDS[2]),
                    width = reader.readInt(RESPONSE_FIELDS[3]),
                    altText = reader.readString(RESPONSE_FIELDS[4])
                )
            }

            fun Mapper(): ResponseFieldMapper<Image> {
                return ResponseFieldMapper { reader ->
                    Image(reader)
                }
            }
        }
    }

    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast holds because RESPONSE_FIELDS[1] is built with forCustomType. The id is
            // written as the CustomType.ID scalar, not as a plain string.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            // The enum is sent as its rawValue, and a null type writes null.
            writer.writeString(RESPONSE_FIELDS[2], type?.rawValue)
            writer.writeString(RESPONSE_FIELDS[3], label)
            // If brandLinks is null, the lambda's forEach does nothing. A null item inside the
            // list is written through writeObject with a null marshaller.
            writer.writeList(RESPONSE_FIELDS[4], brandLinks) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }
    }

    companion object {
        /**
         * The position of each entry is the index used by invoke and marshaller below, so
         * reordering these entries means updating both.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID as ScalarType, null),
            ResponseField.forEnum("type", "type", null, true, null),
            ResponseField.forString("label", "label", null, true, null),
            ResponseField.forList("brandLinks", "brandLinks", null, true, null)
        )

        /**
         * This selection has to list the same fields that invoke reads and the marshallers write,
         * including the nested image and the MobileLink spread. Changing either side alone breaks
         * parsing.
         */
        val FRAGMENT_DEFINITION: String = "fragment SponsorshipInfo on Sponsorship {\n" +
            "  __typename\n" +
            "  id\n" +
            "  type\n" +
            "  label\n" +
            "  brandLinks {\n" +
            "    __typename\n" +
            "    ...MobileLink\n" +
            "    url\n" +
            "    image {\n" +
            "      __typename\n" +
            "      url\n" +
            "      height\n" +
            "      width\n" +
            "      altText\n" +
            "    }\n" +
            "  }\n" +
            "}"

        /**
         * The type is read as a raw string and passed to SponsorshipType.safeValueOf only when it
         * is non-null. Each brandLinks element is read as an object through BrandLink.invoke, and
         * a null list stays null.
         */
        operator fun invoke(reader: ResponseReader): SponsorshipInfo {
            return SponsorshipInfo(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                type = reader.readString(RESPONSE_FIELDS[2])?.let { SponsorshipType.safeValueOf(it) },
                label = reader.readString(RESPONSE_FIELDS[3]),
                brandLinks = reader.readList<BrandLink>(RESPONSE_FIELDS[4]) { reader ->
                    reader.readObject<BrandLink> { reader ->
                        BrandLink.invoke(reader)
                    }
                }
            )
        }

        fun Mapper(): ResponseFieldMapper<SponsorshipInfo> {
            return ResponseFieldMapper { reader ->
                SponsorshipInfo(reader)
            }
        }
    }
}
