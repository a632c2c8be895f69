/*
 * Reads an image list element as an object via ContentImageReader; the non-null cast throws if the
 * read yields null.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentImagesItemReader : Function1<ResponseReader.ListItemReader, Content.Image> {
  override fun invoke(reader: ResponseReader.ListItemReader): Content.Image =
      reader.readObject(ContentImageReader) as Content.Image
}
