/*
 * Binds the inline error view, whose root is an ErrorView. Five descendants are required: title
 * text, detail text, a retry control, a button toward downloads and a toolbar image. Lookups run
 * in a fixed order inside one labeled block, and the first missing view stops binding with an
 * exception naming its resource.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.util.errors.ErrorView;

public final class ErrorInlineViewBinding implements ViewBinding {
  @NonNull
  private final ErrorView rootView;

  @NonNull
  public final TextView errorDetailText;

  /**
   * This is declared as TextView rather than Button, so the layout may use any TextView subclass
   * for the retry control, and callers get only TextView methods.
   */
  @NonNull
  public final TextView errorRetryButton;

  @NonNull
  public final TextView errorTitleText;

  @NonNull
  public final Button gotoMyDownloadButton;

  @NonNull
  public final AppCompatImageView imageToolbar;

  private ErrorInlineViewBinding(@NonNull ErrorView rootView, @NonNull TextView errorDetailText,
      @NonNull TextView errorRetryButton, @NonNull TextView errorTitleText,
      @NonNull Button gotoMyDownloadButton, @NonNull AppCompatImageView imageToolbar) {
    this.rootView = rootView;
    this.errorDetailText = errorDetailText;
    this.errorRetryButton = errorRetryButton;
    this.errorTitleText = errorTitleText;
    this.gotoMyDownloadButton = gotoMyDownloadButton;
    this.imageToolbar = imageToolbar;
  }

  @Override
  @NonNull
  public ErrorView getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorInlineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorInlineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the error view itself rather than the parent, which
    // is what bind expects. Attachment is a separate addView call.
    View root = inflater.inflate(R.layout.error_inline_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorInlineViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. When a lookup returns null and control breaks out, the
    // error path below reports that exact view.
    missingId: {
      id = R.id.error_detail_text;
      TextView errorDetailText = ViewBindings.findChildViewById(rootView, id);
      if (errorDetailText == null) {
        break missingId;
      }

      id = R.id.error_retry_button;
      TextView errorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryButton == null) {
        break missingId;
      }

      id = R.id.error_title_text;
      TextView errorTitleText = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleText == null) {
        break missingId;
      }

      id = R.id.goto_my_download_button;
      Button gotoMyDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (gotoMyDownloadButton == null) {
        break missingId;
      }

      id = R.id.image_toolbar;
      AppCompatImageView imageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imageToolbar == null) {
        break missingId;
      }

      // The root is cast to ErrorView only after all five children are found. A wrong root type
      // therefore shows up as ClassCastException only for an otherwise complete layout.
      return new ErrorInlineViewBinding((ErrorView) rootView, errorDetailText, errorRetryButton,
          errorTitleText, gotoMyDownloadButton, imageToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
