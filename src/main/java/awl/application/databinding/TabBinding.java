/*
 * Inflates or wraps the tab layout, exposing its LinearLayout root and the single title TextView.
 * bind fails with the resource name when text_tab_title is absent.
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

public final class TabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTabTitle;

  private TabBinding(@NonNull LinearLayout rootView, @NonNull TextView textTabTitle) {
    this.rootView = rootView;
    this.textTabTitle = textTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies only layout params here. addView runs only when attachToParent is true,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup is made, so when the error path is reached, id is always text_tab_title.
      id = R.id.text_tab_title;
      TextView textTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTabTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new TabBinding((LinearLayout) rootView, textTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
