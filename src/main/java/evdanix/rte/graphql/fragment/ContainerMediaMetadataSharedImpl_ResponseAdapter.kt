/*
 * Reads and writes the JSON of a media container's metadata fragment, turning it into nested
 * Kotlin data objects and back. The top adapter hands the image object to MetadataImages and each
 * list entry to Badge. MetadataImages in turn hands five image slots to Poster, Thumbnail,
 * PromoTeaserLarge, PromoTeaserSmall and Square. Each image adapter reads only __typename itself,
 * then rewinds the reader and passes the same object to ImageFragmentImpl_ResponseAdapter, so
 * those slots are read through a buffering wrapper. Writing walks the same tree in a fixed field
 * order.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups one stateless adapter object per type in the fragment. Each one reads with a selectName
 * loop and writes name/value pairs in a fixed order.
 */
public object ContainerMediaMetadataSharedImpl_ResponseAdapter {
  public object ContainerMediaMetadataShared :
      Adapter<evdanix.rte.graphql.fragment.ContainerMediaMetadataShared> {
    /**
     * The position of each name here is the index that the when in fromJson branches on.
     * Reordering this list without changing the branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("metadataImages", "badges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerMediaMetadataShared {
      var metadataImages: evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.MetadataImages? =
          null
      var badges: List<evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.Badge>? = null

      // Each pass reads one key, and selectName gives its position in RESPONSE_NAMES; for example,
      // "badges" gives 1. Any other result breaks the loop, and fields that never appeared stay
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the surrounding object braces, and nullable() turns a JSON null into a
          // Kotlin null.
          0 -> metadataImages =
              MetadataImages.obj().nullable().fromJson(reader, customScalarAdapters)
          // Badges arrive as a JSON array. A null array gives null badges, and each element is
          // read through the Badge adapter.
          1 -> badges =
              Badge.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are nullable here, so an empty object yields a result with both fields null
      // rather than an error.
      return evdanix.rte.graphql.fragment.ContainerMediaMetadataShared(
        metadataImages = metadataImages,
        badges = badges
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.ContainerMediaMetadataShared,
    ) {
      // This method writes no braces of its own, so the caller must already have begun a JSON
      // object.
      writer.name("metadataImages")
      // A null metadataImages is still written, as the name followed by a JSON null.
      MetadataImages.obj().nullable().toJson(writer, customScalarAdapters, value.metadataImages)
      writer.name("badges")
      Badge.obj().list().nullable().toJson(writer, customScalarAdapters, value.badges)
    }
  }

  public object MetadataImages :
      Adapter<evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.MetadataImages> {
    /**
     * Indices 0 to 4 in this list select the branches below; for example, "promoTeaserSmall" makes
     * selectName return 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf("poster", "thumbnail", "promoTeaserLarge",
        "promoTeaserSmall", "square")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.MetadataImages {
      var poster: evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.Poster? = null
      var thumbnail: evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.Thumbnail? = null
      var promoTeaserLarge: evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.PromoTeaserLarge? =
          null
      var promoTeaserSmall: evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.PromoTeaserSmall? =
          null
      var square: evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.Square? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole image object before Poster reads it. The rewind inside
          // Poster and the other image adapters depends on this buffering.
          0 -> poster = Poster.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> thumbnail = Thumbnail.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> promoTeaserLarge = PromoTeaserLarge.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> promoTeaserSmall = PromoTeaserSmall.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          4 -> square = Square.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five slots are optional, so any image key absent from the response leaves its slot
      // null.
      return evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.MetadataImages(
        poster = poster,
        thumbnail = thumbnail,
        promoTeaserLarge = promoTeaserLarge,
        promoTeaserSmall = promoTeaserSmall,
        square = square
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.MetadataImages,
    ) {
      // Every slot name is written even when its value is null, so the output always carries all
      // five keys.
      writer.name("poster")
      Poster.obj(true).nullable().toJson(writer, customScalarAdapters, value.poster)
      writer.name("thumbnail")
      Thumbnail.obj(true).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
      writer.name("promoTeaserLarge")
      PromoTeaserLarge.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.promoTeaserLarge)
      writer.name("promoTeaserSmall")
      PromoTeaserSmall.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.promoTeaserSmall)
      writer.name("square")
      Square.obj(true).nullable().toJson(writer, customScalarAdapters, value.square)
    }
  }

  public object Badge : Adapter<evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.Badge> {
    public val RESPONSE_NAMES: List<String> = listOf("label", "detailedLabel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.Badge {
      var label: String? = null
      var detailedLabel: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> detailedLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // label!! and detailedLabel!! make both keys required. If either never appeared in the
      // object, building the Badge throws a NullPointerException.
      return evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.Badge(
        label = label!!,
        detailedLabel = detailedLabel!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.Badge,
    ) {
      // Both strings are non-null in the model, so they are written directly, without a nullable
      // wrapper.
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("detailedLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.detailedLabel)
    }
  }

  public object Poster : Adapter<evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.Poster> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.Poster {
      // __typename is the only key this adapter matches itself. The loop stops at the first result
      // other than index 0.
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The image fragment reads the same object again from its start
      reader.rewind()
      // Without the rewind above, ImageFragment would start where the __typename loop stopped
      // rather than at the object's first key.
      val imageFragment =
          ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws a NullPointerException when the object had no __typename key, so that
      // key is required.
      return evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.Poster(
        __typename = __typename!!,
        imageFragment = imageFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.Poster,
    ) {
      // No name is written before the fragment call, so the fragment's output follows __typename
      // directly in the same writer.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }

  /**
   * Follows the same steps as Poster: read __typename, rewind, then let ImageFragment read the
   * whole object. The rewind relies on the buffering that obj(true) sets up in MetadataImages.
   */
  public object Thumbnail :
      Adapter<evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.Thumbnail> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.Thumbnail {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val imageFragment =
          ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      return evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.Thumbnail(
        __typename = __typename!!,
        imageFragment = imageFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.Thumbnail,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }

  /**
   * Reads and writes the large promo teaser slot in the same sequence as Poster; only the model
   * type it builds differs.
   */
  public object PromoTeaserLarge :
      Adapter<evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.PromoTeaserLarge> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.PromoTeaserLarge {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val imageFragment =
          ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      return evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.PromoTeaserLarge(
        __typename = __typename!!,
        imageFragment = imageFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.PromoTeaserLarge,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }

  /**
   * Handles the small promo teaser slot with the same read, rewind and delegate steps as Poster.
   */
  public object PromoTeaserSmall :
      Adapter<evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.PromoTeaserSmall> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.PromoTeaserSmall {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val imageFragment =
          ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      return evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.PromoTeaserSmall(
        __typename = __typename!!,
        imageFragment = imageFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.PromoTeaserSmall,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }

  /**
   * The square slot follows the same read, rewind and delegate sequence. Like the other slots, a
   * missing __typename fails at the !! when the object is built.
   */
  public object Square : Adapter<evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.Square> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.Square {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val imageFragment =
          ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      return evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.Square(
        __typename = __typename!!,
        imageFragment = imageFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.ContainerMediaMetadataShared.Square,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same writer, mirroring how fromJson reads
      // both from one object.
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }
}
