/*
 * Maps a repository Experience to a core UserExperience, and a GraphQL watch history entry to
 * WatchHistoryData, by passing constructor arguments by position, so their order must match each
 * constructor.
 */
package evdanix.awl.repositories.mappers

import evdanix.awl.core.models.UserExperience
import evdanix.awl.extensions.Ext
import evdanix.awl.repositories.models.Experience
import evdanix.awl.repositories.models.WatchHistoryData
import evdanix.rte.graphql.WatchHistoryQuery

internal fun Experience.toUserExperience(): UserExperience {
    return UserExperience(
        id,
        experienceSKU,
        contentPolicySKU,
        featurePolicies
    )
}

internal fun WatchHistoryQuery.UserWatchHistory.toWatchHistoryData() : WatchHistoryData{
    return WatchHistoryData(
        mediaId,
        mediaName,
        contentId,
        contentName,
        Ext.getTimestamp(createdDateSecs)
    )
}
