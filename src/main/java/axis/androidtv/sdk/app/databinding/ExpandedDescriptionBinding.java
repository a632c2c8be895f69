/*
 * Binds the expanded-description layout, a LinearLayout root holding a title, a gradient view, a
 * scroll view and the description text. inflate builds the tree and delegates to bind, which looks
 * up the four children by id in the order shown and throws on the first missing one. The binding
 * then only holds the resulting references.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class ExpandedDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView expandedTitle;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ScrollView scrollviewExpandedDescription;

  @NonNull
  public final AppCompatTextView txtExpandedDescription;

  private ExpandedDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView expandedTitle, @NonNull View gradientView,
      @NonNull ScrollView scrollviewExpandedDescription,
      @NonNull AppCompatTextView txtExpandedDescription) {
    this.rootView = rootView;
    this.expandedTitle = expandedTitle;
    this.gradientView = gradientView;
    this.scrollviewExpandedDescription = scrollviewExpandedDescription;
    this.txtExpandedDescription = txtExpandedDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandedDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is a separate step, so
    // the root and not the parent reaches bind.
    View root = inflater.inflate(R.layout.expanded_description, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return ExpandedDescriptionBinding.bind(root);
  }

  @NonNull
  public static ExpandedDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // gradientView is looked up as a plain View, so any view type with that id passes. The typed
    // lookups depend on assigning the generic result to the declared type, which fails with
    // ClassCastException on a mismatch.
    missingId: {
      id = R.id.expanded_title;
      AppCompatTextView expandedTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandedTitle == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.scrollview_expanded_description;
      ScrollView scrollviewExpandedDescription = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewExpandedDescription == null) {
        break missingId;
      }

      id = R.id.txt_expanded_description;
      AppCompatTextView txtExpandedDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtExpandedDescription == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; the children were found beneath
      // it.
      return new ExpandedDescriptionBinding((LinearLayout) rootView, expandedTitle, gradientView,
          scrollviewExpandedDescription, txtExpandedDescription);
    }
    // Builds the message from the id of the first failed lookup. If only the gradient view is
    // absent, the name ends in id/gradient_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
