package evdanix.cms.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import evdanix.cms.graphql.adapter.DeepLinkResolvedPathQuery_ResponseAdapter
import evdanix.cms.graphql.adapter.DeepLinkResolvedPathQuery_VariablesAdapter
import evdanix.cms.graphql.fragment.AuthConstraintFragment
import evdanix.cms.graphql.fragment.PlaybackLanguagesFragment
import evdanix.cms.graphql.selections.DeepLinkResolvedPathQuerySelections
import evdanix.cms.graphql.type.AuthenticationState
import evdanix.cms.graphql.type.AxisCollectionType
import evdanix.cms.graphql.type.AxisContentType
import evdanix.cms.graphql.type.ElementStyle
import evdanix.cms.graphql.type.Language
import evdanix.cms.graphql.type.Maturity
import evdanix.cms.graphql.type.PlaybackLanguage
import evdanix.cms.graphql.type.ScreenType
import evdanix.cms.graphql.type.Subscription

data class DeepLinkResolvedPathQuery(
  val path: String,
  val subscriptions: List<Subscription?>,
  val maturity: Maturity,
  val language: Language,
  val authenticationState: AuthenticationState,
  val playbackLanguage: PlaybackLanguage,
) : Query<DeepLinkResolvedPathQuery.Data> {
  override fun id(): String {
    return OPERATION_ID
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeepLinkResolvedPathQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeepLinkResolvedPathQuery_ResponseAdapter.Data.obj()

  /**
   * The root selections are built from the same fields as the document and describe the response
   * to the cache. Both must list identical fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = evdanix.cms.graphql.type.Query.type
  )
  .selections(DeepLinkResolvedPathQuerySelections.__root)
  .build()

  /**
   * The resolvedPath field is nullable, so callers must handle a missing result.
   */
  data class Data(
    val resolvedPath: ResolvedPath?,
  ) : Query.Data

  data class ResolvedPath(
    val path: String?,
    val lastSegment: LastSegment?,
  )

  data class LastSegment(
    val position: Int,
    val content: Content?,
  )

  /**
   * Each onX field is non-null only when __typename matches that inline fragment's type. For
   * example, a Section yields onSection and leaves the other four null.
   */
  data class Content(
    val __typename: String,
    val id: String,
    val onAxisMedia: OnAxisMedia?,
    val onAxisContent: OnAxisContent?,
    val onAxisCollection: OnAxisCollection?,
    val onSection: OnSection?,
    val onRotator: OnRotator?,
  )

  data class OnAxisMedia(
    val id: String,
  )

  data class OnAxisContent(
    val axisId: Int,
    val axisMedia: AxisMedia?,
    val agvotCode: String?,
    val resourceCodes: List<String>?,
    val contentType: AxisContentType,
    val originalSpokenLanguage: String?,
    val authConstraints: List<AuthConstraint>?,
    val axisPlaybackLanguages: List<AxisPlaybackLanguage>?,
  )

  data class AxisMedia(
    val id: String,
    val axisId: Int,
  )

  /**
   * The __typename is kept so the named fragment can be applied to each item.
   */
  data class AuthConstraint(
    val __typename: String,
    val authConstraintFragment: AuthConstraintFragment,
  )

  data class AxisPlaybackLanguage(
    val __typename: String,
    val offlineDownload: OfflineDownload?,
    val contentPackageId: Int,
    val playbackLanguagesFragment: PlaybackLanguagesFragment,
  )

  data class OfflineDownload(
    val allowed: Boolean,
  )

  data class OnAxisCollection(
    val axisId: Int,
    val title: String,
    val collectionType: AxisCollectionType?,
  )

  data class OnSection(
    val containerType: String,
    val relatedScreen: RelatedScreen?,
  )

  data class RelatedScreen(
    val __typename: String,
    val onScreen: OnScreen,
  )

  data class OnScreen(
    val id: String,
    val title: String,
    val screenType: ScreenType?,
  )

  data class OnRotator(
    val id: String,
    val title: String,
    val config: Config?,
  )

  data class Config(
    val style: ElementStyle?,
  )

  companion object {
    // id() returns this value, so it must change together with OPERATION_DOCUMENT. A server that
    // looks operations up by id would otherwise run a different query than the one parsed here.
    const val OPERATION_ID: String =
        "e69976eaa6e9ae8833b39770dd512c7b6f1692334087e22ad6b562ff8badfce8"

    const val OPERATION_NAME: String = "deepLinkResolvedPath"

    // The ${'$'} escapes emit a literal dollar sign, so GraphQL variables are not read as Kotlin
    // string templates. The six variables feed both resolvedPath and the @uaContext directive, so
    // every constructor value is sent even though only path selects data.
    val OPERATION_DOCUMENT: String
      get() = "query deepLinkResolvedPath(${'$'}path: String!, ${'$'}subscriptions: [Subscription]!, ${'$'}maturity: Maturity!, ${'$'}language: Language!, ${'$'}authenticationState: AuthenticationState!, ${'$'}playbackLanguage: PlaybackLanguage!) @uaContext(subscriptions: ${'$'}subscriptions, maturity: ${'$'}maturity, language: ${'$'}language, authenticationState: ${'$'}authenticationState, playbackLanguage: ${'$'}playbackLanguage) { resolvedPath(path: ${'$'}path) { path lastSegment { position content { __typename id ... on AxisMedia { id } ... on AxisContent { axisId axisMedia { id axisId } agvotCode resourceCodes contentType originalSpokenLanguage authConstraints { __typename ...AuthConstraintFragment } axisPlaybackLanguages { __typename offlineDownload { allowed } contentPackageId ...PlaybackLanguagesFragment } } ... on AxisCollection { axisId title collectionType } ... on Section { containerType relatedScreen { __typename ... on Screen { id title screenType } } } ... on Rotator { id title config { style } } } } } }  fragment AuthConstraintFragment on AuthConstraint { authRequired packageName }  fragment PlaybackLanguagesFragment on AxisPlayback { language destinationCode }"
  }
}
