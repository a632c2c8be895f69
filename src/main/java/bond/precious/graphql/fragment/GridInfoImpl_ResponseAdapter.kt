/*
 * Converts GridInfo fragments and their nested Config between JSON and Kotlin objects, with one
 * adapter object per class. GridInfo's adapter hands the config field to the Config adapter,
 * wrapped so that it reads or writes a nested object and accepts null. Each fromJson collects
 * fields in any order into nullable locals and checks the required ones at the end. Each toJson
 * writes every field in a fixed order.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.ElementStyle
import bond.precious.graphql.type.adapter.ElementStyle_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GridInfoImpl_ResponseAdapter {
  object GridInfo : Adapter<bond.precious.graphql.fragment.GridInfo> {
    /**
     * The position of each name is the index matched in fromJson, so reordering this list requires
     * reordering the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "config")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.GridInfo {
      var __typename: String? = null
      var id: String? = null
      var config: bond.precious.graphql.fragment.GridInfo.Config? = null
      while (true) {
        // Fields may arrive in any order, a repeated name overwrites the earlier value, and any
        // other result ends the loop. For example, {"id":"g1","__typename":"Grid","config":null}
        // matches 1, 0, 2 and yields GridInfo("Grid", "g1", null).
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> config = Config.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename or id makes !! throw here, while a missing config stays null.
      return bond.precious.graphql.fragment.GridInfo(
        __typename = __typename!!,
        id = id!!,
        config = config
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: bond.precious.graphql.fragment.GridInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("config")
      // A null config is written as JSON null rather than omitted.
      Config.obj().nullable().toJson(writer, customScalarAdapters, value.config)
    }
  }

  object Config : Adapter<bond.precious.graphql.fragment.GridInfo.Config> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "displayTitle", "style")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.GridInfo.Config {
      var __typename: String? = null
      var displayTitle: Boolean? = null
      var style: ElementStyle? = null
      while (true) {
        // Same scheme as GridInfo: a missing style stays null, but a missing displayTitle makes
        // the !! below throw.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayTitle = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> style = ElementStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return bond.precious.graphql.fragment.GridInfo.Config(
        __typename = __typename!!,
        displayTitle = displayTitle!!,
        style = style
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: bond.precious.graphql.fragment.GridInfo.Config) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("displayTitle")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.displayTitle)
      writer.name("style")
      ElementStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.style)
    }
  }
}
