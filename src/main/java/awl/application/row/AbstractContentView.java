/*
 * Base row view: a vertical LinearLayout that inflates an optional content layout in its
 * constructor and an optional header layout on first use, placing the header above the content.
 * Presenters push a view model through setViewModel and a header model through setHeaderViewModel.
 * Each call toggles visibility and hands the inflated view to an abstract hook for subclasses to
 * fill. Click listeners are stored for subclasses, and the header listener is also forwarded to
 * the header layout.
 */
package awl.application.row;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import awl.application.mvp.ContentMvpContract;
import awl.application.row.header.AbstractHeaderRowLayout;
import awl.application.row.header.HeaderViewModel;
import awl.application.row.header.OnHeaderClickListener;

public abstract class AbstractContentView<HVM extends HeaderViewModel, VM> extends LinearLayout implements ContentMvpContract.View<HVM, VM> {
    protected OnContentViewClickListener onContentViewClickListener;
    protected OnHeaderClickListener onHeaderClickListener;
    protected VM data;
    protected HVM headerViewModel;
    protected View viewHeader;
    private View viewContent;

    public AbstractContentView(Context t_context) {
        this(t_context, null);
    }

    public AbstractContentView(Context t_context, AttributeSet t_attributeSet) {
        this(t_context, t_attributeSet, 0);
    }

    public AbstractContentView(Context t_context, AttributeSet t_attributeSet, int t_defStyleAttr) {
        super(t_context, t_attributeSet, t_defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);

        // This runs during the superclass constructor, so an override of getContentLayoutResId
        // must not rely on the subclass's own fields, which are not yet initialized.
        int resId = getContentLayoutResId();

        // A resource id of 0 means the row has no content layout, and viewContent stays null.
        if (resId != 0) {
            viewContent = LayoutInflater.from(getContext()).inflate(resId, this, false);
            // Index -1 appends the view at the end
            addView(viewContent, -1);
        }
    }

    @Override
    public VM getViewModel() {
        return data;
    }

    @Override
    public void setViewModel(VM t_viewModel) {
        data = t_viewModel;

        int resId = getContentLayoutResId();
        // The row is shown only when it has both a model and a content layout; e.g. a null model
        // or a resource id of 0 hides it with GONE, so it takes no space.
        setVisibility(t_viewModel != null && resId != 0 ? View.VISIBLE : View.GONE);

        if (t_viewModel != null && resId != 0) {
            if (viewContent != null) {
                viewContent.setVisibility(View.VISIBLE);
            }
            // The hook runs on every non-null update, not only the first, so subclasses must
            // rebuild the content rather than append to it.
            onContentViewAdded(viewContent, t_viewModel);
        }
    }

    @Override
    public void setHeaderViewModel(HVM t_headerViewModel) {
        headerViewModel = t_headerViewModel;

        if (t_headerViewModel != null) {
            int resId = getHeaderLayoutResId();
            if (viewHeader == null && getHeaderLayoutResId() != 0) {
                // Inflated once and inserted at index 0, so the header sits above the content view
                // added in the constructor.
                viewHeader = LayoutInflater.from(getContext()).inflate(resId, this, false);
                addView(viewHeader, 0);
            } else {
                if (viewHeader != null) {
                    viewHeader.setVisibility(VISIBLE);
                }
            }

            if (viewHeader != null) {
                onHeaderViewAdded(viewHeader, t_headerViewModel);
            }
        } else {
            // A null header model only hides the header; the view is kept and shown again by the
            // next non-null call.
            if (viewHeader != null) {
                viewHeader.setVisibility(GONE);
            }
        }
    }

    protected abstract void onContentViewAdded(View t_contentView, VM t_viewModel);

    protected abstract void onHeaderViewAdded(View t_headerView, HVM t_headerViewModel);

    @Override
    public void setOnContentViewClickListener(OnContentViewClickListener t_listener) {
        onContentViewClickListener = t_listener;
    }

    @Override
    public void setOnHeaderClickListener(OnHeaderClickListener t_listener) {
        onHeaderClickListener = t_listener;

        if (viewHeader != null) {
            // The header layout must be an AbstractHeaderRowLayout or this cast fails; a header
            // inflated after this call does not get the listener from here.
            AbstractHeaderRowLayout abstractHeaderRowLayout = (AbstractHeaderRowLayout) viewHeader;
            abstractHeaderRowLayout.setOnHeaderClickListener(t_listener);
        }
    }

    @Override
    public void doOnResume() {

    }

    @Override
    public void doOnPause() {

    }

    @Override
    public void doOnDestroy() {
        // Nothing to be done by default.
    }

    @Override
    public void setOnAdEventListener(OnAdEventListener t_listener) {

    }
}
