/*
 * Converts an AppScreenFragment to and from JSON. fromJson reads the fields of an object the
 * caller has already opened into local variables, then builds the data class. toJson writes the
 * same five fields back in a fixed order. The index each name has in RESPONSE_NAMES picks its
 * branch in fromJson, so the list and the when branches must be kept in step. Neither method opens
 * or closes the JSON object, so the caller must do that around each call.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import evdanix.cms.graphql.type.ScreenCollectionType
import evdanix.cms.graphql.type.ScreenType
import evdanix.cms.graphql.type.adapter.ScreenCollectionType_ResponseAdapter
import evdanix.cms.graphql.type.adapter.ScreenType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "unused"
)
public object AppScreenFragmentImpl_ResponseAdapter {
  public object AppScreenFragment: Adapter<evdanix.cms.graphql.fragment.AppScreenFragment> {
    /**
     * The positions in this list are the numbers that the when in fromJson matches on, so moving a
     * name would send its value into the wrong variable.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "screenCollectionType", "containerType",
        "id", "screenType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.AppScreenFragment {
      var title: String? = null
      var screenCollectionType: ScreenCollectionType? = null
      var containerType: String? = null
      var id: String? = null
      var screenType: ScreenType? = null
      // Each pass reads one field, and a name seen twice keeps its last value. Any result outside
      // 0 to 4 falls to else and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> screenCollectionType =
              ScreenCollectionType_ResponseAdapter.nullable()
              .fromJson(reader, customScalarAdapters)
          2 -> containerType = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> screenType =
              ScreenType_ResponseAdapter.nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // title, containerType and id are required, so a response missing any of them throws
      // NullPointerException here, while the two enum fields may stay null.
      return evdanix.cms.graphql.fragment.AppScreenFragment(
        title = title!!,
        screenCollectionType = screenCollectionType,
        containerType = containerType!!,
        id = id!!,
        screenType = screenType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.AppScreenFragment,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("screenCollectionType")
      ScreenCollectionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.screenCollectionType)

      writer.name("containerType")
      StringAdapter.toJson(writer, customScalarAdapters, value.containerType)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("screenType")
      ScreenType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.screenType)
    }
  }
}
