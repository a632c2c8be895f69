/*
 * Converts the GridInfo fragment between response data and Kotlin values, in both directions. The
 * companion invoke (or Mapper) reads __typename, id and the optional config object by
 * RESPONSE_FIELDS index, and hands the nested object to Config's own invoke. marshaller writes the
 * same fields back by the same indices and defers config to Config.marshaller. Each class has its
 * own private RESPONSE_FIELDS, so indices 0 to 2 name different fields in GridInfo and in Config.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

import evdanix.awl.network.graphql.type.CustomType
import evdanix.awl.network.graphql.type.ElementStyle

data class GridInfo(
  val __typename: String = "Grid",
  val id: String,
  val config: Config?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast is needed because writeCustom takes a CustomTypeField, and index 1 was built with
    // forCustomType using CustomType.ID.
    it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    it.writeObject(RESPONSE_FIELDS[2], config?.marshaller())
  }

  companion object {
    /**
     * The order here fixes the indices that marshaller and invoke use, so reordering entries means
     * updating both.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
    "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false,
    CustomType.ID, null), ResponseField.forObject("config", "config", null, true, null))

    val FRAGMENT_DEFINITION: String = "fragment GridInfo on Grid {\n" +
        "  __typename\n" +
        "  id\n" +
        "  config {\n" +
        "    __typename\n" +
        "    displayTitle\n" +
        "    style\n" +
        "  }\n" +
        "}"

    operator fun invoke(reader: ResponseReader): GridInfo {
      // The !! throws a NullPointerException if __typename or id is missing, so such a response
      // fails here and builds no GridInfo.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      // The lambda builds the nested Config from the reader it is given, using Config's own field
      // indices.
      val config = reader.readObject<Config>(RESPONSE_FIELDS[2]) {
        Config.invoke(it)
      }

      return GridInfo(__typename = __typename, id = id, config = config)
    }

    fun Mapper(): ResponseFieldMapper<GridInfo> = ResponseFieldMapper { invoke(it) }
  }

  data class Config(
    val __typename: String = "GridConfig",
    val displayTitle: Boolean,
    val style: ElementStyle?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeBoolean(RESPONSE_FIELDS[1], displayTitle)
      // The enum is written as its rawValue string, or null when style is absent, which matches
      // invoke reading it back with readString.
      it.writeString(RESPONSE_FIELDS[2], style?.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
      "__typename", null, false, null), ResponseField.forBoolean("displayTitle", "displayTitle", null,
      false, null), ResponseField.forEnum("style", "style", null, true, null))

      operator fun invoke(reader: ResponseReader): GridInfo.Config {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val displayTitle = reader.readBoolean(RESPONSE_FIELDS[1])!!
        // A missing style stays null, and a present string goes through ElementStyle.safeValueOf.
        val style = reader.readString(RESPONSE_FIELDS[2])?.let {
          ElementStyle.safeValueOf(it)
        }

        return GridInfo.Config(__typename = __typename, displayTitle = displayTitle, style = style)
      }

      fun Mapper(): ResponseFieldMapper<GridInfo.Config> = ResponseFieldMapper { invoke(it) }
    }
  }
}
