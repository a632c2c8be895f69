/*
 * Response field mapper that builds a Content.Language by passing the given reader unchanged to
 * Content.Language.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LanguageMapper : ResponseFieldMapper<Content.Language> {
  override fun map(responseReader: ResponseReader) = Content.Language.invoke(responseReader)
}
