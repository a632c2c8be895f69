/*
 * Selects the auth constraint fields that ContentSelections reads into each authConstraints entry:
 * a non-null authRequired flag, optional packageName and subscriptionName strings, and the
 * non-null __typename.
 */
package bond.precious.graphql.fragment.selections

import bond.precious.graphql.type.GraphQLBoolean
import bond.precious.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection

public object AuthConstraintInfoSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.type)).build(),
    CompiledField.Builder("authRequired", CompiledGraphQL._notNull(GraphQLBoolean.type)).build(),
    CompiledField.Builder("packageName", GraphQLString.type).build(),
    CompiledField.Builder("subscriptionName", GraphQLString.type).build()
  )
}
