/*
 * Binds the enter_password_layout layout, a RelativeLayout root with a title, a password EditText,
 * an error message label, and confirm and cancel labels. Both inflate overloads create the tree
 * and pass it to bind. bind may also be given a tree inflated elsewhere. It looks up five children
 * by id in order and passes them to the private constructor. The first child that cannot be found
 * ends binding with a NullPointerException that names its resource.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

/**
 * Helper class for inflating and accessing views for enter_password_layout
 *
 * Usage:
 * EnterPasswordLayoutBinding binding = EnterPasswordLayoutBinding.inflate(inflater,viewGroup,false);
 * setContentView(binding.getRoot());
 *
 * Or
 *
 * public class CustomView extends LinearLayout {
 *     private EnterPasswordLayoutBinding binding;
 *     public CustomView(Context context) {
 *         super(context);
 *         binding = EnterPasswordLayoutBinding.inflate(LayoutInflater.from(context), this, false);
 *     }
 * }
 *
 */

public final class EnterPasswordLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot. The cast in bind requires the layout's top-level element to be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView enterPasswordCancelBtn;

    @NonNull
    public final AppCompatTextView enterPasswordConfirmBtn;

    @NonNull
    public final AppCompatTextView enterPasswordErrorMessage;

    /**
     * The only editable view in this binding; the other four children are AppCompatTextView.
     */
    @NonNull
    public final EditText enterPasswordText;

    @NonNull
    public final AppCompatTextView enterPasswordTitle;

    /**
     * Private, so the only way to get an instance is through bind's checked lookups. The argument
     * order matches the call at the end of bind.
     */
    private EnterPasswordLayoutBinding(@NonNull RelativeLayout rootView,
                                       @NonNull AppCompatTextView enterPasswordCancelBtn,
                                       @NonNull AppCompatTextView enterPasswordConfirmBtn,
                                       @NonNull AppCompatTextView enterPasswordErrorMessage,
                                       @NonNull EditText enterPasswordText,
                                       @NonNull AppCompatTextView enterPasswordTitle) {
        this.rootView = rootView;
        this.enterPasswordCancelBtn = enterPasswordCancelBtn;
        this.enterPasswordConfirmBtn = enterPasswordConfirmBtn;
        this.enterPasswordErrorMessage = enterPasswordErrorMessage;
        this.enterPasswordText = enterPasswordText;
        this.enterPasswordTitle = enterPasswordTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnterPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so nothing is attached and the root's layout_ attributes get no
        // LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnterPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the layout root is returned; any attaching is done
        // below. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.enter_password_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnterPasswordLayoutBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it holds the id of the child that was not
        // found.
        int id;
        // Breaking out of this labeled block is the only path to the throw below. Success returns
        // from inside the block.
        missingId:  {
            id = R.id.enter_password_cancel_btn;
            // findChildViewById searches below rootView and does not match rootView itself.
            AppCompatTextView enterPasswordCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (enterPasswordCancelBtn == null) {
                break missingId;
            }

            id = R.id.enter_password_confirm_btn;
            AppCompatTextView enterPasswordConfirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (enterPasswordConfirmBtn == null) {
                break missingId;
            }

            id = R.id.enter_password_error_message;
            AppCompatTextView enterPasswordErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (enterPasswordErrorMessage == null) {
                break missingId;
            }

            id = R.id.enter_password_text;
            EditText enterPasswordText = ViewBindings.findChildViewById(rootView, id);
            if (enterPasswordText == null) {
                break missingId;
            }

            id = R.id.enter_password_title;
            AppCompatTextView enterPasswordTitle = ViewBindings.findChildViewById(rootView, id);
            if (enterPasswordTitle == null) {
                break missingId;
            }

            return new EnterPasswordLayoutBinding((RelativeLayout) rootView, enterPasswordCancelBtn,
                    enterPasswordConfirmBtn, enterPasswordErrorMessage, enterPasswordText,
                    enterPasswordTitle);
        }
        // For example, if enter_password_text is missing after the first three lookups succeed, id
        // is R.id.enter_password_text and its full resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
