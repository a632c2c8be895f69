/*
 * Turns MainActivity.doOpenNavigationRotatorHomePage, bound to one activity, into a one-argument
 * function reference that handles NavigationRotatorHomePage events. The name and signature strings
 * identify the target method.
 */
package awl.application

import awl.application.viewmodel.HomePageViewModelResponse

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FunctionName")
internal class OpenNavigationPageEventFunction(
    mainActivity: MainActivity
) : FunctionReferenceImpl(
    1,
    mainActivity,
    MainActivity::class.java,
    "doOpenNavigationRotatorHomePage",
    "doOpenNavigationRotatorHomePage(Lawl/application/viewmodel/HomePageViewModelResponse\$NavigationRotatorHomePage;)V",
    0
),
    Function1<HomePageViewModelResponse.NavigationRotatorHomePage, Unit>
{
    /**
     * Calls through the stored receiver, which is the activity passed to the constructor.
     */
    override fun invoke(p1: HomePageViewModelResponse.NavigationRotatorHomePage) {
        (this.receiver as MainActivity).doOpenNavigationRotatorHomePage(p1)
    }
}
