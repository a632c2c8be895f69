package ca.zenvazo.jasper.url;

import androidx.annotation.Nullable;

/**
 * Gives the address of the page the player is shown on (sent with ad requests); {@link #none} has none.
 */
public interface JasperUrlProvider {
    @Nullable
    String getUrl();

    JasperUrlProvider none = () -> null;
}
