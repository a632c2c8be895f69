/*
 * Binds the item_detail_page_footer layout, a FrameLayout root containing one AppCompatTextView,
 * to typed fields. The inflate methods inflate the layout and pass the root to bind. bind finds
 * the text view by ID, throws if it is absent, and otherwise exposes the text view and the root
 * through public final fields.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class ItemDetailPageFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView backToTop;

  /**
   * The root itself, so layoutFooter and getRoot return the same object.
   */
  @NonNull
  public final FrameLayout layoutFooter;

  private ItemDetailPageFooterBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView backToTop, @NonNull FrameLayout layoutFooter) {
    this.rootView = rootView;
    this.backToTop = backToTop;
    this.layoutFooter = layoutFooter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailPageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailPageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching is done separately, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_page_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailPageFooterBinding bind(@NonNull View rootView) {
    // Holds the ID being searched so that a break can report it.
    int id;
    missingId: {
      id = R.id.back_to_top;
      AppCompatTextView backToTop = ViewBindings.findChildViewById(rootView, id);
      if (backToTop == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a FrameLayout throws ClassCastException.
      FrameLayout layoutFooter = (FrameLayout) rootView;

      return new ItemDetailPageFooterBinding((FrameLayout) rootView, backToTop, layoutFooter);
    }
    // Reached only when back_to_top is not among rootView's children; the message then ends in
    // id/back_to_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
