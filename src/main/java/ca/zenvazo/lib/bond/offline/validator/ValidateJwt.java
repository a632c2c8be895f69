/*
 * Declares the token check, returning flags keyed VALID_JWT, SUBSCRIBED and DOWNLOAD_AVAILABLE, or
 * null.
 */
package ca.zenvazo.lib.bond.offline.validator;

import bond.core.BondProvider;

import java.util.Map;

public interface ValidateJwt {

    Map<String, Boolean> isJwtValid(final BondProvider bondProvider);
}
