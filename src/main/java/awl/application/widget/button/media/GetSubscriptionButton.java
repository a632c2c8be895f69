/*
 * Subscribe button that routes a click by authentication state, using fields injected by Hilt. An
 * authorized DTC user gets, in order of checks: the relink event, the subscribe flow, the manage
 * flow, or an information dialog. Any other authorized user gets a dialog. A signed-out user goes
 * to subscribe when in-app purchase is enabled, else to sign-in.
 */
package awl.application.widget.button.media;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import awl.application.AbstractWindowActivity;
import awl.application.AwlApplication;
import awl.application.MainActivity;
import awl.application.R;
import awl.application.network.error.AlertDialogMessage;
import awl.application.widget.dialog.AlertDialogAction;
import awl.application.widget.dialog.AlertDialogActionCode;

import bond.precious.Precious;

import dagger.hilt.android.AndroidEntryPoint;

import evdanix.awl.core.application.AppData;
import evdanix.awl.core.session.AuthManager;

import javax.inject.Inject;

/**
 * This class is responsible for the different flows if a user clicks on the 'Subscribe' button
 * (BDU has another flow than a DTC user).
 */
@AndroidEntryPoint
public class GetSubscriptionButton extends Hilt_GetSubscriptionButton implements View.OnClickListener {

    /**
     * Assigned once in the constructor after inflation.
     */
    private final TextView btnSubscribe;

    /**
     * Injected by Hilt through the Hilt_GetSubscriptionButton superclass; onClick dereferences
     * authManager and appData directly.
     */
    @Inject public AuthManager authManager;
    @Inject public AppData appData;
    @Inject public Precious precious;


    /**
     * Only the attribute-taking constructors exist, so the view is built from layout inflation.
     */
    public GetSubscriptionButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GetSubscriptionButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public GetSubscriptionButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater.from(context).inflate(R.layout.button_get_subscription, this, true);

        btnSubscribe = findViewById(R.id.button_subscribe);

        // The whole frame takes the click, not just the inner text view.
        setOnClickListener(this);
    }

    public void setButtonText(String text) {
        btnSubscribe.setText(text);
    }

    @Override
    public void onClick(View v) {

        Context context = v.getContext();
        // Requires the view's context to be MainActivity itself; any other context makes this cast
        // throw.
        MainActivity mainActivity = (MainActivity) this.getContext();
        AwlApplication awlApplication = (AwlApplication) context.getApplicationContext();
        if (authManager.isAuthorized()) {
            if (authManager.isDTCUser()) {
                // Boolean.TRUE.equals treats a null answer as false.
                if (Boolean.TRUE.equals(appData.isRelinkingSubscriptionScreenSupposedPopUp())) {
                    mainActivity.doOnIsRelinkEvent();
                }
                else if (awlApplication.isIAPEnabled() && authManager.isCurrentProfileMaster() && authManager.isUserNotSubscribed()) {
                    mainActivity.launchAwlAuthActivity(Uri.parse(context.getString(evdanix.awl.auth.R.string.uri_subscribe)));
                }
                else if (awlApplication.isIAPEnabled() && authManager.isCurrentProfileMaster() && authManager.isGoogleIapUser()) {
                    mainActivity.launchAwlAuthActivity(Uri.parse(context.getString(evdanix.awl.auth.R.string.uri_manage)));
                }
                else {
                    // Reached when, for example, in-app purchase is disabled or the profile is not
                    // the master; this path casts the click view's context rather than using
                    // mainActivity.
                    String msg = context.getString(R.string.web_dtc_user_signup_redirect_message);
                    ((AbstractWindowActivity)context)
                            .showInformationDialog(new AlertDialogMessage(context, msg, R.string.ok, new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)));
                }
            }
            else {
                String msg = context.getString(R.string.bdu_user_signup_redirect_message);
                mainActivity.showInformationDialog(new AlertDialogMessage(context, msg, R.string.ok, new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)));
            }
        }
        else {
            // Signed-out users go to the subscribe flow only when in-app purchase is enabled.
            if (awlApplication.isIAPEnabled()) {
                mainActivity.launchAwlAuthActivity(Uri.parse(context.getString(evdanix.awl.auth.R.string.uri_subscribe)));
            }
            else {
                mainActivity.launchAwlAuthActivity(Uri.parse(context.getString(evdanix.awl.auth.R.string.uri_signin)));
            }
        }
    }
}
