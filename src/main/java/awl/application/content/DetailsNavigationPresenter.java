/*
 * Connects the navigation model, popup view and selection listener. showMenu builds text-only view
 * items from the model and shows them, and a click position from the view is mapped back to the
 * model's MenuItem and handed to the listener.
 */
package awl.application.content;

import android.view.View;

import awl.application.widget.toolbar.NavigationModel;
import awl.application.widget.toolbar.NavigationPresenter;
import awl.application.widget.toolbar.NavigationView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

class DetailsNavigationPresenter implements NavigationPresenter {

    private final NavigationModel model;
    private final NavigationView view;
    private final WeakReference<OnMenuItemSelectedListener> listener;
    private final List<NavigationModel.MenuItem> menuItems;

    DetailsNavigationPresenter(final NavigationModel model, final NavigationView view, final OnMenuItemSelectedListener listener) {
        this.model = model;

        // The model's list is cached here, and onMenuItemClick indexes into it by popup position.
        // getViewItems walks the same list in the same order, so position n in the popup is item n
        // here.
        this.menuItems = model.getMenuItems();
        this.view = view;
        // The presenter registers itself with the view so that the view can report clicks back
        // through onMenuItemClick.
        this.view.setPresenter(this);
        // A weak reference keeps the presenter from holding the listener alive. Once the listener
        // is collected, clicks are ignored.
        this.listener = new WeakReference<OnMenuItemSelectedListener>(listener);
    }

    @Override
    public void showMenu(final View viewAnchor) {
        // View items are rebuilt from the model on every show, so entries added since the last
        // show appear.
        view.setItems(getViewItems());
        view.showView(viewAnchor);
    }

    @Override
    public void onMenuItemClick(final int position) {
        final OnMenuItemSelectedListener onMenuItemSelectedListener = this.listener.get();
        if (onMenuItemSelectedListener != null) {
            onMenuItemSelectedListener.onMenuItemSelected(menuItems.get(position));
        }
    }

    private List<NavigationView.Item> getViewItems() {
        final List<NavigationView.Item> items = new ArrayList<>();
        for (final NavigationModel.MenuItem menuItem : model.getMenuItems()) {
            items.add(new NavigationView.Item() {
                @Override
                public String getText() {
                    return menuItem.getText();
                }
            });
        }
        return items;
    }
}
