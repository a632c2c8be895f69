/*
 * Reads and writes the AppScreen fragment as JSON, one field at a time. Values are collected in
 * local holders until the field loop ends, and then the data object is built. The two enum-typed
 * fields go through their own type adapters wrapped by nullable(), while the four string fields
 * must be present. On both paths, the object's braces are left to the caller.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.ScreenCollectionType
import bond.precious.graphql.type.ScreenType
import bond.precious.graphql.type.adapter.ScreenCollectionType_ResponseAdapter
import bond.precious.graphql.type.adapter.ScreenType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

public object AppScreenImpl_ResponseAdapter {
  public object AppScreen : Adapter<bond.precious.graphql.fragment.AppScreen> {
    /**
     * A name's position in this list is its branch number in fromJson. For example, "screenType"
     * is index 5 and goes through ScreenType_ResponseAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "title",
      "screenCollectionType",
      "containerType",
      "id",
      "screenType"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.AppScreen {
      var __typename: String? = null
      var title: String? = null
      var screenCollectionType: ScreenCollectionType? = null
      var containerType: String? = null
      var id: String? = null
      var screenType: ScreenType? = null
      // The loop stops once selectName returns anything outside 0 to 5. A repeated key overwrites
      // the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null leave screenCollectionType null instead of passing it to
          // the enum adapter.
          2 -> screenCollectionType =
              ScreenCollectionType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> containerType = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> screenType = ScreenType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException if __typename, title, containerType or id never
      // appeared in the input.
      return bond.precious.graphql.fragment.AppScreen(
        __typename = __typename!!,
        title = title!!,
        screenCollectionType = screenCollectionType,
        containerType = containerType!!,
        id = id!!,
        screenType = screenType
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.AppScreen
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      // A null screenCollectionType is written as JSON null through the nullable() wrapper. The
      // order of names matches RESPONSE_NAMES.
      writer.name("screenCollectionType")
      ScreenCollectionType_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.screenCollectionType)
      writer.name("containerType")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.containerType)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("screenType")
      ScreenType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.screenType)
    }
  }
}
