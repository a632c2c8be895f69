/*
 * Base layout for a single item view that keeps its view model and redraws whenever the model
 * changes: the old UI is cleared, the new model is stored, and the UI is rebuilt only for a
 * non-null model.
 */
package awl.application.row;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import awl.application.R;

public abstract class AbstractItemLayout<VM> extends LinearLayout {

    protected VM viewModel;

    public AbstractItemLayout(Context context) {
        this(context, null);
    }

    public AbstractItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Configuration changes reach the LinearLayout implementation only when the is_tablet
        // resource is true; on other devices they stop here.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            super.onConfigurationChanged(newConfig);
        }
    }

    protected abstract void updateUI();

    protected abstract void clearUI();


    public VM getViewModel() {
        return viewModel;
    }

    public void setViewModel(VM viewModel) {
        // Clearing before storing means that passing null leaves an empty item rather than stale
        // content.
        clearUI();

        this.viewModel = viewModel;

        if (this.viewModel != null) {
            updateUI();
        }
    }
}
