/*
 * Converts the JSON response of AxisCollectionTypeQuery into its Kotlin classes and back again.
 * Data reads the optional axisCollection object. AxisCollection reads a required id, an optional
 * enum collectionType and an optional gridConfig. GridConfig reads __typename, rewinds the reader
 * and lets the GridConfigData fragment adapter parse the same object. This works only because
 * AxisCollection wraps GridConfig with obj(true), so the object is buffered. Writing visits the
 * same fields in the same order.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.AxisCollectionTypeQuery
import evdanix.cms.graphql.fragment.GridConfigData
import evdanix.cms.graphql.fragment.GridConfigDataImpl_ResponseAdapter
import evdanix.cms.graphql.type.AxisCollectionType
import evdanix.cms.graphql.type.adapter.AxisCollectionType_ResponseAdapter

public object AxisCollectionTypeQuery_ResponseAdapter {
  public object Data : Adapter<AxisCollectionTypeQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("axisCollection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AxisCollectionTypeQuery.Data {
      var _axisCollection: AxisCollectionTypeQuery.AxisCollection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // axisCollection may be JSON null or missing, and in both cases Data holds null.
          0 -> _axisCollection = AxisCollection.obj().nullable()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AxisCollectionTypeQuery.Data(
        axisCollection = _axisCollection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AxisCollectionTypeQuery.Data,
    ) {
      // toJson writes only name/value pairs; opening and closing the surrounding object is left to
      // the caller.
      writer.name("axisCollection")
      AxisCollection.obj().nullable()
      .toJson(writer, customScalarAdapters, value.axisCollection)
    }
  }

  public object AxisCollection : Adapter<AxisCollectionTypeQuery.AxisCollection> {
    /**
     * The positions 0, 1 and 2 in this list are the branch numbers in fromJson, so the two must
     * change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "collectionType", "gridConfig")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AxisCollectionTypeQuery.AxisCollection {
      var _id: String? = null
      var _collectionType: AxisCollectionType? = null
      var _gridConfig: AxisCollectionTypeQuery.GridConfig? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // collectionType is decoded by the enum adapter, and nullable() lets a JSON null become
          // a null collectionType.
          1 -> _collectionType = AxisCollectionType_ResponseAdapter.nullable()
              .fromJson(reader, customScalarAdapters)
          // obj(true) buffers the gridConfig object so that GridConfig.fromJson can rewind and
          // read it a second time.
          2 -> _gridConfig = GridConfig.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required, so a missing id makes the !! throw NullPointerException; collectionType
      // and gridConfig may stay null.
      return AxisCollectionTypeQuery.AxisCollection(
        id = _id!!,
        collectionType = _collectionType,
        gridConfig = _gridConfig
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AxisCollectionTypeQuery.AxisCollection,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("collectionType")
      // The enum goes back through the same adapter used for reading, and a null is written as a
      // JSON null.
      AxisCollectionType_ResponseAdapter.nullable()
      .toJson(writer, customScalarAdapters, value.collectionType)
      writer.name("gridConfig")
      // The write side uses the same obj(true).nullable() chain as the read side.
      GridConfig.obj(
              true).nullable().toJson(writer, customScalarAdapters, value.gridConfig)
    }
  }

  public object GridConfig : Adapter<AxisCollectionTypeQuery.GridConfig> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AxisCollectionTypeQuery.GridConfig {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // The fragment adapter starts again at the first key of the rewound object, so it sees
      // __typename and every field it selects.
      val _gridConfigData_0: GridConfigData = GridConfigDataImpl_ResponseAdapter.GridConfigData.fromJson(reader,
          customScalarAdapters)

      // A gridConfig object without __typename makes the !! throw.
      return AxisCollectionTypeQuery.GridConfig(
        __typename = _typename!!,
        gridConfigData = _gridConfigData_0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AxisCollectionTypeQuery.GridConfig,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same open object right after __typename, so the result
      // is one flat gridConfig object.
      GridConfigDataImpl_ResponseAdapter.GridConfigData.toJson(writer,
          customScalarAdapters, value.gridConfigData)
    }
  }
}
