/*
 * Holds typed references to the views of the web-view authentication layout: a progress bar, an
 * error panel with its message and retry button, a success container and a WebView. Either inflate
 * overload inflates the layout and passes its top view to bind, and bind can also be called on a
 * view that is already inflated. bind either returns an instance with every field set or throws,
 * naming the first id it could not find.
 */
package evdanix.awl.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evdanix.awl.auth.R;

public final class AwlAuthFragmentAwlAuthBduWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar authProgressIndicator;

  @NonNull
  public final RelativeLayout errorContent;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final Button loginRetryBt;

  @NonNull
  public final RelativeLayout successContainer;

  @NonNull
  public final WebView webView;

  private AwlAuthFragmentAwlAuthBduWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar authProgressIndicator, @NonNull RelativeLayout errorContent,
      @NonNull TextView errorTv, @NonNull Button loginRetryBt,
      @NonNull RelativeLayout successContainer, @NonNull WebView webView) {
    this.rootView = rootView;
    this.authProgressIndicator = authProgressIndicator;
    this.errorContent = errorContent;
    this.errorTv = errorTv;
    this.loginRetryBt = loginRetryBt;
    this.successContainer = successContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwlAuthFragmentAwlAuthBduWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwlAuthFragmentAwlAuthBduWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own top view, which bind needs, while
    // a given parent still supplies layout parameters. With true, LayoutInflater would return the
    // parent instead.
    View root = inflater.inflate(R.layout.awl_auth_fragment_awl_auth_bdu_web_view, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwlAuthFragmentAwlAuthBduWebViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. When a lookup returns null, the break leaves the block
    // with id naming that view, and the lines after the block report it.
    missingId: {
      id = R.id.auth_progress_indicator;
      ProgressBar authProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (authProgressIndicator == null) {
        break missingId;
      }

      id = R.id.error_content;
      RelativeLayout errorContent = ViewBindings.findChildViewById(rootView, id);
      if (errorContent == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.login_retry_bt;
      Button loginRetryBt = ViewBindings.findChildViewById(rootView, id);
      if (loginRetryBt == null) {
        break missingId;
      }

      id = R.id.success_container;
      RelativeLayout successContainer = ViewBindings.findChildViewById(rootView, id);
      if (successContainer == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other root fails here with
      // ClassCastException.
      return new AwlAuthFragmentAwlAuthBduWebViewBinding((RelativeLayout) rootView,
          authProgressIndicator, errorContent, errorTv, loginRetryBt, successContainer, webView);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so a missing
    // WebView gives a message ending in id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
