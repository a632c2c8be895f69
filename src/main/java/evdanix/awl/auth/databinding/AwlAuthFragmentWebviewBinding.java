/*
 * Binds R.layout.awl_auth_fragment_webview, whose root must be a ConstraintLayout, and exposes its
 * single required WebView; inflate ends in bind, which throws if the web_view id is absent.
 */
package evdanix.awl.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evdanix.awl.auth.R;

public final class AwlAuthFragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  private AwlAuthFragmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwlAuthFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwlAuthFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the parent supply layout params without the inflater attaching the view;
    // attaching, if asked, is done by the next step, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.awl_auth_fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwlAuthFragmentWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new AwlAuthFragmentWebviewBinding((ConstraintLayout) rootView, webView);
    }
    // Reached only when web_view was not found; the message then ends in the form
    // package:id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
