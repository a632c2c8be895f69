package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * @generated from {@link bond.precious.graphql.fragment.SimpleCollectionPage} fragment.
 */
public object SimpleCollectionPageImpl_ResponseAdapter {
  public object SimpleCollectionPage : Adapter<bond.precious.graphql.fragment.SimpleCollectionPage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "totalItemCount",
        "totalPageCount", "totalPageItemCount", "items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.SimpleCollectionPage {
      var __typename: String? = null
      var totalItemCount: Int? = null
      var totalPageCount: Int? = null
      var totalPageItemCount: Int? = null
      var items: List<bond.precious.graphql.fragment.SimpleCollectionPage.Item>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> totalItemCount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> totalPageCount = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> totalPageItemCount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> items =
              Item.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return bond.precious.graphql.fragment.SimpleCollectionPage(
        __typename = __typename!!,
        totalItemCount = totalItemCount!!,
        totalPageCount = totalPageCount!!,
        totalPageItemCount = totalPageItemCount!!,
        items = items
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.SimpleCollectionPage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("totalItemCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalItemCount)
      writer.name("totalPageCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalPageCount)
      writer.name("totalPageItemCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalPageItemCount)
      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  public object Item : Adapter<bond.precious.graphql.fragment.SimpleCollectionPage.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        bond.precious.graphql.fragment.SimpleCollectionPage.Item {
      var __typename: String? = null
      var id: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }
      val searchMedia =
          if(possibleTypes("AxisMedia").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        SearchMediaImpl_ResponseAdapter.SearchMedia.fromJson(reader, customScalarAdapters)
      } else null
      val content =
          if(possibleTypes("AxisContent").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        ContentImpl_ResponseAdapter.Content.fromJson(reader, customScalarAdapters)
      } else null
      val episodeInfo =
          if(possibleTypes("AxisContent").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        EpisodeInfoImpl_ResponseAdapter.EpisodeInfo.fromJson(reader, customScalarAdapters)
      } else null
      val mobileLink =
          if(possibleTypes("Link").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        MobileLinkImpl_ResponseAdapter.MobileLink.fromJson(reader, customScalarAdapters)
      } else null
      val simpleCollection =
          if(possibleTypes("AxisCollection").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        SimpleCollectionImpl_ResponseAdapter.SimpleCollection.fromJson(reader, customScalarAdapters)
      } else null
      val brandIcons =
          if(possibleTypes("Brand").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        BrandIconsImpl_ResponseAdapter.BrandIcons.fromJson(reader, customScalarAdapters)
      } else null
      return bond.precious.graphql.fragment.SimpleCollectionPage.Item(
        __typename = __typename,
        id = id!!,
        searchMedia = searchMedia,
        content = content,
        episodeInfo = episodeInfo,
        mobileLink = mobileLink,
        simpleCollection = simpleCollection,
        brandIcons = brandIcons
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: bond.precious.graphql.fragment.SimpleCollectionPage.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      if (value.searchMedia != null) {
        SearchMediaImpl_ResponseAdapter.SearchMedia.toJson(writer, customScalarAdapters, value.searchMedia)
      }

      if (value.content != null) {
        ContentImpl_ResponseAdapter.Content.toJson(writer, customScalarAdapters, value.content)
      }

      if (value.episodeInfo != null) {
        EpisodeInfoImpl_ResponseAdapter.EpisodeInfo.toJson(writer, customScalarAdapters, value.episodeInfo)
      }

      if (value.mobileLink != null) {
        MobileLinkImpl_ResponseAdapter.MobileLink.toJson(writer, customScalarAdapters, value.mobileLink)
      }

      if (value.simpleCollection != null) {
        SimpleCollectionImpl_ResponseAdapter.SimpleCollection.toJson(writer, customScalarAdapters, value.simpleCollection)
      }

      if (value.brandIcons != null) {
        BrandIconsImpl_ResponseAdapter.BrandIcons.toJson(writer, customScalarAdapters, value.brandIcons)
      }
    }
  }
}
