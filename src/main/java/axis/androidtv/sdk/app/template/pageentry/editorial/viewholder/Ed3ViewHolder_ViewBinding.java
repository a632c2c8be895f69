/*
 * Attaches Ed3ViewHolder's markdown view, row title, scroll view and focus holder to views found
 * by id in the source view. unbind nulls them again and throws IllegalStateException if called a
 * second time.
 */
package axis.androidtv.sdk.app.template.pageentry.editorial.viewholder;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomMarkdownView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class Ed3ViewHolder_ViewBinding implements Unbinder {
  private Ed3ViewHolder target;

  public Ed3ViewHolder_ViewBinding(Ed3ViewHolder target, View source) {
    this.target = target;

    // The markdown field is bound to txt_markdown_view and must be a CustomMarkdownView, or the
    // binding fails.
    target.markdownView = Utils.findRequiredViewAsType(source, R.id.txt_markdown_view, "field 'markdownView'", CustomMarkdownView.class);
    target.txtRowTitle = Utils.findRequiredViewAsType(source, R.id.txt_list_title, "field 'txtRowTitle'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview_expanded_description, "field 'scrollView'", ScrollView.class);
    target.focusHolder = Utils.findRequiredViewAsType(source, R.id.focus_holder, "field 'focusHolder'", TextView.class);
  }

  @Override
  public void unbind() {
    Ed3ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call fail.
    this.target = null;

    target.markdownView = null;
    target.txtRowTitle = null;
    target.scrollView = null;
    target.focusHolder = null;
  }
}
