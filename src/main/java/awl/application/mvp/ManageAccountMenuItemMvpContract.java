/*
 * Declares the roles for a manage account menu item whose model fetches a magic link and whose
 * view can be shown, hidden or show an error.
 */
package awl.application.mvp;

import bond.precious.callback.magiclink.MagicLinkCallback;

public interface ManageAccountMenuItemMvpContract {

    interface Model {

        void fetchMagicLink(MagicLinkCallback magicLinkCallback);
    }

    /**
     * The presenter is both the magic link callback and the click listener, so one object can be
     * passed to both.
     */
    interface Presenter extends MagicLinkCallback, android.view.View.OnClickListener {

        void bind(Model model, View view);
    }

    interface View {

        void hide();

        void setOnManageAccountClickListener(android.view.View.OnClickListener onManageAccountClickListener);

        void show();

        void showErrorMessage(String errorMessage);
    }
}
