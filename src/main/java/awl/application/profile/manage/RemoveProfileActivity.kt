/*
 * Screen that shows RemoveProfileFragment in fragment_content, with its view model made by the
 * factory from the component that the Application supplies.
 */
package awl.application.profile.manage

import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import awl.application.AbstractWindowActivity
import awl.application.R

class RemoveProfileActivity : AbstractWindowActivity() {

    lateinit var viewModel: RemoveProfileViewModel

    lateinit var removeProfileFragment: RemoveProfileFragment
    lateinit var component: RemoveProfileComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.profile_login_activity)

        // The cast throws ClassCastException unless the Application implements
        // RemoveProfileComponentProvider.
        component = (application as RemoveProfileComponentProvider).provideRemoveProfileComponent()
        viewModel = component.let {
            ViewModelProviders.of(this, it.viewModelFactory).get(RemoveProfileViewModel::class.java)
        }
    }

    override fun onResume() {
        super.onResume()

        // Each resume swaps in a brand-new fragment, so nothing from the previous instance carries
        // over.
        removeProfileFragment = RemoveProfileFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_content, removeProfileFragment)
            .commit()
    }

    override fun getFragmentContainerResId(): Int {
        return R.id.fragment_content
    }
}
