/*
 * Creates content placeholder image flows that pair the brand placeholder resource with an
 * optional URL, which can be changed at runtime.
 */
package ca.zenvazo.jasper.resource

import ca.zenvazo.jasper.common.resource.JasperImageFlowProvider
import com.mirego.trikot.foundation.concurrent.atomic
import com.mirego.trikot.viewmodels.ImageFlow
import com.mirego.trikot.viewmodels.properties.SimpleImageFlow

class JasperImageFlowProviderImpl : JasperImageFlowProvider {
    /**
     * Atomic so threads can set and read it safely; each flow captures the URL current when it is
     * built.
     */
    override var placeholderImageUrl: String? by atomic(null)

    override fun contentPlaceholderImageFlow(): ImageFlow {
        return SimpleImageFlow(
            imageResource = JasperImageResource.BRAND_CONTENT_IMAGE_PLACEHOLDER,
            imageUrl = placeholderImageUrl
        )
    }
}
