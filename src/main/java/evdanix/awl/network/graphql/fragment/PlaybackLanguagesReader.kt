/*
 * Function object that builds PlaybackLanguages from a response reader through that type's invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlaybackLanguagesReader : Function1<ResponseReader, PlaybackLanguages> {
  override fun invoke(reader: ResponseReader): PlaybackLanguages = PlaybackLanguages.invoke(reader)
}
