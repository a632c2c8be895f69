package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * An object with an ID (Relay)
 */
class Node {
  companion object {
    /**
     * Interface descriptor; MediaTab references it, so the name must stay "Node".
     */
    val type: InterfaceType = InterfaceType.Builder("Node").build()
  }
}
