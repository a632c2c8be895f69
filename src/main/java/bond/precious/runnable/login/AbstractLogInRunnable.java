/*
 * Drives a two-stage log-in against the user management API and reports through LogInCallback;
 * subclasses supply the first-stage request through doPrimaryLogin. run keeps one
 * UserMgmtApiClient in a field and switches its authorization method between steps. Before each
 * following request, it stores the tokens from a successful login in the BondApiAuthManager. Each
 * network step starts asynchronously; run blocks in doWait until the listener calls doNotifyAll,
 * then reads the listener's fields. Outcomes reach the callback only through Runnables posted to
 * the handler, at most one per run.
 */
package bond.precious.runnable.login;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zenvazo.log.Log;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.SimpleProfile;
import bond.core.BondApiAuthManager;
import bond.core.BondProvider;
import bond.precious.PreciousNetworkRequestListener;
import bond.precious.callback.PreciousCallback;
import bond.precious.callback.login.LogInCallback;
import bond.precious.model.SimpleLogin;
import bond.precious.runnable.PreciousRunnable;
import bond.usermgmt.UserMgmtApiClient;
import bond.usermgmt.model.UserMgmtLogin;
import bond.usermgmt.model.UserMgmtProfile;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/*

Log into Bond.

1) Start stage 1 with basic authorization.

If successful update BondApiAuthManager with JWT and refresh tokens, then continue, else abort.

2) Use bearer authorization JWT token.

Retrieve Profiles for current user.

(2.a) If error, abort.

(2.b) If no profiles, abort.

Tell app to create a new master profile.

(2.c) If more than 1 profile, abort.

Tell app to select a profile.

(2.d) If one profile with pin, abort

Tell app to ask for the pin.

(2.e) If one profile  with no pin, continue.

3) If stage 2 begins, reset BondApiAuthManager keeping only the refresh token and start stage 2 with basic authorization.

(3.a) If error, abort

(3.b) Else,  update BondApiAuthManager with JWT and refresh tokens, then continue.

Return SimpleLogin with SimpleProfile and List<UserMgmtProfile>.

 */
abstract class AbstractLogInRunnable extends PreciousRunnable<LogInCallback> {
    /**
     * Created in run and reused by doStage2 and, through getApiClient, by subclasses. Its
     * authorization method is mutable state shared by all of these users, so each step sets it
     * before making a call.
     */
    private UserMgmtApiClient userMgmtApiClient;

    public AbstractLogInRunnable(@NonNull BondProvider bondProvider,
                                 @NonNull BondApiClientProvider bondApiClientProvider,
                                 @NonNull LogInCallback callback,
                                 @NonNull Handler handler) {
        super(bondProvider, bondApiClientProvider, callback, handler);
    }

    @Override
    public void run() {

        super.run();

        Log log = getLog();
        Handler handler = getHandler();

        /**
         * Stage 1: Start stage 1 with basic authorization.
         */
        log.v("Configuring for Basic authenticaiton.");
        // Must be assigned before doPrimaryLogin runs, because subclasses reach the client only
        // through getApiClient, which returns null until this point.
        userMgmtApiClient = getBondApiClientProvider().newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BASIC);
        log.v("Doing stage 1 of authentication.");
        UserMgmtLogin firstLogin = doPrimaryLogin();
        // A null result is the only failure signal from doPrimaryLogin, and it is answered with
        // the generic error, code 0.
        if (firstLogin == null) {
            log.e("Stage 1 authentication failed, aborting.");
            handler.post(new OnRequestErrorRunnable());
            return;
        }

        /**
         * Update bond api provider with jwt and refresh.
         */
        log.v("Configuring for Bearer authenticaiton.");
        BondApiAuthManager authManager = getBondProvider().getApiAuthManager();
        // A null or empty access token resets the manager rather than storing an empty JWT. The
        // refresh token is set afterwards in both cases, so it survives the reset.
        if (firstLogin.accessToken != null && !firstLogin.accessToken.isEmpty()) {
            authManager.setUpBy(firstLogin.accessToken);
            authManager.setJwt(firstLogin.accessToken);
        } else {
            authManager.reset();
        }
        authManager.setRefresh(firstLogin.refreshToken);
        // The profile request below is sent on this same client instance, now in bearer mode.
        userMgmtApiClient.setAuthorizationMethod(SimpleBondApiClient.AuthorizationMethod.BEARER);

        /**
         * Stage 2: Retrieve profiles for current user with bearer authorization.
         */
        log.v("Retrieving profiles.");
        // run reads this listener's isError and profiles fields once the wait returns.
        LoadProfilesListener listener = new LoadProfilesListener(this, getHandler(), getCallback());
        userMgmtApiClient.getProfiles(listener);
        // If doWait returns false, run stops without posting any callback.
        if (!doWait()) return;

