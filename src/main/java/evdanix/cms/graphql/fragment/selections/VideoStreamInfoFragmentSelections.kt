/*
 * Describes, as runtime data for Apollo, the selection set of a video stream fragment. Each entry
 * gives a field's name, GraphQL type and nullability, and object fields carry their own
 * sub-selections. The ad unit's fields come from BasicAdUnitFragmentSelections through an inline
 * fragment guarded by __typename. The list is only read by the library, so its nesting mirrors the
 * fragment's shape.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.fragment.selections.BasicAdUnitFragmentSelections
import evdanix.cms.graphql.type.AceImage
import evdanix.cms.graphql.type.AuthConstraint
import evdanix.cms.graphql.type.AxisAdUnit
import evdanix.cms.graphql.type.AxisMedia
import evdanix.cms.graphql.type.GraphQLBoolean
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.Tag

/**
 * Close to VideoStreamInfoSelections but not interchangeable: it selects logo altText, tag id and
 * authRequired directly. It requests no __typename on the root, logo, tag or relatedContent.
 */
public object VideoStreamInfoFragmentSelections {
  /**
   * Built once, when the object is first accessed, which also initializes
   * BasicAdUnitFragmentSelections. Fields without notNull() may come back null.
   * relatedContent.authConstraints is a list() of objects, and each of them carries a non-null
   * authRequired boolean.
   */
  public val __root: List<CompiledSelection> = listOf(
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
        name = "url",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "altText",
        type = GraphQLString.type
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
      name = "packageName",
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
      ).selections(BasicAdUnitFragmentSelections.__root).build()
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
        name = "name",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLInt.type
      ).build()
    )).build(),
    CompiledField.Builder(
      name = "relatedContent",
      type = AxisMedia.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "authConstraints",
        type = AuthConstraint.type.list()
      ).selections(listOf(
        CompiledField.Builder(
          name = "authRequired",
          type = GraphQLBoolean.type.notNull()
        ).build()
      )).build()
    )).build()
  )
}
