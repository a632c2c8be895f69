/*
 * Drives the profile chooser by taking the session's profiles, optionally hiding the current one
 * during a switch, and handing the list, itself as click listener and the master nickname to the
 * view. On a click it checks connectivity and refreshes the profile list. If the profile is still
 * present, it either opens passcode entry or starts second-stage login. bind must precede start,
 * pause or a click, since they use the model and view; destroy makes later binds fail. The
 * activity is held weakly, and each step that needs it returns quietly once it is gone.
 */
package awl.application.profile.login.chooser;

import android.content.Context;

import awl.application.AbstractWindowActivity;
import awl.application.R;
import awl.application.app.navigation.FragmentNavigation;
import awl.application.app.navigation.FragmentOperation;
import awl.application.mvp.ProfileChooserMvpContract;
import awl.application.network.error.AlertDialogMessage;
import awl.application.profile.login.passcode.EnterPasscodeFragment;
import awl.application.session.FetchProfilesCallback;
import awl.application.session.OnProfileListUpdateListener;
import awl.application.session.ProfileLogin;
import awl.application.util.errors.ErrorInlineViewManager;
import awl.application.util.errors.OnErrorDisplayActions;
import awl.application.widget.dialog.AlertDialogAction;
import awl.application.widget.dialog.AlertDialogActionCode;

import bond.precious.Precious;
import bond.SimpleProfile;

import ca.zenvazo.lib.shared.util.ConnectionMonitor;

import evdanix.awl.analytics.AnalyticsScreenData;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.SessionManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;


public class ProfileChooserPresenter implements ProfileChooserMvpContract.Presenter, ProfileListAdapter.OnProfileItemClickListener {

    /**
     * A copy of the session's profiles; it stays null until the session returns a non-null list.
     */
    private List<SimpleProfile> simpleProfiles;
    private ProfileChooserMvpContract.Model model;
    private ProfileChooserMvpContract.View view;

    public Precious precious;

    /**
     * Held weakly so the presenter does not keep a finished activity alive; every use checks for
     * null.
     */
    private WeakReference<AbstractWindowActivity> windowActivityWeakRef;
    private AuthManager authManager;
    private final SessionManager sessionManager;
    /**
     * Set by destroy; once true, bind throws.
     */
    private boolean isDestroyed;

    private ProfileLogin profileLogin;
    private ErrorInlineViewManager errorInlineManager;
    private ConnectionMonitor connectionMonitor;

    ProfileChooserPresenter(AbstractWindowActivity activity, AnalyticsScreenData analyticsScreenData, ErrorInlineViewManager errorInlineManager, Context context,
                            Precious precious, AuthManager authManager, SessionManager sessionManager) {
        // The fragment hands over its injected precious and session objects.
        this.precious = precious;
        this.sessionManager = sessionManager;
        windowActivityWeakRef = new WeakReference<>(activity);
        this.authManager = authManager;
        // The login helper reads the view's analytics name and type once, here.
        profileLogin = new ProfileLogin(
          activity,
          analyticsScreenData.getAnalyticsScreenName(),
          analyticsScreenData.getAnalyticsScreenType(),
          context
        );
        this.errorInlineManager = errorInlineManager;
        // The inline error manager is switched to the light theme here as well as in the fragment.
        this.errorInlineManager.setThemeMode(ErrorInlineViewManager.LIGHT);
        connectionMonitor = new ConnectionMonitor(activity);
    }

    //------------------------------------------------------------------------------------
    // Data Hooks
    //------------------------------------------------------------------------------------

    @Override
    public void start() {
        setViewModel();
    }

    @Override
    public void pause() {
        // Requires bind to have set the model first.
        model.pause();
    }

    @Override
    public void destroy() {
        isDestroyed = true;
        // Only the flag and the connection monitor change; the view and model stay referenced.
        connectionMonitor.release();
    }

    @Override
    public void bind(ProfileChooserMvpContract.Model model, final ProfileChooserMvpContract.View view) {
        if (isDestroyed) {
            throw new RuntimeException("Presenter is destroyed already cannot bind");
        }
        if (model == null || view == null) {
            throw new RuntimeException("model or view is not set");
        }
        this.view = view;
        this.model = model;
    }

    @Override
    public ProfileChooserMvpContract.Model getModel() {
        return model;
    }

    @Override
    public ProfileChooserMvpContract.View getView() {
        return view;
    }

