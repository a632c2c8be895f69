/*
 * Base for page-entry row holders: bindPageEntry ties the holder to its fragment and that
 * fragment's CompositeDisposable, unbind releases both, and the show and hide helpers expand or
 * collapse the row inside its RecyclerView.
 */
package axis.androidtv.sdk.app.template.pageentry.base.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base class for ViewHolder in page entries
 */
public abstract class BasePageEntryViewHolder extends BaseApptvViewHolder {
    private static final String TAG = BasePageEntryViewHolder.class.getSimpleName();

    protected Fragment pageFragment;
    // Taken from the page fragment; cleared in #unbind.
    protected CompositeDisposable disposable;

    public BasePageEntryViewHolder(View itemView) {
        super(itemView);
    }

    public void bindPageEntry(Fragment fragment) {
        pageFragment = fragment;

        try {
            // If the fragment is not a BaseFragment, the error is logged and disposable keeps its
            // earlier value, which is null after unbind.
            disposable = ((BaseFragment) fragment).getDisposables();
        } catch (ClassCastException e) {
            AxisLogger.instance()
                    .e(TAG, "Could not retrieve composite subscription", e);
        }
    }

    @Override
    public void unbind() {
        // Dropping both references lets the holder be reused without keeping a fragment;
        // bindPageEntry must run again before disposable is used.
        disposable = null;
        pageFragment = null;

        super.unbind();
    }

    public void clearVerticalMargin(int topMargin, int bottomMargin) {
        if (itemView != null && itemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();

            // -1 means keep the current margin: with an existing top of 16,
            // clearVerticalMargin(-1, 0) leaves the top at 16 and sets the bottom to 0.
            if (topMargin == -1) topMargin = margin.topMargin;
            if (bottomMargin == -1) bottomMargin = margin.bottomMargin;

            margin.setMargins(margin.leftMargin, topMargin, margin.rightMargin, bottomMargin);
            itemView.setLayoutParams(margin);
        }
    }

    protected void showViewHolder(int topMargin, int bottomMargin) {
        if (itemView instanceof ViewGroup) {
            ((ViewGroup) itemView).setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        }
        // The layout params must already be RecyclerView.LayoutParams, so the view has to be
        // attached to a RecyclerView; otherwise this cast throws.
        RecyclerView.LayoutParams itemLayoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        itemLayoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        itemLayoutParams.topMargin = topMargin;
        itemLayoutParams.bottomMargin = bottomMargin;
        itemView.setLayoutParams(itemLayoutParams);
        itemView.setVisibility(View.VISIBLE);
    }

    protected void hideViewHolder() {
        // Zero height and margins plus GONE leave no gap in the list, and blocking descendants
        // keeps D-pad focus from landing on hidden children.
        if (itemView instanceof ViewGroup) {
            ((ViewGroup) itemView).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }
        RecyclerView.LayoutParams itemLayoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        itemLayoutParams.height = 0;
        itemLayoutParams.topMargin = 0;
        itemLayoutParams.bottomMargin = 0;
        itemView.setLayoutParams(itemLayoutParams);
        itemView.setVisibility(View.GONE);
    }

    public ImageType getImageTypeForAnalytics() {
        return null;
    }

    public void handleBackToTop() {
    }
}
