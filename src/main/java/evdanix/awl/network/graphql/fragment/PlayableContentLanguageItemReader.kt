/*
 * Reads one list element as a nested object and hands that object's reader to
 * PlayableContentLanguageReader to build a PlayableContent.Language.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlayableContentLanguageItemReader : Function1<ResponseReader.ListItemReader, PlayableContent.Language> {
  override fun invoke(reader: ResponseReader.ListItemReader): PlayableContent.Language =
      reader.readObject(PlayableContentLanguageReader)
}
