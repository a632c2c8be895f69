package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A media person
 *
 * Possible types:
 *  - Person
 */
class Person {
  companion object {
    /**
     * Schema type descriptor; the literal must stay in step with the schema.
     */
    val type: ObjectType = ObjectType.Builder("Person").build()
  }
}
