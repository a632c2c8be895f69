/*
 * Binds a confirmation-page line with a ConstraintLayout root, a bullet image and a detail text
 * view. It needs the same child ids as TsnBulletTextviewLayoutBinding but inflates a different
 * layout resource. bind finds both children by id and throws on the first one that is absent.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class TsnConfirmationPageTextviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bullet;

  @NonNull
  public final AppCompatTextView txtDetail;

  private TsnConfirmationPageTextviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bullet, @NonNull AppCompatTextView txtDetail) {
    this.rootView = rootView;
    this.bullet = bullet;
    this.txtDetail = txtDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsnConfirmationPageTextviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsnConfirmationPageTextviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true, it must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.tsn_confirmation_page_textview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsnConfirmationPageTextviewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // bullet is checked before txt_detail, so if both are absent, the error names bullet.
    missingId: {
      id = R.id.bullet;
      AppCompatImageView bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      AppCompatTextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after both lookups have
      // succeeded.
      return new TsnConfirmationPageTextviewLayoutBinding((ConstraintLayout) rootView, bullet,
          txtDetail);
    }
    // getResourceName turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
