/*
 * Describes one GraphQL query, applicationScreens, which fetches an app's title, id, product
 * details, splash screen, link lists, screens and in-app purchase elements for a given app name
 * and viewer context. The query object carries the six variables, and serializeVariables hands
 * them to a generated variables adapter. adapter() supplies a response adapter that builds the
 * nested Data and App classes from the response JSON. Fields that use fragments are modeled as
 * small wrappers pairing __typename with the fragment type. The companion object holds the
 * operation id, the operation name and the full query text, including every fragment it uses.
 */
package evdanix.cms.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import evdanix.cms.graphql.adapter.ApplicationScreensQuery_ResponseAdapter
import evdanix.cms.graphql.adapter.ApplicationScreensQuery_VariablesAdapter
import evdanix.cms.graphql.fragment.AccountTypeData
import evdanix.cms.graphql.fragment.AppScreen
import evdanix.cms.graphql.fragment.LinkData
import evdanix.cms.graphql.fragment.SplashOnboarding
import evdanix.cms.graphql.selections.ApplicationScreensQuerySelections
import evdanix.cms.graphql.type.AuthenticationState
import evdanix.cms.graphql.type.IAPElementPlatform
import evdanix.cms.graphql.type.Language
import evdanix.cms.graphql.type.Maturity
import evdanix.cms.graphql.type.PlaybackLanguage
import evdanix.cms.graphql.type.Subscription

import java.io.IOException

data class ApplicationScreensQuery(
  val appName: String,

  val subscriptions: List<Subscription?>,

  val maturity: Maturity,

  val language: Language,

  val authenticationState: AuthenticationState,

  val playbackLanguage: PlaybackLanguage
) : Query<ApplicationScreensQuery.Data> {
  /**
   * Returns a fixed identifier string for this operation; it is not derived from the variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter writes this object's properties as the JSON variables map.
    ApplicationScreensQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = ApplicationScreensQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" with the schema's Query type, and its selection tree comes from
   * the generated selections object.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data",
      evdanix.cms.graphql.type.Query.type).selections(ApplicationScreensQuerySelections.__root).build()

  /**
   * app is nullable, so a lookup that matches no app yields Data(app = null) rather than failing.
   */
  data class Data(
    val app: App?
  ) : Query.Data

  /**
   * The list fields are non-null lists of non-null items, while productDetails and splashScreen
   * may be absent.
   */
  data class App(
    val title: String,
    val id: String,
    val productDetails: ProductDetails?,
    val splashScreen: SplashScreen?,
    val corporateLinks: List<CorporateLink>,
    val navigationLinks: List<NavigationLink>,
    val screens: List<Screen>,
    val iapElements: List<IapElement>
  )

  /**
   * __typename is kept next to the fragment data because the query document requests it on each
   * fragment spread.
   */
  data class ProductDetails(
    val __typename: String,
    val accountTypeData: AccountTypeData
  )

  data class SplashScreen(
    val __typename: String,
    val splashOnboarding: SplashOnboarding
  )

  data class CorporateLink(
    val __typename: String,
    val linkData: LinkData
  )

  data class NavigationLink(
    val __typename: String,
    val linkData: LinkData
  )

  /**
   * These fields are selected inline rather than through a fragment; platform is nullable.
   */
  data class IapElement(
    val id: String,
    val title: String,
    val platform: IAPElementPlatform?
  )

  data class Screen(
    val __typename: String,
    val appScreen: AppScreen
  )

  companion object {
    const val OPERATION_ID: String =
        "6694b62494ee5f52faf6d60475910f7d149711d44038fc3ca713c03ec9177c1e"

    const val OPERATION_NAME: String = "applicationScreens"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, which Kotlin would otherwise read as
     * a template.
     */
    val OPERATION_DOCUMENT: String
      get() = """query applicationScreens(${'$'}appName: ID!, ${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!) @uaContext(maturity: ${'$'}maturity, language: ${'$'}language, subscriptions: ${'$'}subscriptions, authenticationState: ${'$'}authenticationState, playbackLanguage: ${'$'}playbackLanguage) { app(id: ${'$'}appName) { title id productDetails { __typename ...AccountTypeData } splashScreen { __typename ...SplashOnboarding } corporateLinks { __typename ...LinkData } navigationLinks { __typename ...LinkData } screens { __typename ...AppScreen } iapElements { id title platform } } }  fragment ImageData on AceImage { altText url }  fragment TopBannerImagesData on BannerImage { breakPoint image { __typename ...ImageData } }  fragment FeatureData on IAPFeature { featureTagLine icon { __typename ...ImageData } secondaryIcon { __typename ...ImageData } }  fragment AccountTypeData on ProductDescription { offerText topBannerImages { __typename ...TopBannerImagesData } features { __typename ...FeatureData } }  fragment LinkData on Link { title renderAs linkType url linkLabel internalContentApps { __typename title ... on Screen { id containerType screenCollectionType } } }  fragment SplashOnboarding on InfoSplashModal { ctaText dismissButtonText id link { __typename ...LinkData } summary title image { url } }  fragment AppScreen on Screen { screenCollectionType id }"""
  }
}
