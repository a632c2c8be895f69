/*
 * Binds the cast up-next bar layout. inflate builds it from R.layout.chrome_cast_up_next_bar, and
 * bind finds two image buttons and two text views under a ConstraintLayout root. The holder keeps
 * these views in final fields, so one instance serves exactly one inflated tree, and getRoot
 * returns that tree's root. bind stops at the first missing child with an exception naming its id.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class ChromeCastUpNextBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton castUpNextPlay;

  @NonNull
  public final ImageButton castUpNextStop;

  @NonNull
  public final TextView castUpNextText;

  @NonNull
  public final TextView castUpNextTitle;

  private ChromeCastUpNextBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton castUpNextPlay, @NonNull ImageButton castUpNextStop,
      @NonNull TextView castUpNextText, @NonNull TextView castUpNextTitle) {
    this.rootView = rootView;
    this.castUpNextPlay = castUpNextPlay;
    this.castUpNextStop = castUpNextStop;
    this.castUpNextText = castUpNextText;
    this.castUpNextTitle = castUpNextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChromeCastUpNextBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChromeCastUpNextBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here and the add is done manually afterward. Calling with
    // true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.chrome_cast_up_next_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChromeCastUpNextBarBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the failed view. For
    // example, if cast_up_next_play and cast_up_next_stop exist but cast_up_next_text does not,
    // the message names cast_up_next_text and cast_up_next_title is never searched.
    missingId: {
      id = R.id.cast_up_next_play;
      ImageButton castUpNextPlay = ViewBindings.findChildViewById(rootView, id);
      if (castUpNextPlay == null) {
        break missingId;
      }

      id = R.id.cast_up_next_stop;
      ImageButton castUpNextStop = ViewBindings.findChildViewById(rootView, id);
      if (castUpNextStop == null) {
        break missingId;
      }

      id = R.id.cast_up_next_text;
      TextView castUpNextText = ViewBindings.findChildViewById(rootView, id);
      if (castUpNextText == null) {
        break missingId;
      }

      id = R.id.cast_up_next_title;
      TextView castUpNextTitle = ViewBindings.findChildViewById(rootView, id);
      if (castUpNextTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ChromeCastUpNextBarBinding((ConstraintLayout) rootView, castUpNextPlay,
          castUpNextStop, castUpNextText, castUpNextTitle);
    }
    // The id is turned into its resource name for the error text, and the failure is reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
