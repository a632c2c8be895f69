/*
 * Maps one scalar list element by reading it as a string and returning it without any conversion.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object ResourceCodeListItemMapper : (ResponseReader.ListItemReader) -> String {
  override fun invoke(reader: ResponseReader.ListItemReader): String {
    return reader.readString()
  }
}
