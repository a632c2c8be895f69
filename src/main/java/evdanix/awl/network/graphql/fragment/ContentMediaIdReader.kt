/*
 * Function object that builds a Content.MediaId from a response reader via that type's invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentMediaIdReader : Function1<ResponseReader, Content.MediaId> {
  override fun invoke(reader: ResponseReader): Content.MediaId = Content.MediaId.invoke(reader)
}
