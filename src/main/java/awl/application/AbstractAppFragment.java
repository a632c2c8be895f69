/*
 * Base fragment that, on creation, pushes entitlement and auth state into New Relic attributes and
 * requires subclasses to describe their analytics screen.
 */
package awl.application;

import android.os.Bundle;

import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;

import evdanix.awl.analytics.TrackAnalytics;
import evdanix.awl.analytics.newrelic.AwlNewRelic;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.SessionManager;

import javax.inject.Inject;

public abstract class AbstractAppFragment extends Hilt_AbstractAppFragment implements TrackAnalytics {
  @Inject
  public VideoEntitlementsManager entitlementsManager;

  @Inject
  public AuthManager authManager;

  @Inject
  public Precious precious;

  @Inject
  public SessionManager sessionManager;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needs the injected entitlementsManager and authManager to be set before onCreate runs, and
    // an attached context, since requireContext throws otherwise.
    AwlNewRelic.updateNewRelicAttributes(requireContext(), entitlementsManager, authManager);
  }

  @Override
  public abstract String getAnalyticsScreenName();

  @Override
  public abstract String getAnalyticsScreenType();

  @Override
  public abstract boolean isAutoAnalyticsRequired();
}
