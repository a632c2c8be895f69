/*
 * Function object that turns a response reader into a Content.Language through
 * Content.Language.invoke, so it can be passed where a reader function is expected.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object LanguageReader : Function1<ResponseReader, Content.Language> {
  override fun invoke(reader: ResponseReader): Content.Language = Content.Language.invoke(reader)
}
