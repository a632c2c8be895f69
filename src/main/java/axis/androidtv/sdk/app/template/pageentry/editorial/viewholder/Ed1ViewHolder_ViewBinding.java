/*
 * Attaches Ed1ViewHolder's fields to views found by id in the source view, and routes the row
 * container's clicks to onClick and its focus changes to onFocusChanged. unbind reverses this by
 * clearing the holder's fields and detaching both listeners, and it can only run once.
 */
package axis.androidtv.sdk.app.template.pageentry.editorial.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Ed1ViewHolder_ViewBinding implements Unbinder {
  private Ed1ViewHolder target;

  /**
   * Kept separately so unbind can still detach the listeners after the holder's own field has been
   * nulled.
   */
  private View rowEntryContainerView;

  public Ed1ViewHolder_ViewBinding(final Ed1ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required; the description text names the field for the error raised when the
    // id is absent.
    target.txtCaption = Utils.findRequiredViewAsType(source, R.id.txt_caption, "field 'txtCaption'", TextView.class);
    target.imgHeroView = Utils.findRequiredViewAsType(source, R.id.img_hero, "field 'imgHeroView'", ImageView.class);
    target.rowLayout = Utils.findRequiredView(source, R.id.row_layout, "field 'rowLayout'");
    View view;
    view = Utils.findRequiredView(source, R.id.row_entry_container, "field 'rowEntryContainer', method 'onClick', and method 'onFocusChanged'");
    target.rowEntryContainer = view;
    rowEntryContainerView = view;
    // A debounced click listener forwards to the holder's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // p1 is the new focus state and is passed through unchanged.
        target.onFocusChanged(p1);
      }
    });
    target.focusIndicator = Utils.findRequiredView(source, R.id.ed1_focus_indicator, "field 'focusIndicator'");
    target.txtRowTitle = Utils.findRequiredViewAsType(source, R.id.txt_list_title, "field 'txtRowTitle'", TextView.class);
    target.txtRowTagLine = Utils.findRequiredViewAsType(source, R.id.txt_list_custom_tag_line, "field 'txtRowTagLine'", TextView.class);
  }

  @Override
  public void unbind() {
    Ed1ViewHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCaption = null;
    target.imgHeroView = null;
    target.rowLayout = null;
    target.rowEntryContainer = null;
    target.focusIndicator = null;
    target.txtRowTitle = null;
    target.txtRowTagLine = null;

    // Removing the listeners stops the view from keeping a reference back to the holder.
    rowEntryContainerView.setOnClickListener(null);
    rowEntryContainerView.setOnFocusChangeListener(null);
    rowEntryContainerView = null;
  }
}
