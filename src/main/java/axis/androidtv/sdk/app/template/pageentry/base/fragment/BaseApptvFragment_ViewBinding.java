/*
 * Binds BaseApptvFragment's progress bar view through ButterKnife and releases it again.
 */
package axis.androidtv.sdk.app.template.pageentry.base.fragment;

import android.view.View;
import android.widget.ProgressBar;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseApptvFragment_ViewBinding implements Unbinder {
  private BaseApptvFragment target;

  public BaseApptvFragment_ViewBinding(BaseApptvFragment target, View source) {
    this.target = target;

    // Optional lookup: a layout without pb_page_load leaves pageProgressBar null instead of
    // failing the bind.
    target.pageProgressBar = Utils.findOptionalViewAsType(source, R.id.pb_page_load, "field 'pageProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BaseApptvFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageProgressBar = null;
  }
}
