/*
 * Holds a rotator fragment result that adds a title but, unlike RotatorInfo, has no upsell or
 * top-level __typename.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.ElementStyle

data class RotatorInfoFragment(
    val id: String,
    val title: String,
    val axisCollectionId: Int?,
    val config: Config?,
    val videoStreams: List<VideoStream?>?
) : Fragment.Data {
    /**
     * Config and VideoStream each embed another fragment class.
     */
    data class Config(
        val __typename: String,
        val style: ElementStyle?,
        val rotatorConfigFragment: evdanix.cms.graphql.fragment.RotatorConfigFragment
    )

    data class VideoStream(
        val __typename: String,
        val videoStreamInfoFragment: evdanix.cms.graphql.fragment.VideoStreamInfoFragment,
    )
}
