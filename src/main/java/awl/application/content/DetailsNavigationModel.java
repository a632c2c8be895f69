/*
 * In-memory list of menu entries for the details navigation menu, each built from an id and a
 * display text.
 */
package awl.application.content;

import awl.application.widget.toolbar.NavigationModel;

import java.util.ArrayList;
import java.util.List;

class DetailsNavigationModel implements NavigationModel {

    private ArrayList<MenuItem> menuItems = new ArrayList<>();

    @Override
    public void addMenuItem(final int id, final String text) {
        menuItems.add(newMenuItem(id, text));
    }

    @Override
    public List<MenuItem> getMenuItems() {
        // Returns the live list, not a copy. A presenter that keeps this reference also sees items
        // added later, in insertion order.
        return menuItems;
    }

    /**
     * Each entry is an anonymous MenuItem that captures the id and text as given; duplicate ids
     * are not rejected.
     */
    private MenuItem newMenuItem(final int id, final String text) {
        return new MenuItem() {
            @Override
            public int getId() {
                return id;
            }

            @Override
            public String getText() {
                return text;
            }
        };
    }
}
