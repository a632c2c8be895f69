/*
 * Row view whose content is a horizontally scrolling strip of item views, one per element of a
 * list view model. Each time a list arrives, the strip is emptied and rebuilt from
 * getScrollViewItem, and each child is tagged with its index so the presenter can report which
 * item was clicked. It uses no header layout by default. When the presenter supports item clicks,
 * the click listener is also kept in its item-typed form.
 */
package awl.application.row;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import awl.application.R;
import awl.application.row.header.HeaderViewModel;

import java.util.List;

public abstract class AbstractHorizontalScrollContentItemView<HVM extends HeaderViewModel, VM> extends AbstractContentView<HVM, List<VM>> {
    protected HorizontalScrollView horizontalScrollView;
    protected LinearLayout scrollViewContainer;
    protected OnContentRowItemClickListener<VM> onContentRowItemClickListener;

    public AbstractHorizontalScrollContentItemView(Context t_context) {
        this(t_context, null);
    }

    public AbstractHorizontalScrollContentItemView(Context t_context, AttributeSet t_attributeSet) {
        this(t_context, t_attributeSet, 0);
    }

    public AbstractHorizontalScrollContentItemView(Context t_context, AttributeSet t_attributeSet, int t_defStyleAttr) {
        super(t_context, t_attributeSet, t_defStyleAttr);
    }

    @Override
    protected void onContentViewAdded(View t_contentView, List<VM> t_viewModel) {
        // Looked up on each update because the hook receives the content view instead of a cached
        // reference.
        horizontalScrollView = t_contentView.findViewById(R.id.horizontal_scroll_view);
        scrollViewContainer = t_contentView.findViewById(R.id.horizontal_scroll_view_container);

        // Clearing first keeps repeated updates from leaving old item views alongside the new
        // ones.
        scrollViewContainer.removeAllViews();
        setLayoutParams(getScrollViewLayoutParams());

        for (int i = 0; i < t_viewModel.size(); i++) {
            VM item = t_viewModel.get(i);
            View view = getScrollViewItem(i, item);
            // AbstractContentItemPresenter reads this index tag back as
            // EXTRA_CLICKED_ITEM_POSITION; e.g. the third item is tagged 2.
            view.setTag(R.id.item_position, i);
            scrollViewContainer.addView(view);
        }
    }

    @Override
    public int getContentLayoutResId() {
        return R.layout.row_content_horizontal_scroll_view;
    }

    @Override
    protected void onHeaderViewAdded(View t_headerView, HVM t_headerViewModel) {

    }

    @Override
    public int getHeaderLayoutResId() {
        // Returning 0 means setHeaderViewModel never inflates a header, so onHeaderViewAdded is
        // not called unless a subclass supplies a layout.
        return 0;
    }

    @Override
    public void setOnContentViewClickListener(OnContentViewClickListener t_listener) {
        super.setOnContentViewClickListener(t_listener);

        // Generic types are erased at runtime, so the cast to the VM-typed listener is unchecked
        // and relies on the presenter using the same item type.
        if (t_listener instanceof OnContentRowItemClickListener<?>) {
            //noinspection unchecked
            onContentRowItemClickListener = (OnContentRowItemClickListener<VM>) t_listener;
        }
    }

    public abstract View getScrollViewItem(int position, VM item);

    public abstract ViewGroup.LayoutParams getScrollViewLayoutParams();
}
