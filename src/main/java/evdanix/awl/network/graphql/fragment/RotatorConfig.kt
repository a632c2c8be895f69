/*
 * Maps the RotatorConfig GraphQL fragment between Apollo response readers and writers and an
 * immutable Kotlin model. Each level (RotatorConfig, CustomTitleLink, Fragments) pairs a companion
 * invoke with a marshaller. The invoke reads fields by index from its RESPONSE_FIELDS array, and
 * the marshaller writes them back in the same order. Reading descends from the config into
 * customTitleLink, which hands off to Fragments to parse the nested MobileLink fragment, and
 * writing follows the same chain. The Mapper functions wrap invoke so Apollo can drive parsing.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import evdanix.awl.network.graphql.type.RotatorTitleLinkMode

data class RotatorConfig(
  val __typename: String = "RotatorConfig",
  val displayTotalItemCount: Boolean,
  val displayTitle: Boolean,
  val hideMediaTitle: Boolean,
  val disableBadges: Boolean,
  val maxItems: Int?,
  val customTitleLink: CustomTitleLink?,
  val titleLinkMode: RotatorTitleLinkMode?
) : GraphqlFragment {
  /**
   * Writes fields in RESPONSE_FIELDS index order. Nullable values such as maxItems,
   * customTitleLink and titleLinkMode are passed as null when absent, and the enum is written as
   * its rawValue string.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeBoolean(RESPONSE_FIELDS[1], displayTotalItemCount)
    writer.writeBoolean(RESPONSE_FIELDS[2], displayTitle)
    writer.writeBoolean(RESPONSE_FIELDS[3], hideMediaTitle)
    writer.writeBoolean(RESPONSE_FIELDS[4], disableBadges)
    writer.writeInt(RESPONSE_FIELDS[5], maxItems)
    writer.writeObject(RESPONSE_FIELDS[6], customTitleLink?.marshaller())
    writer.writeString(RESPONSE_FIELDS[7], titleLinkMode?.rawValue)
  }

  companion object {
    /**
     * Query text for this fragment; the customTitleLink selection spreads MobileLink, which is
     * what Fragments later parses.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment RotatorConfig on RotatorConfig {
        |  __typename
        |  displayTotalItemCount
        |  displayTitle
        |  hideMediaTitle
        |  disableBadges
        |  maxItems
        |  customTitleLink {
        |    __typename
        |    ...MobileLink
        |  }
        |  titleLinkMode
        |}""".trimMargin()

    /**
     * marshaller and invoke share these index positions, so reordering or inserting an entry must
     * be mirrored in both. The fourth argument marks a field optional: false for __typename and
     * the four booleans, true for the last three.
     */
    private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("displayTotalItemCount", "displayTotalItemCount", null, false, null),
        ResponseField.forBoolean("displayTitle", "displayTitle", null, false, null),
        ResponseField.forBoolean("hideMediaTitle", "hideMediaTitle", null, false, null),
        ResponseField.forBoolean("disableBadges", "disableBadges", null, false, null),
        ResponseField.forInt("maxItems", "maxItems", null, true, null),
        ResponseField.forObject("customTitleLink", "customTitleLink", null, true, null),
        ResponseField.forEnum("titleLinkMode", "titleLinkMode", null, true, null)
    )

    operator fun invoke(reader: ResponseReader): RotatorConfig {
      // The !! on each non-optional field throws a NullPointerException if the response lacks the
      // value, so a missing displayTitle, for example, aborts the whole parse.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val displayTotalItemCount = reader.readBoolean(RESPONSE_FIELDS[1])!!
      val displayTitle = reader.readBoolean(RESPONSE_FIELDS[2])!!
      val hideMediaTitle = reader.readBoolean(RESPONSE_FIELDS[3])!!
      val disableBadges = reader.readBoolean(RESPONSE_FIELDS[4])!!
      val maxItems = reader.readInt(RESPONSE_FIELDS[5])
      val customTitleLink = reader.readObject<CustomTitleLink>(RESPONSE_FIELDS[6]) { reader ->
        CustomTitleLink(reader)
      }
      // The enum arrives as a string; a null string stays null, and any other value is passed
      // through safeValueOf.
      val titleLinkMode = reader.readString(RESPONSE_FIELDS[7])?.let {
        RotatorTitleLinkMode.safeValueOf(it)
      }
      return RotatorConfig(
        __typename = __typename,
        displayTotalItemCount = displayTotalItemCount,
        displayTitle = displayTitle,
        hideMediaTitle = hideMediaTitle,
        disableBadges = disableBadges,
        maxItems = maxItems,
        customTitleLink = customTitleLink,
        titleLinkMode = titleLinkMode
      )
    }

    fun Mapper(): ResponseFieldMapper<RotatorConfig> = ResponseFieldMapper { reader -> invoke(reader) }
  }

  data class CustomTitleLink(
    val __typename: String = "Link",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment fields are written into this same writer rather than as a nested object,
      // matching how invoke reads Fragments from the same reader.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CustomTitleLink {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from this same reader because the MobileLink spread shares the fields of
        // the customTitleLink object.
        val fragments = Fragments(reader)
        return CustomTitleLink(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<CustomTitleLink> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }

    data class Fragments(
      val mobileLink: MobileLink
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeFragment(mobileLink.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes a missing MobileLink fragment fail the parse instead of producing a
          // Fragments with no link.
          val mobileLink = reader.readFragment<MobileLink>(RESPONSE_FIELDS[0]) { reader ->
            MobileLink(reader)
          }!!
          return Fragments(
            mobileLink = mobileLink
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
      }
    }
  }
}
