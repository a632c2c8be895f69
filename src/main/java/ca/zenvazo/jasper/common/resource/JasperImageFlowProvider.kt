/*
 * Declares a settable placeholder image URL and a factory for content placeholder image flows.
 */
package ca.zenvazo.jasper.common.resource

import com.mirego.trikot.viewmodels.ImageFlow

interface JasperImageFlowProvider {
    var placeholderImageUrl: String?

    fun contentPlaceholderImageFlow(): ImageFlow
}
