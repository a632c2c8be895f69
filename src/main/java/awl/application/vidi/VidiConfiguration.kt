package awl.application.vidi

import ca.zenvazo.lib.brand.Brand
import javax.inject.Inject

class VidiConfiguration @Inject constructor() : AbstractVidiConfiguration() {

    /**
     * @see [AbstractVidiConfiguration.vidiBrand]
     *
     * The [Brand] used for [Vidi] configuration.
     */
    override val vidiBrand: Brand = Brand.CTV_HUB

}
