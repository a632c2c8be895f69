/*
 * Function object that binds an inflated sign-out fragment view to its generated
 * FragmentSignOutBinding.
 */
package axis.androidtv.sdk.app.template.page.signin

import android.view.View

import axis.androidtv.sdk.app.databinding.FragmentSignOutBinding

internal object SignOutFragmentBinder : (View) -> FragmentSignOutBinding {
    override fun invoke(view: View): FragmentSignOutBinding = FragmentSignOutBinding.bind(view)
}
