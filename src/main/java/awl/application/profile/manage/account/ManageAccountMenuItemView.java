/*
 * Custom view for the manage-account menu item. It inflates its own layout, decides its initial
 * visibility from the current profile, and then lets the presenter show, hide or wire it through
 * the MVP view contract. Click handling and error toasts are the presenter's hooks into the UI.
 */
package awl.application.profile.manage.account;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import awl.application.R;
import awl.application.mvp.ManageAccountMenuItemMvpContract;

import bond.SimpleProfile;
import bond.precious.Precious;

import evdanix.awl.core.session.AuthManager;

import javax.inject.Inject;

public class ManageAccountMenuItemView extends Hilt_ManageAccountMenuItemView implements ManageAccountMenuItemMvpContract.View {

    @Inject
    public Precious precious;

    @Inject
    public AuthManager authManager;

    public ManageAccountMenuItemView(Context context) {
        this(context, null);
    }

    public ManageAccountMenuItemView(Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * authManager is read right after super(). The field must already be injected by then, or
     * getCurrentProfile throws a NullPointerException.
     */
    public ManageAccountMenuItemView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.manage_account_view, this, true);

        SimpleProfile simpleProfile = authManager.getCurrentProfile();
        // Starts hidden when there is no profile or the profile is not master. A later show() from
        // the presenter can still make it visible.
        if (simpleProfile == null || !simpleProfile.isMaster()) {
            setVisibility(GONE);
        }
    }

    @Override
    public void setOnManageAccountClickListener(View.OnClickListener listener) {
        // Registers the listener on the whole view, so a tap anywhere on the item triggers it.
        super.setOnClickListener(listener);
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Uses a long toast on the view's context. The message is shown as given, with no lookup
        // in resources.
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
    }
}
