/*
 * Binds a metadata row: a TableRow root with text views for English and French classification
 * ratings, duration, a years field and a season count. bind casts the root first, then finds the
 * five text views in a fixed order. It throws a NullPointerException that names the first one
 * absent, and both inflate overloads end in bind.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class DhMetaDataBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  /**
   * Same object as rootView, because bind takes it by cast and not by lookup.
   */
  @NonNull
  public final TableRow dhMetaDataLayout;

  /**
   * One of two rating fields, one per language suffix in the id. Both are required, so a layout
   * that carries only one fails bind.
   */
  @NonNull
  public final AppCompatTextView txtClassificationRatingEn;

  @NonNull
  public final AppCompatTextView txtClassificationRatingFr;

  @NonNull
  public final AppCompatTextView txtDuration;

  @NonNull
  public final AppCompatTextView txtDurationYears;

  @NonNull
  public final AppCompatTextView txtNumOfSeasons;

  private DhMetaDataBinding(@NonNull TableRow rootView, @NonNull TableRow dhMetaDataLayout,
      @NonNull AppCompatTextView txtClassificationRatingEn,
      @NonNull AppCompatTextView txtClassificationRatingFr, @NonNull AppCompatTextView txtDuration,
      @NonNull AppCompatTextView txtDurationYears, @NonNull AppCompatTextView txtNumOfSeasons) {
    this.rootView = rootView;
    this.dhMetaDataLayout = dhMetaDataLayout;
    this.txtClassificationRatingEn = txtClassificationRatingEn;
    this.txtClassificationRatingFr = txtClassificationRatingFr;
    this.txtDuration = txtDuration;
    this.txtDurationYears = txtDurationYears;
    this.txtNumOfSeasons = txtNumOfSeasons;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static DhMetaDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and its root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DhMetaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done next with addView, which needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dh_meta_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DhMetaDataBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a TableRow throws
      // ClassCastException at once, ahead of any missing-view check.
      TableRow dhMetaDataLayout = (TableRow) rootView;

      id = R.id.txt_classification_rating_en;
      AppCompatTextView txtClassificationRatingEn = ViewBindings.findChildViewById(rootView, id);
      if (txtClassificationRatingEn == null) {
        break missingId;
      }

      id = R.id.txt_classification_rating_fr;
      AppCompatTextView txtClassificationRatingFr = ViewBindings.findChildViewById(rootView, id);
      if (txtClassificationRatingFr == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      AppCompatTextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_duration_years;
      AppCompatTextView txtDurationYears = ViewBindings.findChildViewById(rootView, id);
      if (txtDurationYears == null) {
        break missingId;
      }

      id = R.id.txt_num_of_seasons;
      AppCompatTextView txtNumOfSeasons = ViewBindings.findChildViewById(rootView, id);
      if (txtNumOfSeasons == null) {
        break missingId;
      }

      // Reached after all five lookups succeed. The root is cast again for rootView and is the
      // same object as dhMetaDataLayout.
      return new DhMetaDataBinding((TableRow) rootView, dhMetaDataLayout,
          txtClassificationRatingEn, txtClassificationRatingFr, txtDuration, txtDurationYears,
          txtNumOfSeasons);
    }
    // If txt_duration is absent while both rating views exist, id holds R.id.txt_duration here and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
