/*
 * Converts the MyListQuery JSON response into its nested model and back. Data holds a list of
 * Media, and each Media holds MetadataImages with an optional Poster, plus the id and badges that
 * OnMediaMetadata reads. Each fromJson loops on selectName, keeping a field when the result
 * matches an index in RESPONSE_NAMES and stopping on any other result, so absent fields stay null.
 * Media and Poster read their own fields, rewind, then hand the same object to a fragment adapter,
 * so their callers wrap them with obj(true), while MetadataImages and Badge use plain obj().
 */
package evdanix.rte.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.rte.graphql.MyListQuery
import evdanix.rte.graphql.fragment.ImageFragment
import evdanix.rte.graphql.fragment.ImageFragmentImpl_ResponseAdapter

object MyListQuery_ResponseAdapter {
  object Data : Adapter<MyListQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("medias")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyListQuery.Data {
      var _medias: List<MyListQuery.Media>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each media object so Media.fromJson can rewind it; the list itself
          // may be null, but with no nullable() before list() every element must be a non-null
          // object.
          0 -> _medias =
              Media.obj(true).list().nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MyListQuery.Data(
        medias = _medias
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyListQuery.Data,
    ) {
      writer.name("medias")
      // Uses the same adapter chain as reading, so a null medias is written as a JSON null value
      // under the key.
      Media.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.medias)
    }
  }

  object Media : Adapter<MyListQuery.Media> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "metadataImages")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyListQuery.Media {
      var _metadataImages: MyListQuery.MetadataImages? = null
      var __typename: String? = null
      var onMediaMetadata: MyListQuery.OnMediaMetadata? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            _metadataImages =
                MetadataImages.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The inline fragment reads its fields from the same object, so start over.
      reader.rewind()
      // Runs for each media whatever its __typename and re-reads the object from its start for id
      // and badges; an object with no id throws on id!! in that adapter.
      onMediaMetadata = OnMediaMetadata.fromJson(reader, customScalarAdapters)

      // __typename!! throws when the media object lacks __typename, so no Media is built without
      // it.
      return MyListQuery.Media(
        __typename = __typename!!,
        metadataImages = _metadataImages,
        onMediaMetadata = onMediaMetadata
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyListQuery.Media,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("metadataImages")
      MetadataImages.obj().nullable().toJson(writer, customScalarAdapters,
          value.metadataImages)

      // Writes id and badges straight into the current media object with no key of their own,
      // giving the flat shape fromJson reads, e.g.
      // {"__typename":…,"metadataImages":…,"id":…,"badges":…}.
      OnMediaMetadata.toJson(writer, customScalarAdapters, value.onMediaMetadata)
    }
  }

  object MetadataImages : Adapter<MyListQuery.MetadataImages> {
    public val RESPONSE_NAMES: List<String> = listOf("poster")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyListQuery.MetadataImages {
      var _poster: MyListQuery.Poster? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) because Poster.fromJson rewinds; a JSON null poster gives a
          // null Poster.
          0 ->
            _poster =
                Poster.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MyListQuery.MetadataImages(
        poster = _poster
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyListQuery.MetadataImages,
    ) {
      writer.name("poster")
      Poster.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.poster)
    }
  }

  object OnMediaMetadata : Adapter<MyListQuery.OnMediaMetadata> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "badges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyListQuery.OnMediaMetadata {
      var id: String? = null
      var badges: List<MyListQuery.Badge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Badge objects are not buffered because Badge never rewinds; a null badges array stays
          // null, but this chain has no nullable() for elements inside the array.
          1 -> badges =
              Badge.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MyListQuery.OnMediaMetadata(
        id = id!!,
        badges = badges
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyListQuery.OnMediaMetadata,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("badges")
      Badge.obj().list().nullable().toJson(writer, customScalarAdapters, value.badges)
    }
  }

  object Badge : Adapter<MyListQuery.Badge> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyListQuery.Badge {
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // label!! throws when a badge object lacks label, and the exception leaves this parse
      // unfinished.
      return MyListQuery.Badge(
        label = label!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyListQuery.Badge,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  object Poster : Adapter<MyListQuery.Poster> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyListQuery.Poster {
      var __typename: String? = null
      var imageFragment: ImageFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads its fields from the same object, so start over.
      reader.rewind()
      // ImageFragment reads the same poster object from its start, so its fields sit beside
      // __typename rather than under a key.
      imageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader,
          customScalarAdapters)

      return MyListQuery.Poster(
        __typename = __typename!!,
        imageFragment = imageFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyListQuery.Poster,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields go into the poster object after __typename, matching the flat shape read
      // above.
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }
}
