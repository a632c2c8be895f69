/*
 * Connects a credits row holder to its layout. The constructor looks up the initials, name and
 * character TextViews by id in the source view and stores them on the holder, and unbind sets
 * those fields back to null.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.adapter;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class D8ListRowItemAdapter$CreditsListItemViewHolder_ViewBinding implements Unbinder {
  private D8ListRowItemAdapter.CreditsListItemViewHolder target;

  public D8ListRowItemAdapter$CreditsListItemViewHolder_ViewBinding(
      D8ListRowItemAdapter.CreditsListItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or has the wrong
    // type.
    target.txtNameInitials = Utils.findRequiredViewAsType(source, R.id.txt_name_initials, "field 'txtNameInitials'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'txtName'", TextView.class);
    target.txtCharacter = Utils.findRequiredViewAsType(source, R.id.txt_character, "field 'txtCharacter'", TextView.class);
  }

  @Override
  public void unbind() {
    D8ListRowItemAdapter.CreditsListItemViewHolder target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNameInitials = null;
    target.txtName = null;
    target.txtCharacter = null;
  }
}
