/*
 * Binds the PIN layout, rooted at a CustomRelativeLayout, to typed fields: a content container, a
 * plain focus-holder view, a progress bar, one EditText, six numbered text views and three title
 * text views. Both inflate overloads create the layout and pass the root to bind. bind looks up
 * thirteen children by id in declaration order and builds the binding only if none is missing. At
 * the first missing child bind throws instead of returning a partial binding, so every public
 * field of a returned binding is non-null.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

public final class FragmentPinBinding implements ViewBinding {
  @NonNull
  private final CustomRelativeLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Typed as plain View, so a view of any class carrying this id is accepted without a narrower
   * cast.
   */
  @NonNull
  public final View focusHolder;

  @NonNull
  public final ProgressBar loadProgressBar;

  /**
   * This is the only EditText here; the six numbered fields that follow are typed as
   * AppCompatTextView. The layout must declare each view with a matching type, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText pinEditText;

  @NonNull
  public final AppCompatTextView pinEditText1;

  @NonNull
  public final AppCompatTextView pinEditText2;

  @NonNull
  public final AppCompatTextView pinEditText3;

  @NonNull
  public final AppCompatTextView pinEditText4;

  @NonNull
  public final AppCompatTextView pinEditText5;

  @NonNull
  public final AppCompatTextView pinEditText6;

  @NonNull
  public final AppCompatTextView pinResultTitle;

  @NonNull
  public final AppCompatTextView pinSubTitle;

  @NonNull
  public final AppCompatTextView pinTitle;

  private FragmentPinBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull View focusHolder,
      @NonNull ProgressBar loadProgressBar, @NonNull EditText pinEditText,
      @NonNull AppCompatTextView pinEditText1, @NonNull AppCompatTextView pinEditText2,
      @NonNull AppCompatTextView pinEditText3, @NonNull AppCompatTextView pinEditText4,
      @NonNull AppCompatTextView pinEditText5, @NonNull AppCompatTextView pinEditText6,
      @NonNull AppCompatTextView pinResultTitle, @NonNull AppCompatTextView pinSubTitle,
      @NonNull AppCompatTextView pinTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.focusHolder = focusHolder;
    this.loadProgressBar = loadProgressBar;
    this.pinEditText = pinEditText;
    this.pinEditText1 = pinEditText1;
    this.pinEditText2 = pinEditText2;
    this.pinEditText3 = pinEditText3;
    this.pinEditText4 = pinEditText4;
    this.pinEditText5 = pinEditText5;
    this.pinEditText6 = pinEditText6;
    this.pinResultTitle = pinResultTitle;
    this.pinSubTitle = pinSubTitle;
    this.pinTitle = pinTitle;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the PIN layout root rather than the parent.
    // Attaching happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each null result breaks out of this block with id left at the view just tried. For example,
    // if pin_edit_text_4 is missing, the first three numbered views were found and the exception
    // names pin_edit_text_4.
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.focus_holder;
      View focusHolder = ViewBindings.findChildViewById(rootView, id);
      if (focusHolder == null) {
        break missingId;
      }

      id = R.id.load_progress_bar;
      ProgressBar loadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressBar == null) {
        break missingId;
      }

      id = R.id.pin_edit_text;
      EditText pinEditText = ViewBindings.findChildViewById(rootView, id);
      if (pinEditText == null) {
        break missingId;
      }

      id = R.id.pin_edit_text_1;
      AppCompatTextView pinEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (pinEditText1 == null) {
        break missingId;
      }

      id = R.id.pin_edit_text_2;
      AppCompatTextView pinEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (pinEditText2 == null) {
        break missingId;
      }

      id = R.id.pin_edit_text_3;
      AppCompatTextView pinEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (pinEditText3 == null) {
        break missingId;
      }

      id = R.id.pin_edit_text_4;
      AppCompatTextView pinEditText4 = ViewBindings.findChildViewById(rootView, id);
      if (pinEditText4 == null) {
        break missingId;
      }

      id = R.id.pin_edit_text_5;
      AppCompatTextView pinEditText5 = ViewBindings.findChildViewById(rootView, id);
      if (pinEditText5 == null) {
        break missingId;
      }

      id = R.id.pin_edit_text_6;
      AppCompatTextView pinEditText6 = ViewBindings.findChildViewById(rootView, id);
      if (pinEditText6 == null) {
        break missingId;
      }

      id = R.id.pin_result_title;
      AppCompatTextView pinResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinResultTitle == null) {
        break missingId;
      }

      id = R.id.pin_sub_title;
      AppCompatTextView pinSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinSubTitle == null) {
        break missingId;
      }

      id = R.id.pin_title;
      AppCompatTextView pinTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinTitle == null) {
        break missingId;
      }

      // The cast to CustomRelativeLayout throws ClassCastException if the root is any other type,
      // even when all children were found.
      return new FragmentPinBinding((CustomRelativeLayout) rootView, contentContainer, focusHolder,
          loadProgressBar, pinEditText, pinEditText1, pinEditText2, pinEditText3, pinEditText4,
          pinEditText5, pinEditText6, pinResultTitle, pinSubTitle, pinTitle);
    }
    // Resolves the failing id to its resource name through the root view's resources, so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
