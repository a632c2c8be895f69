/*
 * Converts the SearchMedia GraphQL fragment between JSON and its Kotlin data classes, in both
 * directions. SearchMedia.fromJson walks the object's keys once, filling local variables, and then
 * builds the result. It hands the nested badges, image and images values to the Badge, Image and
 * Image1 adapters. Each of those reads __typename, rewinds to the start of the same JSON object
 * and lets a fragment adapter read the rest, so every nested object is read twice. toJson mirrors
 * this by writing each field name and then its value, and the nested adapters append the
 * fragment's fields into the same object.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object SearchMediaImpl_ResponseAdapter {
  public object SearchMedia : Adapter<bond.precious.graphql.fragment.SearchMedia> {
    /**
     * The when branches below match on positions in this list, because selectName returns the
     * index of a key here; adding or reordering names means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "axisId",
        "agvotCode", "badges", "image", "images", "resourceCodes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.SearchMedia {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var axisId: Int? = null
      var agvotCode: String? = null
      var badges: List<bond.precious.graphql.fragment.SearchMedia.Badge?>? = null
      var image: bond.precious.graphql.fragment.SearchMedia.Image? = null
      var images: List<bond.precious.graphql.fragment.SearchMedia.Image1?>? = null
      var resourceCodes: List<String?>? = null
      // Keys may arrive in any order, and each pass stores one value in its slot; a key seen twice
      // keeps the last value. Any selectName result other than 0–8 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> axisId = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> agvotCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The adapters wrap from the inside out: obj(true) reads one buffered Badge object,
          // nullable() admits null entries, list() reads the array and the outer nullable() admits
          // a null array. For example, [{…}, null] gives a two-element list ending in null, and
          // "badges": null gives null.
          5 -> badges = Badge.obj(
              true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> image = Image.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          7 -> images = Image1.obj(
              true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // No object wrapper is needed because the elements are plain strings; both the entries
          // and the list itself may be null.
          8 -> resourceCodes = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The four required fields are asserted with !!, so a response missing __typename, id, title
      // or axisId fails here with a NullPointerException, while absent optional fields stay null.
      return bond.precious.graphql.fragment.SearchMedia(
        __typename = __typename!!,
        id = id!!,
        title = title!!,
        axisId = axisId!!,
        agvotCode = agvotCode,
        badges = badges,
        image = image,
        images = images,
        resourceCodes = resourceCodes
      )
    }

    /**
     * No beginObject or endObject is called here, so the enclosing object must already be open on
     * the writer; fields go out in the same order as RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.SearchMedia,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("axisId")
      IntAdapter.toJson(writer, customScalarAdapters, value.axisId)
      writer.name("agvotCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agvotCode)
      writer.name("badges")
      // This uses the same wrapper chain as fromJson, so a null list is written as null and so are
      // null entries inside it.
      Badge.obj(
          true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.badges)
      writer.name("image")
      Image.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.image)
      writer.name("images")
      Image1.obj(
          true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("resourceCodes")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.resourceCodes)
    }
  }

  public object Badge : Adapter<bond.precious.graphql.fragment.SearchMedia.Badge> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass picks out only __typename; every other key of the object is left to the badge
     * fragment adapter after the rewind.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.SearchMedia.Badge {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields live in the same object, so read it again from the start.
      reader.rewind()
      val badge0 = BadgeImpl_ResponseAdapter.Badge.fromJson(reader, customScalarAdapters)
      return bond.precious.graphql.fragment.SearchMedia.Badge(
        __typename = __typename!!,
        badge = badge0
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.SearchMedia.Badge,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's fields land beside __typename in
      // the same JSON object rather than under a nested key.
      BadgeImpl_ResponseAdapter.Badge.toJson(writer, customScalarAdapters, value.badge)
    }
  }

  public object Image : Adapter<bond.precious.graphql.fragment.SearchMedia.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.SearchMedia.Image {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields live in the same object, so read it again from the start.
      reader.rewind()
      val imageSet0 = ImageSetImpl_ResponseAdapter.ImageSet.fromJson(reader, customScalarAdapters)
      return bond.precious.graphql.fragment.SearchMedia.Image(
        __typename = __typename!!,
        imageSet = imageSet0
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.SearchMedia.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageSetImpl_ResponseAdapter.ImageSet.toJson(writer, customScalarAdapters, value.imageSet)
    }
  }

  /**
   * This matches Image line for line and differs only in the class it builds: Image serves the
   * single image field, and Image1 serves the entries of the images list.
   */
  public object Image1 : Adapter<bond.precious.graphql.fragment.SearchMedia.Image1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.SearchMedia.Image1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields live in the same object, so read it again from the start.
      reader.rewind()
      val imageSet0 = ImageSetImpl_ResponseAdapter.ImageSet.fromJson(reader, customScalarAdapters)
      return bond.precious.graphql.fragment.SearchMedia.Image1(
        __typename = __typename!!,
        imageSet = imageSet0
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.SearchMedia.Image1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageSetImpl_ResponseAdapter.ImageSet.toJson(writer, customScalarAdapters, value.imageSet)
    }
  }
}
