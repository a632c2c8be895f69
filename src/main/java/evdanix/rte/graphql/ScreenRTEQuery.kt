/*
 * Defines a GraphQL query that fetches one screen by id, with its metadata, navigation and a page
 * of elements, for the Apollo Kotlin runtime. The query object holds the variables, and the client
 * takes its id, name and document from it. Variables go out through the variables adapter, and the
 * response is parsed through the response adapter into the nested data classes. Those classes
 * mirror the document's selection sets and their nullability, and fragment data is held in
 * separate fragment classes.
 */
package evdanix.rte.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import evdanix.rte.graphql.adapter.ScreenRTEQuery_ResponseAdapter
import evdanix.rte.graphql.adapter.ScreenRTEQuery_VariablesAdapter
import evdanix.rte.graphql.fragment.AdElementFragment
import evdanix.rte.graphql.fragment.LinkImageFragment
import evdanix.rte.graphql.fragment.ScreenContainerFragment
import evdanix.rte.graphql.selections.ScreenRTEQuerySelections
import evdanix.rte.graphql.type.Language
import evdanix.rte.graphql.type.LinkOpenIn
import evdanix.rte.graphql.type.Maturity
import evdanix.rte.graphql.type.ScreenRenderType

/**
 * language and maturity are sent together as the screen field's sessionContext argument. skip and
 * take page the screen's elements.
 */
data class ScreenRTEQuery(
  val language: Language,
  val maturity: Maturity,
  val id: String,
  val skip: Optional<Int?> = Optional.Absent,
  val take: Optional<Int?> = Optional.Absent
) : Query<ScreenRTEQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Writing the variables is left to the variables adapter, which reads the fields of this
    // instance.
    ScreenRTEQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = ScreenRTEQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root of the selection tree: a field named data of the schema's Query type, carrying
   * the query's root selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data", 
      type = evdanix.rte.graphql.type.Query.type
      )
  .selections(ScreenRTEQuerySelections.__root)
  .build()

  companion object {
    public const val OPERATION_ID: String =
        "1767eb025433e157eac3d6d21687d6fbb527f10ae7e3c67cf7150bba69d4fbd7"

    // The document also defines EditorialImageFragment and LinkActionFragment, which it only uses
    // inside LinkImageFragment. GraphQL requires every fragment spread, even a nested one, to be
    // defined in the same document.
    public val OPERATION_DOCUMENT: String =
        "query ScreenRTE(\$language: Language!, \$maturity: Maturity!, \$id: String!, \$skip: Int = 0 , \$take: Int = 10 ) { screen(id: \$id, sessionContext: { userLanguage: \$language userMaturity: \$maturity } ) { id title channelName renderType metaDescriptor { id title description keywords } navigation { id displayTitle logo { url altText } navigationLinks { id displayTitle openIn description action { __typename ... on Container { __typename id } ... on Screen { __typename id } ... on MediaMetadata { __typename id } ... on ContentMetadata { __typename id } ... on CollectionMetadata { __typename id } } } } elements(skip: \$skip, take: \$take) { __typename ...ScreenContainerFragment ...AdElementFragment ...LinkImageFragment } } }  fragment ScreenContainerFragment on Container { id displayTitle style displayType }  fragment AdElementFragment on AdElement { id adType }  fragment EditorialImageFragment on EditorialImage { url altText breakpoint }  fragment LinkActionFragment on LinkAction { __typename ... on Container { id displayTitle displayType } ... on Screen { id title channelName renderType } ... on URL { link } ... on MediaMetadata { id title } ... on ContentMetadata { id title } ... on CollectionMetadata { id title collectionType } }  fragment LinkImageFragment on LinkImage { id linkImageTitle: displayTitle openIn widthStyle imagesByBreakpoint { __typename ...EditorialImageFragment } action { __typename ...LinkActionFragment } }"

    public const val OPERATION_NAME: String = "ScreenRTE"
  }

  /**
   * screen is nullable, so a null here means the server returned no screen for the given id.
   */
  public data class Data(
    public val screen: Screen?
  ) : Query.Data

  /**
   * elements can be null, and so can any entry in it. Only one page, as set by skip and take, is
   * returned per request.
   */
  public data class Screen(
    public val id: String,
    public val title: String,
    public val channelName: String?,
    public val renderType: ScreenRenderType,
    public val metaDescriptor: MetaDescriptor?,
    public val navigation: Navigation?,
    public val elements: List<Element?>?
  )

  public data class MetaDescriptor(
    public val id: String,
    public val title: String?,
    public val description: String?,
    public val keywords: List<String?>?
  )

  public data class Navigation(
    public val id: String,
    public val displayTitle: String?,
    public val logo: Logo?,
    public val navigationLinks: List<NavigationLink>
  )

  public data class Logo(
    public val url: String,
    public val altText: String?
  )

  /**
   * action is non-null, so every navigation link comes with a target.
   */
  public data class NavigationLink(
    public val id: String,
    public val displayTitle: String,
    public val openIn: LinkOpenIn?,
    public val description: String?,
    public val action: Action
  )

  /**
   * __typename names the concrete type returned. Each on* field matches one of the five inline
   * fragments in the document's action selection.
   */
  public data class Action(
    public val __typename: String,
    public val onContainer: OnContainer?,
    public val onScreen: OnScreen?,
    public val onMediaMetadata: OnMediaMetadata?,
    public val onContentMetadata: OnContentMetadata?,
    public val onCollectionMetadata: OnCollectionMetadata?
  )

  public data class OnContainer(
    public val __typename: String,
    public val id: String
  )

  public data class OnScreen(
    public val __typename: String,
    public val id: String
  )

  public data class OnMediaMetadata(
    public val __typename: String,
    public val id: String
  )

  public data class OnContentMetadata(
    public val __typename: String,
    public val id: String
  )

  public data class OnCollectionMetadata(
    public val __typename: String,
    public val id: String
  )

  /**
   * Each element is one of three fragment spreads, chosen by __typename. In the LinkImage
   * fragment, displayTitle is aliased to linkImageTitle.
   */
  public data class Element(
    public val __typename: String,
    public val screenContainerFragment: ScreenContainerFragment?,
    public val adElementFragment: AdElementFragment?,
    public val linkImageFragment: LinkImageFragment?
  )
}
