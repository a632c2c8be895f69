/*
 * Page entry view holder that adds nothing to BasePageEntryViewHolder and only wraps the given
 * view.
 */
package axis.androidtv.sdk.app.template.pageentry.viewholder;

import android.view.View;

import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;

public class DefaultViewHolder extends BasePageEntryViewHolder {

  public DefaultViewHolder(View view) {
    super(view);
  }
}
