/*
 * Shows a row of related content posters on a content detail screen. The constructor only inflates
 * the layout. setCastComponent must run before setRelatedContent, because it looks up the row view
 * and creates the presenter that setRelatedContent and onConfigurationChanged use.
 * setRelatedContent hands the content array to the presenter and applies margins through an item
 * decoration. On tablets, a configuration change reapplies that decoration.
 */
package awl.application.widget.playable.detail;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import awl.application.R;
import awl.application.app.base.CastComponent;
import awl.application.row.AbstractRecyclerContentItemView;
import awl.application.row.baselist.PosterContentItemPresenter;

import bond.raace.model.MobileAceDynamicPaginatedObject;
import bond.raace.model.MobileSimpleAxisMedia;

public class ContentDetailRelatedContentLayout extends LinearLayout {

    private PosterContentItemPresenter presenter;
    private AbstractRecyclerContentItemView view;

    public ContentDetailRelatedContentLayout(Context context) {
        this(context, null);
    }

    public ContentDetailRelatedContentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentDetailRelatedContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context)
                .inflate(R.layout.content_detail_related_content, this, true);
    }

    /**
     * Creates a new presenter on each call and binds it to the row view with a null first
     * argument. Nested scrolling is turned off for the row view.
     */
    public void setCastComponent(CastComponent castComponent) {
        view = findViewById(R.id.related_content);
        presenter = new PosterContentItemPresenter(castComponent, getResources(), getContext());
        presenter.bind(null, view);
        ViewCompat.setNestedScrollingEnabled(view, false);
    }

    public void setRelatedContent(MobileAceDynamicPaginatedObject mobileAceDynamicPaginatedObject) {
        // The paginated object must be non-null. Its content array is passed to the presenter as
        // is, and the decoration is applied after the data.
        MobileSimpleAxisMedia[] content = mobileAceDynamicPaginatedObject.content;
        presenter.setContentData(content);
        view.setItemDecoration(getItemDecoration());
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the decoration on tablets only. It relies on setCastComponent having set view
        // already.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            view.setItemDecoration(getItemDecoration());
        }
    }

    /**
     * Passes resource ids rather than pixel sizes. The start margin comes from the detail-specific
     * dimension, the end margin from the item dimension, and the last two arguments are zero.
     */
    private AbstractRecyclerContentItemView.ItemDecoration getItemDecoration() {
        int startMarginResId = R.dimen.content_detail_related_content_margin_start;
        int endMarginResId = R.dimen.related_content_item_margin_end;
        return new AbstractRecyclerContentItemView.ItemDecoration(
                startMarginResId,
                endMarginResId,
                0,
                0);
    }
}
