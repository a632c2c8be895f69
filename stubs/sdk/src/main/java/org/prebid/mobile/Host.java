// Stand-in for Prebid Mobile 1.x's Host: the Prebid server to ask.
package org.prebid.mobile;

public enum Host {
    RUBICON
}
