/*
 * Models the RotatorInfo GraphQL fragment as a tree of immutable data classes that Apollo can read
 * from a response and write back out. Each class keeps a private RESPONSE_FIELDS array. Its
 * invoke(reader) builds an instance by reading those fields by index, and its marshaller() writes
 * them back using the same indexes, so the two must stay aligned. Config, VideoStream and Upsell
 * recurse through their own invoke and marshaller. Their Fragments wrappers hand off to the
 * separate RotatorConfig and VideoStreamInfo fragments, which read from and write to the same
 * object level. FRAGMENT_DEFINITION holds the query text that this field layout mirrors.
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
 * Only __typename and id are required. The other four fields become null when the response lacks
 * them. The "Rotator" default applies only to direct construction, because invoke always passes
 * the value it reads.
 */
data class RotatorInfo(
    val __typename: String = "Rotator",
    val id: String,
    val axisCollectionId: Int?,
    val config: Config?,
    val videoStreams: List<VideoStream?>?,
    val upsell: Upsell?
) : GraphqlFragment {
    /**
     * Each nested object is written through its own marshaller. A null child passes a null
     * marshaller, so the field is written as absent rather than skipped.
     */
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast holds only while index 1 stays the entry built with forCustomType and
            // CustomType.ID. writeCustom needs a CustomTypeField, so moving that entry would make
            // the cast fail at runtime.
            it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            it.writeInt(RESPONSE_FIELDS[2], axisCollectionId)
            it.writeObject(RESPONSE_FIELDS[3], config?.marshaller())
            // A null element passes a null marshaller instead of being dropped, which keeps later
            // items at the same positions.
            it.writeList(RESPONSE_FIELDS[4], videoStreams) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
            }
            it.writeObject(RESPONSE_FIELDS[5], upsell?.marshaller())
        }
    }

    companion object {
        /**
         * Array positions are the shared contract between invoke and marshaller. Inserting or
         * reordering an entry shifts every index used below.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forInt("axisCollectionId", "axisCollectionId", null, true, null),
            ResponseField.forObject("config", "config", null, true, null),
            ResponseField.forList("videoStreams", "videoStreams", null, true, null),
            ResponseField.forObject("upsell", "upsell", null, true, null)
        )

        /**
         * The spreads ...RotatorConfig and ...VideoStreamInfo mean a query using this text must
         * also include those fragments' definitions. The selection here must match the fields read
         * in invoke.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment RotatorInfo on Rotator {\n" + "  __typename\n" + "  id\n" + "  axisCollectionId\n" + "  config {\n" + "    __typename\n" + "    style\n" + "    ...RotatorConfig\n" + "  }\n" + "  videoStreams {\n" + "    __typename\n" + "    ...VideoStreamInfo\n" + "  }\n" + "  upsell {\n" + "    __typename\n" + "    summary\n" + "  }\n" + "}"

        /**
         * Wraps invoke so the fragment can be passed wherever Apollo expects a
         * ResponseFieldMapper.
         */
        fun Mapper(): ResponseFieldMapper<RotatorInfo> =
            ResponseFieldMapper.invoke { RotatorInfo.invoke(it) }

        /**
         * The !! on __typename and id matches their non-nullable flags in RESPONSE_FIELDS. A
         * response missing either one fails with NullPointerException instead of building a
         * partial object.
         */
        operator fun invoke(reader: ResponseReader): RotatorInfo {
            return RotatorInfo(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                axisCollectionId = reader.readInt(RESPONSE_FIELDS[2]),
                config = reader.readObject(RESPONSE_FIELDS[3]) {
                    evdanix.awl.network.graphql.fragment.RotatorInfo.Config.invoke(
                        it
                    )
                },
                videoStreams = reader.readList(RESPONSE_FIELDS[4]) {
                    it.readObject<VideoStream> { objectReader ->
                        evdanix.awl.network.graphql.fragment.RotatorInfo.VideoStream.invoke(objectReader)
                    }
                },
                upsell = reader.readObject(RESPONSE_FIELDS[5]) {
                    evdanix.awl.network.graphql.fragment.RotatorInfo.Upsell.invoke(
                        it
                    )
                }
            )
        }
    }

    /**
     * Only the typename is stored directly. All other stream data arrives through the
     * VideoStreamInfo fragment, which is read from the same reader.
     */
    data class VideoStream(
        val __typename: String = "VideoStream",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(it)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<VideoStream> =
                ResponseFieldMapper.invoke { VideoStream.invoke(it) }

            /**
             * Fragments.invoke receives the same reader, not a nested one, because a fragment
             * spread's fields sit at the same level as __typename. The typename must be read
             * before it.
             */
            operator fun invoke(reader: ResponseReader): VideoStream {
                return VideoStream(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }
        }

        data class Fragments(
            val videoStreamInfo: VideoStreamInfo
        ) {
            /**
             * writeFragment lets VideoStreamInfo's marshaller write its fields into the current
             * object rather than under a new key.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    val marshaller = videoStreamInfo.marshaller()
                    it.writeFragment(marshaller)
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun Mapper(): ResponseFieldMapper<Fragments> =
                    ResponseFieldMapper.invoke { Fragments.invoke(it) }

                /**
                 * The !! makes a null result from readFragment throw, so a Fragments instance
                 * never exists without its VideoStreamInfo.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        videoStreamInfo = reader.readFragment(RESPONSE_FIELDS[0]) {
                            evdanix.awl.network.graphql.fragment.VideoStreamInfo.invoke(
                                it
                            )
                        }!!
                    )
                }
            }
        }
    }

    /**
     * Only summary is optional. The "Upsell" default for __typename applies only when the class is
     * built directly.
     */
    data class Upsell(
        val __typename: String = "Upsell",
        val summary: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], summary)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("summary", "summary", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<Upsell> =
                ResponseFieldMapper.invoke { Upsell.invoke(it) }

            operator fun invoke(reader: ResponseReader): Upsell {
                return Upsell(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    summary = reader.readString(RESPONSE_FIELDS[1])
                )
            }
        }
    }

    /**
     * The style field is kept as an ElementStyle enum, while the fields of the RotatorConfig
     * spread live in fragments.
     */
    data class Config(
        val __typename: String = "RotatorConfig",
        val style: ElementStyle?,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                // The enum is written as its rawValue string, which is the form invoke converts
                // back with ElementStyle.safeValueOf. A null style writes null.
                it.writeString(RESPONSE_FIELDS[1], style?.rawValue)
                fragments.marshaller().marshal(it)
            }
        }

        /**
         * This wrapper mirrors VideoStream.Fragments but carries the RotatorConfig fragment
         * instead.
         */
        data class Fragments(
            val rotatorConfig: RotatorConfig
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    val marshaller = rotatorConfig.marshaller()
                    it.writeFragment(marshaller)
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun Mapper(): ResponseFieldMapper<Fragments> =
                    ResponseFieldMapper.invoke { Fragments.invoke(it) }

                /**
                 * The same reader is passed through so RotatorConfig reads its fields at this
                 * object's level. The !! throws if the fragment cannot be built.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        rotatorConfig = reader.readFragment(RESPONSE_FIELDS[0]) {
                            evdanix.awl.network.graphql.fragment.RotatorConfig.invoke(
                                it
                            )
                        }!!
                    )
                }
            }
        }

        companion object {
            /**
             * Index 1 uses forEnum, but the value is read and written as a plain string and mapped
             * to ElementStyle by hand.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("style", "style", null, true, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Config> =
                ResponseFieldMapper.invoke { Config.invoke(it) }

            operator fun invoke(reader: ResponseReader): Config {
                return Config(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    style = reader.readString(RESPONSE_FIELDS[1])
                        ?.let { ElementStyle.safeValueOf(it) },
                    fragments = Fragments.invoke(reader)
                )
            }
        }
    }
}
