/*
 * Binds the layout_exo_ff_rw_detail_info_tsn layout, which has two parallel sections, each a
 * RelativeLayout with its own image, number text and time text, plus an enclosing
 * ff_rw_detail_info_tsn container. inflate adds the views to the caller's parent and binds that
 * parent. bind resolves all nine children by ID and throws on the first one it cannot find. Every
 * field is final and set once by the private constructor, so a binding always refers to the same
 * view instances.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class LayoutExoFfRwDetailInfoTsnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The ff-prefixed fields and the rw-prefixed fields form two matching sets, each with an image,
   * a RelativeLayout, a number text and a time text.
   */
  @NonNull
  public final ImageView ffImg;

  @NonNull
  public final RelativeLayout ffLayout;

  @NonNull
  public final AppCompatTextView ffNumText;

  @NonNull
  public final RelativeLayout ffRwDetailInfoTsn;

  @NonNull
  public final AppCompatTextView ffTimeText;

  @NonNull
  public final ImageView rwImg;

  @NonNull
  public final RelativeLayout rwLayout;

  @NonNull
  public final AppCompatTextView rwNumText;

  @NonNull
  public final AppCompatTextView rwTimeText;

  private LayoutExoFfRwDetailInfoTsnBinding(@NonNull View rootView, @NonNull ImageView ffImg,
      @NonNull RelativeLayout ffLayout, @NonNull AppCompatTextView ffNumText,
      @NonNull RelativeLayout ffRwDetailInfoTsn, @NonNull AppCompatTextView ffTimeText,
      @NonNull ImageView rwImg, @NonNull RelativeLayout rwLayout,
      @NonNull AppCompatTextView rwNumText, @NonNull AppCompatTextView rwTimeText) {
    this.rootView = rootView;
    this.ffImg = ffImg;
    this.ffLayout = ffLayout;
    this.ffNumText = ffNumText;
    this.ffRwDetailInfoTsn = ffRwDetailInfoTsn;
    this.ffTimeText = ffTimeText;
    this.rwImg = rwImg;
    this.rwLayout = rwLayout;
    this.rwNumText = rwNumText;
    this.rwTimeText = rwTimeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExoFfRwDetailInfoTsnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, with the argument name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_exo_ff_rw_detail_info_tsn, parent);
    // The inflated views now sit inside parent, so parent is both the search root for bind and the
    // returned root view.
    return bind(parent);
  }

  @NonNull
  public static LayoutExoFfRwDetailInfoTsnBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a lookup returns null and breaks out, id
    // identifies exactly that view. A tree missing both rw_img and rw_time_text reports rw_img,
    // because rw_img is searched first.
    missingId: {
      id = R.id.ff_img;
      ImageView ffImg = ViewBindings.findChildViewById(rootView, id);
      if (ffImg == null) {
        break missingId;
      }

      id = R.id.ff_layout;
      RelativeLayout ffLayout = ViewBindings.findChildViewById(rootView, id);
      if (ffLayout == null) {
        break missingId;
      }

      id = R.id.ff_num_text;
      AppCompatTextView ffNumText = ViewBindings.findChildViewById(rootView, id);
      if (ffNumText == null) {
        break missingId;
      }

      id = R.id.ff_rw_detail_info_tsn;
      RelativeLayout ffRwDetailInfoTsn = ViewBindings.findChildViewById(rootView, id);
      if (ffRwDetailInfoTsn == null) {
        break missingId;
      }

      id = R.id.ff_time_text;
      AppCompatTextView ffTimeText = ViewBindings.findChildViewById(rootView, id);
      if (ffTimeText == null) {
        break missingId;
      }

      id = R.id.rw_img;
      ImageView rwImg = ViewBindings.findChildViewById(rootView, id);
      if (rwImg == null) {
        break missingId;
      }

      id = R.id.rw_layout;
      RelativeLayout rwLayout = ViewBindings.findChildViewById(rootView, id);
      if (rwLayout == null) {
        break missingId;
      }

      id = R.id.rw_num_text;
      AppCompatTextView rwNumText = ViewBindings.findChildViewById(rootView, id);
      if (rwNumText == null) {
        break missingId;
      }

      id = R.id.rw_time_text;
      AppCompatTextView rwTimeText = ViewBindings.findChildViewById(rootView, id);
      if (rwTimeText == null) {
        break missingId;
      }

      return new LayoutExoFfRwDetailInfoTsnBinding(rootView, ffImg, ffLayout, ffNumText,
          ffRwDetailInfoTsn, ffTimeText, rwImg, rwLayout, rwNumText, rwTimeText);
    }
    // Converts the failing ID to its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
