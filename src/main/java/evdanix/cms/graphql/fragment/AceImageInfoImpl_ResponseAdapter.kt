/*
 * Converts the image fragment, which holds only a url, between Apollo JSON streams and the
 * AceImageInfo model, inside an object the caller opens and closes.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

object AceImageInfoImpl_ResponseAdapter {
  object AceImageInfo : Adapter<evdanix.cms.graphql.fragment.AceImageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    /**
     * The url field uses the non-nullable StringAdapter. The url!! check rejects a response that
     * never supplies the name, throwing NullPointerException instead of building the model.
     */
    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.AceImageInfo {
      var url: String? = null
      // Position 0 in RESPONSE_NAMES is "url"; any other result of selectName ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.AceImageInfo(
        url = url!!
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.AceImageInfo
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
