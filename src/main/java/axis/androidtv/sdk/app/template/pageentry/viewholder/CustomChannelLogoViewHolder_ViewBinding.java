/*
 * Sets the channelLogo ImageView, found in the source view, on a CustomChannelLogoViewHolder and
 * clears that field again on unbind, which may run only once per binding.
 */
package axis.androidtv.sdk.app.template.pageentry.viewholder;

import android.view.View;
import android.widget.ImageView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class CustomChannelLogoViewHolder_ViewBinding implements Unbinder {
  private CustomChannelLogoViewHolder target;

  public CustomChannelLogoViewHolder_ViewBinding(CustomChannelLogoViewHolder target, View source) {
    this.target = target;

    target.channelLogo = Utils.findRequiredViewAsType(source, R.id.channelLogo, "field 'channelLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomChannelLogoViewHolder target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelLogo = null;
  }
}
