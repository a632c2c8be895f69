/*
 * Gathers the in-app destinations a mobile link can point to (a screen, a media item, playable
 * content or a collection) by converting the matching GraphQL fragment.
 */
package evdanix.awl.repositories.models

data class InternalContentApps(
    val appScreen: AppScreen?,
    val linkMedia: LinkMedia?,
    val playableContent: PlayableContent?,
    val linkCollection: SimpleCollection?,
) {
    companion object {
        fun parseGQLContent(internalContentApps: bond.precious.graphql.fragment.MobileLink.InternalContentApps?): evdanix.awl.repositories.models.InternalContentApps {
            // LinkMedia is always built, even from a null input, which leaves its id, title and
            // axisId null; the other three fields pass possibly null sub-objects to each type's
            // own parseGQLContent.
            return InternalContentApps(
                appScreen = AppScreen.parseGQLContent(internalContentApps?.appScreen),
                linkMedia = LinkMedia(
                    id = internalContentApps?.linkMedia?.id,
                    title = internalContentApps?.linkMedia?.title,
                    axisId = internalContentApps?.linkMedia?.axisId
                ),
                playableContent = PlayableContent.parseGQLContent(internalContentApps?.playableContent),
                linkCollection = SimpleCollection.parseGQLContent(internalContentApps?.linkCollection)
            )
        }
    }
}
