/*
 * A view contract that displays text items, holds a presenter and is shown relative to a parent
 * view.
 */
package awl.application.widget.toolbar;

import android.view.View;

import java.util.List;

public interface NavigationView {

    void setItems(List<Item> items);

    void setPresenter(NavigationPresenter presenter);

    void showView(View parent);

    interface Item {

        String getText();
    }
}
