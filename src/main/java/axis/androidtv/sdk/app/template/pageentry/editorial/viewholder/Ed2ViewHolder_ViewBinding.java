/*
 * Attaches Ed2ViewHolder's fields (markdown view and its layout, row title, tag line, more button
 * and bottom line) to views found by id in the source view. unbind nulls them all again. No
 * listeners are wired, and a second unbind throws IllegalStateException because the first clears
 * target.
 */
package axis.androidtv.sdk.app.template.pageentry.editorial.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomMarkdownView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class Ed2ViewHolder_ViewBinding implements Unbinder {
  private Ed2ViewHolder target;

  public Ed2ViewHolder_ViewBinding(Ed2ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required and typed, so a missing id or a view of the wrong class fails the
    // binding.
    target.markdownView = Utils.findRequiredViewAsType(source, R.id.markdown_view, "field 'markdownView'", CustomMarkdownView.class);
    target.txtRowTitle = Utils.findRequiredViewAsType(source, R.id.txt_list_title, "field 'txtRowTitle'", TextView.class);
    target.txtRowTagLine = Utils.findRequiredViewAsType(source, R.id.txt_list_custom_tag_line, "field 'txtRowTagLine'", TextView.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.synopsis_more, "field 'moreBtn'", TextView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.ed2_bottom_line, "field 'bottomLine'");
    target.markDownLayout = Utils.findRequiredViewAsType(source, R.id.markdown_view_layout, "field 'markDownLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Ed2ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call fail.
    this.target = null;

    target.markdownView = null;
    target.txtRowTitle = null;
    target.txtRowTagLine = null;
    target.moreBtn = null;
    target.bottomLine = null;
    target.markDownLayout = null;
  }
}
