/*
 * Describes one GraphQL query for an Apollo Kotlin client that fetches a rotator by id, along with
 * its title, a page of link items and a display config. The constructor properties are the query
 * variables, and serializeVariables hands them to the variables adapter. adapter() supplies the
 * response adapter, which parses the server JSON into the nested Data, Rotator, Collection, Page,
 * Item and Config classes. The query text joins the operation with each fragment that
 * MobileLinkFragment reaches, directly or through BasicAxisContentFragment.
 */
package evdanix.cms.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.adapter.BrandRotatorQuery_ResponseAdapter
import evdanix.cms.graphql.adapter.BrandRotatorQuery_VariablesAdapter
import evdanix.cms.graphql.fragment.MobileLinkFragment
import evdanix.cms.graphql.selections.BrandRotatorQuerySelections
import evdanix.cms.graphql.type.AuthenticationState
import evdanix.cms.graphql.type.Language
import evdanix.cms.graphql.type.Maturity
import evdanix.cms.graphql.type.PlaybackLanguage
import evdanix.cms.graphql.type.Subscription

/**
 * Each property matches one declared variable. subscriptions is a non-null list of nullable
 * entries, as [Subscription]! allows, and every other variable is non-null.
 */
data class BrandRotatorQuery(
  val subscriptions: List<Subscription?>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
  val id: String,
) : Query<BrandRotatorQuery.Data> {
  /**
   * Returns the same constant for every instance, whatever the variable values.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Writes the variables from this instance's properties into the request JSON through the
   * variables adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    BrandRotatorQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The returned adapter reads the whole response into Data, so its shape must match the nested
   * classes below.
   */
  override fun adapter(): Adapter<Data> = BrandRotatorQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at a field named data of the schema Query type, with the selections
   * held in BrandRotatorQuerySelections.__root.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = evdanix.cms.graphql.type.Query.type)
      .selections(BrandRotatorQuerySelections.__root)
      .build()

  data class Data(
    val rotator: Rotator?,
  ) : Query.Data

  data class Rotator(
    val id: String,
    val title: String,
    val collection: Collection?,
    val config: Config?,
  )

  data class Collection(
    val page: Page?,
  )

  /**
   * items may be null as a whole, and any entry in it may also be null. totalItemCount is
   * non-null.
   */
  data class Page(
    val totalItemCount: Int,
    val items: List<Item?>?,
  )

  /**
   * MobileLinkFragment is spread on Link, so mobileLinkFragment is nullable, and __typename is
   * requested with it for every item.
   */
  data class Item(
    val __typename: String,
    val mobileLinkFragment: MobileLinkFragment?,
  )

  data class Config(
    val displayTotalItemCount: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "c902cdc083d1e9816b4f7e433dd4200ca71f74c12db7e88dabd9e928d727052e"
    /**
     * A getter rather than a const, so the string is rebuilt on each read.
     */
    val OPERATION_DOCUMENT: String
      get() = buildString {
        append("query brandRotator")
        // Five variables feed the @uaContext directive on the operation, and only $id reaches the
        // rotator field.
        append("(\$subscriptions: [Subscription]!, \$maturity: Maturity!, \$language: Language!, \$authenticationState: AuthenticationState!, \$playbackLanguage: PlaybackLanguage!, \$id: ID!) @uaContext(maturity: \$maturity, language: \$language, subscriptions: \$subscriptions, authenticationState: \$authenticationState, playbackLanguage: \$playbackLanguage) { rotator(id: \$id) { id title collection { page { totalItemCount items { __typename ...MobileLinkFragment } } } config { displayTotalItemCount } } }  ")
        append("fragment AppScreenFragment on Screen { title screenCollectionType containerType id screenType }  ")
        append("fragment LinkMediaFragment on AxisMedia { id title axisId }  ")
        append("fragment ImageFragment on AxisImage { format url }  ")
        append("fragment PlaybackLanguagesFragment on AxisPlayback { language destinationCode }  ")
        append("fragment AuthConstraintFragment on AuthConstraint { authRequired packageName }  ")
        append("fragment BasicAdUnitFragment on AxisAdUnit { adultAudience analyticsTitle heroBrand pageType product title revShare keyValue { mediaType adTarget contentType pageTitle revShare subType } }  ")
        append("fragment BasicAxisContentFragment on AxisContent { id axisId title agvotCode axisMediaTitle description contentType duration seasonNumber episodeNumber axisMedia: axisMedia { id axisId } images(formats: [POSTER,PROMO_TEASER,SQUARE,PROMO_TEASER_SMALL,THUMBNAIL]) { __typename ...ImageFragment } agvotCode axisPlaybackLanguages { __typename ...PlaybackLanguagesFragment } authConstraints { __typename ...AuthConstraintFragment } originalSpokenLanguage resourceCodes adUnit { __typename ...BasicAdUnitFragment } flag { title label } previewMode }  ")
        append("fragment LinkCollection on AxisCollection { id axisId title collectionType gridConfig { style } images(formats: [THUMBNAIL_WIDE]) { url } }  ")
        // The last part appended, and the only one without trailing spaces.
        append("fragment MobileLinkFragment on Link { id linkLabel longLinkLabel buttonStyle title image { url } bannerImages { breakPoint image { url altText } } url renderAs linkType internalContentApps { __typename ...AppScreenFragment ...LinkMediaFragment ...BasicAxisContentFragment ...LinkCollection } }")
      }

    /**
     * Matches the name after query in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "brandRotator"
  }
}
