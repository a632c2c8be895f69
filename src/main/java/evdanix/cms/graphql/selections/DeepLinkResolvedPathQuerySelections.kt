/*
 * Describes the response shape of a query that resolves a deep-link path, given through the
 * variable path, into a resolved path and the content of its last segment. That content is
 * polymorphic. Besides __typename and id, it carries one inline fragment per concrete type:
 * AxisMedia, AxisContent, AxisCollection, Section and Rotator. The returned __typename decides
 * which fragment's fields apply. The private lists hold the selection sets of nested fields and
 * fragments. They are declared innermost first, so each exists before the list embedding it is
 * built, and __root is the only public entry.
 */
package evdanix.cms.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.fragment.selections.AuthConstraintFragmentSelections
import evdanix.cms.graphql.fragment.selections.PlaybackLanguagesFragmentSelections
import evdanix.cms.graphql.type.AceWebContent
import evdanix.cms.graphql.type.AuthConstraint
import evdanix.cms.graphql.type.AxisCollectionType
import evdanix.cms.graphql.type.AxisContentType
import evdanix.cms.graphql.type.AxisMedia
import evdanix.cms.graphql.type.AxisOfflineDownload
import evdanix.cms.graphql.type.AxisPlayback
import evdanix.cms.graphql.type.ElementStyle
import evdanix.cms.graphql.type.GraphQLBoolean
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.ResolvedPath
import evdanix.cms.graphql.type.ResolvedPathSegment
import evdanix.cms.graphql.type.RotatorConfig
import evdanix.cms.graphql.type.Screen
import evdanix.cms.graphql.type.ScreenType

public object DeepLinkResolvedPathQuerySelections {
  /**
   * Applies when the content's __typename is AxisMedia. It selects only id, which the enclosing
   * content selection also requests, so both refer to the same response field.
   */
  private val __onAxisMedia: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Nested under AxisContent.axisMedia. Both id and axisId are notNull, so an axisMedia object,
   * when present, must carry both.
   */
  private val __axisMedia: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "axisId",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Each authConstraints element gets its __typename plus the shared AuthConstraint fragment,
   * whose fields apply when that name is AuthConstraint.
   */
  private val __authConstraints: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AuthConstraint",
      possibleTypes = listOf("AuthConstraint")
    ).selections(
      selections = AuthConstraintFragmentSelections.__root
    ).build()
  )

  /**
   * Selects only whether offline download is allowed. The value is notNull whenever the
   * offlineDownload object itself is present.
   */
  private val __offlineDownload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allowed",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Each playback-language element selects offlineDownload and contentPackageId directly and also
   * spreads the shared playback languages fragment on AxisPlayback. The direct fields and the
   * fragment's fields merge into one object per element.
   */
  private val __axisPlaybackLanguages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "offlineDownload",
      type = AxisOfflineDownload.type
    ).selections(
      selections = __offlineDownload
    ).build(),
    CompiledField.Builder(
      name = "contentPackageId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisPlayback",
      possibleTypes = listOf("AxisPlayback")
    ).selections(
      selections = PlaybackLanguagesFragmentSelections.__root
    ).build()
  )

  /**
   * Applies when __typename is AxisContent. axisId and contentType are notNull, while
   * resourceCodes, authConstraints and axisPlaybackLanguages are nullable lists of nullable
   * elements. For example, an AxisContent response with axisId 42 and no axisMedia still matches,
   * with axisMedia read as null.
   */
  private val __onAxisContent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "axisId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "axisMedia",
      type = AxisMedia.type
    ).selections(
      selections = __axisMedia
    ).build(),
    CompiledField.Builder(
      name = "agvotCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "resourceCodes",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "contentType",
      type = AxisContentType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "originalSpokenLanguage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "authConstraints",
      type = AuthConstraint.type.list()
    ).selections(
      selections = __authConstraints
    ).build(),
    CompiledField.Builder(
      name = "axisPlaybackLanguages",
      type = AxisPlayback.type.list()
    ).selections(
      selections = __axisPlaybackLanguages
    ).build()
  )

  /**
   * Applies when __typename is AxisCollection. axisId and title must be present, while
   * collectionType is optional.
   */
  private val __onAxisCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "axisId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "collectionType",
      type = AxisCollectionType.type
    ).build()
  )

  /**
   * Selection set applied by the Screen fragment inside relatedScreen. id and title are required,
   * and screenType may be null.
   */
  private val __onScreen: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "screenType",
      type = ScreenType.type
    ).build()
  )

  /**
   * __typename is requested first so the Screen fragment can be matched against the concrete type
   * returned for relatedScreen.
   */
  private val __relatedScreen: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Screen",
      possibleTypes = listOf("Screen")
    ).selections(
      selections = __onScreen
    ).build()
  )

  /**
   * Applies when the content is a Section. It selects the notNull containerType string and the
   * related screen, which may be null.
   */
  private val __onSection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "containerType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "relatedScreen",
      type = Screen.type
    ).selections(
      selections = __relatedScreen
    ).build()
  )

  /**
   * The rotator config here fetches only style, unlike the rotator queries that spread the full
   * config fragment.
   */
  private val __config: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "style",
      type = ElementStyle.type
    ).build()
  )

  /**
   * Applies when __typename is Rotator. It selects the required id and title, plus a nullable
   * config.
   */
  private val __onRotator: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "config",
      type = RotatorConfig.type
    ).selections(
      selections = __config
    ).build()
  )

  /**
   * __typename and id are requested for every content type. Each fragment lists a single possible
   * type, so at most one of them matches. For instance, a Rotator result yields __typename, id,
   * title and config.style, and the AxisContent fields stay absent.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisMedia",
      possibleTypes = listOf("AxisMedia")
    ).selections(
      selections = __onAxisMedia
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisContent",
      possibleTypes = listOf("AxisContent")
    ).selections(
      selections = __onAxisContent
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisCollection",
      possibleTypes = listOf("AxisCollection")
    ).selections(
      selections = __onAxisCollection
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Section",
      possibleTypes = listOf("Section")
    ).selections(
      selections = __onSection
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Rotator",
      possibleTypes = listOf("Rotator")
    ).selections(
      selections = __onRotator
    ).build()
  )

  /**
   * position is notNull. content may be null, in which case none of the type fragments are read.
   */
  private val __lastSegment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "position",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = AceWebContent.type
    ).selections(
      selections = __content
    ).build()
  )

  /**
   * Both path and lastSegment are nullable, so a resolved path may come back without a last
   * segment.
   */
  private val __resolvedPath: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastSegment",
      type = ResolvedPathSegment.type
    ).selections(
      selections = __lastSegment
    ).build()
  )

  /**
   * resolvedPath takes its path argument from the operation variable path. The compiled tree is
   * the same for every path string; only the variable's value changes.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resolvedPath",
      type = ResolvedPath.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "path",
          value = CompiledVariable("path")
        ).build()
      )
    ).selections(
      selections = __resolvedPath
    ).build()
  )
}
