package awl.application.vidi;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.cast.framework.media.widget.MiniControllerFragment;

/**
 * Bond's class that extends the MiniControllerFragment from Google Cast SDK and changes some of its default behaviour.
 */
public class BondMiniControllerFragment extends MiniControllerFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast assumes the root view is a ViewGroup, and this must run after
        // super.onViewCreated so that child 0 already exists.
        ViewGroup root = (ViewGroup) view;
        // Hides the first child view of the mini controller.
        root.getChildAt(0).setVisibility(View.GONE);
    }
}
