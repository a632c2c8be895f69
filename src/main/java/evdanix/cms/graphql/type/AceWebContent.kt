/*
 * Describes the AceWebContent interface, which AxisCollection and AxisContent list among their
 * interfaces.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.InterfaceType

public class AceWebContent {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("AceWebContent").build()
  }
}
