package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.NicknameEditTextLayout;

/**
 * A view binding for edit_nickname_fragment.xml.
 *
 */
@Keep
public final class EditNicknameFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * ID: change_nickname_edittext
     */
    @NonNull
    public final NicknameEditTextLayout changeNicknameEdittext;
    /**
     * ID: change_nickname_save_button
     */
    @NonNull
    public final Button changeNicknameSaveButton;

    /**
     * Private so that instances come only from bind, after both child views were found; the root
     * is not looked up, only cast.
     */
    private EditNicknameFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull NicknameEditTextLayout changeNicknameEdittext, @NonNull Button changeNicknameSaveButton) {
        this.rootView = rootView;
        this.changeNicknameEdittext = changeNicknameEdittext;
        this.changeNicknameSaveButton = changeNicknameSaveButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates edit_nickname_fragment.xml
     *
     * @param inflater The inflater to use to inflate the XML.
     * @return The binding
     */
    @NonNull
    public static EditNicknameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates edit_nickname_fragment.xml
     *
     * @param inflater The inflater to use to inflate the XML.
     * @param parent Optional ViewGroup parent of the root view for this binding.
     * @param attachToParent Whether to attach this binding's root view to the parent root view.
     * @return The binding
     */
    @NonNull
    public static EditNicknameFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout params; attaching happens in the next step
        // so the returned view stays the layout root that bind needs.
        final View view_ = inflater.inflate(R.layout.edit_nickname_fragment, parent, false);
        // With attachToParent true, a null parent makes this call throw.
        if (attachToParent) {
            parent.addView(view_);
        }
        return bind(view_);
    }

    /**
     * Binds the provided View to a new EditNicknameFragmentBinding.
     *
     * @param view The root View, providing views bound in the resulting EditNicknameFragmentBinding.
     * @return The binding
     */
    @NonNull
    public static EditNicknameFragmentBinding bind(@NonNull View view) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is assigned before each lookup so the throw below names the missing view; the
            // edit text layout is checked first, so it is the one reported even if the button is
            // absent too.
            id = R.id.change_nickname_edittext;
            final NicknameEditTextLayout changeNicknameEdittext = ViewBindings.findChildViewById(view, id);
            if (changeNicknameEdittext == null) {
                break missingId;
            }

            id = R.id.change_nickname_save_button;
            final Button changeNicknameSaveButton = ViewBindings.findChildViewById(view, id);
            if (changeNicknameSaveButton == null) {
                break missingId;
            }

            // Cast, not checked: a root other than a LinearLayout throws ClassCastException.
            return new EditNicknameFragmentBinding((LinearLayout) view, changeNicknameEdittext, changeNicknameSaveButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
