/*
 * Binds NextEpisodeFragment's view fields to its layout and wires the play card's click to
 * onNextEpisodeClick, then undoes both in unbind. Every lookup is required, so a missing id or a
 * wrong view type fails at bind time with a message naming the field.
 */
package axis.androidtv.sdk.app.player.nextepisode;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_ViewBinding;
import axis.androidtv.sdk.app.ui.widget.CountDownProgressbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NextEpisodeFragment_ViewBinding extends BaseApptvFragment_ViewBinding {
  private NextEpisodeFragment target;

  /**
   * Kept apart from the target's field so unbind can still detach the listener after the
   * fragment's references are cleared.
   */
  private View nextEpisodePlayView;

  public NextEpisodeFragment_ViewBinding(final NextEpisodeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.nextEpisodePreviewLayout = Utils.findRequiredViewAsType(source, R.id.next_episode_preview_layout, "field 'nextEpisodePreviewLayout'", ViewGroup.class);
    target.seasonEpisodeView = Utils.findRequiredViewAsType(source, R.id.next_episode_season_episode, "field 'seasonEpisodeView'", TextView.class);
    target.seasonEpisodeTitleView = Utils.findRequiredViewAsType(source, R.id.next_episode_title, "field 'seasonEpisodeTitleView'", TextView.class);
    target.circleText = Utils.findRequiredViewAsType(source, R.id.next_episode_circle_text, "field 'circleText'", TextView.class);
    target.timerTitle = Utils.findRequiredViewAsType(source, R.id.timer_title, "field 'timerTitle'", TextView.class);
    target.countDownProgressbar = Utils.findRequiredViewAsType(source, R.id.count_down_view, "field 'countDownProgressbar'", CountDownProgressbar.class);
    target.imageContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imageContainer'", ImageContainer.class);
    View view;
    view = Utils.findRequiredView(source, R.id.next_episode_play, "field 'nextEpisodeView' and method 'onNextEpisodeClick'");
    target.nextEpisodeView = view;
    nextEpisodePlayView = view;
    // The debouncing listener collapses rapid repeat clicks, so a quick double press reaches
    // onNextEpisodeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextEpisodeClick();
      }
    });
    target.imgLock = Utils.findRequiredViewAsType(source, R.id.item_lock, "field 'imgLock'", ImageView.class);
  }

  @Override
  public void unbind() {
    NextEpisodeFragment target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextEpisodePreviewLayout = null;
    target.seasonEpisodeView = null;
    target.seasonEpisodeTitleView = null;
    target.circleText = null;
    target.timerTitle = null;
    target.countDownProgressbar = null;
    target.imageContainer = null;
    target.nextEpisodeView = null;
    target.imgLock = null;

    // Removing the listener drops its reference to the fragment, which the anonymous listener
    // captured as target.
    nextEpisodePlayView.setOnClickListener(null);
    nextEpisodePlayView = null;

    // The base binding is released last, after this class's fields and listener.
    super.unbind();
  }
}
