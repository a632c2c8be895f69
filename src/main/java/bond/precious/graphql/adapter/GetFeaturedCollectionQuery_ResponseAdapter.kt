/*
 * Converts the JSON response of the featured-collection query into nested result objects and
 * writes them back to JSON, one adapter object per level: Data, AxisMedia, MainContents, Page.
 * Each level reads its single field by name and hands the nested value to the next adapter down.
 * At the Page level the reader is rewound so a shared collection-page fragment adapter can read
 * the same object a second time. Page is wrapped with obj(true) in both directions, and that
 * buffered wrapper is what lets the rewind work.
 */
package bond.precious.graphql.adapter

import bond.precious.graphql.GetFeaturedCollectionQuery
import bond.precious.graphql.fragment.SimpleCollectionPageImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GetFeaturedCollectionQuery_ResponseAdapter {
  public object Data : Adapter<GetFeaturedCollectionQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("axisMedia")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetFeaturedCollectionQuery.Data {
      // Starts as null and stays null if the key is absent, so a response without axisMedia still
      // yields a Data with a null field.
      var _axisMedia: GetFeaturedCollectionQuery.AxisMedia? = null
      while (true) {
        // selectName gives the index of the current key in RESPONSE_NAMES, so 0 means "axisMedia";
        // any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null, and obj() reads the nested JSON
          // object with the AxisMedia adapter below.
          0 -> _axisMedia = AxisMedia.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetFeaturedCollectionQuery.Data(
        axisMedia = _axisMedia
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFeaturedCollectionQuery.Data,
    ) {
      writer.name("axisMedia")
      AxisMedia.obj().nullable().toJson(writer, customScalarAdapters,
          value.axisMedia)
    }
  }

  public object AxisMedia : Adapter<GetFeaturedCollectionQuery.AxisMedia> {
    public val RESPONSE_NAMES: List<String> = listOf("mainContents")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetFeaturedCollectionQuery.AxisMedia {
      // Same pattern one level down: mainContents stays null if the key is missing or null.
      var _mainContents: GetFeaturedCollectionQuery.MainContents? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mainContents = MainContents.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetFeaturedCollectionQuery.AxisMedia(
        mainContents = _mainContents
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFeaturedCollectionQuery.AxisMedia,
    ) {
      writer.name("mainContents")
      MainContents.obj().nullable().toJson(writer, customScalarAdapters,
          value.mainContents)
    }
  }

  public object MainContents : Adapter<GetFeaturedCollectionQuery.MainContents> {
    public val RESPONSE_NAMES: List<String> = listOf("page")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetFeaturedCollectionQuery.MainContents {
      var _page: GetFeaturedCollectionQuery.Page? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the page object, which Page.fromJson needs because it calls rewind
          // to read the same object twice.
          0 -> _page = Page.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetFeaturedCollectionQuery.MainContents(
        page = _page
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFeaturedCollectionQuery.MainContents,
    ) {
      writer.name("page")
      // Uses the same buffered wrapper on write, so both directions go through one configuration.
      Page.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.page)
    }
  }

  public object Page : Adapter<GetFeaturedCollectionQuery.Page> {
    /**
     * Only __typename is read directly; every other page field is left to the fragment adapter
     * during the second pass.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetFeaturedCollectionQuery.Page {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the start of the page object, so the fragment adapter sees every
      // key, including those the loop above skipped.
      reader.rewind()
      val simpleCollectionPage = SimpleCollectionPageImpl_ResponseAdapter.SimpleCollectionPage.fromJson(reader, customScalarAdapters)

      // The !! throws NullPointerException when the page object has no __typename key.
      return GetFeaturedCollectionQuery.Page(
        __typename = __typename!!,
        simpleCollectionPage = simpleCollectionPage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFeaturedCollectionQuery.Page,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same JSON object just after __typename,
      // not under a separate key.
      SimpleCollectionPageImpl_ResponseAdapter.SimpleCollectionPage.toJson(writer, customScalarAdapters, value.simpleCollectionPage)
    }
  }
}
