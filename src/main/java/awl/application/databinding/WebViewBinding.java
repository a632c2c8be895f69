/*
 * Binds the web_view layout, a ConstraintLayout root, to its single WebView child found under the
 * webm id. The inflate overloads inflate the layout and pass the root to bind. bind fails with the
 * missing id's name if that WebView is not among the root's descendants.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

/** A view binding for layout/web_view R.layout raw resource */
public final class WebViewBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final WebView webm;

  private WebViewBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webm) {
    this.rootView = rootView;
    this.webm = webm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here, so when attachToParent is true, addView runs and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break can only be taken for webm, so a failure always names that
    // id.
    missingId: {
      id = R.id.webm;
      WebView webm = ViewBindings.findChildViewById(rootView, id);
      if (webm == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new WebViewBinding((ConstraintLayout) rootView, webm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
