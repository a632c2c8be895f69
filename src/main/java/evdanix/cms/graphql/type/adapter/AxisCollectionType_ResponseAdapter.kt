/*
 * Maps AxisCollectionType values to and from the plain strings that carry them in JSON.
 */
package evdanix.cms.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.cms.graphql.type.AxisCollectionType

public object AxisCollectionType_ResponseAdapter : Adapter<AxisCollectionType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AxisCollectionType {
    // A null from nextString makes the !! throw, so a nullable position must be handled outside
    // this adapter.
    val rawValue = reader.nextString()!!
    return AxisCollectionType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AxisCollectionType,
  ) {
    // Emits rawValue alone.
    writer.value(value.rawValue)
  }
}
