package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

/** 
 * An object type representing the visibility of metadata upgrade content to a user.
 *
 * Possible types:
 *  - MetadataUpgradeVisibility
 */
class MetadataUpgradeVisibility {
  companion object {
    /**
     * Descriptor for the schema type; renaming the class does not change this name.
     */
    val type: ObjectType = ObjectType.Builder("MetadataUpgradeVisibility").build()
  }
}
