/*
 * Reads one auth-constraint list element as an object with ContentAuthConstraintReader; a null
 * read makes the non-null cast throw.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentAuthConstraintsItemReader :
    Function1<ResponseReader.ListItemReader, Content.AuthConstraint> {
  override fun invoke(reader: ResponseReader.ListItemReader): Content.AuthConstraint =
      reader.readObject(ContentAuthConstraintReader) as Content.AuthConstraint
}
