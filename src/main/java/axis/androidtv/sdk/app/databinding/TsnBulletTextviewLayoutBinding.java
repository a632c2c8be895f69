/*
 * Binds a bullet row: a ConstraintLayout root that holds a bullet image and a detail text view.
 * inflate inflates the layout and passes its root to bind. bind looks up both children by id and
 * throws if either is absent, so every instance holds both views.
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

public final class TsnBulletTextviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bullet;

  @NonNull
  public final AppCompatTextView txtDetail;

  private TsnBulletTextviewLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static TsnBulletTextviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsnBulletTextviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; it must be non-null if attachToParent is true, because
    // of the addView call below.
    View root = inflater.inflate(R.layout.tsn_bullet_textview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsnBulletTextviewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order bullet, then txt_detail; the first null breaks out with id set to
    // that view's id, which the throw below then reports.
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

      // Throws ClassCastException if the root is not a ConstraintLayout; this check comes only
      // after both children have been found.
      return new TsnBulletTextviewLayoutBinding((ConstraintLayout) rootView, bullet, txtDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
