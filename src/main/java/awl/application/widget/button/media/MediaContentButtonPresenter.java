/*
 * Handles clicks on media content buttons. The presenter registers itself as the button's listener
 * and routes each click by the view model's button type and then its state. External buttons open
 * their URL in the browser. Internal buttons either start playback, open sign-in, show the relink
 * or channel access screen, hand off to the internal content handler, or go through
 * accountTypeNavigation, which picks a subscribe, manage or sign-in URI or an information dialog
 * from the auth state. Singleton dependencies are fetched on demand from the application's Hilt
 * entry point, and the hosting activity is found from the clicked view's context.
 */
package awl.application.widget.button.media;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import awl.application.AbstractWindowActivity;
import awl.application.AwlApplication;
import awl.application.MainActivity;
import awl.application.app.base.WindowComponent;
import awl.application.app.navigation.FragmentNavigation;
import awl.application.app.navigation.FragmentOperation;
import awl.application.content.ContentValidateAndNavigate;
import awl.application.content.InternalContentHandler;
import awl.application.mvp.MediaContentButtonMvpContract;
import awl.application.network.error.AlertDialogMessage;
import awl.application.profile.manage.access.ChannelAccessFragment;
import awl.application.util.IRelinkScreenInvokable;
import awl.application.widget.dialog.AlertDialogAction;
import awl.application.widget.dialog.AlertDialogActionCode;

import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.components.SingletonComponent;

import evdanix.awl.auth.R;
import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;

public class MediaContentButtonPresenter implements MediaContentButtonMvpContract.Presenter {

    /**
     * Supplies browser and fragment navigation. handleInternalContent also casts it to
     * MainActivity, so clicks in the UNKNOWN state need it to be one.
     */
    private final WindowComponent windowComponent;

    public MediaContentButtonPresenter(WindowComponent windowComponent, MediaContentButtonMvpContract.View button) {
        this.windowComponent = windowComponent;
        // Registering here means that constructing the presenter alone wires the button's clicks
        // to onButtonClicked.
        button.setOnButtonClickListener(this);
    }

    private MediaContentButtonPresenterEntryPoint getEntryPoint(@NonNull Context context) {
        // Resolving through the application context returns the same singleton bindings whichever
        // view or activity context is passed in.
        return EntryPointAccessors.fromApplication(context.getApplicationContext(), MediaContentButtonPresenterEntryPoint.class);
    }

    @Override
    public void onButtonClicked(android.view.View view, AbstractMediaContentButtonLayout.ViewModel model) {
        MediaContentButtonPresenterEntryPoint entryPoint = getEntryPoint(view.getContext());
        // findActivity unwraps the view's possibly wrapped context to the hosting activity, which
        // later branches cast to AbstractWindowActivity or IRelinkScreenInvokable.
        Context context = FragmentComponentManager.findActivity(view.getContext());

        AppData data = entryPoint.appData();
        // A click on a model with a null button type does nothing.
        if (model.getButtonType() != null) {
            switch (model.getButtonType()) {
                case EXTERNAL:
                    // TextUtils.isEmpty covers both null and empty URLs, so neither is navigated.
                    if (!TextUtils.isEmpty(model.getUrl())) {
                        windowComponent.getBrowserNavigation().navigateTo(model.getUrl());
                    }
                    break;
                case INTERNAL:
                    switch (model.getButtonState()) {
                        // SUBSCRIBE_TO_WATCH and SUBSCRIBE take the same path; GET_ADD_ON differs
                        // only by passing true, which lets Google IAP users reach the manage URI.
                        case SUBSCRIBE_TO_WATCH:
                            accountTypeNavigation(false, view);
                            break;
                        case RESUME:
                        case PLAY:
                            playContent(view, model);
                            break;
                        case SIGN_IN:
                            FragmentNavigation fragmentNavigation = windowComponent.getFragmentNavigation();
                            // Both extras are put on fragmentNavigation.next(), the pending
                            // navigation, before the auth activity is launched.
                            fragmentNavigation.next()
                                    .putExtra("EXTRA_MEDIA_CONTENT_VIEW_MODEL", model);
                            fragmentNavigation.next()
                                    .putExtra("EXTRA_LOGIN_REASON", "video play button");
                            ((AbstractWindowActivity) context).launchAwlAuthActivity();
                            break;
                        case HOW_TO_UNLOCK:
                            // Boolean.TRUE.equals treats a null relink flag as false, and the
                            // instanceof check keeps the cast from failing on other activities.
                            if (Boolean.TRUE.equals(data.isRelinkingSubscriptionScreenSupposedPopUp()) && context instanceof IRelinkScreenInvokable) {
                                ((IRelinkScreenInvokable)context).doOnIsRelinkEvent();
                            } else {
                                FragmentNavigation navigation = windowComponent.getFragmentNavigation();
                                navigation.next().putExtra("EXTRA_ALWAYS_ENABLE_BACK_NAVIGATION", true);
                                navigation.next().putExtra("SHOW_BUTTON", false);
                                // Replaces the current fragment with ChannelAccessFragment, using
                                // the two extras set just above: back navigation forced on and its
                                // button hidden.
                                navigation.navigateTo(ChannelAccessFragment.class, FragmentOperation.REPLACE, true);
                            }
                            break;
                        case GET_ADD_ON:
                            accountTypeNavigation(true, view);
                            break;
                        case UNKNOWN:
                            handleInternalContent(view,model );
                            break;
                        case SUBSCRIBE:
                            accountTypeNavigation(false, view);
                            break;
                        }
                    break;
                }
        }
    }

