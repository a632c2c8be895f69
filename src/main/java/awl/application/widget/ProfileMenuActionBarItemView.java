/*
 * Shows either a sign-in icon or the current profile's avatar in the action bar, following an
 * AuthManager's sign-in state. setManagers stores the manager; on attach, if a manager is present,
 * a fresh adapter is built, synced to the current state and subscribed to the login and logout
 * triggers. On detach the adapter's subscriptions are disposed and the adapter is dropped. So
 * setManagers must be called before attach for events to be observed.
 */
package awl.application.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import awl.application.AwlApplication;
import awl.application.R;

import bond.SimpleProfile;

import evdanix.awl.core.session.AuthManager;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

public class ProfileMenuActionBarItemView extends LinearLayout {
    private AuthManager authManager;
    /**
     * Null while detached, and also when no manager had been set before the last attach.
     */
    private SessionChangeEventAdapter sessionChangeEventAdapter;

    public ProfileMenuActionBarItemView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public ProfileMenuActionBarItemView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileMenuActionBarItemView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.profile_menu_item, this, true);
    }

    public void setManagers(AuthManager authManager) {
        this.authManager = authManager;

        // After attach this syncs the visibility immediately, but it does not resubscribe. If no
        // adapter exists yet, nothing is shown or observed until the next attach.
        if (sessionChangeEventAdapter != null) {
            sessionChangeEventAdapter.setAuthManager(authManager);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (authManager != null) {
            // A new adapter is built on each attach because the previous CompositeDisposable was
            // disposed, and RxJava disposes anything added to a disposed CompositeDisposable right
            // away.
            sessionChangeEventAdapter = new SessionChangeEventAdapter(this);
            sessionChangeEventAdapter.setAuthManager(authManager);
            sessionChangeEventAdapter.observeEvents();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The adapter only exists if an AuthManager was set before attaching
        if (sessionChangeEventAdapter != null) {
            sessionChangeEventAdapter.removeObserver();
        }
        sessionChangeEventAdapter = null;
    }


    /**
     * Holds the two menu views and the subscriptions. It switches visibility between them on
     * sign-in and sign-out events.
     */
    private static class SessionChangeEventAdapter {
        private final CompositeDisposable compositeDisposable = new CompositeDisposable();
        private final AvatarView menuItemProfile;
        private final ImageView menuItemSignIn;

        /**
         * The last profile emitted by the login trigger. It skips refreshing for a repeated
         * profile and is cleared on logout so the next login always refreshes.
         */
        private SimpleProfile oldProfile;
        private AuthManager authManager;


        private SessionChangeEventAdapter(ProfileMenuActionBarItemView view) {
            menuItemProfile = view.findViewById(R.id.menu_item_profile);
            menuItemSignIn = view.findViewById(R.id.menu_item_sign_in);
        }

        void setAuthManager(AuthManager authManager) {
            this.authManager = authManager;

            // Syncs the views to the manager's current state at once, without waiting for an
            // event.
            if (authManager.isAuthorized()) {
                onSignIn();
            } else {
                onSignOut();
            }
        }


        private void onSignIn() {
            menuItemSignIn.setVisibility(GONE);
            menuItemProfile.setVisibility(VISIBLE);

            if (authManager.getProfiles() != null) {
                // indexOf gives -1 when the current profile is not in the list, and that value is
                // passed to setAvatar unchanged.
                int position = authManager.getProfiles().indexOf(authManager.getCurrentProfile());
                menuItemProfile.setAvatar(position);
            }

        }

        private void onSignOut() {
            menuItemSignIn.setVisibility(VISIBLE);
            menuItemProfile.setVisibility(GONE);
        }


        void observeEvents() {
            // Login errors are ignored, while logout errors are logged. A null profile skips the
            // refresh but still clears oldProfile.
            compositeDisposable.addAll(authManager.getLogInTrigger().subscribe((simpleProfile) -> {
                        if (simpleProfile != null) {
                            if (!simpleProfile.equals(oldProfile)) {
                                onSignIn();
                            }
                        }

                        oldProfile = simpleProfile;
                    }, throwable -> {
                    }),

                    authManager.getLogOutTrigger().subscribe(unit -> {
                        onSignOut();
                        oldProfile = null;
                    }, throwable -> {
                        AwlApplication.LOGGER.e(throwable.toString(), throwable);
                    }));
        }

        void removeObserver() {
            // After this, the adapter cannot take new subscriptions, which is why the view drops
            // it on detach.
            this.compositeDisposable.dispose();
        }
    }
}
