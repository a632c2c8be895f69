/*
 * Row header view that inflates a layout chosen by its subclass into itself and passes header
 * clicks to a listener. The one- and two-argument constructors both end in the three-argument one.
 * That constructor calls the abstract getLayoutResId from the superclass constructor chain, before
 * subclass field initialisers run, so implementations should return a constant. Setting a listener
 * shows or hides the show-all icon and re-applies the current view model. onClick sends that
 * model's alias and title to the listener.
 */
package awl.application.row.header;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import awl.application.R;

public abstract class AbstractHeaderRowLayout<T extends HeaderViewModel> extends LinearLayout implements View.OnClickListener {
    protected T viewModel;

    protected OnHeaderClickListener onHeaderClickListener;

    public AbstractHeaderRowLayout(final Context context) {
        this(context, null);
    }

    public AbstractHeaderRowLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractHeaderRowLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // A zero id means the subclass supplied no layout, so construction fails instead of
        // inflating nothing.
        int layoutResId = getLayoutResId();
        if (layoutResId == 0) {
            throw new RuntimeException("Header view layout is required!.");
        }
        LayoutInflater.from(context).inflate(layoutResId, this, true);
    }

    public abstract int getLayoutResId();

    public void setOnHeaderClickListener(final OnHeaderClickListener onHeaderClickListener) {
        this.onHeaderClickListener = onHeaderClickListener;
        // The show-all icon is visible only while a listener is set, and it is hidden again when
        // the listener is cleared with null.
        View showAllView = this.findViewById(R.id.show_all_icon);
        if (showAllView != null) {
            showAllView.setVisibility(onHeaderClickListener != null ? VISIBLE : GONE);
        }
        // Re-applying the current model goes through setViewModel, which subclasses may override
        // to rebind their views.
        this.setViewModel(viewModel);
    }

    public T getViewModel() {
        return viewModel;
    }

    public void setViewModel(final T viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfiguration) {
        super.onConfigurationChanged(newConfiguration);

        // On tablets the start margin is reset from a dimension after each configuration change.
        // The cast requires the parent to have supplied LinearLayout.LayoutParams.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            LinearLayout.LayoutParams params = (LayoutParams) getLayoutParams();
            params.setMarginStart(getResources().getDimensionPixelSize(R.dimen.playlist_view_left_padding));
            setLayoutParams(params);
        }
    }

    @Override
    public void onClick(final View anchor) {
        // Clicks do nothing without a listener. With a listener set, viewModel must be non-null
        // because its alias and title are read.
        if (onHeaderClickListener != null) {
            onHeaderClickListener.onHeaderTitleClicked(anchor, viewModel.getAlias(), viewModel.getTitle());
        }
    }
}
