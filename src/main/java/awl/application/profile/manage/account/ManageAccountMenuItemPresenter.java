/*
 * Drives the manage-account menu item. It sets the item's visibility from the current sign-in
 * state and, on click, fetches a magic-link token and opens a browser URL built from it. The
 * constructor takes AuthManager and BrandConfiguration from the application through the entry
 * point, and keeps the activity's browser navigation only weakly. bind must run before any click
 * or callback, because model and view stay null until then. The presenter acts as both the click
 * listener and the magic-link callback.
 */
package awl.application.profile.manage.account;

import android.text.TextUtils;
import android.view.View;

import awl.application.AbstractWindowActivity;
import awl.application.app.navigation.BrowserNavigation;
import awl.application.mvp.ManageAccountMenuItemMvpContract;

import bond.SimpleProfile;

import dagger.hilt.android.EntryPointAccessors;

import evdanix.awl.core.application.AppConfig;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;

import java.lang.ref.WeakReference;

public class ManageAccountMenuItemPresenter implements ManageAccountMenuItemMvpContract.Presenter {

    /**
     * Held weakly so the presenter does not keep the navigation object reachable. If it has been
     * collected, a successful token is dropped without any message.
     */
    private WeakReference<BrowserNavigation> browserNavigationWeakRef;

    private ManageAccountMenuItemPresenterEntryPoint entryPoint;
    private AuthManager authManager;
    private BrandConfiguration brandConfiguration;

    private ManageAccountMenuItemMvpContract.Model model;

    private ManageAccountMenuItemMvpContract.View view;

    /**
     * Resolves dependencies through the application context rather than the activity. AppConfig is
     * not stored here; it is looked up from the entry point when a URL is built.
     */
    ManageAccountMenuItemPresenter(AbstractWindowActivity activity) {
        entryPoint = EntryPointAccessors.fromApplication(activity.getApplicationContext(), ManageAccountMenuItemPresenterEntryPoint.class);
        browserNavigationWeakRef = new WeakReference<>(activity.getBrowserNavigation());
        authManager = entryPoint.authManager();
        brandConfiguration = entryPoint.brandConfiguration();
    }

    @Override
    public void bind(ManageAccountMenuItemMvpContract.Model model, ManageAccountMenuItemMvpContract.View view) {
        this.model = model;
        this.view = view;
        initView();
    }

    /**
     * Example: a signed-in user always sees the item. A signed-out user also sees it when there is
     * no current profile or when the profile is master. Only a signed-out non-master profile hides
     * it. The click listener is attached only when the item is shown.
     */
    private void initView() {
        boolean isLoggedIn = authManager.isAuthorized();
        SimpleProfile simpleProfile = authManager.getCurrentProfile();

        // Hidden only for a signed-out, non-master profile
        if (!isLoggedIn && simpleProfile != null && !simpleProfile.isMaster()) {
            view.hide();
        } else {
            view.show();
            view.setOnManageAccountClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Passes this presenter as the callback, so the outcome returns through onRequestSuccess
        // or onRequestError.
        model.fetchMagicLink(this);
    }

    @Override
    public void onRequestSuccess(String token) {
        BrowserNavigation browserNavigation = browserNavigationWeakRef.get();
        if (browserNavigation == null) {
            return;
        }

        SimpleProfile simpleProfile = authManager.getCurrentProfile();
        if (!TextUtils.isEmpty(token) && simpleProfile != null) {
            // The placeholders {token}, {profileId} and {redir} in MAGIC_LINK_URL are replaced
            // with the token, the profile id and "manageAccount". After that, "&service=" and the
            // brand's account management service are appended. The current profile is read again
            // here rather than at bind time.
            browserNavigation.navigateTo(entryPoint.appConfig().getMAGIC_LINK_URL().replace("{token}", token)
                            .replace("{profileId}", simpleProfile.getId())
                            .replace("{redir}", "manageAccount")
                    + "&service=" + brandConfiguration.getAccountManagementService());
        } else {
            // Reached when the token is null or empty, or when there is no current profile.
            view.showErrorMessage("Unable to navigate to account on browser page");
        }
    }

    @Override
    public void onRequestError(int errorCode, String error, Throwable t) {
        // The error code, message and throwable are ignored, and the user sees the same text as in
        // the failed-success case.
        view.showErrorMessage("Unable to navigate to account on browser page");
    }

    /**
     * Lists the dependencies the presenter pulls from the application component without
     * constructor injection.
     */
    interface ManageAccountMenuItemPresenterEntryPoint {

        AuthManager authManager();

        AppConfig appConfig();

        BrandConfiguration brandConfiguration();

    }

}
