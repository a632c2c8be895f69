/*
 * Wraps a BduContent and exposes its success URL, failure URL and list of Bdu entries through
 * read-only getters. The wrapped object is held exactly as passed, and each getter reads its field
 * directly at call time.
 */
package bond.precious.model.bdu;

import zenvazo.util.DefensiveUtil;

import bond.usermgmt.model.Bdu;
import bond.usermgmt.model.BduContent;

import java.util.List;

public class SimpleBduContent {

    private final BduContent bduContent;

    public SimpleBduContent(BduContent bduContent) {
        this.bduContent = bduContent;

    }

    @Override
    public String toString() {
        return "SimpleBduContent{" +
                "bduContent=" + bduContent +
                '}';
    }

    public String getSuccessUrl() {
        return bduContent.successUrl;
    }

    public String getFailureUrl() {
        return bduContent.failUrl;
    }

    /**
     * Goes through DefensiveUtil.copyList instead of handing out the bdus field itself.
     */
    public List<Bdu> getBdus() {
        return DefensiveUtil.copyList(bduContent.bdus);
    }
}
