package awl.application.viewmodel

import bond.raace.model.AdUnit

/**
 * Invoked to fetch Ad Unit Screen
 */
internal suspend fun fetchAdUnitScreen(model: HomePageViewModel): AdUnit {
    // The screen alias gets the "contentid/" prefix, so alias "home" requests "contentid/home".
    return model.repoHomePage.getAdUnitScreen("contentid/${model.screenAlias}")
}
