/*
 * Binds a collections row header made of a title, an optional uppercase item count and a chevron,
 * with clicks on all of them going to this view's own click handling. The count is shown only when
 * the model's display flag is set and the count is positive. The title, count and chevron are
 * clickable only when bind receives a listener.
 */
package awl.application.row.collections;

import awl.application.row.baselist.TitleAndItemCountHeaderViewModel;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import awl.application.R;
import awl.application.row.header.AbstractHeaderRowLayout;
import awl.application.row.header.OnHeaderClickListener;

import java.util.Locale;

/**
 * Header row with Title and item count fields
 */
public class CollectionsHeaderRowLayout extends AbstractHeaderRowLayout<TitleAndItemCountHeaderViewModel> {
    private final TextView textTitle;
    private final TextView textTitleItemCount;
    private final ImageView ivChevron;

    public CollectionsHeaderRowLayout(final Context context) {
        this(context, null);
    }

    public CollectionsHeaderRowLayout(final Context context, final AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CollectionsHeaderRowLayout(final Context context, final AttributeSet attributeSet, final int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        // These views are looked up right after the superclass constructor, so the layout from
        // getLayoutResId must already be inside this view by then; otherwise the fields stay null.
        textTitle = (TextView) findViewById(R.id.text_content_row_title);
        textTitleItemCount = (TextView) findViewById(R.id.text_content_row_title_item_count);
        ivChevron = (ImageView) findViewById(R.id.show_all_icon);

        // Marks the title as an accessibility heading, so screen readers announce it and can
        // navigate to it as one.
        ViewCompat.setAccessibilityHeading(textTitle, true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.row_header_with_title_and_items;
    }

    public void bind(final TitleAndItemCountHeaderViewModel viewModel, final OnHeaderClickListener onHeaderClickListener) {
        super.setViewModel(viewModel);
        super.setOnHeaderClickListener(onHeaderClickListener);

        // A null model keeps the texts and count visibility from the previous bind, and only the
        // click wiring below still runs. getTitle must be non-null here, or trim throws.
        if(viewModel != null){
            textTitle.setText(viewModel.getTitle().trim());
            ivChevron.setContentDescription(viewModel.getTitle().trim());
            if(viewModel.getDisplayTotalItemCount()&& viewModel.getItemCount() > 0){
                // The count picks the plural form and is also passed as the format argument, then
                // the text is uppercased in the default locale; a count of 1 uses the singular
                // form.
                String itemCount = getResources().getQuantityString(R.plurals.item_count_clickable,viewModel.getItemCount(), viewModel.getItemCount()).toUpperCase(Locale.getDefault());
                textTitleItemCount.setText(itemCount);
                textTitleItemCount.setVisibility(VISIBLE);
                // The count is clickable only when it is shown and a listener exists.
                if (onHeaderClickListener != null) {
                    textTitleItemCount.setOnClickListener(this);
                }
            } else{
                // A later bind with a positive count makes the count visible again.
                textTitleItemCount.setVisibility(GONE);
            }
        }
        if (onHeaderClickListener != null) {
            textTitle.setOnClickListener(this);
            ivChevron.setOnClickListener(this);
            ivChevron.setVisibility(VISIBLE);
        } else {
            // Without a listener, all three views are made non-clickable and the chevron is
            // hidden.
            textTitle.setClickable(false);
            textTitleItemCount.setClickable(false);
            ivChevron.setClickable(false);
            ivChevron.setVisibility(GONE);
        }
    }
}
