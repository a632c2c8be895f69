/*
 * Describes the App object type, which implements the AceContent, Container and Node interfaces.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class App {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("App")
        .interfaces(listOf(AceContent.type, Container.type, Node.type))
        .build()
  }
}
