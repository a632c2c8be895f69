/*
 * Shows the navigation items as a full-width modal popup list anchored to a view, and reports the
 * clicked position to the presenter. setItems must be called before showView, because showView
 * sizes the popup from the stored item list.
 */
package awl.application.content;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;

import awl.application.R;
import awl.application.widget.toolbar.NavigationPresenter;
import awl.application.widget.toolbar.NavigationView;

import ca.zenvazo.lib.shared.util.DefensiveUtil;

import java.util.List;

class DetailsNavigationView implements NavigationView {
    private ListPopupWindow listPopupWindow;
    private List<Item> items;
    private NavigationPresenter presenter;

    @Override
    public void setPresenter(final NavigationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setItems(final List<Item> items) {
        // The list is copied so that later changes to the caller's list do not alter what is
        // shown.
        this.items = DefensiveUtil.copyList(items);
    }

    @Override
    public void showView(View viewAnchor) {
        final Context context = viewAnchor.getContext();

        // A new popup is created on every show; the field only keeps the latest one for the click
        // handler.
        this.listPopupWindow = new ListPopupWindow(context);
        listPopupWindow.setAnchorView(viewAnchor);

        // Width is the full display width in pixels.
        final int width = context.getResources().getDisplayMetrics().widthPixels;

        final Resources resources = context.getResources();
        // One row is its text size plus top and bottom padding, matching the padding set in
        // getView. For example, 16 px of text with 12 px of padding gives 16 + 2×12 = 40 px, and 5
        // items give a popup height of 200 px.
        final float itemHeight = resources.getDimensionPixelSize(R.dimen.scroll_navigation_textSize) + 2 * resources.getDimensionPixelSize(R.dimen.scroll_navigation_padding);
        final int height = ((int) itemHeight) * items.size();
        listPopupWindow.setWidth(width);
        listPopupWindow.setHeight(height);

        final ItemListAdapter adapter = new ItemListAdapter(context, items);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                if (presenter != null) {
                    presenter.onMenuItemClick(position);
                }
                // The popup is dismissed after every click, even when no presenter is set.
                listPopupWindow.dismiss();
            }
        });
        // When modal, the popup receives all touch and key input while shown.
        listPopupWindow.setModal(true);
        listPopupWindow.show();
    }

    private static class ItemListAdapter extends ArrayAdapter<Item> {
        private ItemListAdapter(@NonNull final Context context, final List<Item> items) {
            // Resource id 0 is passed because getView builds each row itself instead of inflating
            // a layout.
            super(context, 0, items);
        }

        @NonNull
        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            final Context context = parent.getContext();

            // A new TextView is built for each row and convertView is not reused.
            final TextView textView = new TextView(context);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            textView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            // Font padding is turned off so that the row height matches the text-size-plus-padding
            // height used to size the popup.
            textView.setIncludeFontPadding(false);
            final int padding = context.getResources().getDimensionPixelSize(R.dimen.scroll_navigation_padding);
            textView.setPadding(0, padding, 0, padding);
            textView.setText(getItem(position).getText());

            final Resources res = context.getResources();
            textView.setTextColor(ContextCompat.getColor(context, evdanix.awl.ui.R.color.deprecated_palette_FFFFFFFF));
            textView.setBackgroundColor(ContextCompat.getColor(context, R.color.crave_black));

            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.scroll_navigation_textSize));
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            return textView;
        }
    }
}
