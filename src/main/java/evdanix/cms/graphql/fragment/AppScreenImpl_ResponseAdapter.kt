/*
 * Converts an AppScreen, which holds only an optional screen collection type and a required id, to
 * and from JSON. fromJson reads field names from an object the caller has already opened, matching
 * each by its index in RESPONSE_NAMES. toJson writes both fields in a fixed order without opening
 * or closing the object.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import evdanix.cms.graphql.type.ScreenCollectionType
import evdanix.cms.graphql.type.adapter.ScreenCollectionType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "unused"
)
public object AppScreenImpl_ResponseAdapter {
  public object AppScreen: Adapter<evdanix.cms.graphql.fragment.AppScreen> {
    public val RESPONSE_NAMES: List<String> = listOf("screenCollectionType", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.AppScreen {
      var screenCollectionType: ScreenCollectionType? = null
      var id: String? = null
      // Loops until selectName gives a result other than 0 or 1, and a repeated field overwrites
      // the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> screenCollectionType =
              ScreenCollectionType_ResponseAdapter.nullable()
              .fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id throws NullPointerException at the !!, while an absent screenCollectionType
      // simply stays null.
      return evdanix.cms.graphql.fragment.AppScreen(
        screenCollectionType = screenCollectionType,
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.AppScreen,
    ) {
      writer.name("screenCollectionType")
      // The nullable() wrapper lets a null enum through, written as a JSON null.
      ScreenCollectionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.screenCollectionType)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
