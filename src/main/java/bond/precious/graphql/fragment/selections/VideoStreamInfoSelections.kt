/*
 * Describes a video stream: three optional numeric ids, package and resource codes, a name, and
 * nested logo, ad unit, tag and related content objects. Simple nested objects are selected
 * inline. Ad unit and auth constraint details reuse AdUnitInfoSelections and
 * AuthConstraintInfoSelections behind type conditions. Every object level starts with __typename
 * so those conditions can be checked.
 */
package bond.precious.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import bond.precious.graphql.fragment.selections.AdUnitInfoSelections
import bond.precious.graphql.fragment.selections.AuthConstraintInfoSelections
import bond.precious.graphql.type.AceImage
import bond.precious.graphql.type.AuthConstraint
import bond.precious.graphql.type.AxisAdUnit
import bond.precious.graphql.type.AxisMedia
import bond.precious.graphql.type.GraphQLInt
import bond.precious.graphql.type.GraphQLString
import bond.precious.graphql.type.Tag

public object VideoStreamInfoSelections {
  /**
   * axisId, axisMediaStreamId and axisCollectionId are all optional, so a stream may arrive with
   * none of them. The logo, when present, has a required url. relatedContent is an AxisMedia
   * object that contributes only its authConstraints list. Each constraint's fields apply when its
   * __typename is AuthConstraint, and both the list and its items may be null. packageCode,
   * resourceCode, name and packageName are optional strings, and tag reads only an optional name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "axisId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "axisMediaStreamId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "axisCollectionId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = AceImage.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "url",
        type = GraphQLString.type.notNull()
      ).build()
    )).build(),
    CompiledField.Builder(
      name = "packageCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "resourceCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "adUnit",
      type = AxisAdUnit.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "AxisAdUnit",
        possibleTypes = listOf("AxisAdUnit")
      ).selections(AdUnitInfoSelections.__root).build()
    )).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tag",
      type = Tag.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type
      ).build()
    )).build(),
    CompiledField.Builder(
      name = "relatedContent",
      type = AxisMedia.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "authConstraints",
        type = AuthConstraint.type.list()
      ).selections(listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "AuthConstraint",
          possibleTypes = listOf("AuthConstraint")
        ).selections(AuthConstraintInfoSelections.__root).build()
      )).build()
    )).build(),
    CompiledField.Builder(
      name = "packageName",
      type = GraphQLString.type
    ).build()
  )
}