        /**
         * Abort if error.
         */
        if (listener.isError) {
            handler.post(new OnRequestErrorRunnable());
            return;
        }

        // A null profile list and an empty one both lead to the create-master-profile branch at
        // the end.
        if (listener.profiles != null && !listener.profiles.isEmpty()) {

            // Wrapping each profile in SimpleProfile lets hasPin and getId drive the branches
            // below. The list keeps the server's order, so index 0 here matches
            // listener.profiles.get(0).
            List<SimpleProfile> simpleProfileList = new ArrayList<>();
            for (UserMgmtProfile userMgmtProfile : listener.profiles) {
                simpleProfileList.add(new SimpleProfile(userMgmtProfile));
            }

            // The stage-one login, with no profile selected; its getRefresh later supplies the
            // refresh token kept for stage 2.
            SimpleLogin simpleLogin = new SimpleLogin(firstLogin, null, listener.profiles);
            LogInCallback logInCallback = getCallback();
            // Example: two profiles stop here with onSelectProfile, while exactly one profile goes
            // on to the pin check. get(0) cannot fail here because the list is known to be
            // non-empty.
            if (simpleProfileList.size() > 1) {
                log.w("Profile selection required, aborting.");
                handler.post(new OnSelectProfileRunnable(simpleLogin, simpleProfileList, logInCallback));
                return;
            } else if (simpleProfileList.get(0).hasPin()) {
                log.w("User must enter pin, aborting.");
                handler.post(new OnEnterPinRunnable(simpleLogin, simpleProfileList, logInCallback));
                return;
            }

            /**
             * Stage2 with basic authorization.
             */
            log.v("Doing stage 2 of authentication.");

            // Drops the stage-one JWT and puts back only the refresh token taken from the
            // stage-one login before the basic-auth stage-2 request.
            authManager.reset();
            getBondProvider().getApiAuthManager().setRefresh(simpleLogin.getRefresh());

            UserMgmtLogin secondLogin = doStage2(simpleProfileList.get(0).getId());
            if (secondLogin != null) {
                log.v("Log in success, returning login and profile.");
                // The single profile is attached as the selected profile, and the full list is
                // kept alongside it.
                SimpleLogin simpleLoginStage2 = new SimpleLogin(secondLogin, listener.profiles.get(0), listener.profiles);
                if (simpleLoginStage2.getJwt() != null && !simpleLoginStage2.getJwt().isEmpty()) {
                    authManager.setUpBy(simpleLoginStage2.getJwt());
                    authManager.setJwt(simpleLoginStage2.getJwt());
                } else {
                    authManager.reset();
                }
                authManager.setRefresh(simpleLoginStage2.getRefresh());
                handler.post(new OnRequestSuccessRunnable(simpleLoginStage2, simpleProfileList, logInCallback));
                return;
            } else {
                log.e("Stage 2 authentication failed.");
                handler.post(new OnRequestErrorRunnable());
                return;
            }

        } else {
            log.w("No master profile, aborting.");
            handler.post(new CreateMasterProfileRunnable(firstLogin.accessToken, firstLogin.refreshToken));
        }

    }

    /**
     * Runs stage 2 for the given profile id with basic authorization and no pin. Returns the login
     * the listener captured, or null on failure or interruption.
     */
    private UserMgmtLogin doStage2(@NonNull String id) {

        JwtRefreshLoginListener listener = new JwtRefreshLoginListener(getHandler(), getCallback());
        userMgmtApiClient.setAuthorizationMethod(SimpleBondApiClient.AuthorizationMethod.BASIC);
        userMgmtApiClient.doAuthorization(id, null, listener);

        // The doWait result is ignored here; the interrupt check below takes its place, so an
        // interrupted thread yields null and run reports the generic error.
        doWait();

        if (Thread.currentThread().isInterrupted()) return null;

        return listener.login;

    }

    abstract UserMgmtLogin doPrimaryLogin();

    /**
     * Whether the account behind a failed stage 1 must be consolidated first, from the status or
     * error code the server gave.
     */
    abstract Boolean needsConsolidation(String status);

    /**
     * Getters.
     */
    protected UserMgmtApiClient getApiClient() {
        return userMgmtApiClient;
    }

    /**
     * Listener for subclasses' doPrimaryLogin. It keeps the response body, which may be null, and
     * on either outcome wakes the waiting run thread; failures go to the base class first.
     */
    protected class Stage1LogInListener extends PreciousNetworkRequestListener<UserMgmtLogin> {
        protected UserMgmtLogin login;

        protected Stage1LogInListener(@NonNull Handler handler, @NonNull PreciousCallback callback) {
            super(handler, callback);
        }

        @Override
        public void onSuccess(@NonNull final Call<UserMgmtLogin> call, @NonNull final Response<UserMgmtLogin> response) {
            login = response.body();
            doNotifyAll();
        }

        @Override
        public void onFailure(@Nullable final Call<UserMgmtLogin> call, @Nullable final Response<UserMgmtLogin> response, @NonNull final Throwable t) {
            super.onFailure(call, response, t);
            doNotifyAll();
        }

    }

    /**
     * Carries the stage-one login, the wrapped profiles and the callback into a task posted to the
     * handler; each subclass chooses which callback method runs.
     */
    private abstract static class AbstractCallbackRunnable implements Runnable {

        private final SimpleLogin simpleLogin;
        private final List<SimpleProfile> simpleProfiles;
        private final LogInCallback logInCallback;

        private AbstractCallbackRunnable(@NonNull SimpleLogin simpleLogin,
                                         @Nullable List<SimpleProfile> simpleProfiles,
                                         @NonNull LogInCallback logInCallback) {
            this.simpleLogin = simpleLogin;
            this.simpleProfiles = simpleProfiles;
            this.logInCallback = logInCallback;
        }

        SimpleLogin getSimpleLogin() {
            return this.simpleLogin;
        }

        List<SimpleProfile> getSimpleProfiles() {
            return this.simpleProfiles;
        }

        LogInCallback getLogInCallback() {
            return this.logInCallback;
        }

    }

    private static class OnSelectProfileRunnable extends AbstractCallbackRunnable {

        private OnSelectProfileRunnable(@NonNull SimpleLogin simpleLogin,
                                        @Nullable List<SimpleProfile> simpleProfiles,
                                        @NonNull LogInCallback logInCallback) {
            super(simpleLogin, simpleProfiles, logInCallback);
        }

        @Override
        public void run() {
            // Being static, this class uses the captured callback, whereas the inner subclasses
            // call the outer getCallback().
            getLogInCallback().onSelectProfile(getSimpleProfiles());
        }

    }

    private class OnRequestSuccessRunnable extends AbstractCallbackRunnable {

        private OnRequestSuccessRunnable(@NonNull SimpleLogin simpleLogin,
                                         @Nullable List<SimpleProfile> simpleProfiles,
                                         @NonNull LogInCallback logInCallback) {
            super(simpleLogin, simpleProfiles, logInCallback);
        }

        @Override
        public void run() {
            getCallback().onRequestSuccess(getSimpleLogin());
        }

    }

    /**
     * Shared by the stage-one, profile-load and stage-two failures; each reports code 0 with a
     * fixed message and no throwable.
     */
    private class OnRequestErrorRunnable implements Runnable {

        @Override
        public void run() {

            getCallback().onRequestError(0, "Log in error.", null);

        }
    }

    private class OnEnterPinRunnable extends AbstractCallbackRunnable {

        private OnEnterPinRunnable(@NonNull SimpleLogin simpleLogin,
                                   @Nullable List<SimpleProfile> simpleProfiles,
                                   @NonNull LogInCallback logInCallback) {
            super(simpleLogin, simpleProfiles, logInCallback);
        }

        @Override
        public void run() {
            // get(0) relies on this runnable being posted only when the list holds exactly one
            // profile.
            getCallback().onEnterPin(getSimpleProfiles().get(0));
        }

    }

    private class CreateMasterProfileRunnable implements Runnable {
        final String jwt;
        final String refreshToken;

        private CreateMasterProfileRunnable(@Nullable String jwt, @Nullable String refreshToken) {
            this.jwt = jwt;
            this.refreshToken = refreshToken;
        }

        @Override
        public void run() {
            getCallback().onCreateMasterProfile();
        }

    }

    /**
     * Captures the stage-two body for doStage2; a failure leaves login null after the base class
     * has handled it.
     */
    private class JwtRefreshLoginListener extends PreciousNetworkRequestListener<UserMgmtLogin> {
        private UserMgmtLogin login;

        private JwtRefreshLoginListener(@Nullable Handler handler, @NonNull PreciousCallback callback) {
            super(handler, callback);
        }

        @Override
        public void onSuccess(@NonNull final Call<UserMgmtLogin> call, @NonNull final Response<UserMgmtLogin> response) {
            login = response.body();
            doNotifyAll();
        }

        @Override
        public void onFailure(@Nullable final Call<UserMgmtLogin> call, @Nullable final Response<UserMgmtLogin> response, @NonNull final Throwable t) {
            super.onFailure(call, response, t);
            doNotifyAll();
        }

    }

}
