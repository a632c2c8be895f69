/*
 * Binds the account screen's views into a BaseAccountFragment and sends clicks on nine of them to
 * the fragment's single onClick handler. The constructor looks up each view in the given root and
 * assigns it to a fragment field. When a clickable view exists, it also keeps the view in a
 * private field and attaches a debouncing click listener. unbind() may run only once: it clears
 * the fragment fields, detaches those listeners, and then lets the parent binding release its own
 * views.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_ViewBinding;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BaseAccountFragment_ViewBinding extends BaseApptvFragment_ViewBinding {
  /**
   * Held only until unbind(); it also marks whether unbinding has happened, because unbind()
   * throws once it is null.
   */
  private BaseAccountFragment target;

  /**
   * Each of these private view fields keeps a clickable view so unbind() can remove its listener;
   * it stays null when the layout lacks that view.
   */
  private View view2131428084;

  private View view2131428061;

  private View view2131428070;

  private View view2131428071;

  private View view2131428077;

  private View view2131428068;

  private View view2131428062;

  private View view2131428059;

  private View view2131427434;

  public BaseAccountFragment_ViewBinding(final BaseAccountFragment target, View source) {
    // The parent binding runs first, so the base fragment's views are bound before the
    // account-specific ones.
    super(target, source);

    this.target = target;

    // An optional lookup like this leaves the field null when the layout has no such view, instead
    // of failing.
    target.accountList = Utils.findOptionalViewAsType(source, R.id.rv_list, "field 'accountList'", CategoryRecyclerView.class);
    View view;
    view = source.findViewById(R.id.version_text);
    target.txtVersion = Utils.castView(view, R.id.version_text, "field 'txtVersion'", TextView.class);
    // A missing version_text is tolerated: no listener is set and its private field stays null,
    // which unbind() checks for.
    if (view != null) {
      view2131428084 = view;
      // The debouncing listener ignores a click that follows the last one too closely, so one
      // quick double press calls onClick once. Every listener here passes the clicked view, so
      // onClick must tell the buttons apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.help_text);
    target.txtHelp = Utils.castView(view, R.id.help_text, "field 'txtHelp'", TextView.class);
    if (view != null) {
      view2131428061 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.support_text);
    target.txtSupport = Utils.castView(view, R.id.support_text, "field 'txtSupport'", TextView.class);
    if (view != null) {
      view2131428070 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    target.scrollView = Utils.findOptionalViewAsType(source, R.id.layout_account_root, "field 'scrollView'", ScrollView.class);
    view = source.findViewById(R.id.sign_in_text);
    target.txtSignIn = Utils.castView(view, R.id.sign_in_text, "field 'txtSignIn'", TextView.class);
    if (view != null) {
      view2131428071 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    target.spaceSignIn = Utils.findOptionalViewAsType(source, R.id.sign_in_btn_space, "field 'spaceSignIn'", Space.class);
    view = source.findViewById(R.id.subscribe_text);
    target.txtSubscribe = Utils.castView(view, R.id.subscribe_text, "field 'txtSubscribe'", TextView.class);
    if (view != null) {
      view2131428077 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.subscribe_to_tsnp_text);
    target.txtSubscribeTsnP = Utils.castView(view, R.id.subscribe_to_tsnp_text, "field 'txtSubscribeTsnP'", TextView.class);
    if (view != null) {
      view2131428068 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.manage_account_text);
    target.txtManageAccount = Utils.castView(view, R.id.manage_account_text, "field 'txtManageAccount'", TextView.class);
    if (view != null) {
      view2131428062 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    target.spaceSubscribe = Utils.findOptionalViewAsType(source, R.id.subscribe_btn_space, "field 'spaceSubscribe'", Space.class);
    target.debugText = Utils.findOptionalViewAsType(source, R.id.debug_text, "field 'debugText'", TextView.class);
    view = source.findViewById(R.id.sign_out_text);
    target.txtSignOut = Utils.castView(view, R.id.sign_out_text, "field 'txtSignOut'", TextView.class);
    if (view != null) {
      view2131428059 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // auto_play_text only gets a click listener and no fragment field, so unbind() has no fragment
    // field to clear for it.
    view = source.findViewById(R.id.auto_play_text);
    if (view != null) {
      view2131427434 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // The target is read and the field cleared before the fragment is touched, so a second call
    // fails the null check and throws instead of clearing twice.
    BaseAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding views of a layout that is being torn
    // down.
    target.accountList = null;
    target.txtVersion = null;
    target.txtHelp = null;
    target.txtSupport = null;
    target.scrollView = null;
    target.txtSignIn = null;
    target.spaceSignIn = null;
    target.txtSubscribe = null;
    target.txtSubscribeTsnP = null;
    target.txtManageAccount = null;
    target.spaceSubscribe = null;
    target.debugText = null;
    target.txtSignOut = null;

    // Removing each listener drops the view's reference back to the fragment through the anonymous
    // listener; the null checks cover views that were absent at bind time.
    if (view2131428084 != null) {
      view2131428084.setOnClickListener(null);
      view2131428084 = null;
    }
    if (view2131428061 != null) {
      view2131428061.setOnClickListener(null);
      view2131428061 = null;
    }
    if (view2131428070 != null) {
      view2131428070.setOnClickListener(null);
      view2131428070 = null;
    }
    if (view2131428071 != null) {
      view2131428071.setOnClickListener(null);
      view2131428071 = null;
    }
    if (view2131428077 != null) {
      view2131428077.setOnClickListener(null);
      view2131428077 = null;
    }
    if (view2131428068 != null) {
      view2131428068.setOnClickListener(null);
      view2131428068 = null;
    }
    if (view2131428062 != null) {
      view2131428062.setOnClickListener(null);
      view2131428062 = null;
    }
    if (view2131428059 != null) {
      view2131428059.setOnClickListener(null);
      view2131428059 = null;
    }
    if (view2131427434 != null) {
      view2131427434.setOnClickListener(null);
      view2131427434 = null;
    }

    // The parent is released last, after this class has cleared its own bindings.
    super.unbind();
  }
}
