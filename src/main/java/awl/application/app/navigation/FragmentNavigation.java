package awl.application.app.navigation;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import awl.application.AbstractAppActivity;
import awl.application.AbstractAppFragment;
import awl.application.AwlApplication;
import awl.application.R;

/**
 * Its a simple helper class for navigating different fragments by providing different fragment operations like {@link FragmentOperation#ADD},
 * {@link FragmentOperation#REPLACE}, {@link FragmentOperation#HIDE}, {@link FragmentOperation#REMOVE}, etc and provides other methods like {@link
 * FragmentNavigation#popBackStack()}, {@link FragmentNavigation#clearBackStack(boolean)}, etc.
 */
public class FragmentNavigation extends AbstractNavigation{

    public final FragmentManager fragmentManager;
    public final int resIdContainer;

    /**
     * Constructs an instance of FragmentNavigation with the given parameters.
     *
     * @param fragmentManager The reference of the fragment manager.
     * @param resIdContainer  The resource id of the ui component(view) inside which the fragments should be added/replaced/hined/removed etc.
     */
    public FragmentNavigation(FragmentManager fragmentManager, int resIdContainer) {
        this.fragmentManager = fragmentManager;
        this.resIdContainer = resIdContainer;
    }

    /**
     * Returns a new instance for another manager or container. This object's current and next data
     * are not carried over.
     */
    public FragmentNavigation switchTo(FragmentManager fragmentManager, int resIdContainer) {
        return new FragmentNavigation(fragmentManager, resIdContainer);
    }

    /**
     * Navigates/shows fragment by adding, replacing, detaching, etc and commits them with the navigation data accessible through {@link
     * AbstractNavigation#next()}. Fragment navigation with backstack disabled and with animation will be performed by this
     * method.
     * <p>Following are the restrictions based on the type of fragment operation parameter dueto which, the {@link RuntimeException} will be thrown based on the
     * restrictions.
     * <ul>
     * <li>In {@link FragmentOperation#HIDE} case, a fragment tagged with the class name must already be known to the fragment manager otherwise exception will be thrown.</li>
     * <li>In {@link FragmentOperation#REMOVE} case, a fragment tagged with the class name must already be known to the fragment manager otherwise exception will be thrown.</li>
     * <li>In {@link FragmentOperation#ATTACH}/{@link FragmentOperation#DETACH}/{@link FragmentOperation#DETACH_ATTACH} case, this method will do nothing more than
     * creating a new transaction and commiting it.</li>
     * </ul>
     *
     * @param fragmentClass     The class reference of the fragment that should be added/replaced/hined/removed etc.
     * @param fragmentOperation fragment operation which indicates whether the fragment should be added, replaced, hined, removed etc.
     * @see FragmentNavigation#navigateTo(Class, FragmentOperation, boolean)
     */
    public void navigateTo(Class<? extends Fragment> fragmentClass, FragmentOperation fragmentOperation) {

        navigateTo(fragmentClass, fragmentOperation, false);
    }

