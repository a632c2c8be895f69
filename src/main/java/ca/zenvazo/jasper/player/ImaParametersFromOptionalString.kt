package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperIMAParameters
import ca.zenvazo.jasper.utils.JasperOptional

private object ImaParametersFromOptionalString : (JasperOptional<String>) -> JasperIMAParameters {
    /**
     * The first argument is always null, and an empty optional gives a null ad URL.
     */
    override fun invoke(adUrlOptional: JasperOptional<String>) =
        JasperIMAParameters(null, adUrlOptional.value)
}
