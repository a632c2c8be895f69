/*
 * Reads one element of a list of objects: readObject opens the item, and AuthConstraintReader
 * builds the AuthConstraint from it.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AuthConstraintsListReader : (ResponseReader.ListItemReader) -> TrailerContent.AuthConstraint {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(AuthConstraintReader)
}
