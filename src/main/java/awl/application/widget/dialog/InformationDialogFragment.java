/*
 * Extends AlertDialogFragment only through its getBuilder hook, adding a notification icon to the
 * builder. Everything else, including the duplicate-message check and click routing, is inherited.
 */
package awl.application.widget.dialog;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import awl.application.R;

/**
 * An AlertDialogFragment that shows a notification icon next to its AlertDialogMessage.
 */
public class InformationDialogFragment extends AlertDialogFragment {

    public InformationDialogFragment() {
    }

    @Override
    protected AlertDialog.Builder getBuilder() {
        AlertDialog.Builder builder = super.getBuilder();

        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_circle_notification_error, null);
        // The tint is applied only while a context is available; without one the icon keeps its
        // own colours.
        if (getContext() != null) {
            // SRC_IN keeps the drawable's shape and alpha but fills it with the single palette
            // colour.
            drawable.setColorFilter(
                    ContextCompat.getColor(getContext(), evdanix.awl.ui.R.color.deprecated_palette_FFAEAEAE),
                    PorterDuff.Mode.SRC_IN);
        }
        builder.setIcon(drawable);

        return builder;
    }
}
