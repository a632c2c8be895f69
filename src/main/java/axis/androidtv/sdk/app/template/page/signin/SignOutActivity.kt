/*
 * Hosts SignOutFragment on top of BaseAuthActivity and turns off the transition animation whenever
 * the activity pauses.
 */
package axis.androidtv.sdk.app.template.page.signin

class SignOutActivity : BaseAuthActivity() {
    override fun initialise(isLaunchedFirstTime: Boolean) {
        super.initialise(isLaunchedFirstTime)

        setupFragment(SignOutFragment.newInstance(), TAG, false)
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(0,0)
    }

    companion object {
        val TAG: String = "SignOutActivity"
    }
}
