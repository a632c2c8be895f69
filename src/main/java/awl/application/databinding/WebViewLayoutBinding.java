/*
 * Binds the web_view_layout layout, a RelativeLayout root, to a progress bar, two nested
 * RelativeLayouts, an error text view, a retry button and a WebView. Both inflate overloads create
 * the views and call bind, which can also wrap an existing root. bind looks up the six children in
 * a fixed order and returns a binding only when every one is found. The first missing id becomes
 * part of the exception message.
 */
package awl.application.databinding;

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

import awl.application.R;

/** A view binding for layout/web_view_layout R.layout raw resource */
public final class WebViewLayoutBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ProgressBar authProgressIndicator;

  /**
   * This RelativeLayout is a child container distinct from the root, which is why it is looked up
   * by id rather than taken from getRoot.
   */
  @NonNull public final RelativeLayout errorContent;

  @NonNull public final TextView errorTv;

  @NonNull public final Button loginRetryBt;

  @NonNull public final RelativeLayout successContainer;

  @NonNull public final WebView webView;

  private WebViewLayoutBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ProgressBar authProgressIndicator,
      @NonNull RelativeLayout errorContent,
      @NonNull TextView errorTv,
      @NonNull Button loginRetryBt,
      @NonNull RelativeLayout successContainer,
      @NonNull WebView webView) {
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
  public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only shapes the layout parameters. addView below attaches the
    // view when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.web_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from auth_progress_indicator through web_view. For example, if
    // error_tv is absent, the progress bar and error container were found, id ends as error_tv,
    // and the button, success container and WebView are not searched.
    missingId:
    {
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

      // All six children were found once this return is reached. The remaining requirement is that
      // the root itself is a RelativeLayout, or the cast throws ClassCastException.
      return new WebViewLayoutBinding((RelativeLayout) rootView, authProgressIndicator,
          errorContent, errorTv, loginRetryBt, successContainer, webView);
    }
    // The resource name is resolved only on the failure path, so successful binds never pay for
    // the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
