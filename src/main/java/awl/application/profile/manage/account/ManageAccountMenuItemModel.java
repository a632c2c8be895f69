/*
 * Model for the manage-account menu item; its only job is to ask Precious for a magic link on
 * behalf of the presenter.
 */
package awl.application.profile.manage.account;

import awl.application.mvp.ManageAccountMenuItemMvpContract;

import bond.precious.Precious;
import bond.precious.callback.magiclink.MagicLinkCallback;

public class ManageAccountMenuItemModel implements ManageAccountMenuItemMvpContract.Model {

    private final Precious precious;

    ManageAccountMenuItemModel(
            Precious precious
    ) {
        this.precious = precious;
    }

    @Override
    public void fetchMagicLink(MagicLinkCallback callback) {
        precious.getMagicLink(callback);
    }

}
