/*
 * Contract for a navigation menu's data: items are added by numeric id and text, then read back as
 * MenuItem values.
 */
package awl.application.widget.toolbar;

import java.util.List;

public interface NavigationModel {

    void addMenuItem(int id, String text);

    List<MenuItem> getMenuItems();

    interface MenuItem {

        int getId();

        String getText();
    }
}
