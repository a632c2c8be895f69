/*
 * Describes, as Apollo Kotlin compiled selections, every field a media fragment asks for: __root
 * is the top-level list, and each private list is the sub-selection of one object-typed field in
 * it, down to the names of cast members. Apollo walks these lists field by field when it reads or
 * writes the normalized cache. Kotlin runs an object's property initializers in declaration order,
 * so each private list has to stay above __root; moved below it, the list would still be null when
 * __root is built.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.type.AxisAdUnit
import evdanix.cms.graphql.type.AxisBadge
import evdanix.cms.graphql.type.AxisCast
import evdanix.cms.graphql.type.AxisImage
import evdanix.cms.graphql.type.AxisMediaType
import evdanix.cms.graphql.type.AxisPlayback
import evdanix.cms.graphql.type.Genre
import evdanix.cms.graphql.type.GraphQLBoolean
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.Person
import evdanix.cms.graphql.type.PlaybackIndicator
import evdanix.cms.graphql.type.RatingCode
import evdanix.cms.graphql.type.SimpleMediaTab

object MetaMediaSelections {
  /**
   * Sub-selection for each Person in cast.castMembers: only fullName, which the schema marks
   * non-null.
   */
  private val castMembers: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "fullName",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Sub-selection for each AxisCast entry. castMembers is typed Person.type.list().notNull(), so
   * the list itself is never null but its elements may be, and each element is read with the
   * castMembers list above.
   */
  private val cast: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "role",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "castMembers",
          type = Person.type.list().notNull()
      )
          .selections(castMembers)
          .build()
  )

  /**
   * Fields read only when an images element's __typename is AxisImage.
   */
  private val onAxisImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "url",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Sub-selection for __root's images field, which is requested with formats = ["THUMBNAIL"];
   * since the argument is stored on the compiled field, the cache keeps this entry apart from
   * images fetched with other formats. __typename is selected so each element can be tested
   * against the AxisImage fragment: an AxisImage element yields __typename and url, and any other
   * type yields __typename alone.
   */
  private val images: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "AxisImage",
          possibleTypes = listOf("AxisImage")
      ).selections(onAxisImage)
          .build()
  )

  /**
   * Sub-selection for the first mediaTabs entry of __root: each SimpleMediaTab's non-null id and
   * title.
   */
  private val mediaTabs: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Sub-selection for badges: __typename plus, for elements whose type is exactly AxisBadge (its
   * possibleTypes lists only that name), the fields in BadgeSelections.__root.
   */
  private val badges: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "AxisBadge",
          possibleTypes = listOf("AxisBadge")
      ).selections(BadgeSelections.__root)
          .build()
  )

  /**
   * Sub-selection for genres; unlike images and badges it has no type condition, so name is read
   * directly from every Genre and may be null.
   */
  private val genres: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Sub-selection for the single, nullable adUnit field; when its __typename is AxisAdUnit the
   * fields in AdUnitInfoSelections.__root are added, otherwise only __typename is selected.
   */
  private val adUnit: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "AxisAdUnit",
          possibleTypes = listOf("AxisAdUnit")
      ).selections(AdUnitInfoSelections.__root)
          .build()
  )

  /**
   * Sub-selection for each AxisPlayback entry: a nullable language and a nullable list of
   * PlaybackIndicator values, which carry no sub-selection and so are read as leaf values.
   */
  private val axisPlaybackLanguages: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "language",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "playbackIndicators",
          type = PlaybackIndicator.type.list()
      ).build()
  )

  /**
   * Sub-selection for the last mediaTabs entry of __root, reading id only.
   */
  private val mediaTabsId: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build()
  )

  /**
   * Top-level selection of the fragment. Only __typename, axisId, title, mediaType and
   * showPersonalizedMoreLikeThis are non-null; every other field may come back null. Each field
   * with .selections(...) points at the matching private list above, while ratingCodes and
   * resourceCodes have none, so their elements are leaf values.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "axisId",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "mediaType",
          type = AxisMediaType.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "summary",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "description",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "cast",
          type = AxisCast.type.list()
      )
          .selections(cast)
          .build(),
      CompiledField.Builder(
          name = "path",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "images",
          type = AxisImage.type.list()
      )
          .arguments(
              listOf(
                  CompiledArgument.Builder(
                      name = "formats",
                      value = listOf("THUMBNAIL")
                  ).build()
              )
          )
          .selections(images)
          .build(),
      CompiledField.Builder(
          name = "mediaTabs",
          type = SimpleMediaTab.type.list()
      )
          .selections(mediaTabs)
          .build(),
      CompiledField.Builder(
          name = "badges",
          type = AxisBadge.type.list()
      )
          .selections(badges)
          .build(),
      CompiledField.Builder(
          name = "firstAirYear",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "originNetworkName",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "originNetworkUrl",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "agvotCode",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "genres",
          type = Genre.type.list()
      )
          .selections(genres)
          .build(),
      CompiledField.Builder(
          name = "ratingCodes",
          type = RatingCode.type.list()
      ).build(),
      CompiledField.Builder(
          name = "showPersonalizedMoreLikeThis",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "originatingNetworkLogoId",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "heroBrandLogoId",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "adUnit",
          type = AxisAdUnit.type
      )
          .selections(adUnit)
          .build(),
      CompiledField.Builder(
          name = "qfrCode",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "originalSpokenLanguage",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "resourceCodes",
          type = GraphQLString.type.list()
      ).build(),
      CompiledField.Builder(
          name = "axisPlaybackLanguages",
          type = AxisPlayback.type.list()
      )
          .selections(axisPlaybackLanguages)
          .build(),
      CompiledField.Builder(
          name = "originalSpokenLanguage",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "mediaTabs",
          type = SimpleMediaTab.type.list()
      )
          .selections(mediaTabsId)
          .build()
  )
}
