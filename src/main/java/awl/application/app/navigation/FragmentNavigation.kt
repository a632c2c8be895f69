package awl.application.app.navigation

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import awl.application.AbstractAppActivity
import awl.application.AbstractAppFragment
import awl.application.AwlApplication
import awl.application.R
import awl.application.navdrawer.AwlNavigationDrawerView

import ca.zenvazo.jasper.common.cast.JasperCastMiniMediaControlsFragment

/**
 * Drives fragment transactions into the single container resIdContainer and starts activities from
 * whichever fragment is currently on top. A container id of 0 means navigation was never set up.
 */
class FragmentNavigation(val fragmentManager: FragmentManager, val resIdContainer: Int) : AbstractNavigation() {
    
    /**
     * Returns a new instance and leaves this one unchanged, so callers must keep using the
     * returned object.
     */
    fun switchTo(fragmentManager: FragmentManager, resIdContainer: Int): FragmentNavigation {
        return FragmentNavigation(fragmentManager, resIdContainer)
    }
    
    @JvmOverloads
    @Throws(RuntimeException::class)
    fun navigateTo(clazz: Class<out Fragment>, fragmentOperation: FragmentOperation, addToBackStack: Boolean = false) {
        if (resIdContainer == 0) {
            throw RuntimeException("Cannot perform fragment navigation as the fragment container resource id is invalid. Call setUpFragmentNavigation(resIdContainer) method to setup fragment navigation.")
        }
        try {
            val name = clazz.name
            val fragmentTransaction = fragmentManager.beginTransaction()
            // Needs a public no-arg constructor. Instantiation and access failures are logged and
            // the navigation is skipped; any other exception propagates.
            val fragment = clazz.newInstance()
            val bundle = Bundle()
            
            bundle.putAll(next.all)
            fragment.arguments = bundle
            
            when (fragmentOperation) {
                FragmentOperation.ADD -> fragmentTransaction.add(resIdContainer, fragment, name)
                FragmentOperation.REPLACE -> fragmentTransaction.replace(resIdContainer, fragment, name)
                FragmentOperation.REMOVE -> fragmentTransaction.remove(fragment)
                else -> fragmentTransaction.replace(resIdContainer, fragment, name)
            }
            fragmentTransaction.setReorderingAllowed(true)
            // Only a transaction added to the back stack pushes an entry. It is named after the
            // class, and topFragment relies on that name matching the fragment tag to find the
            // fragment.
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(name)
            }
            fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            fragmentTransaction.commit()
            // Cleared only after commit, so when instantiation fails the pending extras stay
            // available for a retry.
            next.clear()
        } catch (e: InstantiationException) {
            AwlApplication.LOGGER.w("Unable to perform fragment transaction. [fragmentClass=${clazz.simpleName}, fragmentOperation=$fragmentOperation, addToBackStack=$addToBackStack]", e)
        } catch (e: IllegalAccessException) {
            AwlApplication.LOGGER.w("Unable to perform fragment transaction. [fragmentClass=${clazz.simpleName}, fragmentOperation=$fragmentOperation, addToBackStack=$addToBackStack]", e)
        }
    }
    
    /**
     * Navigating to next activity and expects result from it.
     */
    fun navigateToForResult(activityClass: Class<out AbstractAppActivity?>, requestCode: Int) {
        topFragment?.let { fragment ->
            val intent = Intent(fragment.activity, activityClass)
            // The next extras are copied but not cleared here, unlike in fragment navigation.
            intent.putExtras(next.all)
            
            fragment.startActivityForResult(intent, requestCode)
            // Called after startActivity so the fade applies to this transition.
            fragment.activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }
    
    /**
     * Navigating to next activity.
     */
    fun navigateTo(activityClass: Class<out AbstractAppActivity?>) {
        topFragment?.let { fragment ->
            val intent = Intent(fragment.activity, activityClass)
            intent.putExtras(next.all)
            
            fragment.startActivity(intent)
            fragment.activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }
    
    /**
     * Pops top fragment on fragment stack.
     */
    fun popBackStack() {
        fragmentManager.popBackStack()
    }
    
    /**
     * Pops all fragments on fragment stack.
     *
     * @param inclusive true will pop all fragments on fragment stack, false will leave one fragment at bottom of the fragment stack.
     */
    fun clearBackStack(inclusive: Boolean) {
        // popBackStack is asynchronous, so the count is read once before any pops. For example, 3
        // entries with inclusive=false give 2 pops. An empty stack with inclusive=false gives -1,
        // and the range is empty.
        var backStackEntryCount = backStackEntryCount
        backStackEntryCount = if (inclusive) backStackEntryCount else backStackEntryCount - 1
        
        for (i in 0 until backStackEntryCount) {
            popBackStack()
        }
    }
    
    fun clearFragmentsFromContainer() {
        // Iterates over a copy because each removal changes the manager's list. The drawer and the
        // cast mini controls stay attached.
        ArrayList(fragmentManager.fragments).stream()
                .filter { fragment: Fragment? -> fragment !is AwlNavigationDrawerView && fragment !is JasperCastMiniMediaControlsFragment }
                .forEach { fragment: Fragment? -> fragmentManager.beginTransaction().remove(fragment!!).commit() }
        
        // Then drops every back stack entry, including the bottom one.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
    
    val topFragment: AbstractAppFragment?
        /**
         * Get top fragment on fragment stack.
         */
        get() {
            try {
                fragmentManager.executePendingTransactions()
            } catch (illegalStateException: IllegalStateException) {
                // no-op - Executing pending transactions in order to make sure we get the correct fragment
            }
            // Without this the tag name will lag behind one transaction so the fragments returned may not be correct
            val fragment = fragmentManager.findFragmentByTag(currentFragmentTagName)
            // Yields null when the top fragment is not an AbstractAppFragment or cannot be found
            // by tag.
            return if (fragment is AbstractAppFragment) fragment else null
        }
    
    /**
     * Refresh the top fragment on fragment stack.
     */
    fun refreshTopFragment() {
        refreshFragment(topFragment)
    }
    
    /**
     * Refresh the fragment.
     */
    fun refreshFragment(fragment: Fragment?) {
        if (fragment != null) {
            fragmentManager.beginTransaction().also {
                it.detach(fragment)
                it.attach(fragment)
                current.putAll(next.all)
                // commit() throws once state is saved, so the refresh may be lost instead.
                if (fragmentManager.isStateSaved) {
                    it.commitAllowingStateLoss()
                } else {
                    it.commit()
                }
            }
        }
    }
    
    /**
     * Get fragment stack entry count.
     */
    val backStackEntryCount: Int
        get() = fragmentManager.backStackEntryCount
    
    private val currentFragmentTagName: String?
        get() {
            // The last entry is the top. Its name is the tag given in navigateTo, and it is null
            // for an empty stack or an unnamed entry.
            var count = fragmentManager.backStackEntryCount
            
            if (count > 0) {
                count--
                return fragmentManager.getBackStackEntryAt(count).name
            }
            return null
        }
    
    /**
     * Pops fragments until top fragment is of the fragment class that is provided.
     */
    fun popBackStackToFragment(clazz: Class<out AbstractAppFragment>) {
        // Each check goes through topFragment, which executes pending transactions, so every pop
        // is applied before the next test. The loop stops at an empty stack.
        while (!clazz.isInstance(topFragment) && backStackEntryCount > 0) {
            popBackStack()
        }
    }
    
    /**
     * Pops fragments until the tag is found of the fragment that is provided.
     */
    fun popBackStackTo(fragmentTag: String): Boolean {
        if (fragmentManager.findFragmentByTag(fragmentTag) != null) {
            // Flag 0 pops the entries above the named one and keeps the named entry itself.
            fragmentManager.popBackStack(fragmentTag, 0)
            return true
        }
        return false
    }
    
    /**
     * Executes any transactions that has not been committed yet.
     */
    fun executePendingTransactions() {
        try {
            // Catching IllegalStateException here to avoid crashes.
            fragmentManager.executePendingTransactions()
        } catch (e: IllegalStateException) {
            // Falls back to "Error" when the exception carries no message.
            AwlApplication.LOGGER.e(e.message ?: "Error", e)
        }
    }
    
    fun printBackstack() {
        val backStackEntryCount = backStackEntryCount
        for (i in 0 until backStackEntryCount) {
            fragmentManager.getBackStackEntryAt(i).name
        }
    }
}
