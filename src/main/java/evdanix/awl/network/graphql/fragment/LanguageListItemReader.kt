/*
 * Reads one list item as a nested object and hands that object's reader to LanguageReader, which
 * builds the Content.Language.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object LanguageListItemReader : Function1<ResponseReader.ListItemReader, Content.Language> {
  override fun invoke(reader: ResponseReader.ListItemReader): Content.Language = reader.readObject {
  	LanguageReader(it)
  }
}
