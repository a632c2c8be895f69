/*
 * Function object that reads an ImageSet from a response reader by calling ImageSet.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImageSetReader : Function1<ResponseReader, ImageSet> {
  override fun invoke(reader: ResponseReader): ImageSet = ImageSet.invoke(reader)
}
