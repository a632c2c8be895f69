/*
 * Shows a header row whose only content is a title taken from the view model, and reports clicks
 * on the whole row to the header click listener together with the model's alias and title.
 */
package awl.application.row.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import awl.application.R;

public class DefaultHeaderLayout extends AbstractHeaderRowLayout<HeaderViewModel> {
    private TextView textTitle;

    public DefaultHeaderLayout(Context context) {
        this(context, null);
    }

    public DefaultHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The title view is looked up right after the superclass constructor returns, so it must
        // already exist in this view's hierarchy by then.
        textTitle = (TextView) findViewById(R.id.text_content_row_title);
        this.setOnClickListener(this);
    }

    @Override
    public void setViewModel(HeaderViewModel viewModel) {
        super.setViewModel(viewModel);
        // A null model leaves the previously shown title unchanged.
        if (viewModel != null) {
            textTitle.setText(viewModel.getTitle());
        }
    }

    @Override
    public void onClick(View v) {
        if (onHeaderClickListener != null) {
            onHeaderClickListener.onHeaderTitleClicked(v, viewModel.getAlias(), viewModel.getTitle());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.row_header_with_only_title;
    }
}
