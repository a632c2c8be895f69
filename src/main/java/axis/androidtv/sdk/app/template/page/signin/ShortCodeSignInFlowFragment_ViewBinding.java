/*
 * ButterKnife binding for ShortCodeSignInFlowFragment. The constructor finds seven required views
 * by id in the source layout and assigns them to the fragment's fields. A missing view or wrong
 * type fails at bind time. Both buttons get a debouncing listener that forwards to the fragment's
 * onClick, and their views are kept so unbind can detach the listeners. unbind nulls every field
 * and listener and may run only once.
 */
package axis.androidtv.sdk.app.template.page.signin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShortCodeSignInFlowFragment_ViewBinding extends BaseApptvFragment_ViewBinding {
  private ShortCodeSignInFlowFragment target;

  /**
   * Kept only so unbind can remove the click listener from the request-new-code view.
   */
  private View view7f0b04aa;

  private View view7f0b04ab;

  public ShortCodeSignInFlowFragment_ViewBinding(final ShortCodeSignInFlowFragment target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    target.signInCodeLayout = Utils.findRequiredViewAsType(source, R.id.sign_in_code_layout, "field 'signInCodeLayout'", ViewGroup.class);
    target.signInCode = Utils.findRequiredViewAsType(source, R.id.sign_in_code_text, "field 'signInCode'", TextView.class);
    target.webUrlAddress = Utils.findRequiredViewAsType(source, R.id.web_url_address, "field 'webUrlAddress'", TextView.class);
    target.codeExpiredLayout = Utils.findRequiredViewAsType(source, R.id.sign_in_code_expired_layout, "field 'codeExpiredLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.sign_in_request_new_code, "field 'requestNewCode' and method 'onClick'");
    target.requestNewCode = Utils.castView(view, R.id.sign_in_request_new_code, "field 'requestNewCode'", TextView.class);
    view7f0b04aa = view;
    // The debouncing listener ignores repeated clicks in quick succession, so one press cannot
    // request two codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.signInSuccessLayout = Utils.findRequiredViewAsType(source, R.id.sign_in_success_layout, "field 'signInSuccessLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.sign_in_start_watching, "field 'startWatching' and method 'onClick'");
    target.startWatching = Utils.castView(view, R.id.sign_in_start_watching, "field 'startWatching'", TextView.class);
    view7f0b04ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShortCodeSignInFlowFragment target = this.target;
    // The target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signInCodeLayout = null;
    target.signInCode = null;
    target.webUrlAddress = null;
    target.codeExpiredLayout = null;
    target.requestNewCode = null;
    target.signInSuccessLayout = null;
    target.startWatching = null;

    // Removing the listeners drops their references to the fragment before the base binding is
    // cleared.
    view7f0b04aa.setOnClickListener(null);
    view7f0b04aa = null;
    view7f0b04ab.setOnClickListener(null);
    view7f0b04ab = null;

    super.unbind();
  }
}
