/*
 * Describes the GraphQL union MediaTabElement, built from the type descriptors of its seven listed
 * members.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.UnionType

class MediaTabElement {
  companion object {
    val type: UnionType = UnionType(
      "MediaTabElement",
      Grid.type,
      Link.type,
      MediaTabReference.type,
      Rotator.type,
      SocialElement.type,
      Sponsorship.type,
      WebForm.type
    )
  }
}
