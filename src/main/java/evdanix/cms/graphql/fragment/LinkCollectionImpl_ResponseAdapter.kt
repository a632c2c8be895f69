/*
 * Converts the LinkCollection fragment between JSON and its Kotlin data class using Apollo
 * adapters. The outer adapter reads fields by position into local variables, then builds the
 * object. Nested objects go to the GridConfig and Image adapters through obj(), and enum fields go
 * to generated type adapters. Writing emits the same fields in a fixed order.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.type.adapter.AxisCollectionType_ResponseAdapter
import evdanix.cms.graphql.type.adapter.ElementStyle_ResponseAdapter

object LinkCollectionImpl_ResponseAdapter {
  object LinkCollection : Adapter<evdanix.cms.graphql.fragment.LinkCollection> {
    /**
     * The order of this list sets the index that selectName returns, so it must match the when
     * branches; for example, "gridConfig" yields 4.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "axisId",
      "title",
      "collectionType",
      "gridConfig",
      "images",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.LinkCollection {
      // Every local starts as null, so a field missing from the response stays null. Only id,
      // axisId and title are forced non-null when the object is built.
      var _id: String? = null
      var _axisId: Int? = null
      var _title: String? = null
      var _collectionType: evdanix.cms.graphql.type.AxisCollectionType? = null
      var _gridConfig: evdanix.cms.graphql.fragment.LinkCollection.GridConfig? = null
      var _images: List<evdanix.cms.graphql.fragment.LinkCollection.Image>? = null
      // Each pass reads one name, in whatever order the JSON gives them. Any result other than 0
      // to 5 breaks the loop and ends reading of this object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _axisId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _collectionType = 
              AxisCollectionType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj() wraps the nested adapter so that it handles the braces of the nested object, and
          // nullable() turns a JSON null into a null field.
          4 -> _gridConfig = GridConfig.obj().nullable().fromJson(reader, customScalarAdapters)
          // Reads a list of Image objects, and the whole list may be null.
          5 -> _images = Image.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! operator throws NullPointerException if id, axisId or title was never set; for
      // example, a response without "title" fails here.
      return evdanix.cms.graphql.fragment.LinkCollection(
        id = _id!!,
        axisId = _axisId!!,
        title = _title!!,
        collectionType = _collectionType,
        gridConfig = _gridConfig,
        images = _images
      )
    }

    /**
     * Writes only names and values, and the enclosing braces come from the caller, such as an
     * obj() wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.LinkCollection,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("axisId")
      IntAdapter.toJson(writer, customScalarAdapters, value.axisId)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("collectionType")
      AxisCollectionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.collectionType)

      writer.name("gridConfig")
      GridConfig.obj().nullable().toJson(writer, customScalarAdapters, value.gridConfig)

      writer.name("images")
      Image.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * Reads the single required url field. The outer adapter calls it once for each element of the
   * images list.
   */
  object Image : Adapter<evdanix.cms.graphql.fragment.LinkCollection.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.LinkCollection.Image {
      var _url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing url throws here.
      return evdanix.cms.graphql.fragment.LinkCollection.Image(
        url = _url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.LinkCollection.Image,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * style is optional, so a config object without it gives GridConfig(style = null).
   */
  object GridConfig : Adapter<evdanix.cms.graphql.fragment.LinkCollection.GridConfig> {
    val RESPONSE_NAMES: List<String> = listOf(
      "style",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.LinkCollection.GridConfig {
      var _style: evdanix.cms.graphql.type.ElementStyle? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _style = 
              ElementStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.LinkCollection.GridConfig(
        style = _style
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.LinkCollection.GridConfig,
    ) {
      writer.name("style")
      ElementStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.style)
    }
  }
}
