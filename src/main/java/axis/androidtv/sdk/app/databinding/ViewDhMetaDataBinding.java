/*
 * Binds the TableRow inflated from R.layout.view_dh_meta_data to typed references to its five
 * AppCompatTextView children, so callers read fields instead of repeating view lookups. Callers
 * either inflate the layout through one of the inflate overloads, which end in bind, or hand an
 * already inflated row to bind directly. bind looks up each child by ID in a fixed order and
 * builds the binding only when all five are found. Otherwise it throws, naming the first ID it
 * could not find. getRoot and dhMetaDataLayout both hold the same row object.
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

public final class ViewDhMetaDataBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as dhMetaDataLayout because bind passes the one
   * root view for both.
   */
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TableRow dhMetaDataLayout;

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

  /**
   * Private, so every instance comes from bind and only after each child lookup has returned a
   * non-null view.
   */
  private ViewDhMetaDataBinding(@NonNull TableRow rootView, @NonNull TableRow dhMetaDataLayout,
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ViewDhMetaDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDhMetaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, then added by hand below, so bind receives the layout's
    // own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.view_dh_meta_data, parent, false);
    // A true flag with a null parent fails here with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDhMetaDataBinding bind(@NonNull View rootView) {
    // The cast assumes the layout's root is a TableRow; any other root type throws
    // ClassCastException before any child is checked.
    TableRow dhMetaDataLayout = (TableRow) rootView;

    // Set before each lookup so that, after a break, it still holds the ID of the view that was
    // absent.
    int id;
    // Any null lookup breaks out to the throw below, skipping construction; for example, if en and
    // fr are found but txt_duration is not, id still equals R.id.txt_duration and the message
    // names that resource.
    missingId: {
      id = R.id.txt_classification_rating_en;
      // Searches the row's children for this ID; null means the layout variant in use lacks the
      // view.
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

      return new ViewDhMetaDataBinding((TableRow) rootView, dhMetaDataLayout,
          txtClassificationRatingEn, txtClassificationRatingFr, txtDuration, txtDurationYears,
          txtNumOfSeasons);
    }
    // Turns the integer ID into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
