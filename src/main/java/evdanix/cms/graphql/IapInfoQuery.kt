/*
 * Describes one GraphQL query operation, iapInfo, for an Apollo Kotlin client. The constructor's
 * six values become the query variables, which IapInfoQuery_VariablesAdapter writes out.
 * IapInfoQuery_ResponseAdapter reads the server's JSON reply into the nested Data classes. Those
 * classes mirror the selection set in OPERATION_DOCUMENT: Data holds IAPElement, which leads
 * through PackagesTab, TabItem and TabContent down to package, logo, feature, price and offer
 * details. Most reply properties are nullable, so callers must handle absent values at each level.
 */
package evdanix.cms.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import evdanix.cms.graphql.adapter.IapInfoQuery_ResponseAdapter
import evdanix.cms.graphql.adapter.IapInfoQuery_VariablesAdapter
import evdanix.cms.graphql.selections.IapInfoQuerySelections
import evdanix.cms.graphql.type.AuthenticationState
import evdanix.cms.graphql.type.IAPSubscriptionPackagePriceTerm
import evdanix.cms.graphql.type.IAPSubscriptionPackageType
import evdanix.cms.graphql.type.Language
import evdanix.cms.graphql.type.Maturity
import evdanix.cms.graphql.type.PlaybackLanguage
import evdanix.cms.graphql.type.Subscription

data class IapInfoQuery(
  val subscriptions: List<Subscription>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
  val iapId: String,
) : Query<IapInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes this instance's properties as the variables object, using the generated variables
   * adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = IapInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the Data adapter so that it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = IapInfoQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named "data" of the schema's Query type, carrying the compiled selections
   * from IapInfoQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", type=evdanix.cms.graphql.type.Query.type
      ).selections(IapInfoQuerySelections.__root).build()

  /**
   * iAPElement is null when the server returns null for IAPElement(id: $iapId).
   */
  data class Data(
    val iAPElement: IAPElement?,
  ) : Query.Data

  data class IAPElement(
    val id: String,
    val screenTitleLine: String?,
    val marketingTagLine: String?,
    val planTitleTagLine: String?,
    val planTagLine: String?,
    val skus: List<Sku>?,
    val packagesTab: PackagesTab?,
    val addOnTitleTagLine: String?,
    val addOnTagLine: String?,
    val orderSummary: String?,
    val orderTagLine: String?,
    val renewalTagLine: String?,
    val legalText: String?,
  )

  data class Sku(
    val productCode: String?,
    val resourceCodes: List<String>?,
    val term: String?,
  )

  data class PackagesTab(
    val id: String,
    val tabItems: List<TabItem>?,
  )

  data class TabItem(
    val promotionalOverlay: String?,
    val id: String,
    val title: String,
    val legalDescription: String?,
    val tabContents: List<TabContent>?,
  )

  /**
   * __typename is always present. onIAPSubscriptionPackage comes from the inline fragment, so it
   * is filled only when the concrete type is IAPSubscriptionPackage and is null for any other
   * type.
   */
  data class TabContent(
    val __typename: String,
    val onIAPSubscriptionPackage: OnIAPSubscriptionPackage?,
  )

  /**
   * price and packagePriceTerm are separate and both nullable, so a package may carry one without
   * the other.
   */
  data class OnIAPSubscriptionPackage(
    val id: String,
    val name: String?,
    val displayTitle: String?,
    val promoted: Boolean?,
    val promotedTagLine: String?,
    val isDeprecatedPackage: Boolean?,
    val description: String?,
    val logo: Logo?,
    val features: List<Feature>?,
    val resourceCode: IAPSubscriptionPackageType?,
    val price: Double?,
    val packagePriceTerm: PackagePriceTerm?,
    val basePackage: Boolean?,
    val promotionalOffers: List<PromotionalOffer>?,
    val legalDescription: String?,
  )

  data class Logo(
    val url: String,
    val altText: String?,
  )

  data class Feature(
    val icon: Icon?,
    val featureTagLine: String?,
  )

  data class Icon(
    val url: String,
    val altText: String?,
  )

  data class PackagePriceTerm(
    val priceTerm: IAPSubscriptionPackagePriceTerm?,
    val priceTermSuffix: String?,
  )

  /**
   * active is the only non-nullable field of an offer; every other field may be absent.
   */
  data class PromotionalOffer(
    val promotionalPrice: Double?,
    val offerDescription: String?,
    val availedDescription: String?,
    val tags: List<String>?,
    val active: Boolean,
  )

  companion object {
    // id() returns this value, which Apollo can send in place of the full document when persisted
    // queries are used.
    const val OPERATION_ID: String = "45a4606180d74f99e29a00849a67ebda60f9edb0135a64942f78178d6becdf3b"

    const val OPERATION_NAME: String = "iapInfo"

    // A getter that always yields the same string. Its field names and nesting must stay in line
    // with the data classes and response adapter above, or parsing will not match the reply.
    val OPERATION_DOCUMENT: String
      get() =
        "query iapInfo(\$subscriptions: [Subscription]!, \$maturity: Maturity!, \$language: Language!, \$authenticationState: AuthenticationState!, \$playbackLanguage: PlaybackLanguage!, \$iapId: ID!) @uaContext(maturity: \$maturity, language: \$language, subscriptions: \$subscriptions, authenticationState: \$authenticationState, playbackLanguage: \$playbackLanguage) { IAPElement(id: \$iapId) { id screenTitleLine marketingTagLine planTitleTagLine planTagLine skus { productCode resourceCodes term } packagesTab { id tabItems { promotionalOverlay id title legalDescription tabContents { __typename ... on IAPSubscriptionPackage { id name displayTitle promoted promotedTagLine isDeprecatedPackage description logo { url altText } features { icon { url altText } featureTagLine } resourceCode price packagePriceTerm { priceTerm priceTermSuffix } basePackage promotionalOffers { promotionalPrice offerDescription availedDescription tags active } legalDescription } } } } addOnTitleTagLine addOnTagLine orderSummary orderTagLine renewalTagLine legalText } }"
  }
}
