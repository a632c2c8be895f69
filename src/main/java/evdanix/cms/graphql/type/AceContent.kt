/*
 * Describes the AceContent interface, which several object types list among their interfaces.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.InterfaceType

public class AceContent {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("AceContent").build()
  }
}
