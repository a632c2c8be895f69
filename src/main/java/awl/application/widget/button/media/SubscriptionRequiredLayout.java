/*
 * Custom view that inflates an upgrade-subscription panel and routes a tap on its upgrade button
 * to the flow that fits the signed-in user. The constructor reads the injected AuthManager to fix
 * whether the profile counts as master, and init uses that flag to show the button and attach its
 * handler. The handler does nothing until setAbstractNavigationActivity has stored a live
 * activity. It then acts through the view's unwrapped context, which must be an
 * AbstractWindowActivity for any dialog or launch to happen.
 */
package awl.application.widget.button.media;

import android.content.Context;
import android.net.Uri;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import awl.application.AbstractNavigationActivity;
import awl.application.AbstractWindowActivity;
import awl.application.AwlApplication;
import awl.application.R;
import awl.application.network.error.AlertDialogMessage;
import awl.application.util.IRelinkScreenInvokable;
import awl.application.widget.dialog.AlertDialogAction;
import awl.application.widget.dialog.AlertDialogActionCode;

import bond.precious.Precious;

import evdanix.awl.core.application.AppData;
import evdanix.awl.core.session.AuthManager;
import bond.SimpleProfile;
import evdanix.awl.extensions.ExtKt;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class SubscriptionRequiredLayout extends Hilt_SubscriptionRequiredLayout {
    private TextView message;
    private boolean isMaster;
    private WeakReference<AbstractNavigationActivity> navigationActivityWeakRef;

    @Inject
    public AuthManager authManager;

    @Inject
    public AppData appData;

    @Inject
    public Precious precious;

    public SubscriptionRequiredLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.upgrade_subscription_layout, this, true);

        // authManager is read right after super(), so injection must already have run by this
        // point.
        SimpleProfile currentProfile = authManager.getCurrentProfile();
        // No current profile is treated as master, so the button is still offered in that case.
        isMaster = (currentProfile == null || currentProfile.isMaster());

        init();
    }

    public SubscriptionRequiredLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates and initialises the same way as the other constructors.
     */
    public SubscriptionRequiredLayout(Context context) {
        this(context, null);
    }

    private void init() {
        // awlContext can be null!
        Context awlContext = ExtKt.getContextWithoutHilt(getContext());

        // Without a resolvable context, the view skips finding its children and wiring the button,
        // which leaves message unset.
        if (awlContext == null) {
            return;
        }

        AwlApplication awlApplication = (AwlApplication) awlContext.getApplicationContext();

        message = findViewById(R.id.season_unavailable_tv);

        final Button button = findViewById(R.id.season_unavailable_button);
        button.setText(R.string.content_not_available_upgrade_text);
        // only show the upgrade button only when master user of the profile logged in
        button.setVisibility(awlApplication.isIAPEnabled() && isMaster ? View.VISIBLE : View.INVISIBLE);

        if (isMaster) {
            button.setOnClickListener(v -> {
                Context context = ExtKt.getContextWithoutHilt(v.getContext());

                // The stored activity is only checked for presence; every action goes through the
                // unwrapped context.
                if (navigationActivityWeakRef == null ||
                        navigationActivityWeakRef.get() == null ||
                        context == null) {
                    return;
                }
                if (authManager.isAuthorized() && authManager.isDTCUser()) {
                    // Checked again at tap time, because isMaster was fixed at construction.
                    if (authManager.getCurrentProfile() != null && !authManager.getCurrentProfile().isMaster())
                        return ;

                    // Relinking comes first when AppData says the popup is due and the context can
                    // show it; a null flag counts as false.
                    if ((Boolean.TRUE.equals(appData.isRelinkingSubscriptionScreenSupposedPopUp())) && (context instanceof IRelinkScreenInvokable)) {
                            ((IRelinkScreenInvokable) context).doOnIsRelinkEvent();
                    } else {
                        // Google in-app purchase users are sent to the manage URI; other DTC users
                        // get a web signup message instead.
                        if (authManager.isGoogleIapUser()) {
                            if (context instanceof AbstractWindowActivity) {
                                ((AbstractWindowActivity) context).launchAwlAuthActivity(Uri.parse(context.getString(evdanix.awl.auth.R.string.uri_manage)));
                            }
                        } else {
                            String signupMessage = context.getString(R.string.web_dtc_user_signup_redirect_message);
                            if (context instanceof AbstractWindowActivity) {
                                ((AbstractWindowActivity) context).showInformationDialog(new AlertDialogMessage(context, signupMessage,
                                        R.string.ok, new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)));
                            }
                        }
                    }
                } else if (authManager.isBDUUser()) {
                    // BDU users only see an information dialog, with no launch.
                    String signupMessage = context.getString(R.string.bdu_user_signup_redirect_message);
                    if (context instanceof AbstractWindowActivity) {
                        ((AbstractWindowActivity) context).showInformationDialog(new AlertDialogMessage(context, signupMessage,
                                R.string.ok, new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)));
                    }
                } else {
                    // Any other user, including one who is not authorized, is sent to the
                    // subscribe URI.
                    if (context instanceof AbstractWindowActivity) {
                        ((AbstractWindowActivity) context).launchAwlAuthActivity(Uri.parse(context.getString(evdanix.awl.auth.R.string.uri_subscribe)));
                    }
                }
            });
        }
    }

    /**
     * Call this method before displaying the view. The upgrade button does nothing until an activity has been set.
     *
     * @param activity calling activity
     */
    public void setAbstractNavigationActivity(AbstractNavigationActivity activity) {
        // Held weakly so that this view does not keep the activity alive.
        this.navigationActivityWeakRef = new WeakReference<>(activity);
    }

    public void setMessage(Spanned spanned) {
        // A null message hides the whole layout; a later non-null call sets the text but does not
        // make the layout visible again.
        if (spanned == null) {
            setVisibility(View.GONE);
        } else {
            message.setText(spanned);
        }
    }
}
