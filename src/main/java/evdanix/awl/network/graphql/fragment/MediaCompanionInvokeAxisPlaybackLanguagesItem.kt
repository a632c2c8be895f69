/*
 * Builds a Media.AxisPlaybackLanguage from an object reader;
 * MediaCompanionInvokeAxisPlaybackLanguages calls it once for each list element.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaCompanionInvokeAxisPlaybackLanguagesItem :
    Function1<ResponseReader, Media.AxisPlaybackLanguage> {
  override fun invoke(reader: ResponseReader): Media.AxisPlaybackLanguage =
      Media.AxisPlaybackLanguage.invoke(reader)
}
