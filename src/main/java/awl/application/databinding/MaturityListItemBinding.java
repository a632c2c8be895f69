/*
 * Binds the maturity_list_item layout: a RelativeLayout root holding two text views, desc_txt and
 * title_txt. The inflate overloads load the layout and call bind. bind looks up desc_txt, takes
 * the root itself as mainContainer, then looks up title_txt, and returns the binding only when
 * both text views exist.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class MaturityListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descTxt;

  /**
   * Same object as rootView, since bind assigns it by casting the root instead of searching for
   * it.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView titleTxt;

  private MaturityListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView descTxt,
      @NonNull RelativeLayout mainContainer, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.descTxt = descTxt;
    this.mainContainer = mainContainer;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaturityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaturityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.maturity_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaturityListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.desc_txt;
      TextView descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      // Sits between the two lookups but cannot fail with a missing id; only a root that is not a
      // RelativeLayout stops here, with ClassCastException.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new MaturityListItemBinding((RelativeLayout) rootView, descTxt, mainContainer, titleTxt);
    }
    // If desc_txt is absent, the message names it without title_txt ever being searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
