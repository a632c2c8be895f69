/*
 * Converts GridInfoFragment to and from JSON through two adapters. The outer adapter reads the
 * optional config object and hands it to the Config adapter, which reads only the optional style.
 * A missing field at either level becomes null, so this parse has no required fields.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.type.ElementStyle
import evdanix.cms.graphql.type.adapter.ElementStyle_ResponseAdapter

object GridInfoFragmentImpl_ResponseAdapter {
  /**
   * Reads the nested config object; if style is absent, it stays null.
   */
  object Config : Adapter<evdanix.cms.graphql.fragment.GridInfoFragment.Config> {
    val RESPONSE_NAMES: List<String> = listOf(
      "style"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.GridInfoFragment.Config {
      var _style: ElementStyle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _style = ElementStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.GridInfoFragment.Config(
        style = _style
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.GridInfoFragment.Config) {
      writer.name("style")
      ElementStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.style)
    }
  }

  /**
   * This is the top-level adapter, and it passes the config object on to Config.
   */
  object GridInfoFragment : Adapter<evdanix.cms.graphql.fragment.GridInfoFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "config"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.GridInfoFragment {
      var _config: evdanix.cms.graphql.fragment.GridInfoFragment.Config? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() is called without buffering here, because Config reads its object only once and
          // never rewinds.
          0 -> _config = Config.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.GridInfoFragment(
        config = _config
      )
    }

    /**
     * Writes the config key even when config is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.GridInfoFragment) {
      writer.name("config")
      Config.obj().nullable().toJson(writer, customScalarAdapters, value.config)
    }
  }
}
