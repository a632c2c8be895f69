/*
 * Shows a menu from an anchor view and handles clicks by menu id; listeners receive the chosen
 * model item.
 */
package awl.application.widget.toolbar;

import android.view.View;

public interface NavigationPresenter {

    void showMenu(View v);

    void onMenuItemClick(int menuId);

    interface OnMenuItemSelectedListener {

        void onMenuItemSelected(NavigationModel.MenuItem item);
    }
}
