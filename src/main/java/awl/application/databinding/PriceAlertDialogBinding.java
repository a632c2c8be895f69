/*
 * Binds a dialog layout with a ConstraintLayout root holding a title text, a message text and an
 * OK button. inflate inflates the layout and passes the root to bind. bind resolves the message,
 * then the button, then the title, and builds the binding only when all three exist; otherwise it
 * throws naming the first one missing.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class PriceAlertDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView msgTxt;

    @NonNull
    public final Button okBtn;

    @NonNull
    public final TextView titleTxt;

    private PriceAlertDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView msgTxt,
                                    @NonNull Button okBtn, @NonNull TextView titleTxt) {
        this.rootView = rootView;
        this.msgTxt = msgTxt;
        this.okBtn = okBtn;
        this.titleTxt = titleTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PriceAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PriceAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false, so the returned view is the dialog root that bind casts. Attaching is
        // done by addView only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.price_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PriceAlertDialogBinding bind(@NonNull View rootView) {
        // The lookup order fixes which ID is reported. If both okBtn and titleTxt are absent, only
        // okBtn is named, because the break happens before titleTxt is tried.
        int id;
        missingId:
        {
            id = R.id.msgTxt;
            TextView msgTxt = ViewBindings.findChildViewById(rootView, id);
            if (msgTxt == null) {
                break missingId;
            }

            id = R.id.okBtn;
            // The found view is typed as Button. If the view with this ID is not a Button, the
            // assignment fails with a ClassCastException rather than breaking to the missing-ID
            // path.
            Button okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.titleTxt;
            TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
            if (titleTxt == null) {
                break missingId;
            }

            // Reaching this line means all three views were found. The cast to ConstraintLayout is
            // the last possible failure.
            return new PriceAlertDialogBinding((ConstraintLayout) rootView, msgTxt, okBtn, titleTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
