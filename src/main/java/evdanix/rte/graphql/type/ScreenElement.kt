/*
 * Declares the ScreenElement union, made of the Container, AdElement, LinkImage and Gift object
 * types.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.UnionType

class ScreenElement {
  companion object {
    val type: UnionType = UnionType(
        "ScreenElement",
        Container.type,
        AdElement.type,
        LinkImage.type,
        Gift.type
    )
  }
}
