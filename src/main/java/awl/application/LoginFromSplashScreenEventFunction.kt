/*
 * Turns MainActivity.doOnLoginFromSplashScreen, bound to one activity, into a one-argument
 * function reference. It can be passed wherever a handler for NavigationProfileLogin events is
 * expected, and the name and signature strings identify the method it refers to.
 */
package awl.application

import awl.application.viewmodel.HomePageViewModelResponse

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FunctionName")
internal class LoginFromSplashScreenEventFunction(
    mainActivity: MainActivity
) : FunctionReferenceImpl(
    1,
    mainActivity,
    MainActivity::class.java,
    "doOnLoginFromSplashScreen",
    "doOnLoginFromSplashScreen(Lawl/application/viewmodel/HomePageViewModelResponse\$NavigationProfileLogin;)V",
    0
),
    Function1<HomePageViewModelResponse.NavigationProfileLogin, Unit>
{
    override fun invoke(p1: HomePageViewModelResponse.NavigationProfileLogin) {
        (this.receiver as MainActivity).doOnLoginFromSplashScreen(p1)
    }
}
