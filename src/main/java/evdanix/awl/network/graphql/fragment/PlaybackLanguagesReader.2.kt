package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function-typed singleton, so PlaybackLanguages parsing can be passed as a lambda.
 */
internal object PlaybackLanguagesReader : (ResponseReader) -> PlaybackLanguages {
  override fun invoke(reader: ResponseReader) = PlaybackLanguages.invoke(reader)
}
