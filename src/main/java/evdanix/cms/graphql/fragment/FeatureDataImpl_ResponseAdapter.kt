/*
 * Converts a FeatureData fragment to and from JSON, reading fields by name in any order into local
 * variables and then building the immutable result. The icon and secondaryIcon fields go to their
 * own nested adapters, which read __typename and then reread the same object for the ImageData
 * fields. Serialization writes the fields in a fixed order, and each icon's ImageData fields go
 * into the icon's own object rather than a nested one.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeatureDataImpl_ResponseAdapter {
  object FeatureData : Adapter<evdanix.cms.graphql.fragment.FeatureData> {
    /**
     * The position of each name is the index that selectName returns, so reordering this list
     * means changing the matching branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "featureTagLine",
      "icon",
      "secondaryIcon"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.FeatureData {
      var _featureTagLine: String? = null
      var _icon: evdanix.cms.graphql.fragment.FeatureData.Icon? = null
      var _secondaryIcon: evdanix.cms.graphql.fragment.FeatureData.SecondaryIcon? = null
      while (true) {
        // Any result other than 0, 1 or 2 ends the loop, so the object is built from whatever
        // fields were seen before that point.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _featureTagLine = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The true argument asks for the icon object to be buffered, which the Icon adapter
          // needs so its rewind call can reread that object.
          1 -> _icon = Icon.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _secondaryIcon = SecondaryIcon.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // None of the three fields is required, so any missing field becomes null instead of
      // throwing.
      return evdanix.cms.graphql.fragment.FeatureData(
        featureTagLine = _featureTagLine,
        icon = _icon,
        secondaryIcon = _secondaryIcon
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.FeatureData) {
      // Every name is written even when its value is null, so the output always has all three
      // keys.
      writer.name("featureTagLine")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.featureTagLine)

      writer.name("icon")
      Icon.obj(true).nullable().toJson(writer, customScalarAdapters, value.icon)

      writer.name("secondaryIcon")
      SecondaryIcon.obj(true).nullable().toJson(writer, customScalarAdapters, value.secondaryIcon)
    }
  }

  /**
   * An Icon is its __typename plus an ImageData fragment read from the same JSON object.
   */
  object Icon : Adapter<evdanix.cms.graphql.fragment.FeatureData.Icon> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.FeatureData.Icon {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of the icon object so ImageData can pick out its
      // own fields, which the loop above skipped.
      reader.rewind()
      val _imageData = ImageDataImpl_ResponseAdapter.ImageData.fromJson(reader, customScalarAdapters)
      // A missing __typename makes this throw a NullPointerException, because the field is
      // required.
      val __typename = _typename!!
      return evdanix.cms.graphql.fragment.FeatureData.Icon(
        __typename = __typename,
        imageData = _imageData
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.FeatureData.Icon) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The ImageData fields are written beside __typename in the same object, which matches how
      // fromJson reads them.
      ImageDataImpl_ResponseAdapter.ImageData.toJson(writer, customScalarAdapters, value.imageData)
    }
  }

  /**
   * SecondaryIcon follows the same steps as Icon: read __typename, rewind, then read ImageData
   * from the same buffered object.
   */
  object SecondaryIcon : Adapter<evdanix.cms.graphql.fragment.FeatureData.SecondaryIcon> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.FeatureData.SecondaryIcon {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _imageData = ImageDataImpl_ResponseAdapter.ImageData.fromJson(reader, customScalarAdapters)
      val __typename = _typename!!
      return evdanix.cms.graphql.fragment.FeatureData.SecondaryIcon(
        __typename = __typename,
        imageData = _imageData
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.FeatureData.SecondaryIcon) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImageDataImpl_ResponseAdapter.ImageData.toJson(writer, customScalarAdapters, value.imageData)
    }
  }
}
