/*
 * Describes the AxisCast schema object type, which declares no interfaces.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class AxisCast {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AxisCast").build()
  }
}
