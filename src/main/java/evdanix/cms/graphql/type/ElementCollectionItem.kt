/*
 * Exposes the InterfaceType descriptor for ElementCollectionItem, which AxisMedia and AxisSeason
 * implement.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class ElementCollectionItem {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ElementCollectionItem").build()
  }
}
