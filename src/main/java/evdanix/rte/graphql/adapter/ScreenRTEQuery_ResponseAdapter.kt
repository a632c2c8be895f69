/*
 * Parses and writes the JSON of a ScreenRTEQuery response. Data reads the nullable screen, Screen
 * reads its fields and hands nested objects to MetaDescriptor, Navigation and Element, Navigation
 * passes objects on to Logo and NavigationLink, and NavigationLink passes its action to Action.
 * Each fromJson fills local variables in a selectName loop and builds the result afterwards,
 * asserting required fields with !!. Action and Element first read __typename, then rewind the
 * reader and re-parse the same object once for every type condition it satisfies; they are the
 * only adapters wrapped with _obj(..., true). Each toJson writes names and values only, into an
 * object that its caller opens.
 */
package evdanix.rte.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.facades.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.rte.graphql.ScreenRTEQuery
import evdanix.rte.graphql.fragment.AdElementFragment
import evdanix.rte.graphql.fragment.AdElementFragmentImpl_ResponseAdapter
import evdanix.rte.graphql.fragment.LinkImageFragment
import evdanix.rte.graphql.fragment.LinkImageFragmentImpl_ResponseAdapter
import evdanix.rte.graphql.fragment.ScreenContainerFragment
import evdanix.rte.graphql.fragment.ScreenContainerFragmentImpl_ResponseAdapter
import evdanix.rte.graphql.type.LinkOpenIn
import evdanix.rte.graphql.type.ScreenRenderType
import evdanix.rte.graphql.type.adapter.LinkOpenIn_ResponseAdapter
import evdanix.rte.graphql.type.adapter.ScreenRenderType_ResponseAdapter

