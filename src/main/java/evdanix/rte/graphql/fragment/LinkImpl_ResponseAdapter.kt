/*
 * Converts the Link fragment between JSON and its Kotlin data classes, in both directions. Link
 * reads and writes the id and action fields, and passes action to Action through a buffered object
 * wrapper. Action reads __typename, and when that names the URL type it rewinds the buffered
 * object so OnURL can read the link field from the same JSON object. When writing, OnURL's field
 * goes into the object Action is already writing, so the inline fragment stays flat instead of
 * nested.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import java.io.IOException

object LinkImpl_ResponseAdapter {
  object Link : `Adapter`<evdanix.rte.graphql.fragment.Link> {
    /**
     * These are the field names that selectName matches. The index it returns picks the branch
     * below, and any other result ends the read loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf<String>("id", "action")

    @Throws(IOException::class)
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): evdanix.rte.graphql.fragment.Link {
      var id: String? = null
      var action: evdanix.rte.graphql.fragment.Link.Action? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps Action so its JSON object is opened, closed and buffered, which is
          // what allows Action.fromJson to call reader.rewind.
          1 ->           action = Action.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if either was absent from the JSON, the !! throws a
      // NullPointerException instead of building a partial Link.
      return evdanix.rte.graphql.fragment.Link(
        id = id!!,
        action = action!!
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.Link
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("action")
      Action.obj(true).toJson(writer, customScalarAdapters, value.action)
    }
  }

  object Action : `Adapter`<evdanix.rte.graphql.fragment.Link.Action> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("__typename")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.Link.Action {
      var __typename: String? = null
      var onURL: evdanix.rte.graphql.fragment.Link.OnURL? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      // For example, {"__typename":"URL","link":"a"} gives Action("URL", OnURL("a")), while any
      // other type name leaves onURL null.
      if (possibleTypes("URL").evaluate(
         customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The loop above may have stopped after passing other fields, so the reader goes back to
        // the start of the object before OnURL scans it for link.
        reader.rewind()
        onURL = OnURL.fromJson(reader, customScalarAdapters)
      }
      return evdanix.rte.graphql.fragment.Link.Action(
        __typename = __typename,
        onURL = onURL
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.Link.Action
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name or braces are written for the fragment itself, so its link field lands directly
      // beside __typename in the same object.
      value.onURL?.let { OnURL.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnURL : `Adapter`<evdanix.rte.graphql.fragment.Link.OnURL> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("link")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.Link.OnURL {
      var link: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.rte.graphql.fragment.Link.OnURL(
        link = link
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.Link.OnURL
    ) {
      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }
}
