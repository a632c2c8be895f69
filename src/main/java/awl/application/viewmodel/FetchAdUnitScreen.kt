package awl.application.viewmodel

import awl.application.repos.RepoHomePage
import bond.raace.model.AdUnit

/**
 * Invoked to fetch Ad Unit Screen
 */
internal suspend fun RepoHomePage.fetchAdUnitScreen(screenAlias: String?): AdUnit? {
    // The screen alias gets the "contentid/" prefix, so alias "home" requests "contentid/home".
    return getAdUnitScreen("contentid/$screenAlias")
}
