/*
 * Declares an optional content listing that implementers may leave out.
 */
package ca.zenvazo.jasper.api.capi.repository

import ca.zenvazo.jasper.api.capi.models.CapiContentItem
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import com.mirego.trikot.streams.reactive.Publishers
import org.reactivestreams.Publisher

interface DemoRepository {
    /**
     * The default Publishers.never() emits nothing and never completes or errors, so callers
     * awaiting a list wait indefinitely.
     */
    fun getContentList(include: String?, language: JasperLanguage, destination: String, searchValue: String?, idList: String?, extraParams: Map<String, String>, liveStreamOnly: Boolean): Publisher<List<CapiContentItem>> {
        return Publishers.never()
    }
}
