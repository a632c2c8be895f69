/*
 * Parses one element of an auth-constraint list by opening the item as an object and passing its
 * reader to AuthConstraintReader.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AuthConstraintItemReader : Function1<ResponseReader.ListItemReader,
    PlayableContent.AuthConstraint> {
  /**
   * The trailing !! turns a null list element into a NullPointerException, so null entries are
   * rejected.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): PlayableContent.AuthConstraint =
      reader.readObject<PlayableContent.AuthConstraint> {
    AuthConstraintReader(it)
  }!!
}
