/*
 * Fixes the generic callback's success payload to a SimpleJwt model.
 */
package bond.precious.callback.jwt;

import bond.precious.callback.PreciousCallback;
import bond.precious.model.jwt.SimpleJwt;

public interface JwtRefreshCallback extends PreciousCallback<SimpleJwt> {

}
