/*
 * Provides the VideoStream object type as an ObjectType built from its name alone, with no
 * interfaces.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("unused")
class VideoStream {
  @Suppress("RemoveRedundantQualifierName", "LocalVariableName", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "USELESS_CAST")
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoStream").build()
  }
}
