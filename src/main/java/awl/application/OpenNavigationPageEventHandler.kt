/*
 * Suspending handler that passes each rotator home-page navigation event to the activity's
 * doOpenNavigationRotatorHomePage and holds no state.
 */
package awl.application

import awl.application.viewmodel.HomePageViewModelResponse

internal class OpenNavigationPageEventHandler(private val activity: MainActivity) :
    suspend (HomePageViewModelResponse.NavigationRotatorHomePage) -> Unit {
    override suspend fun invoke(event: HomePageViewModelResponse.NavigationRotatorHomePage) {
        activity.doOpenNavigationRotatorHomePage(event)
    }
}
