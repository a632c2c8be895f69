package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.PasscodeEditTextLayout;

/**
 * A view binding for edit_passcode_fragment.xml.
 *
 */
@Keep
public final class EditPasscodeFragmentBinding implements ViewBinding {
    /**
     * Root view for edit_passcode_fragment.xml
     */
    @NonNull
    private final ScrollView rootView;
    /**
     * ID: change_passcode_edittext
     */
    @NonNull
    public final PasscodeEditTextLayout changePasscodeEdittext;
    /**
     * ID: change_passcode_save_button
     */
    @NonNull
    public final Button changePasscodeSaveButton;
    /**
     * ID: change_passcode_switch
     */
    @NonNull
    public final Switch changePasscodeSwitch;
    /**
     * ID: change_passcode_title
     */
    @NonNull
    public final TextView changePasscodeTitle;

    private EditPasscodeFragmentBinding(@NonNull ScrollView rootView,
            @NonNull PasscodeEditTextLayout changePasscodeEdittext, @NonNull Button changePasscodeSaveButton,
            @NonNull Switch changePasscodeSwitch, @NonNull TextView changePasscodeTitle) {
        this.rootView = rootView;
        this.changePasscodeEdittext = changePasscodeEdittext;
        this.changePasscodeSaveButton = changePasscodeSaveButton;
        this.changePasscodeSwitch = changePasscodeSwitch;
        this.changePasscodeTitle = changePasscodeTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates edit_passcode_fragment.xml
     *
     * @param inflater The inflater to use to inflate the XML.
     * @return The binding
     */
    @NonNull
    public static EditPasscodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container until it is added
        // to one.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates edit_passcode_fragment.xml
     *
     * @param inflater The inflater to use to inflate the XML.
     * @param parent Optional ViewGroup parent of the root view for this binding.
     * @param attachToParent Whether to attach this binding's root view to the parent root view.
     * @return The binding
     */
    @NonNull
    public static EditPasscodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached even when attachToParent is true; attaching inside inflate would
        // return the parent instead of the root and bind would search the wrong view.
        final View view_ = inflater.inflate(R.layout.edit_passcode_fragment, parent, false);
        // A true attachToParent requires a non-null parent; with null, addView throws.
        if (attachToParent) {
            parent.addView(view_);
        }
        return bind(view_);
    }

    /**
     * Binds the provided View to a new EditPasscodeFragmentBinding.
     *
     * @param view The root View, providing views bound in the resulting EditPasscodeFragmentBinding.
     * @return The binding
     */
    @NonNull
    public static EditPasscodeFragmentBinding bind(@NonNull View view) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // On any break the id variable holds the last ID tried, which is the first missing one in
        // this order: edit text, save button, switch, title.
        missingId: {
            id = R.id.change_passcode_edittext;
            final PasscodeEditTextLayout changePasscodeEdittext = ViewBindings.findChildViewById(view, id);
            if (changePasscodeEdittext == null) {
                break missingId;
            }

            id = R.id.change_passcode_save_button;
            final Button changePasscodeSaveButton = ViewBindings.findChildViewById(view, id);
            if (changePasscodeSaveButton == null) {
                break missingId;
            }

            id = R.id.change_passcode_switch;
            // The field type is the framework Switch, so the layout element must be a Switch or a
            // subclass of it; any other type fails with ClassCastException at this assignment.
            final Switch changePasscodeSwitch = ViewBindings.findChildViewById(view, id);
            if (changePasscodeSwitch == null) {
                break missingId;
            }

            id = R.id.change_passcode_title;
            final TextView changePasscodeTitle = ViewBindings.findChildViewById(view, id);
            if (changePasscodeTitle == null) {
                break missingId;
            }

            // The root is cast without a check; a non-ScrollView root throws ClassCastException
            // here.
            return new EditPasscodeFragmentBinding((ScrollView) view, changePasscodeEdittext, changePasscodeSaveButton,
                    changePasscodeSwitch, changePasscodeTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
