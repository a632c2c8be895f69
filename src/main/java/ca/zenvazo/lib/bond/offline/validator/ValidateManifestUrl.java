/*
 * Declares the manifest access check. Its Result carries either the download URL or an error: each
 * constructor sets one field and leaves the other null, and callers test error first.
 */
package ca.zenvazo.lib.bond.offline.validator;

import bond.core.BondProvider;

import ca.zenvazo.lib.bond.offline.OfflineDownloadError;

public interface ValidateManifestUrl {

    Result getManifestUrl(final String dashSegwayManifestUrl, final BondProvider bondProvider);

    class Result {

        final String url;
        final OfflineDownloadError error;

        public Result(final String url) {
            this.url = url;
            error = null;
        }

        public Result(final OfflineDownloadError error) {
            url = null;
            this.error = error;
        }
    }
}
