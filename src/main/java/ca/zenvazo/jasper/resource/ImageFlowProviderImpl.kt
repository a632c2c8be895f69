/*
 * Builds the content placeholder image flow from a fixed brand resource plus an optional fallback
 * URL.
 */
package ca.zenvazo.jasper.resource

import ca.zenvazo.jasper.common.resource.JasperImageFlowProvider
import com.mirego.trikot.foundation.concurrent.atomic
import com.mirego.trikot.viewmodels.ImageFlow
import com.mirego.trikot.viewmodels.properties.SimpleImageFlow

class ImageFlowProviderImpl : JasperImageFlowProvider {

    /**
     * Held atomically; each flow built below copies its current value, and null gives no fallback.
     */
    override var placeholderImageUrl: String? by atomic(null)

    override fun contentPlaceholderImageFlow(): ImageFlow = SimpleImageFlow(
        JasperImageResource.BRAND_CONTENT_IMAGE_PLACEHOLDER,
        fallbackImageUrl = placeholderImageUrl
    )
}
