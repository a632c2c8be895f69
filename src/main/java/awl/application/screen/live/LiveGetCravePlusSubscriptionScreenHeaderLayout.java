/*
 * Header view for the live screen's list that shows a subscription prompt and sends taps to a
 * subscription, account-management or information flow. The constructor reads the current profile
 * from the injected AuthManager to pick the message text and button visibility, so the generated
 * superclass must have finished injection by the time super returns. Margins come from a dimension
 * resource and are reapplied on configuration changes. The profile and authorization state are
 * read again on each tap rather than cached.
 */
package awl.application.screen.live;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import awl.application.AbstractWindowActivity;
import awl.application.AwlApplication;
import awl.application.R;
import awl.application.network.error.AlertDialogMessage;
import awl.application.widget.dialog.AlertDialogAction;
import awl.application.widget.dialog.AlertDialogActionCode;

import bond.precious.Precious;

import evdanix.awl.core.session.AuthManager;
import bond.SimpleProfile;

import javax.inject.Inject;

public class LiveGetCravePlusSubscriptionScreenHeaderLayout extends Hilt_LiveGetCravePlusSubscriptionScreenHeaderLayout implements View.OnClickListener {
    @Inject
    public Precious precious;
    @Inject
    public AuthManager authManager;
    private TextView textSubscriptionMessage;

    public LiveGetCravePlusSubscriptionScreenHeaderLayout(Context context) {
        this(context, null);
    }

    public LiveGetCravePlusSubscriptionScreenHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveGetCravePlusSubscriptionScreenHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final SimpleProfile currentProfile =  authManager.getCurrentProfile();
        // A missing profile counts as master, so the full prompt and button appear when no profile
        // is set.
        final boolean isMasterProfile = currentProfile == null || currentProfile.isMaster();
        // This must be set before adjustLayoutParams, which casts the current params to
        // RecyclerView.LayoutParams.
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutInflater.from(context).inflate(R.layout.live_get_subscription_screen_header, this, true);

        textSubscriptionMessage = findViewById(R.id.text_subscription_message);
        String subscriptionMessage = getResources().getString(
                isMasterProfile ? R.string.live_get_it_now_subscription : R.string.live_get_it_now_subscription_not_master);
        // The string resource carries HTML markup, which is rendered here into styled text.
        textSubscriptionMessage.setText(Html.fromHtml(subscriptionMessage));

        final View btnSubscribe = findViewById(R.id.btn_get_it_now_live_subscription);

        // INVISIBLE rather than GONE keeps the button's space, so the header height stays the same
        // for both profile types.
        btnSubscribe.setVisibility(isMasterProfile ? View.VISIBLE : View.INVISIBLE);

        // The whole header is the click target; non-master profiles get no listener, so their taps
        // do nothing.
        if(isMasterProfile) {
            setOnClickListener(this);
        }
        adjustLayoutParams();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The margin dimension may resolve to a different value after a configuration change, so
        // the margins are recomputed.
        adjustLayoutParams();
    }

    private void adjustLayoutParams() {
        final int playlistPaddingStartEnd = getResources().getDimensionPixelSize(R.dimen.playlist_view_left_padding);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) getLayoutParams();
        params.setMarginStart(playlistPaddingStartEnd);
        params.setMarginEnd(playlistPaddingStartEnd);
        setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        final Context context = v.getContext();
        // This assumes the view sits in an AbstractWindowActivity; any other context type throws
        // ClassCastException.
        final AbstractWindowActivity bundleActivity = (AbstractWindowActivity) v.getContext();
        final SimpleProfile currentProfile =  authManager.getCurrentProfile();
        final boolean isMasterProfile = currentProfile == null || currentProfile.isMaster();
        final boolean hasIapEnabled = ((AwlApplication) v.getContext().getApplicationContext()).isIAPEnabled();
        // An authorized master profile with no BDU provider goes to account management; if IAP is
        // off, nothing happens and the later branches are not tried.
        if (authManager.isAuthorized() && authManager.getBduProvider() == null && isMasterProfile) {
            if (hasIapEnabled && context != null) {
                final Uri targetUrl = Uri.parse(context.getString(R.string.uri_manage));
                bundleActivity.launchAwlAuthActivity(targetUrl);
            }
        } else if (authManager.isBDUUser()) {
            if (context != null) {
                final String message = context.getString(R.string.bdu_user_signup_redirect_message);
                bundleActivity.showInformationDialog(new AlertDialogMessage(context, message, R.string.ok, new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)));
            }
        } else if (hasIapEnabled && context != null) {
            final Uri targetUrl = Uri.parse(context.getString(R.string.uri_subscribe));
            bundleActivity.launchAwlAuthActivity(targetUrl);
        }
    }
}