    /**
     * Navigates/shows fragment by adding, replacing, detaching, etc and commits them with the navigation data accessible through {@link
     * AbstractNavigation#next()}. In addition to the {@link FragmentNavigation#navigateTo(Class, FragmentOperation)} method
     * this method provides another parameter i.e. addToBackStack where in it allows to enable/disable backstack whey performing the fragment navigation.
     * <p>Following are the restrictions based on the type of fragment operation parameter dueto which, the {@link RuntimeException} will be thrown based on the
     * restrictions.
     * <ul>
     * <li>In {@link FragmentOperation#HIDE} case, a fragment tagged with the class name must already be known to the fragment manager otherwise exception will be thrown.</li>
     * <li>In {@link FragmentOperation#REMOVE} case, a fragment tagged with the class name must already be known to the fragment manager otherwise exception will be thrown.</li>
     * <li>In {@link FragmentOperation#ATTACH}/{@link FragmentOperation#DETACH}/{@link FragmentOperation#DETACH_ATTACH} case, this method will do nothing more than
     * creating a new transaction and commiting it.</li>
     * </ul>
     *
     * @param fragmentClass     The class reference of the fragment that should be added/replaced/hined/removed etc.
     * @param fragmentOperation fragment operation which indicates whether the fragment should be added, replaced, hined, removed etc.
     * @param addToBackStack    Indicates whether the fragment navigation transaction should be added to backstack.
     * @throws RuntimeException if the container resource id is invalid or the fragment to hide/remove is not found.
     */
    public void navigateTo(Class<? extends Fragment> fragmentClass, FragmentOperation fragmentOperation, boolean addToBackStack) throws RuntimeException {

        // 0 means no container; it is checked before any fragment is created.
        if (resIdContainer == 0)
            throw new RuntimeException("Cannot perform fragment navigation as the fragment container resource id is invalid. " +
                    "Call setUpFragmentNavigation(resIdContainer) method to setup fragment navigation.");

        try {

            // Needs a public no-argument constructor. InstantiationException and
            // IllegalAccessException are logged below, nothing is committed, and next keeps its
            // entries.
            Fragment fragmentInstance = fragmentClass.newInstance();

            Bundle args = new Bundle();

            // Copied into a fresh Bundle so that clearing next after the commit does not empty the
            // fragment's arguments.
            args.putAll(next.getAll());

            fragmentInstance.setArguments(args);

            // The fully qualified class name is both the tag and the back stack entry name. HIDE
            // and REMOVE find fragments by it, and getTopFragment maps the last back stack entry
            // back to a fragment through it, so only one instance per class can be found.
            String fragmentTagName = fragmentClass.getName();

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            switch (fragmentOperation) {

                case ADD:
                    fragmentTransaction.add(resIdContainer, fragmentInstance, fragmentTagName);
                    break;
                case REPLACE:
                    fragmentTransaction.replace(resIdContainer, fragmentInstance, fragmentTagName);
                    break;
                case HIDE:
                    // HIDE and REMOVE act on the fragment already tagged with this class, not on
                    // the new instance. The RuntimeException below is outside the catch, so it
                    // reaches the caller with the transaction uncommitted and next still filled.
                    Fragment fragmentToHide = fragmentManager.findFragmentByTag(fragmentTagName);
                    if (fragmentToHide != null)
                        fragmentTransaction.hide(fragmentToHide);
                    else
                        throw new RuntimeException("Could not perform hiding the fragment. Make sure the fragment is part of the FragmentTransaction.");
                    break;
                case REMOVE:
                    Fragment fragmentToRemove = fragmentManager.findFragmentByTag(fragmentTagName);
                    if (fragmentToRemove != null)
                        fragmentTransaction.remove(fragmentToRemove);
                    else
                        throw new RuntimeException("Could not remove the fragment. Make sure the fragment is part of the FragmentTransaction.");
                    break;
                case ATTACH:
                    // ATTACH, DETACH and DETACH_ATTACH act on the new instance, not on any
                    // fragment already in the manager.
                    fragmentTransaction.attach(fragmentInstance);
                    break;
                case DETACH:
                    fragmentTransaction.detach(fragmentInstance);
                    break;
                case DETACH_ATTACH:       // detach and attach.
                    fragmentTransaction.detach(fragmentInstance);
                    fragmentTransaction.attach(fragmentInstance);
                    break;
            }

            // Only transactions added to the back stack here become visible to getTopFragment,
            // which reads the last back stack entry.
            if (addToBackStack)
                fragmentTransaction.addToBackStack(fragmentTagName);

            // Enable animations
            fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);

            // Transaction will be performed
            fragmentTransaction.commit();

            // Reached only after commit, so a navigation that fails keeps its data.
            next.clear();

        } catch (InstantiationException | IllegalAccessException e) {
            AwlApplication.LOGGER.w("Unable to perform fragment transaction. [fragmentClass=" + fragmentClass.getSimpleName() + ", fragmentOperation=" +
                    fragmentOperation + ", addToBackStack=" + addToBackStack + "]", e);
        }
    }

    /**
     * Navigates to the Activity, where in a new instance/task of activity will be created and the current fragment {@link #getTopFragment()} will wait till the result gets returned.
     * This methods makes sure from where the navigation to activity has originated is made fragment instead of activity by looking up the fragment manager stack.
     *
     * @param requestCode        The integer request code originally supplied to startActivityForResult(), allowing you to identify who this result came from.
     * @param activityClass Class reference of the target activity.
     */
    public void navigateToForResult(Class<? extends AbstractAppActivity> activityClass, int requestCode) {

        // Does nothing when there is no top fragment, for example when the back stack is empty.
        // next is not cleared here. Starting from the fragment delivers the result to that
        // fragment.
        Fragment topFragment = getTopFragment();
        if (topFragment != null) {
            Intent intent = new Intent(topFragment.getActivity(), activityClass);
            intent.putExtras(next.getAll());
            topFragment.startActivityForResult(intent, requestCode);
            // Called right after starting the activity so the fade animations apply to this
            // transition.
            topFragment.getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    /**
     * Navigates to the Activity, where in a new instance/task of activity will be created but the current fragment {@link #getTopFragment()} will not wait till the result
     * gets returned. This methods makes sure from where the navigation to activity has originated is made fragment instead of activity by looking up the fragment manager
     * stack.
     *
     * @param activityClass Class reference of the target activity.
     */
    public void navigateTo(Class<? extends AbstractAppActivity> activityClass) {

        // Same lookup and conditions as navigateToForResult; next is not cleared.
        Fragment topFragment = getTopFragment();
        if (topFragment != null) {
            Intent intent = new Intent(topFragment.getActivity(), activityClass);
            intent.putExtras(next.getAll());
            topFragment.startActivity(intent);
            topFragment.getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    public void popBackStack() {
        fragmentManager.popBackStack();
    }

    /**
     * Clears the backstack aka discads the backstack. This method should be used when the user performed operations like logout, etc.
     *
     * @param includeRootFragment Indicates whether to also pop the first backstack entry.
     */
    public void clearBackStack(boolean includeRootFragment) {
        // Keeps one entry unless the root is included. For example, 4 entries with false pops 3,
        // leaving 1. popBackStackImmediate is synchronous, so the count drops on each pass. The
        // asynchronous popBackStack would leave the count unchanged and the loop would not end.
        int backStackEntryCount = !includeRootFragment ? 1 : 0;
        while (getBackStackEntryCount() > backStackEntryCount) {
            fragmentManager.popBackStackImmediate();
        }
    }

    /**
     * Gets the fragment that is currently at the top of the backstack or most recent fragment that is active and visible.
     *
     * @return The fragment that is currently at the top of the backstack.
     */
    public AbstractAppFragment getTopFragment() {

        try {
            // Runs pending commits so that a navigateTo just committed is reflected in the back
            // stack. IllegalStateException, for example when called while transactions are already
            // running, is ignored.
            fragmentManager.executePendingTransactions();
        } catch (IllegalStateException e) {
            // Pending transactions can't be executed right now; look up the fragment as it is.
        }
        // Null when the back stack is empty or no fragment has the entry's tag. Throws
        // ClassCastException if the tagged fragment is not an AbstractAppFragment.
        return (AbstractAppFragment) fragmentManager.findFragmentByTag(getCurrentFragmentTagName());
    }

    /**
     * Refreshes the top fragment i.e. currently active fragment, copying the next navigation data into {@link AbstractNavigation#current()}.
     */
    public void refreshTopFragment() {
        refreshFragment(getTopFragment());
    }

    /**
     * Refreshes the given fragment, copying the next navigation data into {@link AbstractNavigation#current()}.
     */
    public void refreshFragment(Fragment fragment) {

        if (fragment != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.detach(fragment);
            fragmentTransaction.attach(fragment);

            // current is merged into, not replaced, and next is left filled. The data is in
            // current before the commit.
            current.putAll(next.getAll());
            // After state is saved, a plain commit throws IllegalStateException.
            // commitAllowingStateLoss avoids that, but this refresh may be lost if the activity is
            // restored.
            if (fragmentManager.isStateSaved())
                fragmentTransaction.commitAllowingStateLoss();
            else
                fragmentTransaction.commit();
        }

    }

    public int getBackStackEntryCount() {
        return fragmentManager.getBackStackEntryCount();
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    private String getCurrentFragmentTagName() {

        String tag = null;
        // The last entry is the most recent, and its name is the fragment tag set by navigateTo.
        // Returns null for an empty back stack.
        int backstackEntryCount = fragmentManager.getBackStackEntryCount();
        if (backstackEntryCount > 0)
            tag = fragmentManager.getBackStackEntryAt(backstackEntryCount - 1).getName();
        return tag;
    }

    /**
     * Pops/discards the transactions/fragments from the backstack until the given fragment is found else the backstack will become empty.
     *
     * @param fragmentClass Class reference of the fragment to which the pop till.
     */
    public void popBackStackToFragment(Class<? extends AbstractAppFragment> fragmentClass) {

        // popBackStack is asynchronous, but getTopFragment runs pending transactions on each pass,
        // so the count goes down. isInstance(null) is false, so when no top fragment is found the
        // loop pops until the back stack is empty.
        while (!fragmentClass.isInstance(getTopFragment()) && getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }

    /**
     * Executes the fragment transactions that are pending commits.
     */
    public void executePendingTransactions() {
        // Errors are logged rather than thrown. The same call in getTopFragment ignores them
        // silently.
        if (fragmentManager != null) {
            try {
                fragmentManager.executePendingTransactions();
            } catch (IllegalStateException e) {
                AwlApplication.LOGGER.e(e.getMessage(), e);
            }
        }
    }

}