    /**
     * Chooses where a purchase-related click leads. Unauthorized users go to the subscribe URI
     * when in-app purchase is on, and to sign-in otherwise. Authorized non-DTC users only get a
     * dialog. Authorized DTC users get, in priority order: the relink screen if flagged; subscribe
     * if IAP is on and the master profile is unsubscribed; manage or subscribe if IAP is on and
     * the master profile is a Google IAP user; otherwise a dialog. Example: isManage=true, DTC,
     * IAP on, master profile, unsubscribed leads to subscribe, because that test runs before the
     * manage test.
     */
    private void accountTypeNavigation(Boolean isManage, View view)  {
        Context lambdaContext = FragmentComponentManager.findActivity(view.getContext());

        // If no activity can be found from the view's context, the click has no effect.
        if(lambdaContext == null) return;

        MediaContentButtonPresenterEntryPoint entryPoint = getEntryPoint(lambdaContext);

        AuthManager authManager = entryPoint.authManager();

        AppData appData = entryPoint.appData();

        AwlApplication application = (AwlApplication) lambdaContext.getApplicationContext();

        if (authManager.isAuthorized()) {
            if (authManager.isDTCUser()) {

                // A null relink flag counts as false here, as in onButtonClicked.
                if (Boolean.TRUE.equals(appData.isRelinkingSubscriptionScreenSupposedPopUp())) {

                    ((IRelinkScreenInvokable)lambdaContext).doOnIsRelinkEvent();

                } else if (application.isIAPEnabled() && authManager.isCurrentProfileMaster() &&
                        authManager.isUserNotSubscribed()) {

                    ((AbstractWindowActivity) lambdaContext).
                            launchAwlAuthActivity(
                                    Uri.parse(lambdaContext.getString(R.string.uri_subscribe)));

                } else if (application.isIAPEnabled() && authManager.isCurrentProfileMaster() &&
                        authManager.isGoogleIapUser()) {

                    // Only GET_ADD_ON passes true, so only that state can open the manage URI.
                    if(isManage) {
                        ((AbstractWindowActivity) lambdaContext).
                                launchAwlAuthActivity(
                                        Uri.parse(lambdaContext.getString(R.string.uri_manage)));
                    } else {
                        ((AbstractWindowActivity) lambdaContext).
                                launchAwlAuthActivity(
                                        Uri.parse(lambdaContext.getString(R.string.uri_subscribe)));
                    }
                }  else {
                    // The dialog has one OK button whose action just dismisses it.
                    String webDtcSignupRedirectMessage = lambdaContext.getString(awl.application.R.string.web_dtc_user_signup_redirect_message);

                    ((AbstractWindowActivity) lambdaContext).showInformationDialog(
                            new AlertDialogMessage(lambdaContext, webDtcSignupRedirectMessage,
                                    awl.application.R.string.ok, new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)
                            ));
                }
            } else {

                // Authorized users who are not DTC users are never sent to an auth flow from this
                // method; they only see this message.
                String bduSignupRedirectMessage = lambdaContext.getString(awl.application.R.string.bdu_user_signup_redirect_message);

                ((AbstractWindowActivity) lambdaContext).showInformationDialog(
                        new AlertDialogMessage(lambdaContext, bduSignupRedirectMessage,
                                awl.application.R.string.ok, new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)
                        ));
            }
        } else {
            if (application.isIAPEnabled()) {

                ((AbstractWindowActivity) lambdaContext).
                        launchAwlAuthActivity(
                                Uri.parse(lambdaContext.getString(R.string.uri_subscribe)));

            } else {

                ((AbstractWindowActivity) lambdaContext).
                        launchAwlAuthActivity(
                                Uri.parse(lambdaContext.getString(R.string.uri_signin)));
            }
        }
    }

    /**
     * Hands the model's playback data to ContentValidateAndNavigate, which checks and starts
     * playback from the hosting activity. The type comes from the internal content's screen
     * content type when internal content exists, and from the model's own content type otherwise.
     */
    private void playContent(android.view.View view,
                             AbstractMediaContentButtonLayout.ViewModel model) {
        String type = (null == model || null == model.getInternalContent()) ?
                model.getContentType() : model.getInternalContent().getScreenContentType();

        final Activity activity = (Activity) FragmentComponentManager.findActivity(view.getContext());

        new ContentValidateAndNavigate(activity).checkAndPlayContent(
                model.getAxisId(),
                model.getAvailablePlaybackOptions(),
                model.getAuthConstraints(),
                model.getResourceCodes(),
                model.getAgvot(),
                model.getOriginalPlaybackLanguage(),
                type
        );
    }

    private void handleInternalContent(android.view.View view, AbstractMediaContentButtonLayout.ViewModel model) {

        // Passing the view context is enough, because getEntryPoint resolves through the
        // application context.
        MediaContentButtonPresenterEntryPoint entryPoint = getEntryPoint(view.getContext());

        InternalContentHandler.Companion.handleContent(
                entryPoint.precious(),
                model.getInternalContent(),
                windowComponent.getFragmentNavigation(),
                (MainActivity) windowComponent,
                view
        );
    }

    /**
     * Accessors resolved from the singleton component on each lookup through getEntryPoint.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    interface MediaContentButtonPresenterEntryPoint {
        AppData appData();
        AuthManager authManager();
        Precious precious();
        BrandConfiguration brandConfiguration();
        VideoEntitlementsManager videoEntitlementsManager();
    }
}
