/*
 * Converts the JSON response of ApplicationScreensQuery to and from its Kotlin model classes
 * through Apollo adapters. Data reads the optional app object, and App reads its scalar fields and
 * hands each nested object or list to the adapter object of the same name. Five of those nested
 * adapters read only __typename, then rewind the reader so a fragment adapter can parse the same
 * object's fields. The rewind works because App wraps those five with obj(true), which buffers the
 * whole object before they read it. Each toJson mirrors its fromJson and writes fields in the same
 * order they are listed for reading.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.ApplicationScreensQuery
import evdanix.cms.graphql.fragment.AccountTypeDataImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.AppScreenImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.LinkDataImpl_ResponseAdapter
import evdanix.cms.graphql.fragment.SplashOnboardingImpl_ResponseAdapter
import evdanix.cms.graphql.type.IAPElementPlatform
import evdanix.cms.graphql.type.adapter.IAPElementPlatform_ResponseAdapter

public object ApplicationScreensQuery_ResponseAdapter {
  public object App : Adapter<ApplicationScreensQuery.App> {
    /**
     * The index of each name here is the matching branch number in fromJson's when, so reordering
     * the list means renumbering the branches. selectName skips any JSON key that is not in the
     * list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "id", "productDetails",
        "splashScreen", "corporateLinks", "navigationLinks", "screens", "iapElements")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationScreensQuery.App {
      var _title: String? = null
      var _id: String? = null
      var _productDetails: ApplicationScreensQuery.ProductDetails? = null
      var _splashScreen: ApplicationScreensQuery.SplashScreen? = null
      var _corporateLinks: List<ApplicationScreensQuery.CorporateLink?>? = null
      var _navigationLinks: List<ApplicationScreensQuery.NavigationLink?>? = null
      var _screens: List<ApplicationScreensQuery.Screen?>? = null
      var _iapElements: List<ApplicationScreensQuery.IapElement?>? = null
      // selectName gives the index of the next listed key, and any other result ends the loop at
      // the end of the object. Fields may therefore arrive in any order, and a repeated key
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the object so ProductDetails.fromJson can rewind it, and nullable()
          // turns a JSON null into a Kotlin null.
          2 -> _productDetails =
              ProductDetails.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _splashScreen =
              SplashScreen.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _corporateLinks =
              CorporateLink.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          5 -> _navigationLinks =
              NavigationLink.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          6 -> _screens =
              Screen.obj(true).nullable().list().fromJson(reader,
              customScalarAdapters)
          // IapElement never rewinds, so plain obj() reads it straight from the stream without
          // buffering.
          7 -> _iapElements =
              IapElement.obj().nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If title, id or any of the four lists is missing or null, the !! throws
      // NullPointerException. Null elements inside the lists are dropped, so corporateLinks [a,
      // null, b] becomes a list of two. productDetails and splashScreen stay null when absent.
      return ApplicationScreensQuery.App(
        title = _title!!,
        id = _id!!,
        productDetails = _productDetails,
        splashScreen = _splashScreen,
        corporateLinks = _corporateLinks!!.filterNotNull(),
        navigationLinks = _navigationLinks!!.filterNotNull(),
        screens = _screens!!.filterNotNull(),
        iapElements = _iapElements!!.filterNotNull()
      )
    }

    /**
     * Only the fields are written here; the surrounding JSON object is opened and closed by the
     * obj() wrapper that Data puts around App.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ApplicationScreensQuery.App,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("productDetails")
      ProductDetails.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.productDetails)
      writer.name("splashScreen")
      SplashScreen.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.splashScreen)
      writer.name("corporateLinks")
      // This uses the same adapter chain as the read path. The stored list has no null elements
      // after filterNotNull, so nullable() just passes each element through.
      CorporateLink.obj(true).nullable().list().toJson(writer, customScalarAdapters,
          value.corporateLinks)
      writer.name("navigationLinks")
      NavigationLink.obj(true).nullable().list().toJson(writer, customScalarAdapters,
          value.navigationLinks)
      writer.name("screens")
      Screen.obj(true).nullable().list().toJson(writer,
          customScalarAdapters, value.screens)
      writer.name("iapElements")
      IapElement.obj().nullable().list().toJson(writer,
          customScalarAdapters, value.iapElements)
    }
  }

  /**
   * Reads a link object in two passes: first only __typename, then, after rewinding, the LinkData
   * fragment from the start of the same object. It needs a rewindable reader, which the obj(true)
   * wrapper in App provides.
   */
  public object CorporateLink : Adapter<ApplicationScreensQuery.CorporateLink> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplicationScreensQuery.CorporateLink {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val linkData = LinkDataImpl_ResponseAdapter.LinkData.fromJson(reader,
          customScalarAdapters)

      // An object without __typename makes the !! throw.
      return ApplicationScreensQuery.CorporateLink(
        __typename = __typename!!,
        linkData = linkData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ApplicationScreensQuery.CorporateLink,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, not as a
      // nested object, matching how fromJson read both from one object.
      LinkDataImpl_ResponseAdapter.LinkData.toJson(writer, customScalarAdapters, value.linkData) }
  }

  /**
   * Root adapter for the query data. A missing or null app field gives Data.app as null rather
   * than an error.
   */
  public object Data : Adapter<ApplicationScreensQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("app")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplicationScreensQuery.Data {
      var _app: ApplicationScreensQuery.App? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // App never calls rewind itself, so it is read unbuffered.
          0 -> _app = App.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ApplicationScreensQuery.Data(
        app = _app
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ApplicationScreensQuery.Data,
    ) {
      writer.name("app")
      App.obj().nullable().toJson(writer, customScalarAdapters, value.app)
    }
  }

  /**
   * Plain object with no fragment: id and title are required, and platform is an optional
   * IAPElementPlatform value.
   */
  public object IapElement : Adapter<ApplicationScreensQuery.IapElement> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "platform")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplicationScreensQuery.IapElement {
      var _id: String? = null
      var _title: String? = null
      var _platform: IAPElementPlatform? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _platform =
              IAPElementPlatform_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing or null id or title throws NullPointerException through !!, while platform is
      // left null.
      return ApplicationScreensQuery.IapElement(
        id = _id!!,
        title = _title!!,
        platform = _platform
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ApplicationScreensQuery.IapElement,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("platform")
      IAPElementPlatform_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.platform)
    }
  }

  /**
   * Same two-pass read as CorporateLink, reusing the LinkData fragment adapter, so both link lists
   * are parsed with one field layout.
   */
  public object NavigationLink : Adapter<ApplicationScreensQuery.NavigationLink> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplicationScreensQuery.NavigationLink {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val linkData = LinkDataImpl_ResponseAdapter.LinkData.fromJson(reader,
          customScalarAdapters)

      return ApplicationScreensQuery.NavigationLink(
        __typename = __typename!!,
        linkData = linkData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ApplicationScreensQuery.NavigationLink,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LinkDataImpl_ResponseAdapter.LinkData.toJson(writer, customScalarAdapters, value.linkData) }
  }

  /**
   * Two-pass read like CorporateLink, but the second pass parses the AccountTypeData fragment. The
   * rewind relies on the obj(true) wrapper App uses for productDetails.
   */
  public object ProductDetails : Adapter<ApplicationScreensQuery.ProductDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplicationScreensQuery.ProductDetails {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val accountTypeData =
          AccountTypeDataImpl_ResponseAdapter.AccountTypeData.fromJson(reader,
          customScalarAdapters)

      return ApplicationScreensQuery.ProductDetails(
        __typename = __typename!!,
        accountTypeData = accountTypeData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ApplicationScreensQuery.ProductDetails,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AccountTypeDataImpl_ResponseAdapter.AccountTypeData.toJson(writer, customScalarAdapters,
          value.accountTypeData) }
  }

  /**
   * Two-pass read with the AppScreen fragment. Each element of the screens array comes here
   * separately, and each buffered element is rewound on its own.
   */
  public object Screen : Adapter<ApplicationScreensQuery.Screen> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplicationScreensQuery.Screen {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val appScreen = AppScreenImpl_ResponseAdapter.AppScreen.fromJson(reader,
          customScalarAdapters)

      return ApplicationScreensQuery.Screen(
        __typename = __typename!!,
        appScreen = appScreen
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ApplicationScreensQuery.Screen,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AppScreenImpl_ResponseAdapter.AppScreen.toJson(writer, customScalarAdapters, value.appScreen) 
    }
  }

  /**
   * Two-pass read with the SplashOnboarding fragment. toJson writes __typename and then the
   * fragment fields into one object.
   */
  public object SplashScreen : Adapter<ApplicationScreensQuery.SplashScreen> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplicationScreensQuery.SplashScreen {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val splashOnboarding =
          SplashOnboardingImpl_ResponseAdapter.SplashOnboarding.fromJson(reader,
          customScalarAdapters)

      return ApplicationScreensQuery.SplashScreen(
        __typename = __typename!!,
        splashOnboarding = splashOnboarding
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ApplicationScreensQuery.SplashScreen,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SplashOnboardingImpl_ResponseAdapter.SplashOnboarding.toJson(writer, customScalarAdapters,
          value.splashOnboarding) }
  }
}
