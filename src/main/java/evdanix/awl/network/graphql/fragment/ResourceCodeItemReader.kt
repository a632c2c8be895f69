/*
 * Reads each list element as a non-null String; a null element throws NullPointerException at the
 * !!.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ResourceCodeItemReader : Function1<ResponseReader.ListItemReader, String> {
  override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()!!
}
