/*
 * Shows a list section header with a title, an optional subtitle, an upper-cased plural item count
 * and a chevron icon, using the layout named by getLayoutResId. The constructor finds the four
 * child views and hides the subtitle. bind stores the model and listener in the base class, then
 * sets text and visibility from the model's flags. With a listener, this layout becomes the click
 * handler of the title, subtitle and chevron, and of the count when the count is shown. Without
 * one, every child is made non-clickable and the chevron is hidden.
 */
package awl.application.row.baselist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import awl.application.R;
import awl.application.row.header.AbstractHeaderRowLayout;
import awl.application.row.header.OnHeaderClickListener;

import java.util.Locale;

/**
 * Header row layout that displays a title and an item count
 */
public class TitleAndItemCountHeaderRowLayout extends AbstractHeaderRowLayout<TitleAndItemCountHeaderViewModel> {
    private final TextView textTitle;
    private final TextView subTextTitle;
    private final TextView textTitleItemCount;
    private final ImageView ivChevron;

    public TitleAndItemCountHeaderRowLayout(Context context) {
        this(context, null);
    }

    public TitleAndItemCountHeaderRowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleAndItemCountHeaderRowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.textTitle = findViewById(R.id.text_content_row_title);
        this.subTextTitle = findViewById(R.id.tv_content_row_sub_title);
        // The subtitle only appears after setSubTextTitle is called, and bind never changes its
        // visibility, so once it is shown it stays shown across later binds.
        this.subTextTitle.setVisibility(View.GONE);
        this.textTitleItemCount = findViewById(R.id.text_content_row_title_item_count);
        this.ivChevron = findViewById(R.id.show_all_icon);

        //The following line needs to be called so that Talkback should be able to render this view as a heading.
        ViewCompat.setAccessibilityHeading(textTitle, true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.row_header_with_title_and_items;
    }

    public void setSubTextTitle(String title){
        this.subTextTitle.setVisibility(View.VISIBLE);
        this.subTextTitle.setText(title);
    }
    public void bind(TitleAndItemCountHeaderViewModel viewModel, OnHeaderClickListener listener) {
        super.setViewModel(viewModel);
        super.setOnHeaderClickListener(listener);

        // With a null model only the listener block below runs, so the text and visibility from
        // the previous bind stay as they were.
        if (viewModel != null) {
            if(viewModel.isDisplayTitle()) {

                this.textTitle.setVisibility(View.VISIBLE);
                this.textTitle.setText(viewModel.getTitle().trim());
                //content description should be without extra spaces
                this.ivChevron.setContentDescription(viewModel.getTitle().trim());
            } else {
                this.textTitle.setVisibility(View.GONE);
                this.ivChevron.setVisibility(View.GONE);
                this.textTitleItemCount.setVisibility(View.GONE);
            }

            // The count shows only when the model asks for it, the count is positive and the title
            // is shown. For a count of 3, the plural string for quantity 3 is filled with 3 and
            // upper-cased in the device locale. A count of 0 or less hides it.
            if(viewModel.getDisplayTotalItemCount() && viewModel.getItemCount() > 0) {
                String itemCountText = getResources().getQuantityString(R.plurals.item_count_clickable, viewModel.getItemCount(),
                        viewModel.getItemCount()).toUpperCase(Locale.getDefault());
                this.textTitleItemCount.setText(itemCountText);
                this.textTitleItemCount.setVisibility(viewModel.isDisplayTitle() ? View.VISIBLE : View.GONE);
                if (listener != null) {
                    this.textTitleItemCount.setOnClickListener(this);
                }
            }else{
                this.textTitleItemCount.setVisibility(View.GONE);
            }
        }

        if (listener != null) {
            this.textTitle.setOnClickListener(this);
            this.subTextTitle.setOnClickListener(this);
            this.ivChevron.setOnClickListener(this);
            // The chevron follows the title: it is visible with it and gone when the title is
            // hidden.
            this.ivChevron.setVisibility(this.textTitle.getVisibility());
        } else {
            textTitle.setClickable(false);
            subTextTitle.setClickable(false);
            textTitleItemCount.setClickable(false);
            ivChevron.setClickable(false);
            this.ivChevron.setVisibility(View.GONE);
        }
    }
}