object ScreenRTEQuery_ResponseAdapter {
  object Data : Adapter<ScreenRTEQuery.Data> {
    /**
     * Each position in this list is the branch number that selectName returns, so the when below
     * must follow the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("screen")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenRTEQuery.Data {
      var screen: ScreenRTEQuery.Screen? = null
      // Loops until selectName stops returning an index into RESPONSE_NAMES; the else branch's
      // break then leaves the while loop, not just the when.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // screen is nullable, so a null value gives null, and a missing key leaves the initial
          // null; either way Data is built without a screen.
          0 -> screen = Adapters._nullable(Adapters._obj(Screen, false)).fromJson(reader, customScalarAdapters) as ScreenRTEQuery.Screen?
          else -> break
        }
      }

      // Nothing is asserted here, unlike the nested adapters, because screen is the only field and
      // it may be null.
      return ScreenRTEQuery.Data(
        screen = screen
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenRTEQuery.Data
    ) {
      // Writes screen through the same nullable object adapter used for reading, so a null screen
      // goes to the nullable wrapper rather than to Screen.
      writer.name("screen")
      Adapters._nullable(Adapters._obj(Screen, false)).toJson(writer, customScalarAdapters, value.screen)
    }
  }

  object Screen : Adapter<ScreenRTEQuery.Screen> {
    /**
     * Branch numbers in fromJson follow this order, from 0 for id to 6 for elements.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "channelName", "renderType", "metaDescriptor", "navigation", "elements")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenRTEQuery.Screen {
      // All locals start null so the adapter can tell which fields were never seen; the !! checks
      // after the loop decide which ones are required.
      var id: String? = null
      var title: String? = null
      var channelName: String? = null
      var renderType: ScreenRenderType? = null
      var metaDescriptor: ScreenRTEQuery.MetaDescriptor? = null
      var navigation: ScreenRTEQuery.Navigation? = null
      var elements: List<ScreenRTEQuery.Element?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // channelName uses the nullable string adapter and so accepts null, while id and title
          // use the plain one.
          2 -> channelName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // renderType is read with a non-nullable enum adapter; if the key is absent, that is
          // caught later by renderType!!.
          3 -> renderType = ScreenRenderType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // metaDescriptor, navigation and elements are optional. elements is a nullable list
          // whose items may also be null, and each item goes through Element, whose _obj flag is
          // true so that Element can rewind the reader it gets.
          4 -> metaDescriptor = Adapters._nullable(Adapters._obj(MetaDescriptor, false)).fromJson(reader, customScalarAdapters) as ScreenRTEQuery.MetaDescriptor?
          5 -> navigation = Adapters._nullable(Adapters._obj(Navigation, false)).fromJson(reader, customScalarAdapters) as ScreenRTEQuery.Navigation?
          6 -> elements = Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(Element, true)))).fromJson(reader, customScalarAdapters) as List<ScreenRTEQuery.Element?>?
          else -> break
        }
      }

      // Required fields are asserted here. A response without id, title or renderType throws
      // NullPointerException at the matching !!; for example {"id":"a","title":"b"} fails on
      // renderType.
      return ScreenRTEQuery.Screen(
        id = id!!,
        title = title!!,
        channelName = channelName,
        renderType = renderType!!,
        metaDescriptor = metaDescriptor,
        navigation = navigation,
        elements = elements
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenRTEQuery.Screen
    ) {
      // Keys are emitted in the same order as RESPONSE_NAMES, and each name is written even when
      // its value is null.
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("channelName")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.channelName)

      writer.name("renderType")
      ScreenRenderType_ResponseAdapter.toJson(writer, customScalarAdapters, value.renderType)

      writer.name("metaDescriptor")
      Adapters._nullable(Adapters._obj(MetaDescriptor, false)).toJson(writer, customScalarAdapters, value.metaDescriptor)

      writer.name("navigation")
      Adapters._nullable(Adapters._obj(Navigation, false)).toJson(writer, customScalarAdapters, value.navigation)

      writer.name("elements")
      // Writes the elements list, passing each entry to Element.toJson inside _obj with the same
      // true flag used when reading.
      Adapters._nullable(Adapters._list_2(Adapters._nullable(Adapters._obj(Element, true)))).toJson(writer, customScalarAdapters, value.elements)
    }
  }

  object MetaDescriptor : Adapter<ScreenRTEQuery.MetaDescriptor> {
    /**
     * The order here drives the when branches in fromJson: index 3 is keywords.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "description", "keywords")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenRTEQuery.MetaDescriptor {
      var id: String? = null
      var title: String? = null
      var description: String? = null
      var keywords: List<String?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Only id is required; title, description and keywords accept null, and keywords may
          // also contain null entries.
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> keywords = Adapters._nullable(Adapters._list_2(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters) as List<String?>?
          else -> break
        }
      }

      // A MetaDescriptor without id throws NullPointerException at id!!, while every other field
      // may stay null.
      return ScreenRTEQuery.MetaDescriptor(
        id = id!!,
        title = title,
        description = description,
        keywords = keywords
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenRTEQuery.MetaDescriptor
    ) {
      // Writes the four keys in RESPONSE_NAMES order, using nullable adapters for every key except
      // id.
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("description")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("keywords")
      Adapters._nullable(Adapters._list_2(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.keywords)
    }
  }

  object Navigation : Adapter<ScreenRTEQuery.Navigation> {
    /**
     * Positions 0 to 3 map to id, displayTitle, logo and navigationLinks in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "displayTitle", "logo", "navigationLinks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenRTEQuery.Navigation {
      var id: String? = null
      var displayTitle: String? = null
      var logo: ScreenRTEQuery.Logo? = null
      // navigationLinks is typed as a list of non-null links, unlike elements in Screen, where
      // both the list and its items may be null.
      var navigationLinks: List<ScreenRTEQuery.NavigationLink>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayTitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // logo is nullable and read by Logo. navigationLinks, on the next branch, is read with
          // no nullable wrapper, either around the list or around its items.
          2 -> logo = Adapters._nullable(Adapters._obj(Logo, false)).fromJson(reader, customScalarAdapters) as ScreenRTEQuery.Logo?
          3 -> navigationLinks = Adapters._list_2(Adapters._obj(NavigationLink, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both id and navigationLinks are asserted. A response lacking navigationLinks throws
      // NullPointerException here, while an empty array yields an empty list and passes.
      return ScreenRTEQuery.Navigation(
        id = id!!,
        displayTitle = displayTitle,
        logo = logo,
        navigationLinks = navigationLinks!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenRTEQuery.Navigation
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("displayTitle")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)

      writer.name("logo")
      Adapters._nullable(Adapters._obj(Logo, false)).toJson(writer, customScalarAdapters, value.logo)

      writer.name("navigationLinks")
      // navigationLinks is written without a nullable wrapper, matching its non-null type.
      Adapters._list_2(Adapters._obj(NavigationLink, false)).toJson(writer, customScalarAdapters, value.navigationLinks)
    }
  }

  object Logo : Adapter<ScreenRTEQuery.Logo> {
    /**
     * Index 0 is url, which is required, and index 1 is altText, which may be null.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "altText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenRTEQuery.Logo {
      var url: String? = null
      var altText: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> altText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // url!! throws NullPointerException when the logo object has no url key.
      return ScreenRTEQuery.Logo(
        url = url!!,
        altText = altText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenRTEQuery.Logo
    ) {
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("altText")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
    }
  }

  object NavigationLink : Adapter<ScreenRTEQuery.NavigationLink> {
    /**
     * Index order for fromJson: id, displayTitle, openIn, description, action.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "displayTitle", "openIn", "description", "action")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenRTEQuery.NavigationLink {
      var id: String? = null
      var displayTitle: String? = null
      var openIn: LinkOpenIn? = null
      var description: String? = null
      var action: ScreenRTEQuery.Action? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayTitle = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // openIn is optional and is parsed by LinkOpenIn_ResponseAdapter under a nullable
          // wrapper.
          2 -> openIn = Adapters._nullable(LinkOpenIn_ResponseAdapter).fromJson(reader, customScalarAdapters)
          3 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // action is required and is read by Action through _obj with true, because
          // Action.fromJson rewinds the reader.
          4 -> action = Adapters._obj(Action, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, displayTitle and action are asserted, so a missing one throws NullPointerException.
      return ScreenRTEQuery.NavigationLink(
        id = id!!,
        displayTitle = displayTitle!!,
        openIn = openIn,
        description = description,
        action = action!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenRTEQuery.NavigationLink
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("displayTitle")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)

      writer.name("openIn")
      Adapters._nullable(LinkOpenIn_ResponseAdapter).toJson(writer, customScalarAdapters, value.openIn)

      writer.name("description")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("action")
      // action has no nullable wrapper, matching its non-null type, and uses the same true flag as
      // when reading.
      Adapters._obj(Action, true).toJson(writer, customScalarAdapters, value.action)
    }
  }

  object OnContainer : Adapter<ScreenRTEQuery.OnContainer> {
    /**
     * These fields are read after Action rewinds the reader, so parsing starts again from the
     * first key of the same object.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenRTEQuery.OnContainer {
      var __typename: String? = null
      var id: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both __typename and id are required; if either is missing, NullPointerException is thrown.
      return ScreenRTEQuery.OnContainer(
        __typename = __typename!!,
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenRTEQuery.OnContainer
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object OnScreen : Adapter<ScreenRTEQuery.OnScreen> {
    /**
     * Same shape as OnContainer: __typename and id, read again from the start of the object after
     * a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenRTEQuery.OnScreen {
      var __typename: String? = null
      var id: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ScreenRTEQuery.OnScreen(
        __typename = __typename!!,
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenRTEQuery.OnScreen
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object OnMediaMetadata : Adapter<ScreenRTEQuery.OnMediaMetadata> {
    /**
     * Reads __typename and id for the MediaMetadata condition; both are asserted non-null when the
     * result is built.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenRTEQuery.OnMediaMetadata {
      var __typename: String? = null
      var id: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ScreenRTEQuery.OnMediaMetadata(
        __typename = __typename!!,
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenRTEQuery.OnMediaMetadata
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object OnContentMetadata : Adapter<ScreenRTEQuery.OnContentMetadata> {
    /**
     * Used only when Action's possibleTypes("ContentMetadata") check passes, and reads __typename
     * and id.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenRTEQuery.OnContentMetadata {
      var __typename: String? = null
      var id: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ScreenRTEQuery.OnContentMetadata(
        __typename = __typename!!,
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenRTEQuery.OnContentMetadata
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object OnCollectionMetadata : Adapter<ScreenRTEQuery.OnCollectionMetadata> {
    /**
     * Like the other On adapters, requires both __typename and id and throws NullPointerException
     * if either is absent.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenRTEQuery.OnCollectionMetadata {
      var __typename: String? = null
      var id: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ScreenRTEQuery.OnCollectionMetadata(
        __typename = __typename!!,
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenRTEQuery.OnCollectionMetadata
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Action : Adapter<ScreenRTEQuery.Action> {
    /**
     * The first pass looks only for __typename, and the fragment fields are read in later passes.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenRTEQuery.Action {
      var __typename: String? = null
      // Other keys are not stored by this loop; their values are picked up after rewind by the On
      // adapters.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename no type condition can be evaluated, so check throws
      // IllegalStateException with this message.
      check(__typename != null) {
        "__typename was not found"
      }

      var onContainer: ScreenRTEQuery.OnContainer? = null
      // evaluate tests __typename against the type name given to possibleTypes; on a match the
      // reader is rewound to the start of the object and OnContainer re-reads it.
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Container"),
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind relies on the reader passed in; in this file Action is only used through
        // _obj(Action, true).
        reader.rewind()
        onContainer = OnContainer.fromJson(reader, customScalarAdapters)
      }

      var onScreen: ScreenRTEQuery.OnScreen? = null
      // The checks are independent, not else-if, so if __typename satisfies several conditions,
      // each matching branch rewinds and fills its own field.
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Screen"),
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onScreen = OnScreen.fromJson(reader, customScalarAdapters)
      }

      var onMediaMetadata: ScreenRTEQuery.OnMediaMetadata? = null
      // For example, a __typename of "MediaMetadata" passes this check, so OnMediaMetadata
      // re-reads the object and onMediaMetadata is set.
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("MediaMetadata"),
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMediaMetadata = OnMediaMetadata.fromJson(reader, customScalarAdapters)
      }

      var onContentMetadata: ScreenRTEQuery.OnContentMetadata? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ContentMetadata"),
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onContentMetadata = OnContentMetadata.fromJson(reader, customScalarAdapters)
      }

      var onCollectionMetadata: ScreenRTEQuery.OnCollectionMetadata? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("CollectionMetadata"),
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCollectionMetadata = OnCollectionMetadata.fromJson(reader, customScalarAdapters)
      }

      // __typename is known to be non-null here because of the check above, and fragment fields
      // whose condition failed stay null.
      return ScreenRTEQuery.Action(
        __typename = __typename,
        onContainer = onContainer,
        onScreen = onScreen,
        onMediaMetadata = onMediaMetadata,
        onContentMetadata = onContentMetadata,
        onCollectionMetadata = onCollectionMetadata
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenRTEQuery.Action
    ) {
      // Writes __typename, then each non-null fragment; the fragment adapters write their keys
      // directly into this same object, not into a nested one.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onContainer != null) {
        OnContainer.toJson(writer, customScalarAdapters, value.onContainer)
      }
      if (value.onScreen != null) {
        OnScreen.toJson(writer, customScalarAdapters, value.onScreen)
      }
      if (value.onMediaMetadata != null) {
        OnMediaMetadata.toJson(writer, customScalarAdapters, value.onMediaMetadata)
      }
      if (value.onContentMetadata != null) {
        OnContentMetadata.toJson(writer, customScalarAdapters, value.onContentMetadata)
      }
      if (value.onCollectionMetadata != null) {
        OnCollectionMetadata.toJson(writer, customScalarAdapters, value.onCollectionMetadata)
      }
    }
  }

  object Element : Adapter<ScreenRTEQuery.Element> {
    /**
     * Like Action, the first pass reads only __typename to decide which fragments apply.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenRTEQuery.Element {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename throws IllegalStateException here, before any fragment is parsed.
      check(__typename != null) {
        "__typename was not found"
      }

      var screenContainerFragment: ScreenContainerFragment? = null
      // A typename that passes the "Container" check triggers a rewind and a full re-read by
      // ScreenContainerFragmentImpl_ResponseAdapter; the rewind depends on the true flag that
      // Screen passes to _obj for Element.
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Container"),
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        screenContainerFragment = ScreenContainerFragmentImpl_ResponseAdapter.ScreenContainerFragment.fromJson(reader, customScalarAdapters)
      }

      var adElementFragment: AdElementFragment? = null
      // AdElement and LinkImage are checked the same way and each independently, so more than one
      // fragment can be filled when __typename satisfies several conditions.
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("AdElement"),
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        adElementFragment = AdElementFragmentImpl_ResponseAdapter.AdElementFragment.fromJson(reader, customScalarAdapters)
      }

      var linkImageFragment: LinkImageFragment? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("LinkImage"),
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        linkImageFragment = LinkImageFragmentImpl_ResponseAdapter.LinkImageFragment.fromJson(reader, customScalarAdapters)
      }

      // The Element always carries __typename, and fragments whose condition did not match stay
      // null.
      return ScreenRTEQuery.Element(
        __typename = __typename,
        screenContainerFragment = screenContainerFragment,
        adElementFragment = adElementFragment,
        linkImageFragment = linkImageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ScreenRTEQuery.Element
    ) {
      // Writes __typename, then the fields of each non-null fragment through its own adapter, all
      // into the object the caller opened.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.screenContainerFragment != null) {
        // The fragment adapter writes its own keys here without opening a nested object, just as
        // the On adapters do in Action.
        ScreenContainerFragmentImpl_ResponseAdapter.ScreenContainerFragment.toJson(writer, customScalarAdapters, value.screenContainerFragment)
      }
      if (value.adElementFragment != null) {
        AdElementFragmentImpl_ResponseAdapter.AdElementFragment.toJson(writer, customScalarAdapters, value.adElementFragment)
      }
      if (value.linkImageFragment != null) {
        LinkImageFragmentImpl_ResponseAdapter.LinkImageFragment.toJson(writer, customScalarAdapters, value.linkImageFragment)
      }
    }
  }
}