    @Override
    public void onProfileItemClicked(SimpleProfile simpleProfile) {
        // A null connection type counts as no connection: a dismiss-only retry dialog is shown and
        // nothing is fetched.
        if (connectionMonitor.getConnectionType() == null) {
            AbstractWindowActivity activity = windowActivityWeakRef.get();
            if (activity == null) {
                return;
            }
            AlertDialogMessage alertDialogMessage = new AlertDialogMessage(activity, R.string.retry_dialog_title,
                    R.string.retry_dialog_message, R.string.ok, new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG));
            activity.showErrorDialog(alertDialogMessage);
            return;
        }

        // The list is refetched first so the click acts on the session's current profiles. The
        // fetch uses a new model, while the login below uses the bound one.
        new ProfileChooserModel(precious).fetchProfiles(new FetchProfilesCallback(sessionManager, new OnProfileListUpdateListener() {
            @Override
            public void onProfileListUpdated() {
                // If the clicked profile is no longer in the refreshed list, nothing happens; the
                // check relies on SimpleProfile equality.
                if (authManager.getProfiles() != null && authManager.getProfiles().contains(simpleProfile)) {

                    AbstractWindowActivity activity = windowActivityWeakRef.get();
                    if (activity == null) {
                        return;
                    }
                    FragmentNavigation fragmentNavigation = activity.getFragmentNavigation();

                    // A profile with a PIN goes to passcode entry with itself as the extra.
                    // Otherwise a progress dialog is shown and second-stage login runs at once
                    // with the profile id and a null second argument.
                    if (simpleProfile.hasPin()) {
                        fragmentNavigation.next().putExtra("EXTRA_SIMPLE_PROFILE", simpleProfile);
                        fragmentNavigation.navigateTo(EnterPasscodeFragment.class, FragmentOperation.REPLACE, true);
                    } else {
                        activity.showNetworkProgressDialog(false);
                        model.doSecondStageLogin(simpleProfile.getId(), null, profileLogin);
                    }
                }
            }

            @Override
            public void onProfileListUpdateFailed(String error, int code) {
                // The error text and code are not shown; any failure gets the generic message.
                AbstractWindowActivity activity = windowActivityWeakRef.get();
                if (activity == null) {
                    return;
                }
                AlertDialogMessage alertDialogMessage = new AlertDialogMessage(activity, R.string.retry_dialog_title,
                        R.string.generic_error_msg, R.string.ok, new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG));
                activity.showErrorDialog(alertDialogMessage);
            }
        }));
    }

    //------------------------------------------------------------------------------------
    // Private Methods
    //------------------------------------------------------------------------------------

    private void setViewModel() {
        if (authManager.getProfiles() != null) {
            // Copied so the removal below leaves the session's own list untouched.
            simpleProfiles = new ArrayList<>(authManager.getProfiles());
        }
        // Emptiness is checked before removal, so a switch that removes the only profile still
        // passes an empty list to the view.
        if (simpleProfiles != null && !simpleProfiles.isEmpty()) {
            AbstractWindowActivity activity = windowActivityWeakRef.get();
            if (activity == null) {
                return;
            }
            // When switching, the current profile is dropped by id, so profiles A, B, C with B
            // current become A, C. The loop breaks right after remove, so iteration never
            // continues past the modification.
            if (activity.getFragmentNavigation().current().getBoolean("EXTRA_SWITCH_PROFILE")) {
                SimpleProfile currentProfile = authManager.getCurrentProfile();
                if (currentProfile != null) {
                    for (SimpleProfile profile : simpleProfiles) {
                        if (profile.getId().equals(currentProfile.getId())) {
                            simpleProfiles.remove(profile);
                            break;
                        }
                    }
                }
            }

            view.setProfiles(simpleProfiles);
            view.setOnProfileClickListener(this);
            // The sub-header is set only when a master profile exists.
            SimpleProfile mastetProfile = authManager.getMasterProfile();
            if (mastetProfile != null) {
                view.setSubHeader(mastetProfile.getNickname());
            }
        } else {
            // With no profiles an inline error is shown whose retry only dismisses it; nothing is
            // refetched.
            errorInlineManager.onError(R.string.generic_error_msg, new OnErrorDisplayActions() {
                @Override
                public void onRetryClicked() {
                    errorInlineManager.dismiss();
                }

                @Override
                public void gotoMyDownload() {

                }
            });
        }

    }
}
