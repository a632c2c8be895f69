// Stand-in for Prebid Mobile 1.x's OnCompleteListener: called when a demand fetch ends.
package org.prebid.mobile;

public interface OnCompleteListener {

    void onComplete(ResultCode resultCode);
}
