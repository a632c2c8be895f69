/*
 * Gives typed access to the nickname_edit_text layout: a LinearLayout root with a
 * TextInputEditText, its TextInputLayout, an instructional TextView and a label TextView. Both
 * inflate overloads hand the inflated root to bind. bind resolves all four children by ID, in
 * order, and throws a NullPointerException naming the first one missing, so a binding always holds
 * all four views.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class NicknameEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edtNickname;

  @NonNull
  public final TextInputLayout textInputLayoutNickname;

  @NonNull
  public final TextView textInstructionalMessage;

  @NonNull
  public final TextView textLabel;

  private NicknameEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edtNickname, @NonNull TextInputLayout textInputLayoutNickname,
      @NonNull TextView textInstructionalMessage, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.edtNickname = edtNickname;
    this.textInputLayoutNickname = textInputLayoutNickname;
    this.textInstructionalMessage = textInstructionalMessage;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NicknameEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NicknameEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout root reaches bind. A manual addView
    // follows when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nickname_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NicknameEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the whole subtree below the root. The edit text is therefore
      // found even when it sits inside another child, such as the input layout.
      id = R.id.edt_nickname;
      TextInputEditText edtNickname = ViewBindings.findChildViewById(rootView, id);
      if (edtNickname == null) {
        break missingId;
      }

      // Each step records its ID before the lookup. If, for example, the edit text is found but
      // this view is not, the exception names R.id.text_input_layout_nickname.
      id = R.id.text_input_layout_nickname;
      TextInputLayout textInputLayoutNickname = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutNickname == null) {
        break missingId;
      }

      id = R.id.text_instructional_message;
      TextView textInstructionalMessage = ViewBindings.findChildViewById(rootView, id);
      if (textInstructionalMessage == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new NicknameEditTextBinding((LinearLayout) rootView, edtNickname,
          textInputLayoutNickname, textInstructionalMessage, textLabel);
    }
    // id holds the first ID whose lookup returned null, converted here to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
