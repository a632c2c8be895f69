// Stand-in for Prebid Mobile 1.x's ExternalUserId: a user id from another identity source.
package org.prebid.mobile;

import java.util.Map;

public final class ExternalUserId {

    public ExternalUserId(String source, String identifier, Integer atype, Map<String, Object> ext) {
    }
}
