/*
 * Models a GraphQL fragment's result as immutable data classes for Apollo's Fragment.Data, with a
 * nested class for each object-typed field.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Every field except __typename is nullable, so readers must handle absent values.
 */
data class VideoStreamInfo(
    val __typename: String,
    val axisId: Int?,
    val axisMediaStreamId: Int?,
    val axisCollectionId: Int?,
    val logo: Logo?,
    val packageCode: String?,
    val resourceCode: String?,
    val adUnit: AdUnit?,
    val name: String?,
    val tag: Tag?,
    val relatedContent: RelatedContent?,
    val packageName: String?
) : Fragment.Data {
    data class Logo(
        val __typename: String,
        val url: String
    )

    data class AdUnit(
        val __typename: String,
        val adUnitInfo: AdUnitInfo
    )

    data class Tag(
        val __typename: String,
        val name: String?
    )

    /**
     * A null authConstraints differs from an empty list.
     */
    data class RelatedContent(
        val __typename: String,
        val authConstraints: List<AuthConstraint>?
    )

    /**
     * authConstraintInfo is non-null here, unlike the parent's fields.
     */
    data class AuthConstraint(
        val __typename: String,
        val authConstraintInfo: AuthConstraintInfo
    )
}
