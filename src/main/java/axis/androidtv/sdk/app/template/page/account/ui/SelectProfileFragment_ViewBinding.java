/*
 * Binds three views from a SelectProfileFragment's layout to its fields after the base class binds
 * its own. unbind clears them again, this class's fields first and then the base class's through
 * super.unbind.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_ViewBinding;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

import butterknife.internal.Utils;

public class SelectProfileFragment_ViewBinding extends BaseApptvFragment_ViewBinding {
  private SelectProfileFragment target;

  public SelectProfileFragment_ViewBinding(SelectProfileFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text only names the field in that error.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.load_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.profileTitle = Utils.findRequiredViewAsType(source, R.id.profile_list_title, "field 'profileTitle'", TextView.class);
    target.profileList = Utils.findRequiredViewAsType(source, R.id.profile_list_view_horizontal, "field 'profileList'", CustomRecycleView.class);
  }

  @Override
  public void unbind() {
    SelectProfileFragment target = this.target;
    // Because target is nulled right after this check, a second unbind fails here instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.profileTitle = null;
    target.profileList = null;

    super.unbind();
  }
}
