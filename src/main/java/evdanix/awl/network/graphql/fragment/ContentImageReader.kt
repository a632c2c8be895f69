/*
 * Function object that reads one Content.Image; ContentImagesItemReader applies it to each image
 * list element.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentImageReader : Function1<ResponseReader, Content.Image> {
  override fun invoke(reader: ResponseReader): Content.Image = Content.Image.invoke(reader)
}
