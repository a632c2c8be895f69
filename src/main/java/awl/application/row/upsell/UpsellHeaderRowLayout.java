/*
 * Header view for the upsell row, showing the title and summary of an UpsellHeaderViewModel. Its
 * three child views are looked up once in the constructor, and setViewModel copies text into them.
 * On tablets, a configuration change gives the text block and the summary a start margin.
 */
package awl.application.row.upsell;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import awl.application.R;
import awl.application.row.header.AbstractHeaderRowLayout;

public class UpsellHeaderRowLayout extends AbstractHeaderRowLayout<UpsellHeaderViewModel> {
    private TextView title;
    private TextView summary;
    private LinearLayout textLayout;

    public UpsellHeaderRowLayout(Context context) {
        this(context, null);
    }

    public UpsellHeaderRowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpsellHeaderRowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        // These lookups run after the superclass constructor, so they find views only if that
        // constructor has already added the getLayoutResId content.
        title = findViewById(R.id.upsell_content_row_title);
        summary = findViewById(R.id.upsell_content_row_summary);
        textLayout = findViewById(R.id.header_text_layout);
    }
    
    @Override
    public int getLayoutResId() {
        return R.layout.row_header_upsell_with_title_and_summary;
    }
    
    @Override
    public void setViewModel(UpsellHeaderViewModel viewModel) {
        super.setViewModel(viewModel);
        // A null model leaves whatever text was shown before.
        if (viewModel != null) {
            title.setText(viewModel.getTitle());
            summary.setText(viewModel.getSummary());
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        if (getResources().getBoolean(R.bool.is_tablet)) {
            // One params object is shared by both views. Phones keep their existing params
            // unchanged.
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(getResources().getDimensionPixelOffset(R.dimen.upsell_header_margin_start));
            textLayout.setLayoutParams(layoutParams);
            summary.setLayoutParams(layoutParams);
        }
    }
}
