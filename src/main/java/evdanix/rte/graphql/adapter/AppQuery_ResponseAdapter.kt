/*
 * Converts the JSON of an app query response into the AppQuery model classes and writes those
 * models back as JSON. Data is the entry point: it reads "app" through App, which reads
 * Navigation, which reads lists of NavigationLink and CorporateLink; these reach Link and
 * CorporateLink, whose actions go through Action or Action1. Those two read __typename first and
 * then, if it matches, re-read the same object as the Screen or URL fragment. Every adapter is a
 * stateless object; the only shared input is customScalarAdapters, whose adapter context supplies
 * the query variables used in the type checks.
 */
package evdanix.rte.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.facades.Adapters._list
import com.apollographql.apollo3.api.facades.Adapters._nullable
import com.apollographql.apollo3.api.facades.Adapters._obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import evdanix.rte.graphql.AppQuery
import evdanix.rte.graphql.type.NavigationLogoType
import evdanix.rte.graphql.type.NavigationToken
import evdanix.rte.graphql.type.ScreenRenderType
import evdanix.rte.graphql.type.adapter.NavigationLogoType_ResponseAdapter
import evdanix.rte.graphql.type.adapter.NavigationToken_ResponseAdapter
import evdanix.rte.graphql.type.adapter.ScreenRenderType_ResponseAdapter

public object AppQuery_ResponseAdapter {
  /**
   * Reads a Link's action: __typename is always kept, and onScreen is filled only when that type
   * name is Screen.
   */
  public object Action : Adapter<AppQuery.Action> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * For {"__typename":"Screen","id":"s1","renderType":...}, the first pass stops after the type
     * name, the Screen check passes, and the rewound reader lets OnScreen pick up id "s1"; with
     * "URL" instead, onScreen stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppQuery.Action {
      var __typename: String? = null
      var onScreen: AppQuery.OnScreen? = null
      // selectName gives the index of a name in RESPONSE_NAMES; any other result falls to else and
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val fieldType = __typename

      // The type name drives the fragment choice below, so a missing __typename fails the whole
      // action rather than yielding a partial model.
      if (fieldType == null) {
        throw IllegalStateException("__typename was not found")
      }
      val variables = customScalarAdapters.adapterContext.variables()
      // Re-read the same object as the Screen fragment when the concrete type matches
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Screen"), variables, fieldType, customScalarAdapters.adapterContext, null)) {
        // rewind needs a reader that can go back to the start of this object, which is why Link
        // reads its action with a buffered _obj.
        reader.rewind()
        onScreen = OnScreen.fromJson(reader, customScalarAdapters)
      }

