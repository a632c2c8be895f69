/*
 * Maps one GraphQL season object between Apollo's response reader and writer and immutable Kotlin
 * values. Parsing enters through Season.invoke or Mapper. It reads the type name and the episode
 * list, then passes the same reader to Fragments, which builds SeasonInfo from the season's own
 * fields; each episode follows the same pattern with EpisodeInfo. Serialization runs the other way
 * through marshaller, writing the type name, then the episodes, then the fragment's fields into
 * one writer, so the fragment data sits flat beside them rather than nested. Each nested class
 * keeps its own private RESPONSE_FIELDS table, which its reader and writer index by position.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The default type name applies only when a Season is built by hand, because invoke always passes
 * the value it read from the response.
 */
data class Season(
    val __typename: String = "AxisSeason",
    val episodes: List<Episode>?,
    val fragments: Fragments
) : GraphqlFragment {

    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // When episodes is null, writeList still receives null and the lambda writes no items;
            // null elements inside a non-null list are written as null objects.
            writer.writeList(RESPONSE_FIELDS[1], episodes) { list, listItemWriter ->
                if (list != null) {
                    for (episode in list) {
                        listItemWriter.writeObject(episode?.marshaller())
                    }
                }
            }
            // The fragment writes its fields straight into this writer after the season's own
            // fields, so they land in the same object.
            fragments.marshaller().marshal(writer)
        }
    }

    companion object {
        /**
         * A missing type name or a null element in the episode list fails the whole parse through
         * the !! checks, so a list like [episode, null] throws NullPointerException, while an
         * absent list simply yields episodes = null.
         */
        operator fun invoke(reader: ResponseReader): Season {
            return Season(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!, 
                episodes = reader.readList(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject { reader ->
                        Episode.invoke(reader)
                    }
                }?.map { it!! },
                fragments = Fragments.invoke(reader)
            )
        }

        /**
         * Wraps invoke so Apollo can call it with whichever reader it supplies.
         */
        fun Mapper(): ResponseFieldMapper<Season> {
            return ResponseFieldMapper.invoke { responseReader ->
                Season.invoke(responseReader)
            }
        }

        /**
         * Order matters here: index 0 is used for __typename and index 1 for episodes, in both
         * reading and writing.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null), 
            ResponseField.forList("episodes", "episodes", null, true, null), 
            ResponseField.forString("__typename", "__typename", null, false, null)
        )

        /**
         * Query text for this fragment; its SeasonInfo and EpisodeInfo spreads correspond to the
         * two Fragments classes, which read those fields.
         */
        val FRAGMENT_DEFINITION: String = "fragment Season on AxisSeason {\n" +
        "  __typename\n" +
        "  ...SeasonInfo\n" +
        "  episodes {\n" +
        "    __typename\n" +
        "    ...EpisodeInfo\n" +
        "  }\n" +
        "}"
    }

    /**
     * One entry of the season's episode list, parsed from the nested reader that readObject
     * supplies.
     */
    data class Episode(
        val __typename: String = "AxisContent",
        val fragments: Fragments
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            /**
             * Reads the type name first, then hands the same reader to Fragments, so EpisodeInfo
             * is parsed from this episode's fields.
             */
            operator fun invoke(reader: ResponseReader): Episode {
                return Episode(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!, 
                    fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<Episode> {
                return ResponseFieldMapper.invoke { responseReader ->
                    Episode.invoke(responseReader)
                }
            }

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null), 
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        data class Fragments(
            val episodeInfo: EpisodeInfo
        ) {

            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(episodeInfo.marshaller())
                }
            }

            companion object {
                /**
                 * If readFragment returns null, the !! throws NullPointerException, so every
                 * parsed episode must carry EpisodeInfo.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        episodeInfo = reader.readFragment(RESPONSE_FIELDS[0]) { fragmentReader ->
                            EpisodeInfo.invoke(fragmentReader)
                        }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper.invoke { responseReader ->
                        Fragments.invoke(responseReader)
                    }
                }

                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
    }

    data class Fragments(
        val seasonInfo: SeasonInfo
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(seasonInfo.marshaller())
            }
        }

        companion object {
            /**
             * As with episodes, a null SeasonInfo result throws on !!, so a season cannot be built
             * without it.
             */
            operator fun invoke(reader: ResponseReader): Fragments {
                return Fragments(
                    seasonInfo = reader.readFragment(RESPONSE_FIELDS[0]) { fragmentReader ->
                        SeasonInfo.invoke(fragmentReader)
                    }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Fragments> {
                return ResponseFieldMapper.invoke { responseReader ->
                    Fragments.invoke(responseReader)
                }
            }

            /**
             * The fragment lookup is keyed on the __typename field rather than on a field named
             * after the fragment.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null)
            )
        }
    }
}
