/*
 * Binds the views of the layout_exo_ff_rw_detail_info layout: a RelativeLayout container, an image
 * and two text views. inflate puts the layout into the given parent and binds that parent, so
 * getRoot returns the caller's container. bind looks up each of the four children by ID and throws
 * as soon as one is missing.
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

public final class LayoutExoFfRwDetailInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout ffRwDetailInfo;

  @NonNull
  public final ImageView ffRwImg;

  @NonNull
  public final AppCompatTextView ffRwNum;

  @NonNull
  public final AppCompatTextView ffRwTime;

  private LayoutExoFfRwDetailInfoBinding(@NonNull View rootView,
      @NonNull RelativeLayout ffRwDetailInfo, @NonNull ImageView ffRwImg,
      @NonNull AppCompatTextView ffRwNum, @NonNull AppCompatTextView ffRwTime) {
    this.rootView = rootView;
    this.ffRwDetailInfo = ffRwDetailInfo;
    this.ffRwImg = ffRwImg;
    this.ffRwNum = ffRwNum;
    this.ffRwTime = ffRwTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExoFfRwDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a message naming parent before inflation, so a null parent never reaches the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the inflated views are attached to parent, bind must search parent for them.
    inflater.inflate(R.layout.layout_exo_ff_rw_detail_info, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutExoFfRwDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // ff_rw_detail_info is found as a descendant of the root rather than taken from the root
    // itself, so this container and getRoot are different views. The first lookup that returns
    // null breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.ff_rw_detail_info;
      RelativeLayout ffRwDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (ffRwDetailInfo == null) {
        break missingId;
      }

      id = R.id.ff_rw_img;
      ImageView ffRwImg = ViewBindings.findChildViewById(rootView, id);
      if (ffRwImg == null) {
        break missingId;
      }

      id = R.id.ff_rw_num;
      AppCompatTextView ffRwNum = ViewBindings.findChildViewById(rootView, id);
      if (ffRwNum == null) {
        break missingId;
      }

      id = R.id.ff_rw_time;
      AppCompatTextView ffRwTime = ViewBindings.findChildViewById(rootView, id);
      if (ffRwTime == null) {
        break missingId;
      }

      return new LayoutExoFfRwDetailInfoBinding(rootView, ffRwDetailInfo, ffRwImg, ffRwNum,
          ffRwTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
