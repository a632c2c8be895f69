/*
 * Guards DialogFragment's show and dismiss against calls made in the wrong fragment state. show is
 * skipped when the fragment is already added, and dismiss is skipped when it is not. An
 * IllegalStateException from a call made after the manager's state was saved is logged instead of
 * crashing the caller.
 */
package awl.application.widget.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import awl.application.AwlApplication;

public abstract class AbstractDialogFragment extends DialogFragment {

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (!isAdded()) {
            try {
                // Committing the show transaction throws IllegalStateException once the manager
                // has saved its state.
                super.show(manager, tag);
            } catch (IllegalStateException ex) {
                AwlApplication.LOGGER.e(ex.getMessage(), ex);
            }
        }
    }

    @Override
    public void dismiss() {
        if (isAdded()) {
            try {
                super.dismissAllowingStateLoss();
            } catch (IllegalStateException ex) {
                AwlApplication.LOGGER.d(ex.getMessage(), ex);
            } finally {
                try {
                    // Runs in finally, so the fragment is still removed from its manager even when
                    // dismissAllowingStateLoss threw.
                    this.getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                } catch (IllegalStateException ex) {
                    AwlApplication.LOGGER.d(ex.getMessage(), ex);
                }
            }
        }
    }
}
