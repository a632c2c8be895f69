/*
 * Toggles the visibility of menu items, either showing the nickname item alone or showing the
 * search item, and shifts an item's action view horizontally.
 */
package awl.application.util;

import android.view.Menu;
import android.view.View;

import awl.application.R;

public class MenuUtil {
    private MenuUtil(){}

    public static void setAllIsVisible(Menu menu, boolean isVisible) {
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(isVisible);
        }
    }

    public static void setProfileItemVisible(Menu menu) {
        // Hides every item first, so the nickname item ends up the only visible one if the menu
        // has it.
        setAllIsVisible(menu, false);
        if (menu.findItem(R.id.menu_item_nickname) != null) {
            menu.findItem(R.id.menu_item_nickname).setVisible(true);
        }
    }

    public static void setSearchVisibility(Menu menu, boolean isVisible) {
        if (menu.findItem(R.id.menu_item_search) != null) {
            menu.findItem(R.id.menu_item_search).setVisible(isVisible);
        }
    }

    public static void setProfileItemVisibility(Menu menu, boolean isVisible) {
        if (menu.findItem(R.id.menu_item_nickname) != null) {
            menu.findItem(R.id.menu_item_nickname).setVisible(isVisible);
        }
    }

    public static void translateViewHorizontally(Menu menu, int itemId, float xValue) {
        // A null menu or an absent item is a no-op; items without an action view are also left
        // alone.
        if(menu == null || menu.findItem(itemId) ==  null) return;
        View itemView = menu.findItem(itemId).getActionView();
        if(itemView != null) {
            itemView.setTranslationX(xValue);
        }
    }
}
