/*
 * Passes the CRAVE and CTV applications to the scope's apps call, with a block that reports the
 * given activity as fully drawn.
 */
package axis.android.sdk.client.base

import bell.config.Application
import bell.config.ApplicationScope

private class AppScopeConfigurer(
    private val activity: BaseActivity,
) : (ApplicationScope<Unit>) -> Unit {
    override fun invoke(appScope: ApplicationScope<Unit>) {
        appScope.apps(
            Application.CRAVE, Application.CTV,
            block = ReportFullyDrawnAction(activity),
        )
    }
}
