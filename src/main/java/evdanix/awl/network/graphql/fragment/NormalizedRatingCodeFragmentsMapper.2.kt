/*
 * Reads the fragments of a normalized rating code from a response reader by delegating all parsing
 * to Media.NormalizedRatingCode.Fragments.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NormalizedRatingCodeFragmentsMapper : ResponseFieldMapper<Media.NormalizedRatingCode.Fragments> {
    override fun map(responseReader: ResponseReader): Media.NormalizedRatingCode.Fragments =
        Media.NormalizedRatingCode.Fragments.invoke(responseReader)
}
