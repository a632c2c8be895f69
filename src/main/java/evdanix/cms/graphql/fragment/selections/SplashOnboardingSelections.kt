/*
 * Selects a splash onboarding item's text fields, its link and an image URL, with no root
 * __typename.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.fragment.selections.LinkDataSelections
import evdanix.cms.graphql.type.AceImage
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.Link

public object SplashOnboardingSelections {
  /**
   * id and title are non-null, while ctaText, dismissButtonText and summary may be null. link gets
   * its fields from LinkDataSelections only when its __typename is "Link", so a link with another
   * type name yields only __typename. image is optional, but when present it must carry a url, and
   * nothing else is read from it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ctaText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "dismissButtonText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = Link.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Link",
        possibleTypes = listOf("Link")
      ).selections(LinkDataSelections.__root).build()
    )).build(),
    CompiledField.Builder(
      name = "summary",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = AceImage.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "url",
        type = GraphQLString.type.notNull()
      ).build()
    )).build()
  )
}
