/*
 * Holds direct references to the views of the manage-account layout: a LinearLayout root, a
 * message text and an OK text. The static inflate methods build the view tree and hand it to bind,
 * which looks up each required child by id and builds the holder, throwing as soon as one is
 * missing.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class LayoutManageAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, because bind casts the root itself for this field.
     */
    @NonNull
    public final LinearLayout layoutManageAccount;

    @NonNull
    public final AppCompatTextView txtManageAccountMessage;

    @NonNull
    public final AppCompatTextView txtOk;

    private LayoutManageAccountBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutManageAccount,
            @NonNull AppCompatTextView txtManageAccountMessage,
            @NonNull AppCompatTextView txtOk) {
        this.rootView = rootView;
        this.layoutManageAccount = layoutManageAccount;
        this.txtManageAccountMessage = txtManageAccountMessage;
        this.txtOk = txtOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutManageAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters from a parent are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutManageAccountBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the returned View is the layout's own root and not the
        // parent, then adds it by hand; attachToParent true needs a non-null parent, or addView
        // throws.
        View root = inflater.inflate(R.layout.layout_manage_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutManageAccountBinding bind(@NonNull View rootView) {
        // Throws ClassCastException when the given root is not a LinearLayout.
        LinearLayout layoutManageAccount = (LinearLayout) rootView;

        int id;
        // The labeled block lets each failed lookup break out with id still holding the missing
        // view's id, so a single error path reports the first absent child by resource name.
        missingId: {
            id = R.id.txt_manage_account_message;
            AppCompatTextView txtManageAccountMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtManageAccountMessage == null) {
                break missingId;
            }

            id = R.id.txt_ok;
            AppCompatTextView txtOk = ViewBindings.findChildViewById(rootView, id);
            if (txtOk == null) {
                break missingId;
            }

            return new LayoutManageAccountBinding((LinearLayout) rootView, layoutManageAccount,
                    txtManageAccountMessage, txtOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning a holder with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
