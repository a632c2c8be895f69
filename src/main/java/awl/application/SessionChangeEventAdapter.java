/*
 * Relays AuthManager's log-in and log-out events to a NavigationComponent and remembers the last
 * signed-in profile. While the FragmentManager has saved its state, events are not forwarded; an
 * AbstractWindowFragment is marked for forced refresh instead. destroy() ends the subscriptions
 * made in the constructor.
 */
package awl.application;

import androidx.fragment.app.FragmentManager;

import awl.application.app.base.NavigationComponent;

import bond.SimpleProfile;

import evdanix.awl.core.session.AuthManager;

import io.reactivex.disposables.CompositeDisposable;

public class SessionChangeEventAdapter {
    private final FragmentManager fragmentManager;
    private NavigationComponent navigationComponent;
    private SimpleProfile simpleProfile, oldProfile;
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Null until the first event or after reset(), true after a sign-in, false after a sign-out.
     */
    private Boolean isSignInNotified;

    SessionChangeEventAdapter(NavigationComponent navigationComponent, AuthManager authManager, FragmentManager fragmentManager) {
        this.navigationComponent = navigationComponent;
        this.fragmentManager = fragmentManager;
        disposable.addAll(
            authManager.getLogOutTrigger().subscribe(unit -> onSignOut(),
                    throwable -> AwlApplication.LOGGER.e(throwable.toString(), throwable)),
            authManager.getLogInTrigger().subscribe(profile -> {
                // Repeats of the same profile are dropped: log-in A followed by log-in A calls
                // onSignIn once. A log-out clears oldProfile, so a later log-in A is forwarded
                // again.
                if (!profile.equals(oldProfile)) {
                    onSignIn(profile);
                }
                oldProfile = profile;
            }, throwable -> { })
        );
    }

    private void onSignIn(SimpleProfile simpleProfile) {
        isSignInNotified = true;
        this.simpleProfile = simpleProfile;
        // The flag and profile are recorded even when forwarding is skipped, so the getters still
        // reflect the sign-in.
        if (!fragmentManager.isStateSaved()) {
            this.navigationComponent.onSignIn(simpleProfile);
        } else if (navigationComponent instanceof AbstractWindowFragment) {
            ((AbstractWindowFragment) navigationComponent).setForceRefresh(true);
        }
    }

    private void onSignOut() {
        isSignInNotified = false;
        simpleProfile = null;
        oldProfile = null;
        if (fragmentManager.isStateSaved()) {
            if (navigationComponent instanceof AbstractWindowFragment) {
                ((AbstractWindowFragment) navigationComponent).setForceRefresh(true);
            }
        } else {
            this.navigationComponent.onSignOut();
        }
    }

    public Boolean getSignInNotified() {
        return isSignInNotified;
    }

    public SimpleProfile getSimpleProfile() {
        return simpleProfile;
    }

    /**
     * Leaves oldProfile alone, so after reset() a log-in with the last profile is still skipped.
     */
    public void reset() {
        isSignInNotified = null;
        simpleProfile = null;
    }

    public void destroy() {
        disposable.dispose();
        reset();
        navigationComponent = null;
    }
}
