/*
 * Turns Apollo results into a simple success or failure for a fixed set of generated query types.
 * onFailure sends transport exceptions straight to onResponseFailure. onResponse first checks
 * whether the query-specific payload is present, then combines that with the response's GraphQL
 * errors to pick the outcome. Each delivered result reaches subclasses through exactly one of
 * onResponseSuccess or onResponseFailure.
 */
package bond.shoeql

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.exception.ApolloException

import evdanix.cms.graphql.ApplicationScreensQuery
import evdanix.cms.graphql.AxisCollectionQuery
import evdanix.cms.graphql.AxisCollectionTypeQuery
import evdanix.cms.graphql.AxisContentQuery
import evdanix.cms.graphql.AxisContentsQuery
import evdanix.cms.graphql.AxisMediaQuery
import evdanix.cms.graphql.AxisMediasQuery
import evdanix.cms.graphql.AxisSeasonQuery
import evdanix.cms.graphql.BrandRotatorQuery
import evdanix.cms.graphql.CollectionRotatorQuery
import evdanix.cms.graphql.DeepLinkResolvedPathQuery
import evdanix.cms.graphql.EpisodicRotatorQuery
import evdanix.cms.graphql.GridQuery
import evdanix.cms.graphql.IapInfoQuery
import evdanix.cms.graphql.PaginatedScreenQuery
import evdanix.cms.graphql.PosterRotatorQuery
import evdanix.cms.graphql.PosterTvRotatorQuery
import evdanix.cms.graphql.PromoTeaserRotatorQuery
import evdanix.cms.graphql.RotatorQuery
import evdanix.cms.graphql.ScreenQuery
import evdanix.cms.graphql.SearchMediaQuery
import evdanix.cms.graphql.ShowPageMediaInfoQuery
import evdanix.cms.graphql.TvCollectionPosterRotatorQuery
import evdanix.cms.graphql.UpsellRotatorQuery

abstract class ShoeQlCallback<T : Query.Data>: ApolloCallback<T>() {

    /**
     * Transport failures carry the exception and no message text.
     */
    override fun onFailure(exception: ApolloException) {
        onResponseFailure(exception, null)
    }

    /**
     * For rotator and grid queries the payload counts as present only if the whole nullable chain
     * down to items is non-null. Any Data type not listed throws, so every new query needs its own
     * branch here.
     */
    override fun onResponse(response: ApolloResponse<T>) {
        // true when the query returned its expected payload
        var result = when (response.data) {
            is ApplicationScreensQuery.Data -> {
                (response.data as ApplicationScreensQuery.Data).app != null
            }
            is IapInfoQuery.Data -> {
                (response.data as IapInfoQuery.Data).iAPElement != null
            }
            is AxisMediaQuery.Data -> {
                (response.data as AxisMediaQuery.Data).axisMedia != null
            }
            is AxisSeasonQuery.Data -> {
                (response.data as AxisSeasonQuery.Data).axisSeason != null
            }
            is AxisContentQuery.Data -> {
                (response.data as AxisContentQuery.Data).axisContent != null
            }
            is AxisContentsQuery.Data -> {
                (response.data as AxisContentsQuery.Data).axisContents != null
            }
            is AxisMediasQuery.Data -> {
                (response.data as AxisMediasQuery.Data).axisMedias != null
            }
            is SearchMediaQuery.Data -> {
                (response.data as SearchMediaQuery.Data).searchMedia != null
            }
            is DeepLinkResolvedPathQuery.Data -> {
                (response.data as DeepLinkResolvedPathQuery.Data).resolvedPath != null
            }
            is ScreenQuery.Data -> {
                (response.data as ScreenQuery.Data).screen != null
            }
            is PaginatedScreenQuery.Data -> {
                (response.data as PaginatedScreenQuery.Data).screen != null
            }
            is PromoTeaserRotatorQuery.Data -> {
                (response.data as PromoTeaserRotatorQuery.Data).rotator?.collection?.page?.items != null
            }
            is BrandRotatorQuery.Data -> {
                (response.data as BrandRotatorQuery.Data).rotator?.collection?.page?.items != null
            }
            is EpisodicRotatorQuery.Data -> {
                (response.data as EpisodicRotatorQuery.Data).rotator?.collection?.page?.items != null
            }
            is PosterRotatorQuery.Data -> {
                (response.data as PosterRotatorQuery.Data).rotator?.collection?.page?.items != null
            }
            is PosterTvRotatorQuery.Data -> {
                (response.data as PosterTvRotatorQuery.Data).rotator?.collection?.page?.items != null
            }
            is TvCollectionPosterRotatorQuery.Data -> {
                (response.data as TvCollectionPosterRotatorQuery.Data).axisCollection?.collection?.page?.items != null
            }
            is CollectionRotatorQuery.Data -> {
                (response.data as CollectionRotatorQuery.Data).rotator?.collection?.page?.items != null
            }
            is RotatorQuery.Data -> {
                (response.data as RotatorQuery.Data).rotator?.collection?.page
                    ?.collectionPageFragment?.items != null
            }
            is UpsellRotatorQuery.Data -> {
                (response.data as UpsellRotatorQuery.Data).rotator?.collection?.collectionPage?.page
                    ?.items != null
            }
            is GridQuery.Data -> {
                (response.data as GridQuery.Data).grid?.collection?.page
                    ?.collectionPageFragment?.items != null
            }
            is AxisCollectionQuery.Data -> {
                (response.data as AxisCollectionQuery.Data).axisCollection != null
            }
            is AxisCollectionTypeQuery.Data -> {
                (response.data as AxisCollectionTypeQuery.Data).axisCollection?.gridConfig != null
            }
            is ShowPageMediaInfoQuery.Data -> {
                (response.data as ShowPageMediaInfoQuery.Data).axisMedia != null
            }
            // With no data at all the payload is treated as absent, so the outcome then depends
            // only on errors.
            null -> false
            else -> throw RuntimeException("Missing error handler.")
        }
        // Success if there are no GraphQL errors, or if errors came back alongside a present
        // payload. For example, errors plus a non-null screen still succeed. Also, no errors with
        // null data succeeds, so onResponseSuccess may see null data.
        if (!response.hasErrors() || result) {
            onResponseSuccess(response)
        } else {
            var errors = StringBuilder()
            // In this branch hasErrors() was true, so errors is non-null and holds at least one
            // entry.
            for (error: Error in (response.errors!!)) {
                errors.append(error.message).append("\n")
            }
            // Cuts the trailing newline, which is safe because there is at least one error. For
            // example, messages "A" and "B" yield "A\nB", passed with a null exception.
            onResponseFailure(null, errors.substring(0, errors.length - 1))
        }
    }

    /**
     * Receives full and partial responses, including those with errors when the payload is
     * present.
     */
    abstract fun onResponseSuccess(response: ApolloResponse<T>)
    /**
     * Either e is set with a null message for transport failures, or e is null with the joined
     * GraphQL error messages.
     */
    abstract fun onResponseFailure(e: ApolloException?, message: String?)
}
