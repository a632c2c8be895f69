package awl.application.vidi

import ca.zenvazo.lib.brand.Brand

/**
 * Holds only the abstract brand, so every subclass must supply its own value.
 */
abstract class AbstractVidiConfiguration {

    /**
     * MANDATORY.
     *
     * The [Brand] used for [Vidi] configuration.
     */
    abstract val vidiBrand: Brand

}
