/*
 * Suspending handler that hands each profile-login navigation event straight to the activity's
 * doOnLoginFromSplashScreen and keeps no state.
 */
package awl.application

import awl.application.viewmodel.HomePageViewModelResponse

internal class LoginFromSplashScreenEventHandler(private val activity: MainActivity) :
    suspend (HomePageViewModelResponse.NavigationProfileLogin) -> Unit {
    override suspend fun invoke(event: HomePageViewModelResponse.NavigationProfileLogin) {
        activity.doOnLoginFromSplashScreen(event)
    }
}
