/*
 * Function-object form of Language parsing, which the list-item reader uses to build each nested
 * Language.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlayableContentLanguageReader : Function1<ResponseReader, PlayableContent.Language> {
  override fun invoke(reader: ResponseReader): PlayableContent.Language = PlayableContent.Language(reader)
}
