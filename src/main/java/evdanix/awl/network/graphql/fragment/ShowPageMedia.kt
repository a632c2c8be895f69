/*
 * Models the show-page GraphQL fragment selected on AxisMedia. It reads the fragment from an
 * Apollo ResponseReader and writes it back through a ResponseFieldMarshaller. Every nested data
 * class pairs a companion invoke, which reads fields by index from its RESPONSE_FIELDS table, with
 * a marshaller that writes them through the same table, so indices in both must stay aligned.
 * Reading descends from the root into media actions, seasons and badges. The polymorphic action is
 * resolved through type-conditioned fragments, and each Fragments holder hands off to the separate
 * Media, SeasonInfo, Badge or TrailerInfo fragment classes.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

import evdanix.awl.network.graphql.type.MediaActionType

/**
 * Root object: __typename defaults to "AxisMedia". The three lists may be null as a whole and per
 * element, and fragments carries the spread Media data read from this same object.
 */
data class ShowPageMedia(
    val __typename: String = "AxisMedia",
    val mediaActions: List<MediaAction?>?,
    val seasons: List<Season?>?,
    val badges: List<Badge?>?,
    val fragments: Fragments
) : GraphqlFragment {
  /**
   * Writes the typename and then each list element by element, with a null element giving a null
   * marshaller. The Media fragment then writes its own fields into the same writer.
   */
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The callback only iterates when the list is non-null, so a null mediaActions writes no
      // items.
      it.writeList(RESPONSE_FIELDS[1], mediaActions) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
      }
      it.writeList(RESPONSE_FIELDS[2], seasons) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
      }
      it.writeList(RESPONSE_FIELDS[3], badges) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
      }
      // Fragment fields go into the current output object, not a nested one, matching how invoke
      // reads them from the same reader.
      fragments.marshaller().marshal(it)
    }
  }

  companion object {
    /**
     * invoke and marshaller address entries by position, so inserting or reordering a field means
     * shifting the indices used in both. Only __typename is marked non-nullable among the fields
     * read here.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("mediaActions", "mediaActions", null, true, null),
        ResponseField.forList("seasons", "seasons", null, true, null),
        ResponseField.forList("badges", "badges", null, true, null),
        ResponseField.forString("__typename", "__typename", null, false, null))

    /**
     * Query text for this fragment. It spreads Media, TrailerInfo, SeasonInfo and Badge, so under
     * GraphQL rules their definitions must be sent in the same document wherever this fragment is
     * used.
     */
    val FRAGMENT_DEFINITION: String = "fragment ShowPageMedia on AxisMedia {\n" +
        "  __typename\n" +
        "  ...Media\n" +
        "  mediaActions {\n" +
        "    __typename\n" +
        "    title\n" +
        "    actionType\n" +
        "    action {\n" +
        "      __typename\n" +
        "      ... on MediaActionEditorial {\n" +
        "        __typename\n" +
        "        actionUrl\n" +
        "      }\n" +
        "      ... on MediaActionTrailer {\n" +
        "        __typename\n" +
        "        trailer {\n" +
        "          __typename\n" +
        "          ... TrailerInfo\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "  seasons {\n" +
        "    __typename\n" +
        "    ...SeasonInfo\n" +
        "  }\n" +
        "  badges {\n" +
        "    __typename\n" +
        "    ...Badge\n" +
        "  }\n" +
        "}"

    /**
     * reader.run makes the read calls target this reader. A missing __typename throws
     * NullPointerException through !!, while a missing list simply becomes null.
     */
    operator fun invoke(reader: ResponseReader): ShowPageMedia = reader.run {
      // Each list item is read as a nested object and built by the element type's own invoke, so a
      // null item stays null in the list.
      ShowPageMedia(readString(RESPONSE_FIELDS[0])!!, readList(RESPONSE_FIELDS[1]) {
        it.readObject<MediaAction> {
          MediaAction.invoke(it)
        }
      }, readList(RESPONSE_FIELDS[2]) {
        it.readObject<Season> {
          Season.invoke(it)
        }
      }, readList(RESPONSE_FIELDS[3]) {
        it.readObject<Badge> {
          Badge.invoke(it)
        }
      }, Fragments.invoke(this))
    }

    /**
     * Adapts invoke to Apollo's ResponseFieldMapper interface so the fragment can be parsed by the
     * library.
     */
    fun Mapper(): ResponseFieldMapper<ShowPageMedia> = ResponseFieldMapper { ShowPageMedia.invoke(it) }
  }

  /**
   * One entry of mediaActions: title is required, actionType and action may be null.
   */
  data class MediaAction(
      val __typename: String = "MediaAction",
      val title: String,
      val actionType: MediaActionType?,
      val action: Action?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], title)
        // The enum is written as its rawValue string, and a null actionType writes null.
        it.writeString(RESPONSE_FIELDS[2], actionType?.rawValue)
        it.writeObject(RESPONSE_FIELDS[3], action?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forEnum("actionType", "actionType", null, true, null),
          ResponseField.forObject("action", "action", null, true, null))

      operator fun invoke(reader: ResponseReader): MediaAction = reader.run {
        // actionType is read as a string and converted only when present, so a null string yields
        // a null enum without calling safeValueOf.
        MediaAction(readString(RESPONSE_FIELDS[0])!!, readString(RESPONSE_FIELDS[1])!!,
            readString(RESPONSE_FIELDS[2])?.let { MediaActionType.safeValueOf(it) },
            readObject<Action>(RESPONSE_FIELDS[3]) {
              Action.invoke(it)
            })
      }

      fun Mapper(): ResponseFieldMapper<MediaAction> = ResponseFieldMapper { MediaAction.invoke(it) }
    }
  }

  /**
   * Common type for the two concrete action shapes, each of which supplies its own marshaller.
   */
  interface ActionMediaActionContainer {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Shape used when the action's runtime type is MediaActionEditorial. Its actionUrl may be null.
   */
  data class AsMediaActionEditorial(
      val __typename: String = "MediaActionEditorial",
      val actionUrl: String?
  ) : ActionMediaActionContainer {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], actionUrl)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("actionUrl", "actionUrl", null, true, null))

      operator fun invoke(reader: ResponseReader): AsMediaActionEditorial = reader.run {
        // __typename is required here too and throws if absent.
        AsMediaActionEditorial(readString(RESPONSE_FIELDS[0])!!, readString(RESPONSE_FIELDS[1]))
      }

      fun Mapper(): ResponseFieldMapper<AsMediaActionEditorial> = ResponseFieldMapper { AsMediaActionEditorial.invoke(it)
      }
    }
  }

  /**
   * Shape used when the action's runtime type is MediaActionTrailer. The nested trailer may be
   * null.
   */
  data class AsMediaActionTrailer(
      val __typename: String = "MediaActionTrailer",
      val trailer: Trailer?
  ) : ActionMediaActionContainer {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeObject(RESPONSE_FIELDS[1], trailer?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("trailer", "trailer", null, true, null))

      operator fun invoke(reader: ResponseReader): AsMediaActionTrailer = reader.run {
        // trailer is read as a nested object, and a null value leaves trailer null without calling
        // Trailer.invoke.
        AsMediaActionTrailer(readString(RESPONSE_FIELDS[0])!!, readObject<Trailer>(RESPONSE_FIELDS[1]) {
          Trailer.invoke(it)
        })
      }

      fun Mapper(): ResponseFieldMapper<AsMediaActionTrailer> = ResponseFieldMapper { AsMediaActionTrailer.invoke(it)
      }
    }
  }

  /**
   * Polymorphic action: each As* field is filled only when the response's __typename matches its
   * type condition. For example, __typename "MediaActionTrailer" fills asMediaActionTrailer and
   * leaves asMediaActionEditorial null.
   */
  data class Action(
      val __typename: String = "MediaActionContainer",
      val asMediaActionEditorial: AsMediaActionEditorial?,
      val asMediaActionTrailer: AsMediaActionTrailer?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // Both shapes are handed to the writer; the one that was not read is passed as a null
        // marshaller.
        it.writeFragment(asMediaActionEditorial?.marshaller())
        it.writeFragment(asMediaActionTrailer?.marshaller())
      }
    }

    companion object {
      /**
       * Entries 1 and 2 share the key __typename and differ only in their type condition, which is
       * what chooses the shape when reading.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("MediaActionEditorial")))),
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("MediaActionTrailer")))))

      /**
       * After the required __typename, each readFragment call applies its own type condition to
       * the same object.
       */
      operator fun invoke(reader: ResponseReader): Action = reader.run {
        Action(readString(RESPONSE_FIELDS[0])!!,
            readFragment<ShowPageMedia.AsMediaActionEditorial>(RESPONSE_FIELDS[1]) {
              AsMediaActionEditorial.invoke(it)
            }, readFragment<ShowPageMedia.AsMediaActionTrailer>(RESPONSE_FIELDS[2]) {
          AsMediaActionTrailer.invoke(it)
        })
      }

      fun Mapper(): ResponseFieldMapper<Action> = ResponseFieldMapper { Action.invoke(it) }
    }
  }

  /**
   * Season element: its own data is just the typename, with the real fields carried by the
   * SeasonInfo fragment.
   */
  data class Season(
      val __typename: String = "AxisSeason",
      val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // SeasonInfo fields are written into the season's object right after its __typename.
        fragments.marshaller().marshal(it)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Season = reader.run {
        // Fragments.invoke(this) reads SeasonInfo from the same reader that produced the typename.
        Season(readString(RESPONSE_FIELDS[0])!!, Fragments.invoke(this))
      }

      fun Mapper(): ResponseFieldMapper<Season> = ResponseFieldMapper { Season.invoke(it) }
    }

    /**
     * Non-null wrapper around the SeasonInfo fragment data for one season.
     */
    data class Fragments(
        val seasonInfo: SeasonInfo
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          it.writeFragment(seasonInfo.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! means a null fragment result throws NullPointerException, failing the parse of
          // the whole ShowPageMedia rather than yielding a partial season.
          Fragments(readFragment<SeasonInfo>(RESPONSE_FIELDS[0]) {
            SeasonInfo.invoke(it)
          }!!)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }
      }
    }
  }

  /**
   * Badge element: typename plus the top-level Badge fragment. Inside this class the simple name
   * Badge refers to this nested class, not to the fragment.
   */
  data class Badge(
      val __typename: String = "AxisBadge",
      val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Badge = reader.run {
        Badge(readString(RESPONSE_FIELDS[0])!!, Fragments.invoke(this))
      }

      fun Mapper(): ResponseFieldMapper<Badge> = ResponseFieldMapper { Badge.invoke(it) }
    }

    data class Fragments(
        val badge: evdanix.awl.network.graphql.fragment.Badge
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          it.writeFragment(badge.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // Reads the top-level Badge fragment, again qualified to avoid the nested class of the
          // same name. A null result throws through !!.
          Fragments(readFragment<evdanix.awl.network.graphql.fragment.Badge>(RESPONSE_FIELDS[0]) {
            evdanix.awl.network.graphql.fragment.Badge.invoke(it)
          }!!)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }
      }
    }
  }

  /**
   * Trailer object inside a trailer action: __typename defaults to "AxisContent", and its fields
   * come from the TrailerInfo fragment.
   */
  data class Trailer(
      val __typename: String = "AxisContent",
      val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(it)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Trailer = reader.run {
        // Typename first, then the TrailerInfo fragment from the same reader position.
        Trailer(readString(RESPONSE_FIELDS[0])!!, Fragments.invoke(this))
      }

      fun Mapper(): ResponseFieldMapper<Trailer> = ResponseFieldMapper { Trailer.invoke(it) }
    }

    /**
     * Non-null wrapper around the TrailerInfo fragment data.
     */
    data class Fragments(
        val trailerInfo: TrailerInfo
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          it.writeFragment(trailerInfo.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // A null TrailerInfo throws NullPointerException through !!, aborting the read of the
          // enclosing action.
          Fragments(readFragment<TrailerInfo>(RESPONSE_FIELDS[0]) {
            TrailerInfo.invoke(it)
          }!!)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }
      }
    }
  }

  /**
   * Root-level holder for the spread Media fragment, which invoke requires to be present.
   */
  data class Fragments(
      val media: Media
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeFragment(media.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

      operator fun invoke(reader: ResponseReader): Fragments = reader.run {
        // The fragment field carries no type condition, so Media is read for any root object. If
        // it comes back null, !! throws.
        Fragments(readFragment<Media>(RESPONSE_FIELDS[0]) {
          Media.invoke(it)
        }!!)
      }

      /**
       * Same adapter pattern as the other Mapper functions, exposing invoke as a
       * ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }
    }
  }
}
