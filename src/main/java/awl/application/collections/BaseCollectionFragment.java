/*
 * Shows network progress inline on tablets, using a progress view from the layout, and falls back
 * to the parent's progress dialog everywhere else. The inline view is found only in onViewCreated,
 * so a show or dismiss before that uses the dialog even on a tablet.
 */
package awl.application.collections;

import android.os.Bundle;
import android.view.View;

import awl.application.AbstractWindowFragment;
import awl.application.R;

public abstract class BaseCollectionFragment extends AbstractWindowFragment{
    private View progress;

    @Override
    public void showNetworkProgressDialog(boolean isCancelable) {
        if (progress != null && isTablet()) {
            progress.setVisibility(View.VISIBLE);
        } else {
            super.showNetworkProgressDialog(isCancelable);
        }
    }

    @Override
    public void dismissNetworkProgressDialog() {
        if (progress != null && isTablet()) {
            progress.setVisibility(View.GONE);
        } else {
            super.dismissNetworkProgressDialog();
        }
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        // If the layout has no view with this id, progress stays null and both methods keep using
        // the dialog.
        progress = root.findViewById(R.id.dialog_network_progress);
    }
}
