package awl.application.row;

import android.view.View;

/**
 * Callback listener for content item clicked.
 *
 */
public interface OnContentRowItemClickListener<T> extends OnContentViewClickListener {

    /**
     * Callback to communicate user has clicked on a content item.
     *
     * @param view the view that was clicked.
     * @param item the data item associated with the item clicked.
     */
    void onContentRowItemClicked(View view, T item);
}
