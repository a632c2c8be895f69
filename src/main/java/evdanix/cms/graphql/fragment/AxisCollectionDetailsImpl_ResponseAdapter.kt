/*
 * Converts the axis collection fragment between JSON and its data classes, with one adapter object
 * per class. Reading matches field names against RESPONSE_NAMES, collects the values in nullable
 * locals, and then builds the class. Writing emits the same names in the same order. The top
 * adapter delegates to GridConfig and Image, and Image hands the same JSON object on to the image
 * fragment adapter.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.type.ElementStyle
import evdanix.cms.graphql.type.adapter.ElementStyle_ResponseAdapter

public object AxisCollectionDetailsImpl_ResponseAdapter {
  public object AxisCollectionDetails : Adapter<evdanix.cms.graphql.fragment.AxisCollectionDetails> {
    /**
     * Each name's position is the index that the when branches in fromJson match on, so reordering
     * this list without reordering the branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "axisId",
      "title",
      "axisCollectionItemCount",
      "gridConfig",
      "images",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.AxisCollectionDetails {
      // Every local starts as null, so a field that is missing from the response can be detected
      // when the object is built.
      var id: String? = null
      var axisId: Int? = null
      var title: String? = null
      var axisCollectionItemCount: Int? = null
      var gridConfig: evdanix.cms.graphql.fragment.AxisCollectionDetails.GridConfig? = null
      var images: List<evdanix.cms.graphql.fragment.AxisCollectionDetails.Image?>? = null
      while (true) {
        // Fields may arrive in any order; any result outside 0 to 5 leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> axisId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> axisCollectionItemCount = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> gridConfig = GridConfig.obj().nullable().fromJson(reader, customScalarAdapters)
          // The wrappers apply from the inside out: each element may be null, the list itself may
          // be null, and obj(true) buffers each element so that Image.fromJson can rewind it. For
          // example, [null, {…}] gives a two-item list whose first item is null.
          5 -> images = Image.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If id, axisId or title was absent, the !! operator throws a NullPointerException instead
      // of returning a partial object; the other three fields may stay null.
      return evdanix.cms.graphql.fragment.AxisCollectionDetails(
        id = id!!,
        axisId = axisId!!,
        title = title!!,
        axisCollectionItemCount = axisCollectionItemCount,
        gridConfig = gridConfig,
        images = images
      )
    }

    /**
     * Writes only the names and values; the start and end of the surrounding object must come from
     * the caller or from an obj() wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.AxisCollectionDetails,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("axisId")
      IntAdapter.toJson(writer, customScalarAdapters, value.axisId)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("axisCollectionItemCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.axisCollectionItemCount)
      writer.name("gridConfig")
      GridConfig.obj().nullable().toJson(writer, customScalarAdapters, value.gridConfig)
      writer.name("images")
      Image.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.images)
    }
  }

  public object GridConfig : Adapter<evdanix.cms.graphql.fragment.AxisCollectionDetails.GridConfig> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "style",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.AxisCollectionDetails.GridConfig {
      var style: ElementStyle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing style and a JSON null both leave style null, so a GridConfig is built either
          // way.
          0 -> style = ElementStyle_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.AxisCollectionDetails.GridConfig(
        style = style
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.AxisCollectionDetails.GridConfig,
    ) {
      writer.name("style")
      ElementStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.style)
    }
  }

  public object Image : Adapter<evdanix.cms.graphql.fragment.AxisCollectionDetails.Image> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.AxisCollectionDetails.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is taken in this pass; the fragment's fields are read after the
          // rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // rewind needs the buffered reader that obj(true) in the images adapter supplies.
      val imageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader,
          customScalarAdapters)

      return evdanix.cms.graphql.fragment.AxisCollectionDetails.Image(
        __typename = __typename!!,
        imageFragment = imageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.AxisCollectionDetails.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, matching how
      // fromJson reads both from one object.
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }
}