      return AppQuery.Action(
        __typename = fieldType,
        onScreen = onScreen
      )
    }

    /**
     * OnScreen's id and renderType are written into this same object, right after __typename, not
     * under a nested name; a null onScreen writes only the type name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppQuery.Action) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onScreen != null) {
        OnScreen.toJson(writer, customScalarAdapters, value.onScreen)
      }
    }
  }

  /**
   * Same two-pass read as Action, but for CorporateLink's action and the URL fragment, so onURL is
   * set only when the type name is URL.
   */
  public object Action1 : Adapter<AppQuery.Action1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppQuery.Action1 {
      var __typename: String? = null
      var onURL: AppQuery.OnURL? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val fieldType = __typename

      if (fieldType == null) {
        throw IllegalStateException("__typename was not found")
      }
      val variables = customScalarAdapters.adapterContext.variables()
      // Re-read the same object as the URL fragment when the concrete type matches
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("URL"), variables, fieldType, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onURL = OnURL.fromJson(reader, customScalarAdapters)
      }

      return AppQuery.Action1(
        __typename = fieldType,
        onURL = onURL
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppQuery.Action1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onURL != null) {
        OnURL.toJson(writer, customScalarAdapters, value.onURL)
      }
    }
  }

  /**
   * id is required and title and navigation may be null; a missing id makes the !! below throw a
   * NullPointerException.
   */
  public object App : Adapter<AppQuery.App> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "navigation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppQuery.App {
      var id: String? = null
      var title: String? = null
      var navigation: AppQuery.Navigation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // _nullable lets a JSON null become a null navigation; otherwise the object is read by
          // Navigation.
          2 -> navigation = _nullable(_obj(Navigation)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AppQuery.App(
        id = id!!,
        title = title,
        navigation = navigation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppQuery.App) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("navigation")
      _nullable(_obj(Navigation)).toJson(writer, customScalarAdapters, value.navigation)
    }
  }

  /**
   * All three fields are required, so a missing or null one fails at the !! checks when the object
   * is built.
   */
  public object CorporateLink : Adapter<AppQuery.CorporateLink> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "displayTitle", "action")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppQuery.CorporateLink {
      var id: String? = null
      var displayTitle: String? = null
      var action: AppQuery.Action1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // The true argument buffers this object so Action1 can rewind and read it again as the
          // URL fragment.
          2 -> action = _obj(Action1, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AppQuery.CorporateLink(
        id = id!!,
        displayTitle = displayTitle!!,
        action = action!!
      )
    }

    /**
     * Writes the fields in the same order they are listed in RESPONSE_NAMES, with the action going
     * through the same buffered adapter used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppQuery.CorporateLink) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("displayTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)

      writer.name("action")
      _obj(Action1, true).toJson(writer, customScalarAdapters, value.action)
    }
  }

  /**
   * Top-level adapter for the response data; app may be null, in which case the model holds null
   * and toJson writes a JSON null.
   */
  public object Data : Adapter<AppQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("app")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppQuery.Data {
      var app: AppQuery.App? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> app = _nullable(_obj(App)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AppQuery.Data(
        app = app
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppQuery.Data) {
      writer.name("app")
      _nullable(_obj(App)).toJson(writer, customScalarAdapters, value.app)
    }
  }

  /**
   * Both fields are required, and the action is buffered so Action can rewind it for the Screen
   * check.
   */
  public object Link : Adapter<AppQuery.Link> {
    public val RESPONSE_NAMES: List<String> = listOf("displayTitle", "action")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppQuery.Link {
      var displayTitle: String? = null
      var action: AppQuery.Action? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> action = _obj(Action, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AppQuery.Link(
        displayTitle = displayTitle!!,
        action = action!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppQuery.Link) {
      writer.name("displayTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)

      writer.name("action")
      _obj(Action, true).toJson(writer, customScalarAdapters, value.action)
    }
  }

  /**
   * Reads the menu: id and displayTitle are required, and both link lists may be absent or null.
   */
  public object Navigation : Adapter<AppQuery.Navigation> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "displayTitle", "navigationLinks", "corporateLinks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppQuery.Navigation {
      var id: String? = null
      var displayTitle: String? = null
      var navigationLinks: List<AppQuery.NavigationLink?>? = null
      var corporateLinks: List<AppQuery.CorporateLink?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each element may be null. For example, [null, {...}] keeps its null
          // entry, giving a two-element list whose first item is null; the model leaves it out.
          2 -> navigationLinks = _nullable(_list(_nullable(_obj(NavigationLink)))).fromJson(reader, customScalarAdapters)
          3 -> corporateLinks = _nullable(_list(_nullable(_obj(CorporateLink)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // filterNotNull turns a list read as [null, {...}] into a one-element list, and a null list
      // stays null rather than becoming empty.
      return AppQuery.Navigation(
        id = id!!,
        displayTitle = displayTitle!!,
        navigationLinks = navigationLinks?.filterNotNull(),
        corporateLinks = corporateLinks?.filterNotNull()
      )
    }

    /**
     * On write the lists hold no null entries, because fromJson removed them, so the element-level
     * _nullable wrapper never writes a null here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppQuery.Navigation) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("displayTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)

      writer.name("navigationLinks")
      _nullable(_list(_nullable(_obj(NavigationLink)))).toJson(writer, customScalarAdapters, value.navigationLinks)

      writer.name("corporateLinks")
      _nullable(_list(_nullable(_obj(CorporateLink)))).toJson(writer, customScalarAdapters, value.corporateLinks)
    }
  }

  /**
   * tokenType is required and goes through its enum adapter, while logoType and link may be null.
   */
  public object NavigationLink : Adapter<AppQuery.NavigationLink> {
    public val RESPONSE_NAMES: List<String> = listOf("tokenType", "logoType", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AppQuery.NavigationLink {
      var tokenType: NavigationToken? = null
      var logoType: NavigationLogoType? = null
      var link: AppQuery.Link? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tokenType = NavigationToken_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The nullable wrapper turns a JSON null into a null logoType instead of passing it to
          // the enum adapter.
          1 -> logoType = _nullable(NavigationLogoType_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          2 -> link = _nullable(_obj(Link)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing tokenType fails here with a NullPointerException, whereas a missing logoType or
      // link just gives null.
      return AppQuery.NavigationLink(
        tokenType = tokenType!!,
        logoType = logoType,
        link = link
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppQuery.NavigationLink) {
      writer.name("tokenType")
      NavigationToken_ResponseAdapter.toJson(writer, customScalarAdapters, value.tokenType)

      writer.name("logoType")
      _nullable(NavigationLogoType_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.logoType)

      writer.name("link")
      _nullable(_obj(Link)).toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * Reads the Screen fragment from an action object that Action has already rewound, so it sees
   * the same fields again from the start.
   */
  public object OnScreen : Adapter<AppQuery.OnScreen> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "renderType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppQuery.OnScreen {
      var id: String? = null
      var renderType: ScreenRenderType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> renderType = ScreenRenderType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so a Screen action missing either one fails at the !! checks and
      // takes the whole action read down with it.
      return AppQuery.OnScreen(
        id = id!!,
        renderType = renderType!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppQuery.OnScreen) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("renderType")
      ScreenRenderType_ResponseAdapter.toJson(writer, customScalarAdapters, value.renderType)
    }
  }

  /**
   * Reads the URL fragment from the rewound action object; link is the only field and may be null.
   */
  public object OnURL : Adapter<AppQuery.OnURL> {
    public val RESPONSE_NAMES: List<String> = listOf("link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppQuery.OnURL {
      var link: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter passes a JSON null through as null, so OnURL keeps link null
          // both when the field is absent and when it is null.
          0 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AppQuery.OnURL(
        link = link
      )
    }

    /**
     * Always writes the link name, even when its value is null, in which case a JSON null is
     * written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppQuery.OnURL) {
      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }
}
